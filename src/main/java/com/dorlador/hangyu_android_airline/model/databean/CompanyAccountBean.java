/*
 * Models a company account response made of three parts: a balance record (AccountBean), a linked
 * bank card (CardBean) and a list of transaction records. The outer bean and the nested beans
 * expose their values only through getters. Each transaction record is itself a list item that
 * renders with the item_company_account layout.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.List;

public class CompanyAccountBean {

    private AccountBean account;
    private CardBean card;
    private List<TransactionRecordsBean> transactionRecords;

    public AccountBean getAccount() {
        return account;
    }

    public CardBean getCard() {
        return card;
    }

    public List<TransactionRecordsBean> getTransactionRecords() {
        return transactionRecords;
    }

    public static class AccountBean {

        private int employeeId;
        /**
         * Amounts are kept as String, so any arithmetic or comparison must parse them first.
         */
        private String freezeNumber;
        private int id;
        private String marginGuardNumber;
        private String number;
        private String totalNumber;
        private Object withdrawNumber;

        public String getFreezeNumber() {
            return freezeNumber;
        }

        public String getTotalNumber() {
            return totalNumber;
        }
    }

    public static class CardBean {

        private String cardName;
        private String cardNumber;
        private String cardPerson;
        private int employeeId;
        private int id;

        public String getCardName() {
            return cardName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }


    /**
     * Implementing ViewTypeItem lets these records go straight into a list adapter without a
     * wrapper.
     */
    public static class TransactionRecordsBean implements ViewTypeItem {

        private String date;
        private String dateComplete;
        private String demandProgress;
        private int demandId;
        private String demandTitle;
        private String demandType;
        private String demandTypeStr;
        private String discription1;
        private String discription2;
        private int id;
        private String number;
        private String phase;
        private String serialNumber;
        private String type;
        /**
         * isOwnDemand is a String, unlike the boolean wetherJpg, so checks on it must compare
         * text.
         */
        private String isOwnDemand;
        private boolean wetherJpg;
        private Object jpg;

        public String getDate() {
            return date;
        }

        public String getDateComplete() {
            return dateComplete;
        }

        public String getType() {
            return type;
        }

        public String getDiscription1() {
            return discription1;
        }

        public String getDiscription2() {
            return discription2;
        }

        public String getNumber() {
            return number;
        }

        public String getDemandTitle() {
            return demandTitle;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Returns the same layout id as CompanyAccountItem, so both kinds of row share one view
         * type.
         */
        @Override
        public int getViewType() {
            return R.layout.item_company_account;
        }
    }
}

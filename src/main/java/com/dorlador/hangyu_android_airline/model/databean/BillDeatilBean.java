/*
 * Wraps a single bill whose fields, apart from demandId, are all kept as strings; the outer class
 * only holds and exposes the nested BillBean.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class BillDeatilBean {


    @Override
    public String toString() {
        return "BillDeatilBean{" +
                "bill=" + bill +
                '}';
    }

    /**
     * No setter or constructor here assigns it, so getBill returns whatever the field holds, null
     * included.
     */
    private BillBean bill;

    public BillBean getBill() {
        return bill;
    }


    /**
     * Amounts such as accountsDue, unpaid and fundsReceived are strings, so any arithmetic on them
     * needs parsing first.
     */
    public static class BillBean {

        @Override
        public String toString() {
            return "BillBean{" +
                    "title='" + title + '\'' +
                    ", demandId=" + demandId +
                    ", adjunctName=" + adjunctName +
                    ", accountsDue=" + accountsDue +
                    ", refreshTime='" + refreshTime + '\'' +
                    ", unpaid=" + unpaid +
                    ", adjunct=" + adjunct +
                    ", fundsReceived=" + fundsReceived +
                    ", billState=" + billState +
                    '}';
        }

        private String title;
        /**
         * An int here, whereas the list rows in BillItemBean keep demandId as a String, so
         * comparing the two needs a conversion.
         */
        private int demandId;
        private String adjunctName;
        private String accountsDue;
        private String refreshTime;
        private String unpaid;
        private String adjunct;
        private String fundsReceived;
        private String billState;

        public String getTitle() {
            return title;
        }

        public String getAdjunctName() {
            return adjunctName;
        }

        public String getAccountsDue() {
            return accountsDue;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public String getUnpaid() {
            return unpaid;
        }

        public String getFundsReceived() {
            return fundsReceived;
        }


    }
}

/*
 * Models one page of bills: the outer class carries the totals for owed, due and received amounts,
 * ListBeanX carries the paging counters, and each ListBean is a bill row that renders with the
 * item_mybill layout. Callers reach the rows through getList().getList().
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.List;

public class BillItemBean {

    /**
     * Totals are strings, and only arrearageTotal and accountsDueTotal have getters;
     * fundsReceivedTotal is held but not exposed.
     */
    private String arrearageTotal;
    private ListBeanX list;
    private String accountsDueTotal;
    private String fundsReceivedTotal;

    public String getArrearageTotal() {
        return arrearageTotal;
    }

    public ListBeanX getList() {
        return list;
    }

    public String getAccountsDueTotal() {
        return accountsDueTotal;
    }

    /**
     * Paging state; pageNo and pageCount are the only counters with getters, the rest are held but
     * not read here.
     */
    public static class ListBeanX {

        private int validDemandCount;
        private int pageNo;
        private int pageCount;
        private int numPrePage;
        private int totalCount;
        private int unReadMessageTotalCount;
        /**
         * Rows of this page; getList hands back this same list object, so changes a caller makes
         * to it show up in this bean.
         */
        private List<ListBean> list;



        public int getPageNo() {
            return pageNo;
        }

        public int getPageCount() {
            return pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every row answers the same item_mybill layout regardless of demandType or billState.
         */
        public static class ListBean implements ViewTypeItem {

            @Override
            public int getViewType() {

                return R.layout.item_mybill;

            }

            @Override
            public String toString() {
                return "ListBean{" +
                        "title='" + title + '\'' +
                        ", demandId=" + demandId +
                        ", accountsDue='" + accountsDue + '\'' +
                        ", refreshTime='" + refreshTime + '\'' +
                        ", demandType='" + demandType + '\'' +
                        ", fundsReceived='" + fundsReceived + '\'' +
                        ", billState='" + billState + '\'' +
                        '}';
            }

            private String title;
            /**
             * Kept as a String here, unlike the int demandId in BillDeatilBean.
             */
            private String demandId;
            private String accountsDue;
            private String refreshTime;
            private String demandType;
            private String fundsReceived;
            private String billState;



            public String getTitle() {
                return title;
            }

            public String getDemandId() {
                return demandId;
            }

            public String getAccountsDue() {
                return accountsDue;
            }

            public String getRefreshTime() {
                return refreshTime;
            }

            public String getDemandType() {
                return demandType;
            }

            public String getBillState() {
                return billState;
            }


        }
    }
}

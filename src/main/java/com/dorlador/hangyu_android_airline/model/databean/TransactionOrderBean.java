/*
 * Models one page of order rows in a wrapper shaped like TransactionBean's, with paging counters
 * and a list of ListBean rows shown with the item_mytransorder layout. openDemandDetails routes by
 * the demandType of the row it is given. A value of 0 emits the row id under MY_DEMAND_ID and
 * opens MyDemandDetailsActivity, while 1 emits it under HOME_DEMAND_ID and opens
 * CapacityInformationActivity.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;

import java.util.List;

public class TransactionOrderBean {


    private ListBeanX list;



    public ListBeanX getList() {
        return list;
    }


    public static class ListBeanX {
        /**
         * Only pageCount is readable from outside; the other counters have no getter.
         */
        private int numPrePage;
        private int pageCount;
        private int pageNo;
        private int totalCount;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements ViewTypeItem {

            private int id;
            private int demandEmployeeId;
            private Object employeeId;
            /**
             * An int code with a getter; there is no text form of the progress in this class.
             */
            private int demandProgress;
            private String title;
            /**
             * Selects the target screen in openDemandDetails. It is 0 when unassigned, so such
             * rows open MyDemandDetailsActivity.
             */
            private int demandType;
            private String releaseTime;
            private int unreadNum;
            private Object roleId;
            private int responseEmployeeId;
            private int responseId;
            private Object hangsiFinish;
            private int pageNo;
            private int startIndex;
            private int page;

            public String getReleaseTime() {
                return releaseTime;
            }

            public int getDemandType() {
                return demandType;
            }

            public String getTitle() {
                return title;
            }

            public int getDemandProgress() {
                return demandProgress;
            }

            @Override
            public int getViewType() {
                return R.layout.item_mytransorder;
            }

            /**
             * Reads the argument's fields, not this row's. For example, demandType 1 with id 42
             * emits 42 under HOME_DEMAND_ID and then opens CapacityInformationActivity. demandType
             * 2 matches neither branch, so nothing is emitted or opened. MyApplication.mActivity
             * must be a BaseActivity.
             */
            public void openDemandDetails(ListBean datasDTO) {
                if (datasDTO.demandType==0){
                    Apollo.emit("MY_DEMAND_ID", datasDTO.id, true);
                    ((BaseActivity)(MyApplication.mActivity)).startActivityWithAnim((MyApplication.mActivity), MyDemandDetailsActivity.class, null);
                }else if (datasDTO.demandType==1){
                    Apollo.emit("HOME_DEMAND_ID", datasDTO.id, true);
                    ((BaseActivity)(MyApplication.mActivity)).startActivityWithAnim((MyApplication.mActivity), CapacityInformationActivity.class, null);
                }


            }
        }
    }
}

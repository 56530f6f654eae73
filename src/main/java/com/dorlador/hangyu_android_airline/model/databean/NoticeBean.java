/*
 * Models a paged list of notices. For one given notice, it asks the server to update that notice's
 * state through updateNoticeState, then opens a screen picked by the notice's demandType. The
 * outer bean holds one PageListBean, whose ListBean items act as list rows drawn with the
 * item_notify layout. Navigation runs only inside the success callback, after the server call
 * completes. It uses MyApplication.mActivity both as the context and as the BaseActivity that
 * starts the next screen.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;

import com.log.core.LogPrinter;
import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OperationCommissionActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.List;

/**
 * 通知消息
 */
public class NoticeBean {

    /**
     * No setter or constructor assigns this field here, so getPageList returns null unless
     * something outside this class fills it.
     */
    private PageListBean pageList;

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        /**
         * Only list has a getter; the paging counters and the unread and valid-demand counts are
         * held but not exposed by this class.
         */
        private int numPrePage;
        private int pageNo;
        private int pageCount;
        private int totalCount;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only date, text, title and state are readable through getters, and the Object-typed
         * fields carry no fixed type here.
         */
        public static class ListBean implements ViewTypeItem {

            private int id;
            private int demandId;
            private String title;
            private String date;
            private String text;
            private String textType;
            private Object isSendMessage;
            private Object demandEmployeeId;
            private String demandType;
            private String demandState;
            private String state;
            private Object fromNameId;
            private int toNameId;
            private Object responsePlanId;
            private Object financingApplicationId;
            private Object progress;

            public String getDate() {
                return date;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getState() {
                return state;
            }

            /**
             * Reads every value from the item argument, not from this instance. The item's id goes
             * to the server together with the token stored under "userToken".
             */
            public void openDemand(ListBean item){
                ApiClient.getApi()
                        .updateNoticeState(item.id,SpUtils.getInstance().getString("userToken"))
                        .compose(RxSchedulers.getObservableTransformer())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver() {
                            // The cast requires the result to be a String; its content is passed
                            // on, but the branches decide only by item.demandType.
                            @Override
                            protected void onSuccess(Object o) {
                                handleResult((String) o);
                            }

                            // 按需求类型跳转到对应页面
                            protected void handleResult(String result) {
                                // demandType must be non-null, since equals is called on it. For
                                // "0" or "3", the demand id is emitted under "MY_DEMAND_ID" before
                                // MyDemandDetailsActivity starts.
                                if (item.demandType.equals("0") || item.demandType.equals("3")) {
                                    Apollo.emit("MY_DEMAND_ID",item.demandId,true);
                                    ((BaseActivity)MyApplication.mActivity).startActivityWithAnim(MyApplication.mActivity,
                                            MyDemandDetailsActivity.class,null);
                                }

                                // For "1" or "4", the id goes out under "HOME_DEMAND_ID" and
                                // CapacityInformationActivity opens. The three branches test
                                // distinct values, so at most one screen starts per call.
                                if (item.demandType.equals("1") || item.demandType.equals("4")) {
                                    Apollo.emit("HOME_DEMAND_ID",item.demandId,true);
                                    LogPrinter.debug("         看看发送的id     "+item.demandId);
                                    ((BaseActivity)MyApplication.mActivity).startActivityWithAnim(MyApplication.mActivity,
                                            CapacityInformationActivity.class,null);

                                }

                                // Type 2 passes demandId as the "demand" intent extra. Any
                                // other type opens nothing.
                                if (item.demandType.equals("2")) {
                                    Intent intent = new Intent(MyApplication.mActivity, OperationCommissionActivity.class);
                                    intent.putExtra("demand",item.demandId);
                                    ((BaseActivity)MyApplication.mActivity).startIntentWithAnim(MyApplication.mActivity,intent);
                                }

                            }

                            // With an empty body, a failed request opens no screen from here.
                            @Override
                            protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                            }
                        })
                ;
            }

            /**
             * The returned view type is a layout resource id, not a small index.
             */
            @Override
            public int getViewType() {
                return R.layout.item_notify;
            }
        }
    }

}

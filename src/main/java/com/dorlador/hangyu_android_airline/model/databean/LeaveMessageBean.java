/*
 * Models a paged list of message-board rows and lets each row drive its own reply and open
 * actions. LeaveMessageBean wraps ListBeanX, whose list holds ListBean rows; each row is an
 * observable view item. The reply flow goes enableReply, then draft text in backMessage, then
 * sendReply or cancelReply, and each state change calls notifyChange. openDetail first updates the
 * board state through the API and only on success launches the detail screen with a MessageEvent
 * built from the row.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;
import android.databinding.BaseObservable;

import com.logging.core.DebugLog;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.event.MessageEvent;
import com.dorlador.hangyu_android_airline.ui.activity.MessageDeatilActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.util.List;

public class LeaveMessageBean {
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    /**
     * Paging counters sit beside the row list; only the list has a getter here.
     */
    public static class ListBeanX {
        private int pageNo;
        private int pageCount;
        private int numPrePage;
        private int totalCount;
        private int validDemandCount;
        private int unReadMessageTotalCount;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseObservable implements ViewTypeItem {
            private int id;
            private int fromNameId;
            private int toNameId;
            private String text;
            private String title;
            private int startIndex;
            private int page;
            private String nickName;
            private String headPortrait;
            private String date;
            private String state;
            private String demandType;
            private int responsePlanId;
            private Object planId;
            private int demandId;
            private Object chatFlag;
            private String responsePlan;
            private String responseProgress;
            private Object textType;
            private int pageNo;
            /**
             * isReply and backMessage are local UI state rather than row data. Both start cleared,
             * false and an empty string, so a fresh row starts outside reply mode with no draft.
             */
            private boolean isReply = false;

            public boolean isReply() {
                return isReply;
            }

            public void setReply(boolean reply) {
                // notifyChange refreshes every bound property of this row, not just the reply
                // flag, so views tied to backMessage also update.
                isReply = reply;
                notifyChange();
            }

            private String backMessage = "";

            public String getBackMessage() {
                return backMessage;
            }

            public void setBackMessage(String backMessage) {
                this.backMessage = backMessage;
                notifyChange();
            }

            /**
             * Acts on the bean passed in, not necessarily this instance, so a binding can hand
             * over any row; it only switches that row into reply mode.
             */
            public void enableReply(LeaveMessageBean.ListBeanX.ListBean bean) {
                DebugLog.print(" 进来去回复乐力吗");
                bean.setReply(true);
            }

            public void cancelReply(LeaveMessageBean.ListBeanX.ListBean bean) {
                bean.setReply(false);
                bean.setBackMessage("");
            }

            public void sendReply(LeaveMessageBean.ListBeanX.ListBean item) {
                // Replies are sent only while responseProgress is "1" or "0"; any other value
                // shows a toast instead. responseProgress must be non-null here, since equals is
                // called on it.
                if (item.responseProgress.equals("1") || item.responseProgress.equals("0")) {
                    // Sends the stored userid, the row's fromNameId, the draft text, the plan id
                    // and the stored token, in that order.
                    ApiClient.getApi().insertMessage(SpUtils.getInstance().getString("userid"),
                            item.fromNameId, item.backMessage, item.responsePlanId, SpUtils.getInstance().getString("userToken"))
                            .compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver() {
                        @Override
                        protected void onSuccess(Object t) {
                            // The success value is cast to String, so a non-string result throws
                            // ClassCastException; handleReply does not use it.
                            handleReply((String) t);
                        }

                        protected void handleReply(String s) {
                            ToastUtils.show(MyApplication.mActivity, "留言成功");
                            // After a successful send the row leaves reply mode and the draft is
                            // cleared, the same end state as cancelReply.
                            item.setReply(false);
                            item.setBackMessage("");
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {

                        }
                    });
                } else {
                    ToastUtils.show(MyApplication.mActivity, "当前交易已无法继续回复");
                }

            }

            public void openDetail(LeaveMessageBean.ListBeanX.ListBean item) {
                // Opening a row first calls updateMessageBoardState with the row's ids and the
                // token; the detail screen starts only after that call succeeds.
                ApiClient.getApi().updateMessageBoardState(item.fromNameId, item.toNameId, item.responsePlanId,
                        SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getObservableTransformer())
                        .compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver() {
                    @Override
                    protected void onSuccess(Object t) {
                        openChat((String) t);
                    }

                    protected void openChat(String s) {
                        Intent intent = new Intent(MyApplication.mActivity, MessageDeatilActivity.class);
                        MessageEvent event = new MessageEvent();
                        // The ids are swapped for the detail screen: a row from 7 to 42 yields an
                        // event from 42 to 7, so the event's sender is this row's recipient.
                        event.setFromNameId(item.toNameId);
                        event.setToNameId(item.fromNameId);
                        event.setResponsePlanId(item.responsePlanId);
                        event.setContactName(item.nickName);
                        event.setPlanName(item.responsePlan);
                        event.setDemandName(item.title);
                        event.setDemandid(item.demandId + "");
                        event.setDemandtype(item.demandType);
                        // canSend follows the same "1" or "0" rule as sendReply, so the detail
                        // screen and the inline reply agree on whether replies are allowed.
                        if (item.responseProgress.equals("1") || item.responseProgress.equals("0")) {
                            event.setCanSend(true);
                        } else {
                            event.setCanSend(false);
                        }
                        intent.putExtra("message", event);
                        // Starts from MyApplication.mActivity, which must hold a live activity
                        // when the call succeeds.
                        MyApplication.mActivity.startActivity(intent);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
            }

            public String getDate() {
                return date;
            }

            public String getText() {
                return text;
            }

            public String getState() {
                return state;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getTitle() {
                return title;
            }

            public String getResponsePlan() {
                return responsePlan;
            }

            @Override
            public int getViewType() {
                return R.layout.item_leavemessage;
            }
        }
    }
}

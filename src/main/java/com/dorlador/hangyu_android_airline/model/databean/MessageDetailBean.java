/*
 * Models one page of a conversation: MessageDetailBean wraps PageListBean, whose list holds
 * ListBean messages. Each message picks its layout at bind time by comparing its sender id with
 * the stored current user id. The same data therefore renders on the right for the user's own
 * messages and on the left for others. Only the ids, text and portrait have getters; the paging
 * counters are kept but not exposed.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.List;

public class MessageDetailBean {
    private PageListBean pageList;

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {
        private int pageNo;
        private int pageCount;
        private int numPrePage;
        private int totalCount;
        private int validDemandCount;
        private int unReadMessageTotalCount;
        private List<ListBean> list;

        /**
         * Returns null when no list was filled.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements ViewTypeItem{
            private int id;
            private int fromNameId;
            private int toNameId;
            private String text;
            private int startIndex;
            private int page;
            private String nickName;
            private String headPortrait;
            private String date;
            private Object state;
            private Object demandType;
            private Object responsePlanId;
            private Object planId;
            private Object demandId;
            private Object chatFlag;
            private Object responsePlan;
            private Object textType;
            private int pageNo;
            private Object title;

            public int getFromNameId() { return fromNameId; }
            public int getToNameId() { return toNameId; }
            public String getText() { return text; }
            public String getHeadPortrait() { return headPortrait; }

            /**
             * Parses the stored "userid" each call. A missing or non-numeric value throws
             * NumberFormatException. The user's own messages use the right layout.
             */
            @Override
            public int getViewType() {
                int mid = Integer.parseInt(SpUtils.getInstance().getString("userid"));
                // For example, with a stored userid of "42", a message whose fromNameId is 42 gets
                // the right layout and one from 7 gets the left; toNameId plays no part.
                if (fromNameId== mid) {
                    return R.layout.item_message_list_right;
                } else {
                    return R.layout.item_message_list_left;
                }
            }
        }
    }
}

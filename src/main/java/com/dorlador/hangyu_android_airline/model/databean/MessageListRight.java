/*
 * A chat message item that always renders with the right-hand message layout, whatever its sender.
 * It carries the same fields as MessageDetailBean's ListBean but exposes only date, text and
 * portrait. Text and portrait also have setters, so callers can build an item by hand.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class MessageListRight implements ViewTypeItem {
    /**
     * Fields other than date, text and headPortrait have no accessor here.
     */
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

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    @Override
    public int getViewType() {
        return R.layout.item_message_list_right;
    }
}

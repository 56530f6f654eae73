/*
 * Bindable state for a message detail screen: the text being typed, three display names, and a
 * canSend flag that starts false. Each setter stores its value and calls notifyChange so bound
 * views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class MessageDetailVm extends BaseObservable{

    String SendMessage;

    String ContactName;
    String DemandName;
    String PlanName;

    /**
     * Changes only through setCanSend; nothing in this class derives it from SendMessage, so
     * editing the message does not update this flag.
     */
    boolean canSend = false;

    public boolean isCanSend() {
        return canSend;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
        notifyChange();
    }

    public String getSendMessage() {
        return SendMessage;
    }

    public void setSendMessage(String sendMessage) {
        SendMessage = sendMessage;
        notifyChange();
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
        notifyChange();
    }

    public String getDemandName() {
        return DemandName;
    }

    public void setDemandName(String demandName) {
        DemandName = demandName;
        notifyChange();
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
        notifyChange();
    }
}

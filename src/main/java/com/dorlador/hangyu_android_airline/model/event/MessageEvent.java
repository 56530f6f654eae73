/*
 * Holds three int ids, several display strings, a boolean send flag and two demand strings, and
 * flattens them into a Parcel. The ints go first, then four strings, the boolean packed as one
 * byte, and the two demand strings; the Parcel constructor reads back in that same sequence.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEvent implements Parcelable {
    /**
     * Ints default to 0, so an instance from the no-arg constructor reports 0 for any id not set.
     */
    int fromNameId;//当前登陆用户Id
    int toNameId;//联系人用户Id
    int responsePlanId;//航线id或者响应id
    /**
     * Its setter assigns without this because the parameter contactName differs from the field in
     * case, so the names do not clash.
     */
    String ContactName;//联系人姓名
    String DemandName;//需求名称
    String PlanName;//航线名称
    String headPortrait;//头像
    /**
     * False unless setCanSend is called or a Parcel carries a nonzero byte.
     */
    boolean canSend;
    String demandid;
    String demandtype;

    public String getDemandid() {
        return demandid;
    }

    public void setDemandid(String demandid) {
        this.demandid = demandid;
    }

    public String getDemandtype() {
        return demandtype;
    }

    public void setDemandtype(String demandtype) {
        this.demandtype = demandtype;
    }

    public boolean isCanSend() {
        return canSend;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getDemandName() {
        return DemandName;
    }

    public void setDemandName(String demandName) {
        DemandName = demandName;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public int getFromNameId() {
        return fromNameId;
    }

    @Override
    public String toString() {
        // Lists all ten fields; ints and the boolean print bare, strings inside single quotes.
        return "MessageEvent{" +
                "fromNameId=" + fromNameId +
                ", toNameId=" + toNameId +
                ", responsePlanId=" + responsePlanId +
                ", ContactName='" + ContactName + '\'' +
                ", DemandName='" + DemandName + '\'' +
                ", PlanName='" + PlanName + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", canSend=" + canSend +
                ", demandid='" + demandid + '\'' +
                ", demandtype='" + demandtype + '\'' +
                '}';
    }

    public void setFromNameId(int fromNameId) {
        this.fromNameId = fromNameId;
    }

    public int getToNameId() {
        return toNameId;
    }

    public void setToNameId(int toNameId) {
        this.toNameId = toNameId;
    }

    public int getResponsePlanId() {
        return responsePlanId;
    }

    public void setResponsePlanId(int responsePlanId) {
        this.responsePlanId = responsePlanId;
    }

    public MessageEvent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints lead the layout; moving any of them after a string here would shift
        // everything the constructor reads.
        dest.writeInt(this.fromNameId);
        dest.writeInt(this.toNameId);
        dest.writeInt(this.responsePlanId);
        dest.writeString(this.ContactName);
        dest.writeString(this.DemandName);
        dest.writeString(this.PlanName);
        dest.writeString(this.headPortrait);
        // The flag sits between the strings, so the reader must take exactly one byte here before
        // reading demandid.
        dest.writeByte(this.canSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.demandid);
        dest.writeString(this.demandtype);
    }

    /**
     * Reads three ints, four strings, one byte and two strings, exactly as writeToParcel wrote
     * them.
     */
    protected MessageEvent(Parcel in) {
        this.fromNameId = in.readInt();
        this.toNameId = in.readInt();
        this.responsePlanId = in.readInt();
        this.ContactName = in.readString();
        this.DemandName = in.readString();
        this.PlanName = in.readString();
        this.headPortrait = in.readString();
        this.canSend = in.readByte() != 0;
        this.demandid = in.readString();
        this.demandtype = in.readString();
    }

    /**
     * Android finds this field by name; createFromParcel builds through the protected constructor.
     */
    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel source) {
            return new MessageEvent(source);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };
}

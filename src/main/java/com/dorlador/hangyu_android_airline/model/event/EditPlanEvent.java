/*
 * Carries the same demand, plan, title, response and employee ids plus progress string and flag as
 * EditPlan1Event, but without the aircraft type and seating fields. Writer and Parcel constructor
 * walk the seven fields in one order, six strings then a byte.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EditPlanEvent implements Parcelable {
    String demandid;//需求id
    String planid;//供运力id
    String title;//航线标题
    String responseId;//投标id
    String employeeId;//舱位id
    String responseProgress;
    /**
     * False by default; travels through the Parcel as one byte.
     */
    boolean ischehui;

    @Override
    public String toString() {
        // Unlike the two numbered edit events, this text includes responseProgress and ischehui.
        return "EditPlanEvent{" +
                "demandid='" + demandid + '\'' +
                ", planid='" + planid + '\'' +
                ", title='" + title + '\'' +
                ", responseId='" + responseId + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", responseProgress='" + responseProgress + '\'' +
                ", ischehui=" + ischehui +
                '}';
    }

    public boolean isChehui() {
        return ischehui;
    }

    public void setChehui(boolean ischehui) {
        this.ischehui = ischehui;
    }

    public String getResponseProgress() {
        return responseProgress;
    }

    public void setResponseProgress(String responseProgress) {
        this.responseProgress = responseProgress;
    }

    public String getDemandid() {
        return demandid;
    }

    public void setDemandid(String demandid) {
        this.demandid = demandid;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Required alongside the Parcel constructor, since declaring that one removes Java's implicit
     * no-arg constructor.
     */
    public EditPlanEvent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings then one byte; the Parcel constructor reads them in this same sequence.
        dest.writeString(demandid);
        dest.writeString(planid);
        dest.writeString(title);
        dest.writeString(responseId);
        dest.writeString(employeeId);
        dest.writeString(responseProgress);
        dest.writeByte(this.ischehui ? (byte) 1 : (byte) 0);
    }

    /**
     * A Parcel written by EditPlan1Event would not decode correctly here, since that writer puts
     * aircrfttyp and seating between responseId and employeeId.
     */
    protected EditPlanEvent(Parcel in) {
        this.demandid = in.readString();
        this.planid = in.readString();
        this.title = in.readString();
        this.responseId = in.readString();
        this.employeeId = in.readString();
        this.responseProgress = in.readString();
        this.ischehui = in.readByte() != 0;
    }

    /**
     * createFromParcel forwards to the protected constructor; newArray returns an array of nulls.
     */
    public static final Creator<EditPlanEvent> CREATOR = new Creator<EditPlanEvent>() {
        @Override
        public EditPlanEvent createFromParcel(Parcel source) {
            return new EditPlanEvent(source);
        }

        @Override
        public EditPlanEvent[] newArray(int size) {
            return new EditPlanEvent[size];
        }
    };
}

/*
 * Bundles ids and display strings for one edit step, plus a progress string and a boolean flag,
 * and flattens them into a Parcel. writeToParcel and the Parcel constructor share one fixed field
 * order, with the flag stored as a single byte at the end.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EditPlan1Event implements Parcelable {
    String demandid;//需求id
    String planid;//供运力id
    String title;//航线标题
    String responseId;//投标id
    String aircrfttyp;//机型名称
    String seating;//座位数添加
    String employeeId;//舱位id
    String responseProgress;
    /**
     * False until setChehui is called or a Parcel supplies a nonzero byte.
     */
    boolean ischehui;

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

    @Override
    public String toString() {
        // responseProgress and ischehui are left out of this text, so logs of this object do not
        // show them.
        return "EditPlan1Event{" +
                "demandid='" + demandid + '\'' +
                ", planid='" + planid + '\'' +
                ", title='" + title + '\'' +
                ", responseId='" + responseId + '\'' +
                ", aircrfttyp='" + aircrfttyp + '\'' +
                ", seating='" + seating + '\'' +
                ", employeeId='" + employeeId + '\'' +
                '}';
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getAircrfttyp() {
        return aircrfttyp;
    }

    public void setAircrfttyp(String aircrfttyp) {
        this.aircrfttyp = aircrfttyp;
    }

    public String getSeating() {
        return seating;
    }

    public void setSeating(String seating) {
        this.seating = seating;
    }

    public String getDemandid() {
        return demandid;
    }

    public void setDemandid(String demandid) {
        this.demandid = demandid;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg one; title
     * has no setter here, so it stays null unless set from the same package or a Parcel.
     */
    public EditPlan1Event() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in declared order; writeString accepts null, and readString gives null
        // back for it.
        dest.writeString(demandid);
        dest.writeString(planid);
        dest.writeString(title);
        dest.writeString(responseId);
        dest.writeString(aircrfttyp);
        dest.writeString(seating);
        dest.writeString(employeeId);
        dest.writeString(responseProgress);
        // A boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.ischehui ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the writer's order; moving responseProgress ahead of employeeId here alone
     * would swap their values after a round trip.
     */
    protected EditPlan1Event(Parcel in) {
        this.demandid = in.readString();
        this.planid = in.readString();
        this.title = in.readString();
        this.responseId = in.readString();
        this.aircrfttyp = in.readString();
        this.seating = in.readString();
        this.employeeId = in.readString();
        this.responseProgress = in.readString();
        this.ischehui = in.readByte() != 0;
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<EditPlan1Event> CREATOR = new Creator<EditPlan1Event>() {
        @Override
        public EditPlan1Event createFromParcel(Parcel source) {
            return new EditPlan1Event(source);
        }

        @Override
        public EditPlan1Event[] newArray(int size) {
            return new EditPlan1Event[size];
        }
    };

}

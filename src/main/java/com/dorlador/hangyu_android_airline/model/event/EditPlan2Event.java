/*
 * Repeats the id and display fields of EditPlan1Event, adds four time strings and a nested
 * EditPlan1Bean, and makes the whole set Parcelable. The nested bean is written with
 * writeParcelable and read back with EditPlan1Bean's class loader, so that type must itself be
 * Parcelable. The strings and the byte-encoded flag around it follow one fixed order shared by
 * writer and reader.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlador.hangyu_android_airline.model.databean.EditPlan1Bean;

public class EditPlan2Event implements Parcelable {
    String dptTime;
    String pstTime;
    String pstTimeBack;
    String arrvTime;
    /**
     * May be null; writeParcelable then writes a null marker and readParcelable returns null.
     */
    EditPlan1Bean mpostBean;

    String demandid;//需求id
    String planid;//供运力id
    String title;//航线标题
    String responseId;//投标id
    String aircrfttyp;//机型名称
    String seating;//座位数添加
    String employeeId;//舱位id
    String responseProgress;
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

    /**
     * employeeId has a setter but no getter here; it is still written to and read from the Parcel.
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public String toString() {
        // responseProgress and ischehui are not printed; mpostBean appears through its own
        // toString, or as null.
        return "EditPlan2Event{" +
                "dptTime='" + dptTime + '\'' +
                ", pstTime='" + pstTime + '\'' +
                ", pstTimeBack='" + pstTimeBack + '\'' +
                ", arrvTime='" + arrvTime + '\'' +
                ", mpostBean=" + mpostBean +
                ", demandid='" + demandid + '\'' +
                ", planid='" + planid + '\'' +
                ", title='" + title + '\'' +
                ", responseId='" + responseId + '\'' +
                ", aircrfttyp='" + aircrfttyp + '\'' +
                ", seating='" + seating + '\'' +
                ", employeeId='" + employeeId + '\'' +
                '}';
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

    public EditPlan1Bean getMpostBean() {
        return mpostBean;
    }

    public void setMpostBean(EditPlan1Bean mpostBean) {
        this.mpostBean = mpostBean;
    }

    public String getDptTime() {
        return dptTime;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    public String getPstTime() {
        return pstTime;
    }

    public void setPstTime(String pstTime) {
        this.pstTime = pstTime;
    }

    public String getPstTimeBack() {
        return pstTimeBack;
    }

    public void setPstTimeBack(String pstTimeBack) {
        this.pstTimeBack = pstTimeBack;
    }

    public String getArrvTime() {
        return arrvTime;
    }

    public void setArrvTime(String arrvTime) {
        this.arrvTime = arrvTime;
    }

    /**
     * Leaves every field null and the flag false until setters run; required because the Parcel
     * constructor removes the implicit no-arg one.
     */
    public EditPlan2Event() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dptTime);
        dest.writeString(pstTime);
        dest.writeString(pstTimeBack);
        dest.writeString(arrvTime);
        // Writes the bean's class name followed by its own fields, so the reader needs a class
        // loader that can find EditPlan1Bean.
        dest.writeParcelable(mpostBean, flags);
        dest.writeString(demandid);
        dest.writeString(planid);
        dest.writeString(title);
        dest.writeString(responseId);
        dest.writeString(aircrfttyp);
        dest.writeString(seating);
        dest.writeString(employeeId);
        dest.writeString(responseProgress);
        // Same byte encoding as the other events: 1 for true, 0 for false.
        dest.writeByte(this.ischehui ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel line for line; the nested bean sits fifth, and reading it at any other
     * point would make readParcelable treat string data as a class name.
     */
    protected EditPlan2Event(Parcel in) {
        this.dptTime = in.readString();
        this.pstTime = in.readString();
        this.pstTimeBack = in.readString();
        this.arrvTime = in.readString();
        // The app's own class loader is passed because the default framework loader cannot resolve
        // application classes such as EditPlan1Bean.
        this.mpostBean = in.readParcelable(EditPlan1Bean.class.getClassLoader());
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
     * createFromParcel goes through the protected constructor; newArray only allocates.
     */
    public static final Creator<EditPlan2Event> CREATOR = new Creator<EditPlan2Event>() {
        @Override
        public EditPlan2Event createFromParcel(Parcel source) {
            return new EditPlan2Event(source);
        }

        @Override
        public EditPlan2Event[] newArray(int size) {
            return new EditPlan2Event[size];
        }
    };
}

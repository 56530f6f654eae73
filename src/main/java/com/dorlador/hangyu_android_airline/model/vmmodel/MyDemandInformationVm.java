/*
 * Bindable model for a demand's details: free-text fields such as contact, phone, route and
 * remark, plus two coded fields whose setters also fill a display label. setTimeRequirements and
 * setAirlineType map the codes "0", "1" and "2" to Chinese labels in timeRequirementsStr and
 * airlineTypeStr before notifying, so a single notifyChange refreshes both the code and its label.
 * The label fields also have their own setters, which overwrite the text without touching the
 * code.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class MyDemandInformationVm extends BaseObservable{
    /**
     * demandtype is a string code starting at "0"; isdemandtype is a separate boolean, and the two
     * setDemandtype overloads write different fields.
     */
    String demandtype = "0";//需求类型
    boolean isdemandtype = false;
    String airlineTypeStr;
    String timeRequirementsStr;
    String contact;
    String phone;
    String timeRequirements;//可执行飞行时间
    String days;//周期
    String airlineType;//类型
    String aircrfttyp;//机型
    String sailingtime;//航线
    String periodValidity;//时间段
    String remark;//备注

    public String getDemandtype() {
        return demandtype;
    }

    public void setDemandtype(String demandtype) {
        this.demandtype = demandtype;
        notifyChange();
    }

    public boolean isDemandtype() {
        return isdemandtype;
    }

    /**
     * Passing a boolean selects this overload, which sets isdemandtype and leaves the demandtype
     * string untouched.
     */
    public void setDemandtype(boolean demandtype) {
        this.isdemandtype = demandtype;
        notifyChange();
    }

    public String getAirlineTypeStr() {
        return airlineTypeStr;
    }

    public void setAirlineTypeStr(String airlineTypeStr) {
        this.airlineTypeStr = airlineTypeStr;
        notifyChange();
    }

    public String getTimeRequirementsStr() {
        return timeRequirementsStr;
    }

    public void setTimeRequirementsStr(String timeRequirementsStr) {
        this.timeRequirementsStr = timeRequirementsStr;
        notifyChange();
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public String getTimeRequirements() {
        return timeRequirements;
    }

    public void setTimeRequirements(String timeRequirements) {
        this.timeRequirements = timeRequirements;

        // equals is called on the argument, so it must not be null; a code other than "0", "1" or
        // "2" keeps the previous timeRequirementsStr, e.g. "3" after "1" still shows 晚班.
        if (timeRequirements.equals("0")){
            timeRequirementsStr = "白班";

        }else   if (timeRequirements.equals("1")){
            timeRequirementsStr = "晚班";
        }else   if (timeRequirements.equals("2")){
            timeRequirementsStr = "都接受";
        }
        notifyChange();
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
        notifyChange();
    }

    public String getAirlineType() {
        return airlineType;
    }

    public void setAirlineType(String airlineType) {
        this.airlineType = airlineType;
        // Same mapping as setTimeRequirements: e.g. "1" gives 低成本航空, an unknown code keeps the old
        // label, and null throws.
        if (airlineType.equals("0")){
            airlineTypeStr = "全服务航空";

        }else   if (airlineType.equals("1")){
            airlineTypeStr = "低成本航空";
        }else   if (airlineType.equals("2")){
            airlineTypeStr = "都接受";
        }
        notifyChange();
    }

    public String getAircrfttyp() {
        return aircrfttyp;
    }

    public void setAircrfttyp(String aircrfttyp) {
        this.aircrfttyp = aircrfttyp;
        notifyChange();
    }

    public String getSailingtime() {
        return sailingtime;
    }

    public void setSailingtime(String sailingtime) {
        this.sailingtime = sailingtime;
        notifyChange();
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
        notifyChange();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange();
    }
}

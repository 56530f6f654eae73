/*
 * Observable model for the quote and contact step of a plan form. It holds strings for the quote
 * type, the two price figures, the shift, contact, phone, days, times, validity and remark, plus
 * the isweituo flag. Each setter stores its value and calls notifyChange so all bindings refresh.
 * demandtype has no setter of its own; setWeituo derives it from the flag, and callers read it
 * through getDemandtype.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class EditPlan3Vm extends android.databinding.BaseObservable
{
    String baojiatype;//报价方式
    String dingbubaojiao;//顶部报酬（流水）
    String baodijiage;//保底执行价格
    String performShift;//执行班次
    String contact;
    String phone;
    String baojia;
    String days;
    String sailingtime;
    String periodValidity;

    String remark;
    String plantime;
    boolean isweituo;
    String demandtype = "1";//需求类型：委托时为 4，否则为 1
    boolean ischehui;

    public void setChehui(boolean ischehui) {
        this.ischehui = ischehui;
        notifyChange();
    }

    public void setPlantime(String plantime) {
        this.plantime = plantime;
        notifyChange();
    }

    public String getDemandtype() {
        return demandtype;
    }

    public String getBaojiatype() {
        return baojiatype;
    }

    /**
     * Stored as a free string; nothing here ties baojiatype to dingbubaojiao or baodijiage, so the
     * price fields keep their values when the type changes.
     */
    public void setBaojiatype(String baojiatype) {
        this.baojiatype = baojiatype;
        notifyChange();
    }

    public String getDingbubaojiao() {
        return dingbubaojiao;
    }

    public void setDingbubaojiao(String dingbubaojiao) {
        this.dingbubaojiao = dingbubaojiao;
        notifyChange();
    }

    public String getBaodijiage() {
        return baodijiage;
    }

    public void setBaodijiage(String baodijiage) {
        this.baodijiage = baodijiage;
        notifyChange();
    }

    public String getPerformShift() {
        return performShift;
    }

    public void setPerformShift(String performShift) {
        this.performShift = performShift;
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

    public String getBaojia() {
        return baojia;
    }

    public void setBaojia(String baojia) {
        this.baojia = baojia;
        notifyChange();
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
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

    public boolean isWeituo() {
        return isweituo;
    }

    /**
     * Keeps demandtype in step with the flag before notifying: setWeituo(true) gives isWeituo()
     * true and getDemandtype() "4", and setWeituo(false) gives "1".
     */
    public void setWeituo(boolean weituo) {
        isweituo = weituo;
        if (weituo)
            demandtype = "4";
        else
            demandtype = "1";
        notifyChange();
    }
}

/*
 * Bindable form state for publishing a demand: contact, phone, quote amount and type, route, time
 * range, schedule, cycle, remark and two further price strings. Each setter stores its value and
 * calls notifyChange. The demandtype code has no setter; setWeituo is where this class changes it,
 * so the entrust switch decides between codes "1" and "4".
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

/**
 * 需求发布
 */

public class ReleaseCapacityVm extends BaseObservable{
    /**
     * Starts at "1", matching isweituo's default of false, so the pair agrees before setWeituo is
     * first called.
     */
    String demandtype = "1";//需求类型
    String contact;//联系人
    String phone;//电话
    String baojia;//报价金额
    String baojiatype;//报价类型
    String sailingtime;//航线
    String periodValidity;//时间段
    String remark;//备注

    /**
     * Default false; read through isWeituo and written in this class only by setWeituo, which also
     * updates demandtype.
     */
    boolean isweituo;
    String performShift;//执行班期
    String days;//周期
    String dingbubaojiao;//定补报价
    String baodijiage;//保低价格

    /**
     * Read-only from outside: getting demand type "4" goes through setWeituo(true).
     */
    public String getDemandtype() {
        return demandtype;
    }

    public String getBaojiatype() {
        return baojiatype;
    }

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

    public void setWeituo(boolean weituo) {
        this.isweituo = weituo;
        // true gives demandtype "4" and false gives "1"; both fields change before the single
        // notifyChange, so bound views re-read them together.
        if (weituo){
            demandtype = "4";
        }else {
            demandtype = "1";
        }
        notifyChange();

    }


}

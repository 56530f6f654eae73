/*
 * Bindable form for publishing an operation: an id, a contact name and phone, a flight number and
 * a remark. Each setter stores its value and calls notifyChange.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class ReleaseOperaVm extends BaseObservable{

    /**
     * All fields start null until set.
     */
    String id;

    String contanct;
    String contanct_phone;

    String fltnumber;//航班号
    String remark;//备注



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange();
    }

    public String getContanct() {
        return contanct;
    }

    public void setContanct(String contanct) {
        this.contanct = contanct;
        notifyChange();
    }

    /**
     * The accessor pair is named ContanctPhone while the field is contanct_phone, so bindings
     * refer to the property contanctPhone.
     */
    public String getContanctPhone() {
        return contanct_phone;
    }

    public void setContanctPhone(String contanct_phone) {
        this.contanct_phone = contanct_phone;
        notifyChange();
    }

    public String getFltnumber() {
        return fltnumber;
    }

    public void setFltnumber(String fltnumber) {
        this.fltnumber = fltnumber;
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

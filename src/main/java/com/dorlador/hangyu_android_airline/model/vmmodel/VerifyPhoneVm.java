/*
 * Observable state for a phone verification screen: the code, the phone number and a separate
 * display string for it, an mtag string, and the forgetpw, Resettrpw, changephone and changetrpw
 * flags. Each setter stores its value and calls notifyChange, so bound views refresh on every
 * assignment. No setter validates its input or changes any other field.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class VerifyPhoneVm extends BaseObservable {
    boolean isforgetpw = false;
    /**
     * Has no accessor here, so bound layouts cannot read it through this class.
     */
    boolean isResettrpw = false;
    String mtag;
    String code;
    String phone;
    /**
     * Kept separately from phone; nothing in this class derives one from the other, so both must
     * be set.
     */
    String showPhone;
    boolean ischangephone = false;
    boolean ischangetrpw = false;

    public boolean isChangeTrpw() {
        return ischangetrpw;
    }

    public void setChangeTrpw(boolean changetrpw) {
        this.ischangetrpw = changetrpw;
        notifyChange();
    }

    public boolean isChangePhone() {
        return ischangephone;
    }

    public void setChangePhone(boolean changephone) {
        this.ischangephone = changephone;
        notifyChange();
    }


    public String getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public String getMtag() {
        return mtag;
    }

    public void setMtag(String mtag) {
        this.mtag = mtag;
        notifyChange();
    }

    public boolean isForgetpw() {
        return isforgetpw;
    }

    public void setForgetpw(boolean forgetpw) {
        this.isforgetpw = forgetpw;
        notifyChange();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange();
    }
}

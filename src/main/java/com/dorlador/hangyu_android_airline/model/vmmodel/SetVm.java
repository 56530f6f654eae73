/*
 * Bindable account-settings state: a display phone and a raw phone as separate strings, and two
 * flags for whether mail and a transaction password are set, both starting false.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class SetVm extends BaseObservable {
    /**
     * Showphone and phone are set independently; setting one leaves the other unchanged.
     */
    String Showphone ;//展示手机号
    String phone ;//手机号
    boolean havemaili = false;//是否绑定邮箱
    boolean havetransactionpw = false;//是否设置交易密码

    public String getShowphone() {
        return Showphone;
    }

    public void setShowphone(String showphone) {
        Showphone = showphone;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public boolean isHavemaili() {
        return havemaili;
    }

    public void setHavemaili(boolean havemaili) {
        this.havemaili = havemaili;
        notifyChange();
    }

    public boolean isHavetransactionpw() {
        return havetransactionpw;
    }

    public void setHavetransactionpw(boolean havetransactionpw) {
        this.havetransactionpw = havetransactionpw;
        notifyChange();
    }
}

/*
 * Observable holder for a password, its repeated entry and a reset flag. Each setter stores the
 * value, then calls notifyChange so every bound expression re-reads its getter. Nothing here
 * compares the two password entries.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class TransactionPasswordVm extends BaseObservable  {
    String password;
    String rePassword;
    boolean isReset = false;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
        notifyChange();
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
        notifyChange();
    }
}

/*
 * Bindable form for changing the login password: the old password, a new one and its repeat, plus
 * an isReset flag starting false.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class ModifyLoginpwVm extends BaseObservable{
    String password ;//旧密码
    String newPassword;//新密码
    String reNewPassword;//确认新密码
    /**
     * Setters only store the value and notify, with no comparison between the password fields.
     */
    boolean isReset = false;

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
        notifyChange();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();

    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyChange();
    }

    public String getReNewPassword() {
        return reNewPassword;
    }

    public void setReNewPassword(String reNewPassword) {
        this.reNewPassword = reNewPassword;
        notifyChange();
    }
}

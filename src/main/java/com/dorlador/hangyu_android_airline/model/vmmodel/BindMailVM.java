/*
 * Observable holder for a data-binding form with two independent flags, isUnbind and isBind, which
 * can both be true, and the password, email and code strings. Every setter stores its value and
 * then calls notifyChange, which marks all properties changed, so bound views re-read every getter
 * rather than only the edited one.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class BindMailVM extends android.databinding.BaseObservable {
    boolean isUnbind = false;
    boolean isBind = false;
    String password;
    String email;
    String code;

    public boolean isUnbind() {
        return isUnbind;
    }

    public void setUnbind(boolean unbind) {
        isUnbind = unbind;
        notifyChange();
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
        notifyChange();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

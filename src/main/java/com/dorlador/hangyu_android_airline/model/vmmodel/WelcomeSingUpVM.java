/*
 * Observable state for a welcome sign-up screen: it holds user name, password, a code-button label
 * and an agreement flag, and each setter calls notifyChange so bound views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class WelcomeSingUpVM extends BaseObservable {
    CharSequence hintUN;
    CharSequence hintPW;
    /**
     * Because the field is named getCode, its getter is getGetCode, and a layout binds it as the
     * getCode property.
     */
    CharSequence getCode;
    boolean isPact = false;
    String userName;
    String passWord;
    /**
     * Changes only through setCansinup; nothing here derives it from userName, passWord or isPact.
     */
    boolean cansinup = false;

    public boolean isCansinup() {
        return cansinup;
    }

    public void setCansinup(boolean cansinup) {
        this.cansinup = cansinup;
        notifyChange();
    }

    public boolean isPact() {
        return isPact;
    }

    public void setPact(boolean pact) {
        isPact = pact;
        notifyChange();
    }

    public CharSequence getGetCode() {
        return getCode;
    }

    public void setGetCode(CharSequence getCode) {
        this.getCode = getCode;
        notifyChange();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange();
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        notifyChange();
    }

}

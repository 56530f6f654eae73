/*
 * Bindable form state for a login screen: user name and password text, hint and button texts held
 * as CharSequence, and three switches for code mode, password visibility and whether login is
 * allowed. Each setter stores one value and calls notifyChange, which makes bound views re-read
 * every property, not only the one set. No setter derives one field from another; within this
 * class canlog changes only through setCanlog.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class LoginVM1 extends BaseObservable {

    /**
     * userName and passWord start as empty strings, while the hint, code and login texts start as
     * null until set.
     */
    String userName = "";
    String passWord = "";

    /**
     * iscode, isShowPW and canlog default to false.
     */
    boolean iscode ;


    boolean isShowPW;

    boolean canlog;

    public CharSequence getHintUN() {
        return hintUN;
    }

    public CharSequence getGetCode() {
        return getCode;
    }

    public void setGetCode(CharSequence getCode) {
        this.getCode = getCode;
        notifyChange();
    }

    CharSequence hintUN,hintPW,getCode;
    String loginTxt;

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

    public void setHintUN(CharSequence hintUN) {
        this.hintUN = hintUN;
        notifyChange();
    }

    public CharSequence getHintPW() {
        return hintPW;
    }

    public void setHintPW(CharSequence hintPW) {
        this.hintPW = hintPW;
        notifyChange();
    }

    public String getLoginTxt() {
        return loginTxt;
    }

    public void setLoginTxt(String loginTxt) {
        this.loginTxt = loginTxt;
        notifyChange();
    }

    public boolean isIscode() {
        return iscode;
    }

    public void setIscode(boolean iscode) {
        this.iscode = iscode;
        notifyChange();
    }

    public boolean isShowPW() {
        return isShowPW;
    }

    public void setShowPW(boolean showPW) {
        isShowPW = showPW;
        notifyChange();
    }

    public boolean isCanlog() {
        return canlog;
    }

    public void setCanlog(boolean canlog) {
        this.canlog = canlog;
        notifyChange();
    }
}

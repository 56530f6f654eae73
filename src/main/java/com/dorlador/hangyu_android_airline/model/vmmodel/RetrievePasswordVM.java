/*
 * Bindable state for a two-step password recovery form: first phone and verification code, then
 * the new password typed twice. Text fields and CharSequence hints have plain setters that store
 * and call notifyChange. setIscode sets isReset to the opposite value, switching between the code
 * step and the reset step. checkResetReady and checkPasswordReady compute readiness from the text
 * fields on demand, store it in canReset or toReset and return it.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

public class RetrievePasswordVM extends BaseObservable {
    String phone;//电话
    String code;//验证码
    String password;//密码
    String rePassword;//重复密码
    /**
     * canReset and toReset change only inside the two check methods, which do not call
     * notifyChange, so bound views are not told when they flip.
     */
    boolean canReset = false;
    boolean isReset = false;
    /**
     * Starts in code mode with isReset false, already matching the rule that isReset is the
     * opposite of iscode.
     */
    boolean iscode = true;
    boolean toReset = false;
    boolean isseePw = false;
    boolean isseerePw = false;


    CharSequence hintPhone;
    CharSequence hintCode;
    CharSequence hintPassword;
    CharSequence hintRepassword;
    CharSequence getCode;

    public boolean isSeePw() {
        return isseePw;
    }

    public void setSeePw(boolean seePw) {
        isseePw = seePw;
        notifyChange();
    }

    public boolean isSeerePw() {
        return isseerePw;
    }

    public void setSeerePw(boolean seerePw) {
        isseerePw = seerePw;
        notifyChange();
    }

    public boolean isIscode() {
        return iscode;
    }

    public void setIscode(boolean iscode) {
        this.iscode = iscode;
        isReset = !iscode;
        notifyChange();
    }

    public CharSequence getHintPhone() {
        return hintPhone;
    }

    public void setHintPhone(CharSequence hintPhone) {
        this.hintPhone = hintPhone;
        notifyChange();
    }

    public CharSequence getHintCode() {
        return hintCode;
    }

    public void setHintCode(CharSequence hintCode) {
        this.hintCode = hintCode;
        notifyChange();
    }

    public CharSequence getHintPassword() {
        return hintPassword;
    }

    public void setHintPassword(CharSequence hintPassword) {
        this.hintPassword = hintPassword;
        notifyChange();
    }

    public CharSequence getHintRepassword() {
        return hintRepassword;
    }

    public void setHintRepassword(CharSequence hintRepassword) {
        this.hintRepassword = hintRepassword;
        notifyChange();
    }

    public CharSequence getGetCode() {
        return getCode;
    }

    public void setGetCode(CharSequence getCode) {
        this.getCode = getCode;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange();
    }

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

    public boolean checkResetReady() {
        // TextUtils.isEmpty treats null and "" alike, so a field never set counts as missing; e.g.
        // a filled phone with code still null returns false.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            canReset = false;
        } else {
            canReset = true;
        }

        return canReset;
    }

    public boolean checkPasswordReady() {
        // Checks only that both passwords are present and does not compare them: "abc" and "abd"
        // still give true.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(rePassword)) {
            toReset = false;
        } else {
            toReset = true;
        }

        return toReset;
    }

}

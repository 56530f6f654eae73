/*
 * Observable form state for a sign-up screen: each setter stores its field and calls notifyChange
 * so every bound view re-reads its getter, and a separate isShowMore flag is exposed the same way.
 * Within this class canSingup is returned only by checkCanSignUp, which recomputes it from contact
 * and fullName alone. The contact, fullName, passWord and repassWord setters can also force it to
 * false when given empty text.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

public class SingUpVM extends BaseObservable {
    String fullName;
    String contact;
    String department;
    String address;
    String position;
    String passWord;
    String repassWord;
    String mailbox;
    String remark;
    boolean isShowMore = false;
    boolean canSingup = false;
    String phone;
    public String getPhone() {
        return this.phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    /**
     * Returns true only when both contact and fullName are non-empty; password, phone and every
     * other field are ignored. For example, contact "a" with fullName null gives false. The result
     * is also stored in canSingup.
     */
    public boolean checkCanSignUp(){
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(fullName)){
            canSingup = false;
        }else {
            canSingup = true;
        }

        return canSingup;
    }
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        notifyChange();
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        notifyChange();
        // An empty password first clears the flag, but checkCanSignUp then overwrites it from
        // contact and fullName, so the flag can still end up true.
        if (TextUtils.isEmpty(passWord)){
            canSingup = false;
            checkCanSignUp();
        }
    }

    public String getRepassWord() {
        return repassWord;
    }

    public void setRepassWord(String repassWord) {
        this.repassWord = repassWord;
        notifyChange();
        // This check, like the ones in setContact and setFullName, only ever lowers the flag;
        // nothing raises it again until checkCanSignUp is called.
        if (TextUtils.isEmpty(repassWord)){
            canSingup = false;
        }
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyChange();
        if (TextUtils.isEmpty(contact)){
            canSingup = false;
        }
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyChange();
        if (TextUtils.isEmpty(fullName)){
            canSingup = false;
        }
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
        notifyChange();
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyChange();
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
        notifyChange();

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

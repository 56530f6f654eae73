/*
 * Bindable holder for six profile strings. Each setter stores its value and then calls
 * notifyChange, which tells data-binding observers that every property changed, so bound views
 * re-read all six getters, not just the one set.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;

public class PersonVm extends BaseObservable {

    String head;//头像
    String account;//账号
    String name;//姓名
    String company;//公司
    String bumen;//部门
    String zhiwu;//职务

    public String getHead() {
        return head;
    }

    /**
     * Setting several fields in a row sends one full notification per call.
     */
    public void setHead(String head) {
        this.head = head;
        notifyChange();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyChange();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyChange();
    }

    public String getBumen() {
        return bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
        notifyChange();
    }

    public String getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
        notifyChange();
    }
}

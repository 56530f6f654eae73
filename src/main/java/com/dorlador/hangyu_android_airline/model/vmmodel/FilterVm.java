/*
 * Holds the filter choices of a list screen for data binding: three string flags that start at
 * "0", and an airline-type choice made of three booleans plus a code string. Every setter stores
 * its value and then calls notifyChange, so each bound view re-reads all properties. setAll,
 * setLow and setAccept work as a radio group: turning one on clears the other two, while turning
 * one off leaves the others as they are.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

/**
 * 首页切单页面筛选。。。。  状态  和   报价方
 */
public class FilterVm extends BaseObservable{
   String isfix = "0";//维护状态
   String isguarante = "0";//维护状态
   String ispending = "0";//维护状态
   boolean isall = false;//全服务航空
   boolean islow = false;//低成本航空
   boolean isaccept = false;//都接受
    String choseSubsidy ="";
    String choseAirline = "";//航司选择 的状态

    public String getIsfix() {
        return isfix;
    }

    public void setIsfix(String isfix) {
        this.isfix = isfix;
        notifyChange();
    }

    public String getIsguarante() {
        return isguarante;
    }

    public void setIsguarante(String isguarante) {
        this.isguarante = isguarante;
        notifyChange();
    }

    public String getIspending() {
        return ispending;
    }

    public void setIspending(String ispending) {
        this.ispending = ispending;
        notifyChange();
    }


    public boolean isAll() {
        return isall;
    }

    public void setAll(boolean all) {
        if (all){
            islow = !all;
            isaccept = !all;
        }
        isall = all;
        // choseAirline becomes "1" whatever the argument is, so setAll(false) still leaves "1".
        choseAirline = "1";
        notifyChange();
    }

    public boolean isLow() {
        return islow;
    }

    public void setLow(boolean low) {
        if (low){
            isall = !low;
            isaccept = !low;
        }
        islow = low;
        choseAirline = "2";
        notifyChange();
    }

    public boolean isAccept() {
        return isaccept;
    }

    public void setAccept(boolean accept) {
        if (accept){
            isall = !accept;
            islow = !accept;
        }
        // Accepting all types resets choseAirline to "" rather than to a code; e.g. setLow(true)
        // then setAccept(true) leaves islow false, isaccept true and choseAirline "".
        choseAirline = "";
        isaccept = accept;

        notifyChange();
    }

    public String getChoseAirline() {
        return choseAirline;
    }

    public void setChoseAirline(String choseAirline) {
        this.choseAirline = choseAirline;
        notifyChange();
    }
}

/*
 * Bindable state for choosing a plan cycle: three period flags that start false, a customize flag,
 * and the chosen cycle as a string.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class PlanCycleVm extends BaseObservable{

    boolean isCustomize;//自定义时间段的弹框

    /**
     * The setters do not clear one another, so more than one period flag can be true at once.
     */
    boolean isAllYear = false;
    boolean isSumer = false;
    boolean isWinter = false;
    /**
     * cycle starts null until setCycle is called.
     */
    String cycle;//选中的

    public boolean isAllYear() {

        return isAllYear;
    }

    public void setAllYear(boolean allYear) {
        isAllYear = allYear;
        notifyChange();
    }

    public boolean isSumer() {
        return isSumer;
    }

    public void setSumer(boolean sumer) {
        isSumer = sumer;
        notifyChange();
    }

    public boolean isWinter() {
        return isWinter;
    }

    public void setWinter(boolean winter) {
        isWinter = winter;
        notifyChange();
    }


    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        notifyChange();
    }
}

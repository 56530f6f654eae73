/*
 * Bindable state for a search screen: the query text starting empty, two string flags starting at
 * "0", a left/right side choice and a filter switch. Setters store the value and call
 * notifyChange.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class SearchVm extends BaseObservable{

      String searchStr = "";//搜索字符串

    String isMatch = "0";//维护状态
    String isResponese = "0";//维护状态

    boolean isChoseLeft = true;
    boolean isChoseRight = false;
    boolean isFilter = false;

    public String getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
        notifyChange();
    }

    public String getIsResponese() {
        return isResponese;
    }

    public void setIsResponese(String isResponese) {
        this.isResponese = isResponese;
        notifyChange();
    }

    public void setChoseLeft(boolean choseLeft) {
        isChoseLeft = choseLeft;
        // Keeps the two side flags opposite, e.g. setChoseLeft(false) makes isChoseRight true.
        isChoseRight = !choseLeft;
        notifyChange();
    }

    public boolean isChoseRight() {
        return isChoseRight;
    }

    public void setChoseRight(boolean choseRight) {
        isChoseRight = choseRight;
        // Mirror of setChoseLeft, so only one side is chosen at a time.
        isChoseLeft = !choseRight;
        notifyChange();
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
        notifyChange();
    }
}

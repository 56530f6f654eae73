/*
 * Bindable state for a screen with two selectable sides, two string flags starting at "0" and a
 * filter switch; each setter calls notifyChange after storing its value.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class HomeFragmentVm extends BaseObservable{

    boolean isChoseLeft = true;
    boolean isChoseRight = false;
    String isMatch = "0";//维护状态
    String isResponese = "0";//维护状态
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


    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
        notifyChange();
    }

    public boolean isChoseLeft() {
        return isChoseLeft;
    }

    public void setChoseLeft(boolean choseLeft) {
        isChoseLeft = choseLeft;
        // Keeps the two side flags opposite, so exactly one side is chosen; setChoseLeft(false)
        // selects the right side.
        isChoseRight = !choseLeft;
        notifyChange();
    }

    public boolean isChoseRight() {
        return isChoseRight;
    }

    public void setChoseRight(boolean choseRight) {

        isChoseRight = choseRight;
        // Mirror of setChoseLeft: setChoseRight(true) leaves isChoseLeft false.
        isChoseLeft = !choseRight;
        notifyChange();
    }
}

/*
 * Observable holder of a left/right choice flag, starting on left, and two target strings.
 * setChoseLeft is the only setter and calls notifyChange so bound views update.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class ChoseTargetVm extends android.databinding.BaseObservable {

    boolean isChoseLeft = true;

    String tragetPoint;//传值进来的目的地

    String tragetPointStr;//传给后台生成订单的字段


    public String getTragetPointStr() {
        return tragetPointStr;
    }

    public boolean isChoseLeft() {
        return isChoseLeft;
    }

    public void setChoseLeft(boolean choseLeft) {
        isChoseLeft = choseLeft;
        notifyChange();
    }

    public String getTragetPoint() {
        return tragetPoint;
    }


}

/*
 * Two-way left/right toggle for a data-binding layout, starting on left. Each setter stores its
 * flag and the opposite value in the other, so exactly one is true, and then calls notifyChange to
 * refresh all bindings.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class AirportListVm extends android.databinding.BaseObservable
{
    boolean isChoseLeft = true;
    boolean isChoseRight = false;

    public boolean isChoseLeft() {
        return isChoseLeft;
    }

    public void setChoseLeft(boolean choseLeft) {
        isChoseLeft = choseLeft;
        isChoseRight = !choseLeft;
        notifyChange();
    }

    public boolean isChoseRight() {
        return isChoseRight;
    }

    public void setChoseRight(boolean choseRight) {
        isChoseRight = choseRight;
        isChoseLeft = !choseRight;
        notifyChange();
    }
}

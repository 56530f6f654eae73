/*
 * Bindable left/right toggle that starts on the left; setLeft notifies bound views after each
 * change.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class FragmentMessageVm extends BaseObservable{
   boolean isleft = true;

    public boolean isLeft() {
        return isleft;
    }

    public void setLeft(boolean left) {
        isleft = left;
        notifyChange();
    }
}

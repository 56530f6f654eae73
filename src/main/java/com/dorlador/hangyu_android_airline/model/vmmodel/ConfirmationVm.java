/*
 * Holds three flags for binding, isFlight starting true and isStop and isFei false, and exposes
 * them through getters only.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class ConfirmationVm extends android.databinding.BaseObservable
{
    boolean isFlight = true;
    boolean isStop = false;
    boolean isFei = false;

    public boolean isFlight() {
        return isFlight;
    }

    public boolean isStop() {
        return isStop;
    }

    public boolean isFei() {
        return isFei;
    }
}

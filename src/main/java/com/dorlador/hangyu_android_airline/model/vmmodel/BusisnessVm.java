/*
 * Three-way tab state for a data-binding layout, starting on order. Each setter stores its own
 * flag, sets the other two to its negation and calls notifyChange so bound views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class BusisnessVm extends android.databinding.BaseObservable
{
    boolean isOrder = true;
    boolean isRelease = false;
    boolean isIntention = false;

    public boolean isOrder() {
        return isOrder;
    }

    /**
     * Passing false turns isOrder off and both others on, so only one flag stays true only when
     * setters are called with true.
     */
    public void setOrder(boolean isOrder) {
        this.isOrder = isOrder;
        isRelease = !isOrder;
        isIntention = !isOrder;
        notifyChange();
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void setRelease(boolean isRelease) {
        this.isRelease = isRelease;
        isOrder = !isRelease;
        isIntention = !isRelease;
        notifyChange();
    }

    public boolean isIntention() {
        return isIntention;
    }

    public void setIntention(boolean isIntention) {
        this.isIntention = isIntention;
        isRelease = !isIntention;
        isOrder = !isIntention;
        notifyChange();
    }
}

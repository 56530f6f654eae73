/*
 * Bindable route requirement: a mode flag, a destination and a stopover each held as a name plus a
 * code, a lock flag for each, and departure and duration strings. Each setter stores its value and
 * calls notifyChange; no setter changes another field, so a name and its code are set by separate
 * calls.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class RouteRequireVm extends BaseObservable{
    /**
     * Defaults to true; switching it does not clear the stop, target or time fields.
     */
    boolean isflight = true;//对应一个 true 飞时间航线， false 的话是换地点航线

    String mtarget;//out--中文名
    String mtargetiata;//out--三字代码
    /**
     * Lock flags start false; setMtarget and setMstop do not consult them.
     */
    boolean islocktarget;//判断是否锁住目的地
    String mstop;//中途---中文名
    String mstopiata;//中途---三字代码
    boolean islockstop;//判断是否锁住中途


    String outtime;//出发时间
    String intime;//坐飞机时长



    public boolean isFlight() {
        return isflight;
    }

    public void setFlight(boolean flight) {
        isflight = flight;
        notifyChange();
    }

    public String getMtarget() {
        return mtarget;
    }

    public void setMtarget(String mtarget) {
        this.mtarget = mtarget;
        notifyChange();
    }

    public String getMtargetiata() {
        return mtargetiata;
    }

    public void setMtargetiata(String mtargetiata) {
        this.mtargetiata = mtargetiata;
        notifyChange();
    }

    public String getMstop() {
        return mstop;
    }

    public void setMstop(String mstop) {
        this.mstop = mstop;
        notifyChange();
    }

    public String getMstopiata() {
        return mstopiata;
    }

    public void setMstopiata(String mstopiata) {
        this.mstopiata = mstopiata;
        notifyChange();
    }

    public boolean isLocktarget() {
        return islocktarget;
    }

    public void setLocktarget(boolean islocktarget) {
        this.islocktarget = islocktarget;
        notifyChange();
    }

    public boolean isLockstop() {
        return islockstop;
    }

    public void setLockstop(boolean islockstop) {
        this.islockstop = islockstop;
        notifyChange();
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
        notifyChange();
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
        notifyChange();
    }
}

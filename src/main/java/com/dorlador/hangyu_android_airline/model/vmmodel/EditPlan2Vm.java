/*
 * Observable model for a route form with a start, a transfer and an end point, each held as a name
 * and a three-letter airport code, plus four time strings and the isflight flag. Every setter
 * stores its value and calls notifyChange, so any edit refreshes all bindings. The fields are
 * independent: setting a name does not fill the matching code, and each name and code pair is set
 * on its own.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class EditPlan2Vm extends android.databinding.BaseObservable
{
    boolean isflight;//是否联程
    String dptname;//始发（出发地名称）
    String pstname;//中转（目的地名称）	pst
    String arrname;//结束（第二目的地名称）	arrv
    String dptiata;//始发机场三字码	sid
    String pstiata;//中转机场三字码	tid
    String arriata;//结束机场三字码	rid
    String dptTime;//始发时间	dpt
    String pstTime;//中转去程时间	len
    String pstBackTime;//中转回程时间
    String arrvTime;//结束时间
    public String getPstBackTime() {
        return pstBackTime;
    }

    public void setPstBackTime(String pstBackTime) {
        this.pstBackTime = pstBackTime;
        notifyChange();
    }
    public boolean isIsflight() {
        return isflight;
    }

    /**
     * Storing the flag changes none of the name, code or time fields; they keep their values
     * whichever way isflight is set.
     */
    public void setIsflight(boolean flight) {
        isflight = flight;
        notifyChange();
    }

    public String getDptname() {
        return dptname;
    }

    public void setDptname(String dptname) {
        this.dptname = dptname;
        notifyChange();
    }

    public String getPstname() {
        return pstname;
    }

    public void setPstname(String pstname) {
        this.pstname = pstname;
        notifyChange();
    }

    public String getArrname() {
        return arrname;
    }

    public void setArrname(String arrname) {
        this.arrname = arrname;
        notifyChange();
    }

    public String getDptiata() {
        return dptiata;
    }

    public void setDptiata(String dptiata) {
        this.dptiata = dptiata;
        notifyChange();
    }

    public String getPstiata() {
        return pstiata;
    }

    public void setPstiata(String pstiata) {
        this.pstiata = pstiata;
        notifyChange();
    }

    public String getArriata() {
        return arriata;
    }

    public void setArriata(String arriata) {
        this.arriata = arriata;
        notifyChange();
    }

    public String getDptTime() {
        return dptTime;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
        notifyChange();
    }

    public String getPstTime() {
        return pstTime;
    }

    public void setPstTime(String pstTime) {
        this.pstTime = pstTime;
        notifyChange();
    }

    public String getArrvTime() {
        return arrvTime;
    }

    public void setArrvTime(String arrvTime) {
        this.arrvTime = arrvTime;
        notifyChange();
    }

}

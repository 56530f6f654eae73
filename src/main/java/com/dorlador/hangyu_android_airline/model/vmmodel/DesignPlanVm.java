/*
 * View state for a plan design form bound through data binding. It keeps two independent three-way
 * choices, isFlight/isStop/isFei and isGuarantee/isFixed/isPending, plus four display strings.
 * Setting one flag of a group sets the other two of that group to its negation. The second group's
 * setters also write quoteType, read through getQuoteType. Every setter ends with notifyChange so
 * all bound views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class DesignPlanVm extends android.databinding.BaseObservable
{
    boolean isFlight = true;
    boolean isStop = false;
    boolean isFei = false;

    boolean isGuarantee = true;
    boolean isFixed = false;
    boolean isPending = false;

    /**
     * Starts at "2" to match the starting choice isGuarantee = true, the same value setGuarantee
     * writes.
     */
    String quoteType="2";

    String apt;// 目的地
    String pst;// 起飞时间
    String arrv;// 时长（时间）
    String price;// 参考价格

    public String getQuoteType() {
        return quoteType;
    }

    public boolean isFlight() {
        return isFlight;
    }

    public void setFlight(boolean flight) {
        isFlight = flight;
        isStop = !flight;
        isFei = !flight;
        notifyChange();
    }

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isFlight = !stop;
        isStop = stop;
        isFei = !stop;
        notifyChange();
    }

    public boolean isFei() {
        return isFei;
    }

    public void setFei(boolean fei) {
        isFlight = !fei;
        isStop = !fei;
        isFei = fei;
        notifyChange();
    }

    public boolean isGuarantee() {
        return isGuarantee;
    }

    public void setGuarantee(boolean guarantee) {
        isGuarantee = guarantee;
        isFixed = !guarantee;
        isPending = !guarantee;
        // quoteType follows which setter was called, not its argument: setGuarantee always writes
        // "2", setFixed "1" and setPending "0". For example setFixed(false) leaves isGuarantee and
        // isPending true while quoteType becomes "1".
        quoteType="2";
        notifyChange();
    }

    public boolean isFixed() {
        return isFixed;
    }

    public void setFixed(boolean fixed) {
        isGuarantee = !fixed;
        isFixed = fixed;
        isPending = !fixed;
        quoteType="1";
        notifyChange();
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isGuarantee = !pending;
        isFixed = !pending;
        isPending = pending;
        quoteType="0";
        notifyChange();
    }

    public String getApt() {
        return apt;
    }

    public void setApt(String apt) {
        this.apt = apt;
        notifyChange();
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
        notifyChange();
    }

    public String getArrv() {
        return arrv;
    }

    public void setArrv(String arrv) {
        this.arrv = arrv;
        notifyChange();
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyChange();
    }
}

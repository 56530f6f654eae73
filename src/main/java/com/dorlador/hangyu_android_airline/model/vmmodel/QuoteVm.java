/*
 * Bindable quote choices: three option flags starting false and two price strings. Each setter
 * stores its value and calls notifyChange so bound views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.databinding.BaseObservable;

public class QuoteVm extends BaseObservable{
    /**
     * Setting one flag never changes another, unlike the radio-style setters in FilterVm.
     */
    boolean isdiayi = false;
    boolean isbaodi = false;
    boolean isdingbu = false;
    /**
     * Prices are kept as strings exactly as entered, with no parsing or range check here, and they
     * start null.
     */
    String bdprice;
    String dbprice;

    public String getBdprice() {
        return bdprice;
    }

    public void setBdprice(String bdprice) {
        this.bdprice = bdprice;
        notifyChange();
    }

    public String getDbprice() {
        return dbprice;
    }

    public void setDbprice(String dbprice) {
        this.dbprice = dbprice;
        notifyChange();
    }

    public boolean isDiayi() {
        return isdiayi;
    }

    public void setDiayi(boolean diayi) {
        isdiayi = diayi;
        notifyChange();
    }

    public boolean isBaodi() {
        return isbaodi;
    }

    public void setBaodi(boolean baodi) {
        isbaodi = baodi;
        notifyChange();
    }

    public boolean isDingbu() {
        return isdingbu;
    }

    public void setDingbu(boolean dingbu) {
        isdingbu = dingbu;
        notifyChange();
    }
}

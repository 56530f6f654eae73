/*
 * Observable holder for four strings, Plane_type, Seat_layout, ylsf and ylsfiata, the same set
 * that starts ReleaseYunLi1Event. Each setter stores its value and calls notifyChange so every
 * binding re-reads its getter.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class CapacityDemandVm extends android.databinding.BaseObservable {

    String Plane_type, Seat_layout, ylsf, ylsfiata;

    public String getYlsfiata() {
        return ylsfiata;
    }

    public void setYlsfiata(String ylsfiata) {
        this.ylsfiata = ylsfiata;
        notifyChange();
    }

    public String getPlaneType() {
        return Plane_type;
    }

    public void setPlaneType(String planeType) {
        Plane_type = planeType;
        notifyChange();
    }

    public String getSeatLayout() {
        return Seat_layout;
    }

    public void setSeatLayout(String seatLayout) {
        Seat_layout = seatLayout;
        notifyChange();
    }

    public String getYlsf() {
        return ylsf;
    }

    public void setYlsf(String ylsf) {
        this.ylsf = ylsf;
        notifyChange();
    }
}

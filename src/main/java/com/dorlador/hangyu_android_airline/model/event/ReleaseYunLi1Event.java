/*
 * Holds five strings, Plane_type, Seat_layout, ylsf, ylsfiata and repubid, and passes them between
 * Android components as a Parcelable. The setters fill an instance, writeToParcel stores the five
 * strings in declaration order, and CREATOR rebuilds a copy through the protected Parcel
 * constructor, which reads them back in that order.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseYunLi1Event implements Parcelable {
    String Plane_type, Seat_layout, ylsf, ylsfiata, repubid;

    public String getRepubid() {
        return repubid;
    }

    public void setRepubid(String repubid) {
        this.repubid = repubid;
    }

    @Override
    public String toString() {
        return "ReleaseYunLi1Event{" +
                "Plane_type='" + Plane_type + '\'' +
                ", Seat_layout='" + Seat_layout + '\'' +
                ", ylsf='" + ylsf + '\'' +
                ", ylsfiata='" + ylsfiata + '\'' +
                ", repubid='" + repubid + '\'' +
                '}';
    }

    public String getPlaneType() {
        return Plane_type;
    }

    /**
     * The accessor names differ from the field names, so planeType ends up in Plane_type and
     * seatLayout in Seat_layout.
     */
    public void setPlaneType(String planeType) {
        Plane_type = planeType;
    }

    public String getSeatLayout() {
        return Seat_layout;
    }

    public void setSeatLayout(String seatLayout) {
        Seat_layout = seatLayout;
    }

    public String getYlsf() {
        return ylsf;
    }

    public void setYlsf(String ylsf) {
        this.ylsf = ylsf;
    }

    public String getYlsfiata() {
        return ylsfiata;
    }

    public void setYlsfiata(String ylsfiata) {
        this.ylsfiata = ylsfiata;
    }

    public ReleaseYunLi1Event(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor below: adding, removing or
        // reordering a field must be done in both places, or values land in the wrong fields.
        dest.writeString(Plane_type);
        dest.writeString(Seat_layout);
        dest.writeString(ylsf);
        dest.writeString(ylsfiata);
        dest.writeString(repubid);
    }

    protected ReleaseYunLi1Event(Parcel in) {
        Plane_type = in.readString();
        Seat_layout = in.readString();
        ylsf = in.readString();
        ylsfiata = in.readString();
        repubid = in.readString();
    }

    /**
     * Android finds this field by name when unmarshalling; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<ReleaseYunLi1Event> CREATOR = new Creator<ReleaseYunLi1Event>() {
        @Override
        public ReleaseYunLi1Event createFromParcel(Parcel in) {
            return new ReleaseYunLi1Event(in);
        }

        @Override
        public ReleaseYunLi1Event[] newArray(int size) {
            return new ReleaseYunLi1Event[size];
        }
    };
}

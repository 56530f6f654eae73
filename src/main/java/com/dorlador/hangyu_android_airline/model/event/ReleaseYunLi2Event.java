/*
 * Holds eight strings, the four that start ReleaseYunLi1Event plus outtime, intime, plans and
 * pusid, and moves them between Android components as a Parcelable. Setters fill an instance,
 * writeToParcel writes all eight strings in declaration order, and CREATOR rebuilds a copy through
 * the protected Parcel constructor, which reads them in that same order. toString prints every
 * field for logging.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseYunLi2Event  implements Parcelable {
    String Plane_type, Seat_layout, ylsf, ylsfiata, outtime, intime,plans,pusid;

    @Override
    public String toString() {
        return "ReleaseYunLi2Event{" +
                "Plane_type='" + Plane_type + '\'' +
                ", Seat_layout='" + Seat_layout + '\'' +
                ", ylsf='" + ylsf + '\'' +
                ", ylsfiata='" + ylsfiata + '\'' +
                ", outtime='" + outtime + '\'' +
                ", intime='" + intime + '\'' +
                ", plans='" + plans + '\'' +
                ", pusid='" + pusid + '\'' +
                '}';
    }

    public String getPusid() {
        return pusid;
    }

    public void setPusid(String pusid) {
        this.pusid = pusid;
    }

    public String getPlans() {
        return plans;
    }

    public void setPlans(String plans) {
        this.plans = plans;
    }

    public String getPlaneType() {
        return Plane_type;
    }

    /**
     * setPlaneType and setSeatLayout write to the underscore-named fields Plane_type and
     * Seat_layout.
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

    public void setYlsf(String ylsf) {
        this.ylsf = ylsf;
    }

    public String getYlsfiata() {
        return ylsfiata;
    }

    public void setYlsfiata(String ylsfiata) {
        this.ylsfiata = ylsfiata;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public ReleaseYunLi2Event(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are read back by position, so this order must match the Parcel constructor
        // exactly; one mismatch would shift every later value into the wrong field.
        dest.writeString(Plane_type);
        dest.writeString(Seat_layout);
        dest.writeString(ylsf);
        dest.writeString(ylsfiata);
        dest.writeString(outtime);
        dest.writeString(intime);
        dest.writeString(plans);
        dest.writeString(pusid);
    }

    /**
     * Mirrors writeToParcel one for one; readString gives back null for a field that was null when
     * written, so unset fields stay null after the round trip.
     */
    protected ReleaseYunLi2Event(Parcel in) {
        Plane_type = in.readString();
        Seat_layout = in.readString();
        ylsf = in.readString();
        ylsfiata = in.readString();
        outtime = in.readString();
        intime = in.readString();
        plans = in.readString();
        pusid = in.readString();
    }

    /**
     * Static creator that Android looks up by name; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<ReleaseYunLi2Event> CREATOR = new Creator<ReleaseYunLi2Event>() {
        @Override
        public ReleaseYunLi2Event createFromParcel(Parcel in) {
            return new ReleaseYunLi2Event(in);
        }

        @Override
        public ReleaseYunLi2Event[] newArray(int size) {
            return new ReleaseYunLi2Event[size];
        }
    };
}

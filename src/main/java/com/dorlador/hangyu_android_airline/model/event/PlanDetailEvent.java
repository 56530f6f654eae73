/*
 * Carries two int ids and an optional name into a Parcel and back. It has no no-arg constructor,
 * so callers must supply both ids; the Parcel constructor reads the two ints and then the string,
 * in the order writeToParcel writes them.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanDetailEvent implements Parcelable {
    int demandid;
    int planid;
    String demandName;

    public PlanDetailEvent(int demandid, int planid, String demandName) {
        this.demandid = demandid;
        this.planid = planid;
        this.demandName=demandName;
    }

    /**
     * demandName stays null with this constructor; writeString accepts that null and readString
     * returns it as null.
     */
    public PlanDetailEvent(int demandid, int planid) {
        this.demandid = demandid;
        this.planid = planid;
    }

    /**
     * demandName has no getter here, so outside this package only the two ids can be read back.
     */
    public int getDemandid() {
        return demandid;
    }

    public int getPlanid() {
        return planid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.demandid);
        dest.writeInt(this.planid);
        // The name goes last, after both ints, matching where the Parcel constructor reads it.
        dest.writeString(this.demandName);
    }

    protected PlanDetailEvent(Parcel in) {
        this.demandid = in.readInt();
        this.planid = in.readInt();
        this.demandName = in.readString();
    }

    public static final Creator<PlanDetailEvent> CREATOR = new Creator<PlanDetailEvent>() {
        @Override
        public PlanDetailEvent createFromParcel(Parcel source) {
            return new PlanDetailEvent(source);
        }

        @Override
        public PlanDetailEvent[] newArray(int size) {
            return new PlanDetailEvent[size];
        }
    };
}

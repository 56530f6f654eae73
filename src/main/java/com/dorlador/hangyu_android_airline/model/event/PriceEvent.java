/*
 * Carries one subsidy-price setting, three strings and two flags, between Android components as a
 * Parcelable. Callers fill it through the no-arg constructor and the setters. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds a copy through the protected Parcel
 * constructor, which must read them back in that same order. toString lists every field for
 * logging.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceEvent implements Parcelable{
    String subType, fixedSubsidyPrice, bottomSubsidyPrice;
    boolean isdingbu, isbaodi;

    public PriceEvent(){}


    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, then the two
     * flags as bytes, where any non-zero byte becomes true.
     */
    protected PriceEvent(Parcel in) {
        subType = in.readString();
        fixedSubsidyPrice = in.readString();
        bottomSubsidyPrice = in.readString();
        isdingbu = in.readByte() != 0;
        isbaodi = in.readByte() != 0;
    }



    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<PriceEvent> CREATOR = new Creator<PriceEvent>() {
        @Override
        public PriceEvent createFromParcel(Parcel in) {
            return new PriceEvent(in);
        }

        @Override
        public PriceEvent[] newArray(int size) {
            return new PriceEvent[size];
        }
    };

    @Override
    public String toString() {
        return "PriceEvent{" +
                "subType='" + subType + '\'' +
                ", fixedSubsidyPrice='" + fixedSubsidyPrice + '\'' +
                ", bottomSubsidyPrice='" + bottomSubsidyPrice + '\'' +
                ", isdingbu=" + isdingbu +
                ", isbaodi=" + isbaodi +
                '}';
    }

    public boolean isDingbu() {
        return isdingbu;
    }

    public void setDingbu(boolean dingbu) {
        isdingbu = dingbu;
    }

    public boolean isBaodi() {
        return isbaodi;
    }

    public void setBaodi(boolean baodi) {
        isbaodi = baodi;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getFixedSubsidyPrice() {
        return fixedSubsidyPrice;
    }

    public void setFixedSubsidyPrice(String fixedSubsidyPrice) {
        this.fixedSubsidyPrice = fixedSubsidyPrice;
    }

    public String getBottomSubsidyPrice() {
        return bottomSubsidyPrice;
    }

    public void setBottomSubsidyPrice(String bottomSubsidyPrice) {
        this.bottomSubsidyPrice = bottomSubsidyPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subType);
        dest.writeString(fixedSubsidyPrice);
        dest.writeString(bottomSubsidyPrice);
        // Each boolean is stored as one byte, 1 for true and 0 for false, which the Parcel
        // constructor decodes with != 0.
        dest.writeByte((byte) (isdingbu ? 1 : 0));
        dest.writeByte((byte) (isbaodi ? 1 : 0));
    }
}

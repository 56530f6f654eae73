/*
 * Holds nine string fields for one route plan entry and makes them Parcelable, so an instance can
 * be flattened into a Parcel and rebuilt from one. writeToParcel and the Parcel constructor walk
 * the same nine fields in the same order, and that shared order is the only contract between them.
 * The no-arg constructor plus setters build an instance by hand.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.os.Parcel;
import android.os.Parcelable;

public class YunLiPlanBean implements Parcelable {
    String id;
    String dpt;
    String pst;
    String arrv;
    String routeType;
    String pstAreaType;
    String pstMandatoryDesignation;
    String mandatoryDesignation;
    /**
     * Only the no-arg constructor keeps this default; the Parcel constructor overwrites it with
     * whatever was written, which may be null.
     */
    String areaType = "1";

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, e.g. id='null'.
        return "YunLiPlanBean{" +
                "id='" + id + '\'' +
                ", dpt='" + dpt + '\'' +
                ", pst='" + pst + '\'' +
                ", arrv='" + arrv + '\'' +
                ", routeType='" + routeType + '\'' +
                ", pstAreaType='" + pstAreaType + '\'' +
                ", pstMandatoryDesignation='" + pstMandatoryDesignation + '\'' +
                ", mandatoryDesignation='" + mandatoryDesignation + '\'' +
                ", areaType='" + areaType + '\'' +
                '}';
    }

    public YunLiPlanBean() {
    }

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public String getArrv() {
        return arrv;
    }

    public void setArrv(String arrv) {
        this.arrv = arrv;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setPstAreaType(String pstAreaType) {
        this.pstAreaType = pstAreaType;
    }

    public void setPstMandatoryDesignation(String pstMandatoryDesignation) {
        this.pstMandatoryDesignation = pstMandatoryDesignation;
    }

    public void setMandatoryDesignation(String mandatoryDesignation) {
        this.mandatoryDesignation = mandatoryDesignation;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one place
     * but not the other shifts every later value, e.g. skipping the read of dpt would put pst's
     * value into dpt.
     */
    protected YunLiPlanBean(Parcel in) {
        id = in.readString();
        dpt = in.readString();
        pst = in.readString();
        arrv = in.readString();
        routeType = in.readString();
        pstAreaType = in.readString();
        pstMandatoryDesignation = in.readString();
        mandatoryDesignation = in.readString();
        areaType = in.readString();
    }

    @Override
    public int describeContents() {
        // Nothing here writes a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id has no setter in this class; it travels through the Parcel as it is, null included.
        dest.writeString(id);
        dest.writeString(dpt);
        dest.writeString(pst);
        dest.writeString(arrv);
        dest.writeString(routeType);
        dest.writeString(pstAreaType);
        dest.writeString(pstMandatoryDesignation);
        dest.writeString(mandatoryDesignation);
        dest.writeString(areaType);
    }

    /**
     * Android finds this field by the name CREATOR; createFromParcel hands off to the Parcel
     * constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<YunLiPlanBean> CREATOR = new Creator<YunLiPlanBean>() {
        @Override
        public YunLiPlanBean createFromParcel(Parcel in) {
            return new YunLiPlanBean(in);
        }

        @Override
        public YunLiPlanBean[] newArray(int size) {
            return new YunLiPlanBean[size];
        }
    };


}

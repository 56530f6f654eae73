/*
 * Carries one editable plan between Android components as a Parcelable. The plan holds its route
 * points, quote type and price, and the id of its response. Values enter through the setters or
 * the no-arg constructor. writeToParcel flattens them, and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditPlan1Bean implements Parcelable {
    String id;
    String dpt;
    String pst;
    String arrv;
    String quoteType;

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    String responseId;

    public void setId(String id) {
        this.id = id;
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

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(String quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    String quotedPrice;

    /**
     * Leaves all seven strings null. Outside code has to use this constructor, because the Parcel
     * constructor is protected.
     */
    public EditPlan1Bean() {

    }


    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format: id, dpt, pst, arrv, quoteType, quotedPrice, responseId.
        // If a field is added or moved in only one of the two methods, every later field is read
        // shifted into the wrong slot. Null strings write and read back as null.
        out.writeString(id);
        out.writeString(dpt);
        out.writeString(pst);
        out.writeString(arrv);
        out.writeString(quoteType);
        out.writeString(quotedPrice);
        out.writeString(responseId);

    }
    protected EditPlan1Bean(Parcel in) {
        // 注意顺序，必须和序列化时写入顺序一致
        id=in.readString();
        dpt=in.readString();
        pst=in.readString();
        arrv=in.readString();
        quoteType=in.readString();
        quotedPrice=in.readString();
        responseId=in.readString();

    }

    /**
     * Android looks up this public static field by name to unparcel the bean. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<EditPlan1Bean> CREATOR = new Creator<EditPlan1Bean>() {

        @Override
        public EditPlan1Bean createFromParcel(Parcel source) {
            return new EditPlan1Bean(source);
        }

        @Override
        public EditPlan1Bean[] newArray(int size) {
            return new EditPlan1Bean[size];
        }

    };
}

/*
 * Carries phone, showphone and two flags between Android components as a Parcelable. The
 * three-argument constructor sets phone, showphone and ischangphone. writeToParcel sends both
 * strings and then both flags, and the Parcel constructor reads them back in that same order.
 */
package com.dorlador.hangyu_android_airline.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyPhoneEvent implements Parcelable {
    String phone, showphone;
    boolean ischangphone;
    boolean ischangtrpw;


    public VerifyPhoneEvent(String phone, String showphone, boolean ischangphone) {
        this.phone = phone;
        this.showphone = showphone;
        this.ischangphone = ischangphone;
    }

    public boolean isChangTrpw() {
        return ischangtrpw;
    }

    public String getPhone() {
        return phone;
    }

    public String getShowphone() {
        return showphone;
    }


    public boolean isChangphone() {
        return ischangphone;
    }


    public VerifyPhoneEvent() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(showphone);
        // Each flag goes out as one byte, 1 or 0, and comes back true for any non-zero byte.
        dest.writeByte((byte) (ischangphone ? 1 : 0));
        dest.writeByte((byte) (ischangtrpw ? 1 : 0));
    }

    protected VerifyPhoneEvent(Parcel in) {
        phone = in.readString();
        showphone = in.readString();
        ischangphone = in.readByte() != 0;
        ischangtrpw = in.readByte() != 0;
    }

    /**
     * Android looks up this static creator by name to rebuild the event from a Parcel.
     */
    public static final Creator<VerifyPhoneEvent> CREATOR = new Creator<VerifyPhoneEvent>() {
        @Override
        public VerifyPhoneEvent createFromParcel(Parcel in) {
            return new VerifyPhoneEvent(in);
        }

        @Override
        public VerifyPhoneEvent[] newArray(int size) {
            return new VerifyPhoneEvent[size];
        }
    };
}

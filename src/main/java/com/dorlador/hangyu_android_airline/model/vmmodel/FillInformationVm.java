/*
 * Observable model for a contact and schedule form with six strings. Time_choiceid holds a code
 * and Time_choice its label; setTimeChoiceid fills both, while setTimeChoice sets only the label.
 * Each setter calls notifyChange so bound views refresh.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import android.text.TextUtils;

public class FillInformationVm extends android.databinding.BaseObservable
{
    String Time_choice, Time_choiceid, Proposed_date, Contact, Contact_phone, validity_period;

    public String getTimeChoiceid() {
        return Time_choiceid;
    }

    /**
     * Maps "0", "1" and "2" to fixed labels stored in Time_choice. A null or empty id, or any
     * other value such as "3", still updates Time_choiceid but leaves Time_choice as it was, so
     * the two can disagree.
     */
    public void setTimeChoiceid(String timeChoiceid) {
        this.Time_choiceid = timeChoiceid;
        if (!TextUtils.isEmpty(timeChoiceid)) {
            if (timeChoiceid.equals("0")) {
                Time_choice = "白班";
            } else if (timeChoiceid.equals("1")) {
                Time_choice = "晚班";
            } else if (timeChoiceid.equals("2")) {
                Time_choice = "不限";
            }
        }
        notifyChange();
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
        notifyChange();
    }

    public String getContactPhone() {
        return Contact_phone;
    }

    public void setContactPhone(String contact_phone) {
        Contact_phone = contact_phone;
        notifyChange();
    }

    public String getTimeChoice() {
        return Time_choice;
    }

    public void setTimeChoice(String timeChoice) {
        Time_choice = timeChoice;
        notifyChange();
    }

    public String getProposedDate() {
        return Proposed_date;
    }

    public void setProposedDate(String proposedDate) {
        Proposed_date = proposedDate;
        notifyChange();
    }

    public String getValidityPeriod() {
        return validity_period;
    }

    public void setValidityPeriod(String validity_period) {
        this.validity_period = validity_period;
        notifyChange();
    }
}

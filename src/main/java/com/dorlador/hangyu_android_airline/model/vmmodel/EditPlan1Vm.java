/*
 * Observable holder for four plan strings used by a data-binding form; each setter stores its
 * value and calls notifyChange.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

/**
 兑现方式 plan_type
 单程 0
 去程 1
 回程 2
 */
public class EditPlan1Vm extends android.databinding.BaseObservable
{
    String plan_type;
    String sealing;
    String title;
    String aircrfttyp;

    public String getPlanType() {
        return plan_type;
    }

    /**
     * planType is stored as given in plan_type; nothing here checks it against the codes listed in
     * the class comment.
     */
    public void setPlanType(String planType) {
        this.plan_type = planType;
        notifyChange();
    }

    public String getSealing() {
        return sealing;
    }

    public void setSealing(String sealing) {
        this.sealing = sealing;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getAircrfttyp() {
        return aircrfttyp;
    }

    public void setAircrfttyp(String aircrfttyp) {
        this.aircrfttyp = aircrfttyp;
        notifyChange();
    }
}

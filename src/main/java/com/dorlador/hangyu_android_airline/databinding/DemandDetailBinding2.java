/*
 * Fills a demand detail screen from a DemandDetailBean. executeBindings reads the bean's obj and
 * copies its strings into the title, the text rows and the three route texts. It also derives the
 * visibility of the date row, the cycle pager and the stopover views, plus the selected state of
 * ivIcon1. setDemandDetail only stores the bean and marks it dirty. The obj inside the bean is
 * registered for observation during each binding pass, so a new bean's obj is watched only once a
 * rebind has run. Changes to the obj arrive through onFieldChange, which sets bits and requests a
 * rebind; executeBindings takes and clears the bits under a lock and applies only the groups whose
 * masks match.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailBinding2 extends DemandDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 21 to 43. Slots 0 to 20 hold views the constructor reads by index; some go
     * to the parent and the rest are kept as fields here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollview, 21);
        sViewsWithIds.put(R.id.rl_bar, 22);
        sViewsWithIds.put(R.id.bt_back, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.ll_message, 25);
        sViewsWithIds.put(R.id.tv_message, 26);
        sViewsWithIds.put(R.id.iv_closemessage, 27);
        sViewsWithIds.put(R.id.card_program, 28);
        sViewsWithIds.put(R.id.tv_subsidypolicy1, 29);
        sViewsWithIds.put(R.id.bt_other, 30);
        sViewsWithIds.put(R.id.iv_other, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.ll_quote, 33);
        sViewsWithIds.put(R.id.tv_subsidypolicy2, 34);
        sViewsWithIds.put(R.id.line2, 35);
        sViewsWithIds.put(R.id.tv_number, 36);
        sViewsWithIds.put(R.id.bt_more, 37);
        sViewsWithIds.put(R.id.tv_othermessage, 38);
        sViewsWithIds.put(R.id.ll_model, 39);
        sViewsWithIds.put(R.id.ll_Shift, 40);
        sViewsWithIds.put(R.id.ll_period, 41);
        sViewsWithIds.put(R.id.iv_button, 42);
        sViewsWithIds.put(R.id.bt_bottom_button, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle2;
    @NonNull
    private final android.widget.TextView tvPrice2;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.TextView tvRoute;
    @NonNull
    private final android.widget.TextView tvCabin;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvRemark;
    @NonNull
    private final android.widget.TextView tvContact;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView scrollTextFirst;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView scrollTextSecond;
    @NonNull
    private final com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView scrollTextThird;
    @NonNull
    private final android.widget.TextView tvSubtitle2;
    // variables
    private long mDirtyFlags = -1L;

    public DemandDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 slots cover index 0 through the highest mapped slot, 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private DemandDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: slot 0, the bean's obj, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[30]
                , (android.support.v7.widget.CardView) bindings[28]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[35]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[40]
                , (com.dorlador.hangyu_android_airline.ui.widget.MyTabbar) bindings[20]
                , (android.widget.RelativeLayout) bindings[22]
                , (com.dorlador.hangyu_android_airline.ui.widget.MyScrollView) bindings[21]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[1]
                , (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[9]
        );
        // ivIcon1 and llDate are parent fields filled from the views passed above. Their mapping
        // tags are cleared here, just like those of the views kept in this class.
        this.ivIcon1.setTag(null);
        this.llDate.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle2 = (android.widget.TextView) bindings[10];
        this.tvTitle2.setTag(null);
        this.tvPrice2 = (android.widget.TextView) bindings[11];
        this.tvPrice2.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[12];
        this.tvDate.setTag(null);
        this.tvRoute = (android.widget.TextView) bindings[13];
        this.tvRoute.setTag(null);
        this.tvCabin = (android.widget.TextView) bindings[14];
        this.tvCabin.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[15];
        this.tvStatus.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[16];
        this.tvRemark.setTag(null);
        this.tvContact = (android.widget.TextView) bindings[17];
        this.tvContact.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[18];
        this.tvAddress.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[19];
        this.tvCount.setTag(null);
        this.scrollTextFirst = (com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView) bindings[3];
        this.scrollTextFirst.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.scrollTextSecond = (com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView) bindings[5];
        this.scrollTextSecond.setTag(null);
        this.scrollTextThird = (com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView) bindings[6];
        this.scrollTextThird.setTag(null);
        this.tvSubtitle2 = (android.widget.TextView) bindings[7];
        this.tvSubtitle2.setTag(null);
        this.tabbar.setTag(null);
        this.tvLabel6.setTag(null);
        this.cycleViewPager.setTag(null);
        setRootTag(root);
        // Starts with a full rebind. With no bean set, the first pass sets every text to null and
        // hides the date row, the cycle pager, the divider and the middle route text. It also
        // passes 0 to setSelectedIfNotZero.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bits of mDirtyFlags: 0x1 means the whole obj changed, 0x2 means a new bean was
                // set, 0x4 means property 184 changed, and 0x8 means full invalidation. Assigning
                // 0x8 matches both masks 0xb and 0xf, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the id of the demand detail variable
        if (133 == variableId) {
            setDemandDetail((com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean) variable);
        }
        else {
            // Any other variable id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandDetail(@Nullable com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean demandDetail) {
        // Only the field is stored here. Observation of the bean's obj is set up in
        // executeBindings, after getObj has been read.
        this.mDemandDetail = demandDetail;
        synchronized (this) {
            // 0x2 lies inside mask 0xb, so a new bean refreshes every text and visibility. Through
            // mask 0xf it also refreshes the icon state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the obj registered in executeBindings, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean Bean, int fieldId) {
        // Field id 0 means the whole obj changed. 0x1 sits in both masks, so every bound view is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property 184 only affects the collect type binding
        else if (fieldId == 184) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other obj properties are not bound in this layout, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandDetailBean demandDetail = mDemandDetail;
        int demandDetailObjCollectType = 0;
        java.lang.String demandDetailObjAircrfttyp = null;
        java.lang.String demandDetailObjAirlineTypeStr = null;
        java.lang.String demandDetailObjDemandprogressStr = null;
        java.lang.String demandDetailObjTitle = null;
        java.lang.String demandDetailObjPerformShift = null;
        java.lang.String demandDetailObjIHome = null;
        java.lang.String demandDetailObjRemark = null;
        java.lang.String demandDetailObjContact = null;
        java.lang.String demandDetailObjSailingtime = null;
        java.lang.String demandDetailObjDays = null;
        java.lang.String demandDetailObjTimeRequirementsStr = null;
        java.lang.String demandDetailObjPeriodValidity = null;
        java.lang.String dptNmDemandDetailObjDemandPlansGetZero = null;
        java.lang.String pstNmDemandDetailObjDemandPlansGetZero = null;
        java.lang.String arrvNmDemandDetailObjDemandPlansGetZero = null;
        int planListVisibility = 0;
        int pstVisibility = 0;
        // 0xf matches any pending bit, so obj is read and re-registered on every pass. When only
        // 0x4 is pending, the 0xb block is skipped and only collectType is read.
        if ((dirtyFlags & 0xfL) != 0) {
            DemandDetailBean.ObjBean demandDetailObj = null;
            if (demandDetail != null) {
                // read demand.obj
                demandDetailObj = demandDetail.getObj();
            }
            // Points observed slot 0 at the current obj, so that obj's property changes reach
            // onFieldChange. A null obj leaves nothing observed in that slot.
            updateRegistration(0, demandDetailObj);

            // Mask 0xb is 0x8|0x2|0x1: a full invalidation, a new bean, or a whole-obj change.
            if ((dirtyFlags & 0xbL) != 0) {
                List<DemandDetailBean.ObjBean.DemandPlansBean> demandDetailObjDemandPlans = null;
                ArrayList<DemandDetailBean.ObjBean.PlanListBean> demandDetailObjPlanList = null;
                // With a null obj every string stays null, so the text views below are cleared
                // instead of keeping their old values.
                if (demandDetailObj != null) {
                    demandDetailObjDemandPlans = demandDetailObj.getDemandPlans();
                    demandDetailObjAirlineTypeStr = demandDetailObj.getAirlineTypeStr();
                    demandDetailObjDemandprogressStr = demandDetailObj.getDemandprogressStr();
                    demandDetailObjAircrfttyp = demandDetailObj.getAircrfttyp();
                    demandDetailObjTitle = demandDetailObj.getTitle();
                    demandDetailObjPerformShift = demandDetailObj.getPerformShift();
                    demandDetailObjIHome = demandDetailObj.getIHome();
                    demandDetailObjPlanList = demandDetailObj.getPlanList();
                    demandDetailObjRemark = demandDetailObj.getRemark();
                    demandDetailObjContact = demandDetailObj.getContact();
                    demandDetailObjSailingtime = demandDetailObj.getSailingtime();
                    demandDetailObjDays = demandDetailObj.getDays();
                    demandDetailObjTimeRequirementsStr = demandDetailObj.getTimeRequirementsStr();
                    demandDetailObjPeriodValidity = demandDetailObj.getPeriodValidity();
                }

                DemandDetailBean.ObjBean.DemandPlansBean demandPlansGetZero = null;
                // Only the first demand plan feeds the route texts; a null or empty list leaves
                // all three route strings null.
                if (demandDetailObjDemandPlans != null && !demandDetailObjDemandPlans.isEmpty()) {
                    // read demand.obj.getDemandPlans()[0]
                    demandPlansGetZero = demandDetailObjDemandPlans.get(0);
                }
                // A null plan list counts as size 0.
                int planListSize = demandDetailObjPlanList != null ? demandDetailObjPlanList.size() : 0;
                int demandPlansGetZeroIsStop = 0;
                if (demandPlansGetZero != null) {
                    arrvNmDemandDetailObjDemandPlansGetZero = demandPlansGetZero.getArrvNm();
                    pstNmDemandDetailObjDemandPlansGetZero = demandPlansGetZero.getPstNm();
                    demandPlansGetZeroIsStop = demandPlansGetZero.getRouteType();
                    dptNmDemandDetailObjDemandPlansGetZero = demandPlansGetZero.getDptNm();
                }

                // Example: a plan list of 3 entries makes planListNotEmpty true, so llDate and the
                // cycle pager become VISIBLE. A null or empty list gives GONE for both.
                boolean planListNotEmpty = planListSize > 0;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (planListNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: with no first plan the route type stays 0, so isStopZero is true and
                // both the divider and scrollTextSecond are hidden.
                boolean isStopZero = demandPlansGetZeroIsStop == 0;
                // read demand.obj.getPlanList().size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                planListVisibility = planListNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (isStopZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the stopover views are shown only for a non-zero stop value
                pstVisibility = isStopZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // This read sits outside the 0xb block. A pass with only 0x4 pending therefore skips
            // all text work yet still refreshes collectType, which stays 0 for a null obj.
            if (demandDetailObj != null) {
                // read demand.obj.collectType
                demandDetailObjCollectType = demandDetailObj.getCollectType();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The icon receives the raw collectType. A null bean, a null obj and a collectType of
            // 0 all lead to the same call with 0.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedIfNotZero(this.ivIcon1, demandDetailObjCollectType);
        }
        // Field names and displayed values differ: tvTitle2 shows the aircraft type, tvRoute the
        // days, tvCount the remark and tvRemark the period of validity. Match views to getters by
        // this block, not by their names.
        if ((dirtyFlags & 0xbL) != 0) {
            this.llDate.setVisibility(planListVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, demandDetailObjAircrfttyp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, demandDetailObjAirlineTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, demandDetailObjTimeRequirementsStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoute, demandDetailObjDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabin, demandDetailObjSailingtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, demandDetailObjPerformShift);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, demandDetailObjPeriodValidity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, demandDetailObjContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, demandDetailObjIHome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, demandDetailObjRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scrollTextFirst, dptNmDemandDetailObjDemandPlansGetZero);
            this.viewDivider.setVisibility(pstVisibility);
            this.scrollTextSecond.setVisibility(pstVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scrollTextSecond, pstNmDemandDetailObjDemandPlansGetZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scrollTextThird, arrvNmDemandDetailObjDemandPlansGetZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle2, demandDetailObjDemandprogressStr);
            // The same title goes both to the tab bar, through setTitle, and to tvLabel6.
            this.tabbar.setTitle(demandDetailObjTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel6, demandDetailObjTitle);
            this.cycleViewPager.setVisibility(planListVisibility);
        }
    }
}

/*
 * Binds a DemandDetailBean to the demand detail layout. setDemandDetail, or setVariable, stores
 * the bean and requests a rebind. executeBindings then reads the bean's ObjBean, the first entry
 * of its demand plans and its plan list, and writes text and visibility to the views. Only the
 * inner ObjBean is observed, as slot 0, and it is re-registered on each pass so that a new bean
 * moves the listener. Dirty bits 0x1, 0x2 and 0x4 all fall inside 0x7, so any change refreshes
 * every bound view at once.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean.DemandPlansBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean.PlanListBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollTextView;
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollView;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailBindingImpl2 extends DemandDetailBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollview, 24);
        viewIds.put(R.id.rl_bar, 25);
        viewIds.put(R.id.bt_back, 26);
        viewIds.put(R.id.iv_more, 27);
        viewIds.put(R.id.ll_message, 28);
        viewIds.put(R.id.tv_message, 29);
        viewIds.put(R.id.iv_closemessage, 30);
        viewIds.put(R.id.ll_time, 31);
        viewIds.put(R.id.iv_time, 32);
        viewIds.put(R.id.ll_out, 33);
        viewIds.put(R.id.tv_getime, 34);
        viewIds.put(R.id.ll_local, 35);
        viewIds.put(R.id.ll_will, 36);
        viewIds.put(R.id.tv_subsidypolicy1, 37);
        viewIds.put(R.id.tv_subsidypolicy2, 38);
        viewIds.put(R.id.bt_more, 39);
        viewIds.put(R.id.tv_othermessage, 40);
        viewIds.put(R.id.ll_model, 41);
        viewIds.put(R.id.ll_Shift, 42);
        viewIds.put(R.id.ll_period, 43);
        viewIds.put(R.id.ll_remark, 44);
        viewIds.put(R.id.iv_button, 45);
        viewIds.put(R.id.bt_bottom_button, 46);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x4. 0x1 marks an ObjBean change and 0x2 a new
     * bean.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout detailLayout;
    @NonNull
    private final TextView dateText;

    @NonNull
    private final TextView originText;
    @NonNull
    private final TextView destinationText;

    @NonNull
    private final TextView departureTimeText;
    @NonNull
    private final TextView arrivalTimeText;

    @NonNull
    private final TextView flightNoText;
    @NonNull
    private final TextView aircraftText;

    @NonNull
    private final TextView seatText;
    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView cabinText;

    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView statusText;

    @NonNull
    private final MyScrollTextView messageScrollText;
    @NonNull
    private final TextView shiftText;

    @NonNull
    private final LinearLayout extraLayout;
    @NonNull
    private final MyScrollTextView remarkScrollText;

    @NonNull
    private final TextView intentText;
    /**
     * Hides the inherited subsidyText: inside this class the name means slot 9, which shows the
     * progress string, not the base class's slot 38 view.
     */
    @NonNull
    private final TextView subsidyText;

    public DemandDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one past the highest slot in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, includes, viewIds));
    }

    private DemandDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed ObjBean, and the casts must follow
        // the parameter order of DemandDetailBinding4's constructor.
        super(bindingComponent, root, 1,
                (View) bindings[26], (TextView) bindings[46], (TextView) bindings[39], (ImageView) bindings[45],
                (ImageView) bindings[30], (LinearLayout) bindings[27], (ImageView) bindings[32], (RelativeLayout) bindings[35],
                (LinearLayout) bindings[28], (LinearLayout) bindings[41], (LinearLayout) bindings[33], (LinearLayout) bindings[43],
                (LinearLayout) bindings[11], (LinearLayout) bindings[44], (LinearLayout) bindings[42], (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[36], (MyTabbar) bindings[23], (RelativeLayout) bindings[25], (MyScrollView) bindings[24], (TextView) bindings[34]
                , (TextView) bindings[29], (TextView) bindings[40], (TextView) bindings[37], (TextView) bindings[38]
                , (TextView) bindings[1], (HorizontalInfiniteCycleViewPager) bindings[12]);

        // planLayout, tabbar, headerText and planPager are base-class views taken from tagged
        // slots, so their binding tags are cleared here as well.
        planLayout.setTag(null);

        detailLayout = (RelativeLayout) bindings[0];
        detailLayout.setTag(null);

        dateText = (TextView) bindings[10];
        dateText.setTag(null);

        originText = (TextView) bindings[13];
        originText.setTag(null);

        destinationText = (TextView) bindings[14];
        destinationText.setTag(null);

        departureTimeText = (TextView) bindings[15];
        departureTimeText.setTag(null);

        arrivalTimeText = (TextView) bindings[16];
        arrivalTimeText.setTag(null);

        flightNoText = (TextView) bindings[17];
        flightNoText.setTag(null);

        aircraftText = (TextView) bindings[18];
        aircraftText.setTag(null);

        seatText = (TextView) bindings[19];
        seatText.setTag(null);

        nameText = (TextView) bindings[2];
        nameText.setTag(null);

        priceText = (TextView) bindings[20];
        priceText.setTag(null);

        cabinText = (TextView) bindings[21];
        cabinText.setTag(null);

        remarkText = (TextView) bindings[22];
        remarkText.setTag(null);

        statusText = (TextView) bindings[3];
        statusText.setTag(null);

        messageScrollText = (MyScrollTextView) bindings[4];
        messageScrollText.setTag(null);

        shiftText = (TextView) bindings[5];
        shiftText.setTag(null);

        extraLayout = (LinearLayout) bindings[6];
        extraLayout.setTag(null);

        remarkScrollText = (MyScrollTextView) bindings[7];
        remarkScrollText.setTag(null);

        intentText = (TextView) bindings[8];
        intentText.setTag(null);

        subsidyText = (TextView) bindings[9];
        subsidyText.setTag(null);

        tabbar.setTag(null);
        headerText.setTag(null);
        planPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass recomputes and rewrites every bound
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the layout's binding variable id
        if (133 == variableId) {
            setDemandDetail((DemandDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemandDetail(@Nullable DemandDetailBean demandDetail) {
        // There is no updateRegistration here, because the outer bean is not observed. Only its
        // ObjBean is, and executeBindings registers it after reading getObj().
        this.demandDetail = demandDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever receives the ObjBean registered in executeBindings, so this
                // cast matches what was registered.
                return onChangeBean((ObjBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ObjBean bean, int fieldId) {
        // fieldId 0 arrives when the ObjBean reports all its properties changed. A notification
        // for any other property id returns false and sets no bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock lets changes that arrive mid-pass queue a further
            // pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DemandDetailBean demandDetail = this.demandDetail;
        int arrvMandatoryDesignation = 0;

        ObjBean obj = null;
        String title = null;
        String performShift = null;
        String sailingTime = null;
        String intentShiftValue = null;
        int planCount = 0;
        int planType = 0;
        String shiftValue = null;
        DemandPlansBean plans = null;
        String arrvNm = null;
        String pstName = null;
        String dptName = null;
        int planListVisible = 0;
        int planDetailVisible = 0;
        String arrValue = null;
        int pstValue = 0;
        String progressStr = null;
        String aircraftype = null;
        String iHome = null;
        String seating = null;
        String remark = null;
        String airlineType = null;
        String contactName = null;
        String arrTime = null;
        String days = null;
        String dptTime = null;
        String periodValidity = null;
        String messageValue = null;
        String intentValue = null;
        ArrayList<PlanListBean> planList = null;
        List<DemandPlansBean> demandPlans = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (demandDetail != null) {
                obj = demandDetail.getObj();
            }
            // This runs even when obj is null, which leaves slot 0 unobserved. When getObj()
            // returns a different object, the listener moves to that object.
            updateRegistration(0, obj);

            if (obj != null) {
                demandPlans = obj.getDemandPlans();
                dptTime = obj.getDptTime();
                airlineType = obj.getAirlineTypeStr();
                arrTime = obj.getArrvTime();
                progressStr = obj.getDemandprogressStr();
                aircraftype = obj.getAircrfttyp();
                iHome = obj.getIHome();
                title = obj.getTitle();
                performShift = obj.getPerformShift();
                planList = obj.getPlanList();
                seating = obj.getSeating();
                remark = obj.getRemark();
                contactName = obj.getContact();
                sailingTime = obj.getSailingtime();
                days = obj.getDays();
                periodValidity = obj.getPeriodValidity();
            }

            if (demandPlans != null && !demandPlans.isEmpty()) {
                // Only the first plan is used; an empty list leaves plans null.
                plans = demandPlans.get(0);
            }
            // planCount feeds only the visibility of planLayout and planPager. A null or empty
            // plan list hides both; three entries give 3 > 0, which makes them VISIBLE.
            if (planList != null) {
                planCount = planList.size();
            }
            // With no first plan, planType, arrvMandatoryDesignation and pstName keep their
            // defaults of 0, 0 and null. The code below therefore takes the route-type-0 branch
            // and hides extraLayout.
            if (plans != null) {
                planType = plans.getRouteType();
                pstName = plans.getPstNm();
                dptName = plans.getDptNm();
                arrvMandatoryDesignation = plans.getMandatoryDesignation();
                arrvNm = plans.getArrvNm();
            }


            boolean planListBoolean = planCount > 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (planListBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Three tests steer the rest. arrvNoMandatory picks the arrival prompt, isEmptyText
            // hides extraLayout when the plan has no pstNm, and isCompany (route type 0) chooses
            // arrival values over stop values.
            boolean arrvNoMandatory = arrvMandatoryDesignation == 0;
            boolean isEmptyText = TextUtils.isEmpty(pstName);
            boolean isCompany = planType == 0;


            planListVisible = planListBoolean ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x7L) != 0) {
                if (arrvNoMandatory) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (arrvNoMandatory) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isEmptyText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // This sets 0x100 for route type 0 and 0x80 otherwise. Those two bits, tested next,
            // decide whether arrValue or shiftValue is computed; the other one stays null.
            if ((dirtyFlags & 0x7L) != 0) {
                if (isCompany) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80L;
                }
            }

            // intentShiftValue uses the arrival strings whatever the route type, unlike
            // intentValue below.
            if (arrvNoMandatory) {
                intentShiftValue = intentText.getResources().getString(R.string.Intent_to_arr);
            } else {
                intentShiftValue = intentText.getResources().getString(R.string.Intent_to_arr1);
            }


            planDetailVisible = isEmptyText ? View.GONE : View.VISIBLE;
        }

        // Runs only for nonzero route types. For example, route type 1 with
        // pstMandatoryDesignation 2 makes isEmptyPst false, so shiftValue becomes the
        // Intent_to_stop1 string.
        if ((dirtyFlags & 0x80L) != 0) {
            if (plans != null) {
                pstValue = plans.getPstMandatoryDesignation();
            }

            boolean isEmptyPst = pstValue == 0;

            if ((dirtyFlags & 0x80L) != 0) {
                if (isEmptyPst) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (isEmptyPst) {
                shiftValue = shiftText.getResources().getString(R.string.Intent_to_stop);
            } else {
                shiftValue = shiftText.getResources().getString(R.string.Intent_to_stop1);
            }
        }
        // Runs only for route type 0 and applies the same arrival test as intentShiftValue,
        // reading the string through shiftText's resources; the result ends up shown in shiftText.
        if ((dirtyFlags & 0x100L) != 0) {

            if (arrvMandatoryDesignation == 0) {
                arrValue = shiftText.getResources().getString(R.string.Intent_to_arr);
            } else {
                arrValue = shiftText.getResources().getString(R.string.Intent_to_arr1);
            }
        }

        // Route type 0 shows the arrival name arrvNm in messageScrollText, and any other type
        // shows the stop name pstNm.
        if ((dirtyFlags & 0x7L) != 0) {

            messageValue = planType == 0 ? arrvNm : pstName;

        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Picks whichever of arrValue and shiftValue was computed above. The route-type test
            // matches the one that set 0x100 or 0x80, so the chosen value is never the uncomputed
            // null.
            intentValue = planType == 0 ? arrValue : shiftValue;

        }

        // Each view receives the getter value paired with it here, whatever its field name
        // suggests; for example, originText shows getAircrfttyp() and nameText shows getDptTime().
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so repeated
        // passes with equal values leave the views alone.
        if ((dirtyFlags & 0x7L) != 0) {
            planLayout.setVisibility(planListVisible);
            TextViewBindingAdapter.setText(dateText, days);
            TextViewBindingAdapter.setText(originText, aircraftype);
            TextViewBindingAdapter.setText(destinationText, seating);
            TextViewBindingAdapter.setText(departureTimeText, periodValidity);
            TextViewBindingAdapter.setText(arrivalTimeText, airlineType);
            TextViewBindingAdapter.setText(flightNoText, sailingTime);
            TextViewBindingAdapter.setText(aircraftText, performShift);
            TextViewBindingAdapter.setText(seatText, dptName);
            TextViewBindingAdapter.setText(nameText, dptTime);
            TextViewBindingAdapter.setText(priceText, contactName);
            TextViewBindingAdapter.setText(cabinText, iHome);
            TextViewBindingAdapter.setText(remarkText, remark);
            TextViewBindingAdapter.setText(statusText, arrTime);
            TextViewBindingAdapter.setText(messageScrollText, messageValue);
            TextViewBindingAdapter.setText(shiftText, intentValue);
            extraLayout.setVisibility(planDetailVisible);
            // remarkScrollText shows arrvNm whatever the route type, so with route type 0 the same
            // name appears both here and in messageScrollText.
            TextViewBindingAdapter.setText(remarkScrollText, arrvNm);
            TextViewBindingAdapter.setText(intentText, intentShiftValue);
            TextViewBindingAdapter.setText(subsidyText, progressStr);
            // The title goes both to the tab bar, through its setTitle, and to headerText.
            tabbar.setTitle(title);
            TextViewBindingAdapter.setText(headerText, title);
            planPager.setVisibility(planListVisible);
        }
    }
}

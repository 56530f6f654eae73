/*
 * Edits one route plan for a demand and submits it as a change. The plan bean is bound to the
 * layout, and onClick sends each tap to a picker, dialog, popup or activity that writes back into
 * that bean. One TimePickerView fills eight time text views, and the picking flags decide which
 * one. The aircraft popup, shift-day dialog, price-type dialog and sailing-period result each set
 * one plan field, and the last two recompute the performed shift count. initView takes the plan
 * from the intent and starts an async fetch of the demand's first plan, which submit needs for its
 * airport checks.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zyyoona7.popup.EasyPopup;
import com.google.gson.Gson;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.databinding.PlanEditBinding;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsPlans;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPayListDialog;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.dorlador.hangyu_android_airline.util.CalcUtils;
import com.dorlador.hangyu_android_airline.util.PhoneValidator;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The class is its own click listener, and getBinding() gives the PlanEditBinding that both the
 * validation code and the picker listener read from and write to.
 */
public final class OptionsActivity
        extends BaseActivity<PlanEditBinding>
        implements View.OnClickListener {

    /**
     * Request code for PlanCycleActivity. onActivityResult reads a sailing period only when the
     * result comes back with this code.
     */
    private final int cycleRequestCode = 1222;

    /**
     * A single dialog instance is reused for every open, so days passed to setSelectedDays stay on
     * it between shows. initView also preselects the loaded plan's days here.
     */
    private final IosCycleDialog cycleDialog = new IosCycleDialog();

    /**
     * Reused for each price-type pick. Every open replaces its select listener, and that listener
     * writes the chosen string into plan's quote type.
     */
    private final IosPayListDialog payTypeDialog = new IosPayListDialog();

    /**
     * First demand plan from the server's demand detail. It is null until requestDemandDetail
     * succeeds, and it stays null on failure or when any level of the response is null. Submit
     * compares the plan's departure and its stop and arrival areas against it.
     */
    private DemandDetailBean.ObjBean.DemandPlansBean demandPlan;

    /**
     * Starts as an empty bean, so the click handlers have an object to write to when the intent
     * holds no plan. initView replaces it with the parcel's plan and binds that to the layout.
     * getPlan() returns this field, so the anonymous listeners write into the same bean that
     * submit reads.
     */
    private PlanDetailBean.PlanBean plan = new PlanDetailBean.PlanBean();

    /**
     * Binding for the aircraft popup's content. It is inflated once in initData with no parent
     * view.
     */
    private FilterListBinding filterBinding;

    /**
     * Drop-down that holds the aircraft list. It is null until initData creates it, and until then
     * the aircraft-type tap does nothing.
     */
    private EasyPopup filterPopup;

    /**
     * Aircraft names in display order. The popup's item click uses the adapter position as an
     * index into this list.
     */
    private ArrayList<AircrftBean> aircraftList = new ArrayList<>();

    private ItemAdapter filterAdapter = new ItemAdapter();

    /**
     * Departure airport bean, set from the plan's code in initView or by setDepartureAirport.
     * Submit checks plan's departure code, not this bean.
     */
    private AirportBean departureAirport;

    /**
     * Stop airport bean. initView looks it up only when the plan has a stop code, so for direct
     * plans it stays null unless setPstAirport is called.
     */
    private AirportBean pstAirport;

    /**
     * Arrival airport bean, set in initView or setArrivalAirport. Submit matches its IATA code,
     * province or area against the demand's arrival, depending on the demand's area type.
     */
    private AirportBean arrivalAirport;

    /**
     * Shared time picker built by initTimePicker. Every time field opens this one instance, so the
     * picking flags are the only record of which text view a chosen time belongs to.
     */
    private TimePickerView pickerView;

    /**
     * Demand id from the intent. It stays "" when the extra is absent or empty. In that case no
     * detail is fetched, and the empty string is what the update call and the next screen receive.
     */
    private String demandId = "";

    /**
     * Set from the ischange extra. In change mode initData relabels the submit button, and that
     * label is the only one that lets submit send the update.
     */
    private boolean isChangeMode;

    /**
     * The eight picking flags record which time field the single shared picker is filling; one is
     * set before the picker shows and all are cleared after each selection or cancel.
     */
    private boolean pickingDptTime1;

    /**
     * Flag-to-view mapping used by the picker listener: DptTime1 fills textFifth, DptTime2
     * textSixth, PstTime1 textNinth, PstTime2 textTenth, PstBackTime1 textSeventh, PstBackTime2
     * textEighth, ArrvTime1 textThird and ArrvTime2 textFourth.
     */
    private boolean pickingDptTime2;

    private boolean pickingPstTime1;

    private boolean pickingPstTime2;

    private boolean pickingPstBackTime1;

    private boolean pickingPstBackTime2;

    private boolean pickingArrvTime1;

    private boolean pickingArrvTime2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_options;
    }

    /**
     * These public getters let the anonymous listeners below reach the live fields through
     * OptionsActivity.this at the moment they run, not when the listener was created.
     */
    public final PlanDetailBean.PlanBean getPlan() {
        return plan;
    }

    public final EasyPopup getFilterPopup() {
        return filterPopup;
    }

    public final ArrayList<AircrftBean> getAircraftList() {
        return aircraftList;
    }

    public final IosCycleDialog getCycleDialog() {
        return cycleDialog;
    }

    public final TimePickerView getPickerView() {
        return pickerView;
    }

    public final String getDemandId() {
        return demandId;
    }

    /**
     * The flag accessors are read by onTimeSelect and reset all together by clearPickingFlags.
     * onClick sets the fields directly.
     */
    public final void setPickingDptTime1(boolean pickingDptTime1) {
        this.pickingDptTime1 = pickingDptTime1;
    }

    public final boolean isPickingDptTime1() {
        return pickingDptTime1;
    }

    public final void setPickingDptTime2(boolean pickingDptTime2) {
        this.pickingDptTime2 = pickingDptTime2;
    }

    public final boolean isPickingDptTime2() {
        return pickingDptTime2;
    }

    public final void setPickingPstTime1(boolean pickingPstTime1) {
        this.pickingPstTime1 = pickingPstTime1;
    }

    public final boolean isPickingPstTime1() {
        return pickingPstTime1;
    }

    public final void setPickingPstTime2(boolean pickingPstTime2) {
        this.pickingPstTime2 = pickingPstTime2;
    }

    public final boolean isPickingPstTime2() {
        return pickingPstTime2;
    }

    public final void setPickingPstBackTime1(boolean pickingPstBackTime1) {
        this.pickingPstBackTime1 = pickingPstBackTime1;
    }

    public final boolean isPickingPstBackTime1() {
        return pickingPstBackTime1;
    }

    public final void setPickingPstBackTime2(boolean pickingPstBackTime2) {
        this.pickingPstBackTime2 = pickingPstBackTime2;
    }

    public final boolean isPickingPstBackTime2() {
        return pickingPstBackTime2;
    }

    public final void setPickingArrvTime1(boolean pickingArrvTime1) {
        this.pickingArrvTime1 = pickingArrvTime1;
    }

    public final boolean isPickingArrvTime1() {
        return pickingArrvTime1;
    }

    public final void setPickingArrvTime2(boolean pickingArrvTime2) {
        this.pickingArrvTime2 = pickingArrvTime2;
    }

    public final boolean isPickingArrvTime2() {
        return pickingArrvTime2;
    }

    /**
     * Called from the demand-detail observer with the first plan, or with null when the response
     * has no plan list.
     */
    public final void setDemandPlan(DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean) {
        this.demandPlan = demandPlansBean;
    }

    @Override
    public void onClick(View view) {
        // A null view boxes to a null id. That makes every condition below true, so the call ends
        // at the bare return before submit.
        Integer viewId = view != null ? view.getId() : null;
        // The nested ifs act as a switch. A level passes inward only when the id differs from its
        // constant, so a match runs the code after that level's closing brace. bt_sure is
        // innermost and tv_fei is handled at the end of the method. Any id that matches none of
        // them reaches the bare return and does nothing.
        if (viewId == null || viewId != R.id.tv_fei) {
            if (viewId == null || viewId != R.id.tv_Stop) {
                if (viewId == null || viewId != R.id.tv_flight) {
                    if (viewId == null || viewId != R.id.ll_dpt) {
                        if (viewId == null || viewId != R.id.ll_pst) {
                            if (viewId == null || viewId != R.id.ll_arrv) {
                                if (viewId == null || viewId != R.id.ll_aircrftype) {
                                    if (viewId == null || viewId != R.id.ll_chosedays) {
                                        if (viewId == null || viewId != R.id.ll_sailingtime) {
                                            if (viewId == null || viewId != R.id.tv_pay) {
                                                if (viewId == null || viewId != R.id.ll_periodval) {
                                                    if (viewId == null || viewId != R.id.bt_cancle) {
                                                        if (viewId == null || viewId != R.id.ed_dpttime1) {
                                                            if (viewId == null || viewId != R.id.ed_dpttime2) {
                                                                if (viewId == null || viewId != R.id.ed_psttime1) {
                                                                    if (viewId == null || viewId != R.id.ed_psttime2) {
                                                                        if (viewId == null || viewId != R.id.ed_pstbacktime1) {
                                                                            if (viewId == null || viewId != R.id.ed_pstbacktime2) {
                                                                                if (viewId == null || viewId != R.id.ed_arrtime1) {
                                                                                    if (viewId == null || viewId != R.id.ed_arrtime2) {
                                                                                        if (viewId == null || viewId != R.id.bt_sure) {
                                                                                            return;
                                                                                        }

                                                                                        // submit the plan
                                                                                        PlanEditBinding binding = getBinding();
                                                                                        // Submit first requires the four direct-route time
                                                                                        // fields: textFifth and textSixth for departure,
                                                                                        // textThird and textFourth for arrival. The first
                                                                                        // empty one stops the handler with the same toast,
                                                                                        // and nothing is changed on plan.
                                                                                        CharSequence text;
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textFifth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        // TextUtils.isEmpty treats a null text, which comes
                                                                                        // from an absent binding or view, the same as an
                                                                                        // empty field. Either case blocks submission.
                                                                                        if (TextUtils.isEmpty(text)) {
                                                                                            ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                            return;
                                                                                        }

                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textSixth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        if (TextUtils.isEmpty(text)) {
                                                                                            ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                            return;
                                                                                        }

                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textThird;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        if (TextUtils.isEmpty(text)) {
                                                                                            ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                            return;
                                                                                        }

                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textFourth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        if (TextUtils.isEmpty(text)) {
                                                                                            ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                            return;
                                                                                        }

                                                                                        // Plan time fields are comma-joined pairs built from
                                                                                        // the text views. Departure is time 1 then time 2,
                                                                                        // so 08:00 and 10:30 give "08:00,10:30". These
                                                                                        // setters run before the stop and seating checks, so
                                                                                        // plan keeps the new strings even when a later check
                                                                                        // returns.
                                                                                        PlanDetailBean.PlanBean planBean = plan;
                                                                                        StringBuilder builder = new StringBuilder();
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textFifth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        // String.valueOf on a CharSequence variable uses the
                                                                                        // Object overload, so a null text would append
                                                                                        // "null". The four checks above have already made
                                                                                        // sure these texts are non-empty.
                                                                                        builder.append(String.valueOf(text)).append(",");
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textSixth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        planBean.setDptTime(builder.append(String.valueOf(text)).toString());

                                                                                        // Arrival joins textFourth before textThird, which
                                                                                        // is arrival time 2 then time 1. For example, 14:20
                                                                                        // in time 1 and 16:05 in time 2 give "16:05,14:20".
                                                                                        planBean = plan;
                                                                                        builder = new StringBuilder();
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textFourth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        builder.append(String.valueOf(text)).append(",");
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textThird;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        planBean.setArrvTime(builder.append(String.valueOf(text)).toString());

                                                                                        // routes with a stop need the stop airport and its times
                                                                                        if (!Intrinsics.areEqual(plan.getRouteType(), "0")) {
                                                                                            // The stop name is tested, not the code.
                                                                                            // setPstAirport fills both, while the tv_flight tap
                                                                                            // clears only the code, so a plan switched back to a
                                                                                            // stop route can pass here with an empty stop code.
                                                                                            if (TextUtils.isEmpty(plan.getPstNm())) {
                                                                                                ToastUtils.show(getHostActivity(), "请选择经停机场后提交");
                                                                                                return;
                                                                                            }

                                                                                            // Stop arrival times live in textNinth and
                                                                                            // textTenth, and stop return times in textSeventh
                                                                                            // and textEighth. Each empty one stops with the time
                                                                                            // toast.
                                                                                            binding = getBinding();
                                                                                            if (binding != null) {
                                                                                                TextView textView = binding.textNinth;
                                                                                                text = textView != null ? textView.getText() : null;
                                                                                            } else {
                                                                                                text = null;
                                                                                            }
                                                                                            if (TextUtils.isEmpty(text)) {
                                                                                                ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                                return;
                                                                                            }

                                                                                            binding = getBinding();
                                                                                            if (binding != null) {
                                                                                                TextView textView = binding.textTenth;
                                                                                                text = textView != null ? textView.getText() : null;
                                                                                            } else {
                                                                                                text = null;
                                                                                            }
                                                                                            if (TextUtils.isEmpty(text)) {
                                                                                                ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                                return;
                                                                                            }

                                                                                            binding = getBinding();
                                                                                            if (binding != null) {
                                                                                                TextView textView = binding.textSeventh;
                                                                                                text = textView != null ? textView.getText() : null;
                                                                                            } else {
                                                                                                text = null;
                                                                                            }
                                                                                            if (TextUtils.isEmpty(text)) {
                                                                                                ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                                return;
                                                                                            }

                                                                                            binding = getBinding();
                                                                                            if (binding != null) {
                                                                                                TextView textView = binding.textEighth;
                                                                                                text = textView != null ? textView.getText() : null;
                                                                                            } else {
                                                                                                text = null;
                                                                                            }
                                                                                            if (TextUtils.isEmpty(text)) {
                                                                                                ToastUtils.show(getHostActivity(), "请填写好时间后提交");
                                                                                                return;
                                                                                            }
                                                                                        }

                                                                                        // Stop times are built for every route type, direct
                                                                                        // ones included. With empty fields on a direct route
                                                                                        // the result is just ",". The pair is stop time 2
                                                                                        // then time 1, that is textTenth then textNinth.
                                                                                        planBean = plan;
                                                                                        builder = new StringBuilder();
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textTenth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        builder.append(String.valueOf(text)).append(",");
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textNinth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        planBean.setPstTime(builder.append(String.valueOf(text)).toString());

                                                                                        // Stop return times also join time 2 then time 1,
                                                                                        // since textEighth holds PstBackTime2 and
                                                                                        // textSeventh holds PstBackTime1.
                                                                                        planBean = plan;
                                                                                        builder = new StringBuilder();
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textEighth;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        builder.append(String.valueOf(text)).append(",");
                                                                                        binding = getBinding();
                                                                                        if (binding != null) {
                                                                                            TextView textView = binding.textSeventh;
                                                                                            text = textView != null ? textView.getText() : null;
                                                                                        } else {
                                                                                            text = null;
                                                                                        }
                                                                                        planBean.setPstBackTime(builder.append(String.valueOf(text)).toString());

                                                                                        // Seating must match one to eight capital letters or
                                                                                        // digits. "F8Y150" passes, while a value with a
                                                                                        // space, a lower-case letter or nine characters
                                                                                        // fails and stops submission with a toast.
                                                                                        boolean seatingValid = PhoneValidator.matches("^[A-Z0-9]{1,8}$", plan.getSeating());
                                                                                        com.orhanobut.logger.Logger.d("  看看  条件是否正确  " + seatingValid);
                                                                                        if (!seatingValid) {
                                                                                            ToastUtils.show(getHostActivity(), "请填写正确的座位布局");
                                                                                            return;
                                                                                        }

                                                                                        // The quoted price is compared as text. Empty or
                                                                                        // exactly "0" goes to the toast at the end of this
                                                                                        // block, while "0.0" or "00" passes.
                                                                                        if (!TextUtils.isEmpty(plan.getQuotedPrice())
                                                                                                && !Intrinsics.areEqual(plan.getQuotedPrice(), "0")) {
                                                                                            // The plan's departure code must equal the demand's.
                                                                                            // If the detail fetch has not finished or has
                                                                                            // failed, demandPlan is null, and this check passes
                                                                                            // only when plan's departure is null too.
                                                                                            String dpt = plan.getDpt();
                                                                                            if (!Intrinsics.areEqual(dpt, demandPlan != null ? demandPlan.getDpt() : null)) {
                                                                                                ToastUtils.show(getHostActivity(), "始发机场必须为需求始发点");
                                                                                                return;
                                                                                            }

                                                                                            // the airline may require a specific stop and arrival area
                                                                                            if (demandPlan != null && demandPlan.getMandatoryDesignation() == 1) {
                                                                                                // The stop area is enforced only when
                                                                                                // PstMandatoryDesignation is also 1. The arrival
                                                                                                // comparison below depends only on areaType.
                                                                                                if (demandPlan != null && demandPlan.getPstMandatoryDesignation() == 1) {
                                                                                                    if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "1")) {
                                                                                                        // pstAirport is null when no stop was looked up or
                                                                                                        // chosen. Since null equals only null, such plans
                                                                                                        // fail here unless the demand's pst is null as well.
                                                                                                        String area = pstAirport != null ? pstAirport.getIATA() : null;
                                                                                                        if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getPst() : null)) {
                                                                                                            ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                            return;
                                                                                                        }
                                                                                                    } else {
                                                                                                        if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "2")) {
                                                                                                            String area = pstAirport != null ? pstAirport.getProvince() : null;
                                                                                                            if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getPst() : null)) {
                                                                                                                ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                                return;
                                                                                                            }
                                                                                                        } else {
                                                                                                            if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getPstAreaType() : null, "3")) {
                                                                                                                String area = pstAirport != null ? pstAirport.getAirportArea() : null;
                                                                                                                if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getPst() : null)) {
                                                                                                                    ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // The arrival area is checked with the same type
                                                                                                // mapping whenever the arrival flag is 1, whatever
                                                                                                // PstMandatoryDesignation is.
                                                                                                if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "1")) {
                                                                                                    // arrivalAirport comes from initView or
                                                                                                    // setArrivalAirport. Without either it is null, and
                                                                                                    // the check fails unless the demand's arrv is null
                                                                                                    // too.
                                                                                                    String area = arrivalAirport != null ? arrivalAirport.getIATA() : null;
                                                                                                    if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getArrv() : null)) {
                                                                                                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                        return;
                                                                                                    }
                                                                                                } else {
                                                                                                    if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "2")) {
                                                                                                        String area = arrivalAirport != null ? arrivalAirport.getProvince() : null;
                                                                                                        if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getArrv() : null)) {
                                                                                                            ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                            return;
                                                                                                        }
                                                                                                    } else {
                                                                                                        if (Intrinsics.areEqual(demandPlan != null ? demandPlan.getAreaType() : null, "3")) {
                                                                                                            String area = arrivalAirport != null ? arrivalAirport.getAirportArea() : null;
                                                                                                            if (!Intrinsics.areEqual(area, demandPlan != null ? demandPlan.getArrv() : null)) {
                                                                                                                ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }

                                                                                            // The quote goes up as a one-element JSON array of
                                                                                            // ResponsPlans, built from the plan's ids, airport
                                                                                            // codes, quote type and price. Gson serializes it
                                                                                            // once here, and the confirm listener captures that
                                                                                            // string.
                                                                                            List<ResponsPlans> responsePlans = new ArrayList<>();
                                                                                            responsePlans.add(new ResponsPlans(String.valueOf(plan.getId()), String.valueOf(plan.getResponseId()), plan.getDpt(), plan.getPst(), plan.getArrv(), plan.getQuoteType(), plan.getQuotedPrice()));
                                                                                            final String plansJson = new Gson().toJson(responsePlans);
                                                                                            // The submit button's current label decides whether
                                                                                            // the request is sent at all. It is read after every
                                                                                            // validation step has passed.
                                                                                            Object buttonText = null;
                                                                                            binding = getBinding();
                                                                                            if (binding != null) {
                                                                                                TextView textView = binding.textSecond;
                                                                                                if (textView != null) {
                                                                                                    buttonText = textView.getText();
                                                                                                }
                                                                                            }

                                                                                            // Only the label "确认修改", which initData sets in
                                                                                            // change mode, continues. "确认选择" or any other label
                                                                                            // ends the handler here with no request and no
                                                                                            // toast.
                                                                                            if (Intrinsics.areEqual(buttonText, "确认选择")
                                                                                                    || !Intrinsics.areEqual(buttonText, "确认修改")) {
                                                                                                return;
                                                                                            }

                                                                                            // A confirmation dialog gates the request. Cancel is
                                                                                            // handled by a DismissClickListener built with this
                                                                                            // dialog, and sure dismisses the dialog before
                                                                                            // sending.
                                                                                            final IosMakesureDialog makeSureDialog = new IosMakesureDialog("确认修改此方案？", "确认");
                                                                                            makeSureDialog.show(getSupportFragmentManager(), "iosmake");
                                                                                            makeSureDialog.setCancelListener(new DismissClickListener(makeSureDialog));
                                                                                            makeSureDialog.setSureListener(new View.OnClickListener() {
                                                                                                @Override
                                                                                                public final void onClick(View v) {
                                                                                                    makeSureDialog.dismiss();
                                                                                                    // The update sends the stored user token, the plan
                                                                                                    // fields built above, demandId, plansJson and two
                                                                                                    // empty strings. The plan is read through getPlan()
                                                                                                    // when sure is tapped, not when the dialog opened.
                                                                                                    ApiClient.getApi().updateConfirmPlanForApp(SpUtils.getInstance().getString("userToken"), OptionsActivity.this.getPlan().getAirCrftTyp(), OptionsActivity.this.getPlan().getArrvTime(), OptionsActivity.this.getPlan().getContact(), OptionsActivity.this.getPlan().getDays(), "", OptionsActivity.this.getDemandId(), OptionsActivity.this.getPlan().getDptTime(), String.valueOf(OptionsActivity.this.getPlan().getResponseEmployeeId()), String.valueOf(OptionsActivity.this.getPlan().getResponseId()), OptionsActivity.this.getPlan().getIHome(), OptionsActivity.this.getPlan().getPerformShift(), OptionsActivity.this.getPlan().getPeriodValidity(), OptionsActivity.this.getPlan().getPstTime(), OptionsActivity.this.getPlan().getPstBackTime(), OptionsActivity.this.getPlan().getRemark(), plansJson, OptionsActivity.this.getPlan().getSailingTime(), "", OptionsActivity.this.getPlan().getSeating(), OptionsActivity.this.getPlan().getTimeRequirements())
                                                                                                            .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                                                                                                            .subscribeWith(new BaseObserver() {
                                                                                                                @Override
                                                                                                                public void onSuccess(Object result) {
                                                                                                                    // The success result is cast to String and treated
                                                                                                                    // as a message. It is toasted, and then the capacity
                                                                                                                    // information screen opens for the same demand.
                                                                                                                    onResponse((String) result);
                                                                                                                }

                                                                                                                protected void onResponse(String s) {
                                                                                                                    ToastUtils.show(OptionsActivity.this.getHostActivity(), s);
                                                                                                                    // The next screen gets the demand id under the key
                                                                                                                    // demandid, the same key initView reads from this
                                                                                                                    // screen's intent.
                                                                                                                    Intent intent = new Intent(OptionsActivity.this.getHostActivity(), CapacityInformationActivity.class);
                                                                                                                    intent.putExtra("demandid", OptionsActivity.this.getDemandId());
                                                                                                                    OptionsActivity.this.startIntentWithAnim(OptionsActivity.this.getHostActivity(), intent);
                                                                                                                }

                                                                                                                // This override does nothing. The dialog was already
                                                                                                                // dismissed before the call, so on failure the form
                                                                                                                // stays as it was and the user can submit again.
                                                                                                                @Override
                                                                                                                protected void onFailure(Throwable t, boolean isNetWorkError) {
                                                                                                                }
                                                                                                            });
                                                                                                }
                                                                                            });
                                                                                            return;
                                                                                        }

                                                                                        // Reached when the quoted price is empty or "0". By
                                                                                        // then the time strings have been written into plan
                                                                                        // and the seating check has passed.
                                                                                        ToastUtils.show(getHostActivity(), "报价不能为空或者0");
                                                                                        return;
                                                                                    }

                                                                                    // pick arrival time 2
                                                                                    TimePickerView picker = pickerView;
                                                                                    if (picker != null) {
                                                                                        picker.show();
                                                                                    }
                                                                                    // The flag is set after show(). That still works
                                                                                    // because onTimeSelect runs only later, when the
                                                                                    // user taps finish in the picker's custom layout.
                                                                                    pickingArrvTime2 = true;
                                                                                    return;
                                                                                }

                                                                                // pick arrival time 1
                                                                                TimePickerView picker = pickerView;
                                                                                if (picker != null) {
                                                                                    picker.show();
                                                                                }
                                                                                // Same pattern as every time field: show the shared
                                                                                // picker, then mark which text view the result
                                                                                // belongs to. clearPickingFlags undoes the mark
                                                                                // after the pick.
                                                                                pickingArrvTime1 = true;
                                                                                return;
                                                                            }

                                                                            // pick stop return time 2
                                                                            TimePickerView picker = pickerView;
                                                                            if (picker != null) {
                                                                                picker.show();
                                                                            }
                                                                            pickingPstBackTime2 = true;
                                                                            return;
                                                                        }

                                                                        // pick stop return time 1
                                                                        TimePickerView picker = pickerView;
                                                                        if (picker != null) {
                                                                            picker.show();
                                                                        }
                                                                        pickingPstBackTime1 = true;
                                                                        return;
                                                                    }

                                                                    // pick stop time 2
                                                                    TimePickerView picker = pickerView;
                                                                    if (picker != null) {
                                                                        picker.show();
                                                                    }
                                                                    pickingPstTime2 = true;
                                                                    return;
                                                                }

                                                                // pick stop time 1
                                                                TimePickerView picker = pickerView;
                                                                if (picker != null) {
                                                                    picker.show();
                                                                }
                                                                pickingPstTime1 = true;
                                                                return;
                                                            }

                                                            // pick departure time 2
                                                            TimePickerView picker = pickerView;
                                                            if (picker != null) {
                                                                picker.show();
                                                            }
                                                            pickingDptTime2 = true;
                                                            return;
                                                        }

                                                        // pick departure time 1
                                                        TimePickerView picker = pickerView;
                                                        if (picker != null) {
                                                            picker.show();
                                                        }
                                                        // If pickerView is still null, nothing shows but the
                                                        // flag stays set. The next pick or cancel clears it.
                                                        pickingDptTime1 = true;
                                                        return;
                                                    }

                                                    // bt_cancle leaves through finishWithAnim. Nothing
                                                    // is submitted, and changes made to plan are not
                                                    // sent.
                                                    finishWithAnim();
                                                    return;
                                                }

                                                // period of validity
                                                TimePickerView picker = pickerView;
                                                if (picker != null) {
                                                    picker.show();
                                                }
                                                // No picking flag is set here. A time chosen from
                                                // this open therefore fills none of the eight
                                                // fields, and the listener only clears the flags.
                                                return;
                                            }

                                            // choose price type
                                            payTypeDialog.show(getSupportFragmentManager(), "paytype");
                                            payTypeDialog.setOnPayTypeSelectListener(new IosPayListDialog.OnPayTypeSelectListener() {
                                                @Override
                                                public final void onPayTypeSelected(String s) {
                                                    OptionsActivity.this.getPlan().setQuoteType(s);
                                                }
                                            });
                                            return;
                                        }

                                        // choose sailing period
                                        Intent intent = new Intent(getHostActivity(), PlanCycleActivity.class);
                                        // Started through the host activity with cycleRequestCode.
                                        // The returned time extra is read in onActivityResult when
                                        // the request code matches.
                                        getHostActivity().startActivityForResult(intent, cycleRequestCode);
                                        return;
                                    }

                                    // choose shift days
                                    cycleDialog.show(getSupportFragmentManager(), "chosedata");
                                    // The dialog reopens showing the plan's current days. When
                                    // plan's days are empty, it keeps whatever it last held.
                                    if (!TextUtils.isEmpty(plan.getDays())) {
                                        cycleDialog.setSelectedDays(plan.getDays());
                                    }
                                    cycleDialog.setOnCycleSelectListener(new IosCycleDialog.OnCycleSelectListener() {
                                        @Override
                                        public final void onSelected(String s) {
                                            OptionsActivity.this.getPlan().setDays(s);
                                            OptionsActivity.this.getCycleDialog().setSelectedDays(s);
                                            if (!TextUtils.isEmpty(OptionsActivity.this.getPlan().getDays())) {
                                                OptionsActivity.this.updatePerformShift();
                                            }
                                        }
                                    });
                                    return;
                                }

                                // choose aircraft type
                                EasyPopup popup = filterPopup;
                                // The popup opens below layoutSeventh. Without a binding the
                                // anchor passed is null.
                                if (popup != null) {
                                    PlanEditBinding binding = getBinding();
                                    popup.showAsDropDown(binding != null ? binding.layoutSeventh : null);
                                }
                                return;
                            }

                            // choose arrival airport
                            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNARRV2", true);
                            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
                            return;
                        }

                        // choose stop airport
                        com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNPST2", true);
                        startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
                        return;
                    }

                    // choose departure airport
                    com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNAPT2", true);
                    startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
                    return;
                }

                // tv_flight makes the route direct ("0") and clears the stop code and both stop
                // time strings. It leaves the stop name and pstAirport as they were. These equals
                // calls need a non-null route type.
                if (!plan.getRouteType().equals("0")) {
                    plan.setRouteType("0");
                    plan.setPst("");
                    plan.setPstTime("");
                    plan.setPstBackTime("");
                }
                return;
            }

            // tv_Stop sets route type "3". Any stop data already present is kept, and submit will
            // require the stop airport and its four times.
            if (!plan.getRouteType().equals("3")) {
                plan.setRouteType("3");
            }
            return;
        }

        // tv_fei sets route type "2". Like "3", this makes submit require a stop airport and stop
        // times.
        if (!plan.getRouteType().equals("2")) {
            plan.setRouteType("2");
        }
    }

    /**
     * Builds the single time picker used by all eight time fields and the validity field. The
     * select listener writes only to the text views whose flags are set, and the custom layout's
     * buttons decide whether a pick is delivered or dropped.
     */
    private final void initTimePicker() {
        // Only the hour and minute wheels are shown, because setType flags are in year, month,
        // day, hour, minute, second order. The wheels wrap around, and the divider color comes
        // from resources.
        pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                // Times are written as 24-hour HH:mm, so a pick of 9:05 in the evening becomes
                // "21:05". A new formatter is made on each pick.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                // Each flag is tested on its own rather than in an else-if chain, so every set
                // flag gets the same time. onClick sets one flag per open, and the flags are
                // cleared after each pick.
                if (OptionsActivity.this.isPickingDptTime1()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textFifth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                    com.orhanobut.logger.Logger.d(" 进来设置了吗");
                }

                if (OptionsActivity.this.isPickingDptTime2()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textSixth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingPstTime1()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textNinth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingPstTime2()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textTenth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingPstBackTime1()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textSeventh;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingPstBackTime2()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textEighth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingArrvTime1()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textThird;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                if (OptionsActivity.this.isPickingArrvTime2()) {
                    PlanEditBinding binding = OptionsActivity.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textFourth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }

                // Clearing after the writes means the next open starts with no target, so a later
                // tap must set its own flag before its time is placed.
                OptionsActivity.this.clearPickingFlags();
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public final void customLayout(View view) {
                // The custom layout's buttons replace the picker's own. Finish delivers the
                // wheels' time and then dismisses. Cancel clears the flags and dismisses without
                // writing anything.
                TextView finish = (TextView) view.findViewById(R.id.bt_finish_picker);
                TextView cancel = (TextView) view.findViewById(R.id.bt_cancel_picker);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        TimePickerView picker = OptionsActivity.this.getPickerView();
                        if (picker != null) {
                            // returnData hands the current wheel time to onTimeSelect before
                            // dismiss runs, so the flags are still set when the time is written
                            // and cleared only afterwards.
                            picker.returnData();
                        }
                        TimePickerView picker2 = OptionsActivity.this.getPickerView();
                        if (picker2 != null) {
                            picker2.dismiss();
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Cancel clears the target before closing. A later finish then writes into
                        // no field until another time field is tapped.
                        OptionsActivity.this.clearPickingFlags();
                        TimePickerView picker = OptionsActivity.this.getPickerView();
                        if (picker != null) {
                            picker.dismiss();
                        }
                    }
                });
            }
        }).setContentTextSize(18).setLineSpacingMultiplier(2.5F).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(getResources().getColor(R.color.pick_line_color)).isCyclic(true).build();
    }

    /**
     * Resets all eight targets. It is called after each selection and on cancel, so a later pick
     * cannot also land in an earlier field.
     */
    private void clearPickingFlags() {
        this.setPickingDptTime1(false);
        this.setPickingDptTime2(false);
        this.setPickingPstTime1(false);
        this.setPickingPstTime2(false);
        this.setPickingPstBackTime1(false);
        this.setPickingPstBackTime2(false);
        this.setPickingArrvTime1(false);
        this.setPickingArrvTime2(false);
    }

    @Override
    protected void initView() {
        // The plan arrives as a parcelable PlanDetailBean under "plan". Without it plan stays the
        // empty bean set at field initialization.
        PlanDetailBean planDetail = (PlanDetailBean) getIntent().getParcelableExtra("plan");
        String demand = getIntent().getStringExtra("demandid");
        isChangeMode = getIntent().getBooleanExtra("ischange", false);
        // An empty or absent demandid skips the fetch, which leaves demandPlan null for submit's
        // departure and area checks.
        if (!TextUtils.isEmpty(demand)) {
            demandId = demand;
            requestDemandDetail(demandId);
        }

        if (planDetail != null) {
            // plan now refers to the bean from the parcel, and getPlan() and every listener write
            // into it from here on.
            plan = planDetail.getPlan();
            PlanEditBinding binding = getBinding();
            if (binding != null) {
                binding.setPlan(plan);
            }

            // Preselecting days lets the shift-day dialog open with the plan's current choice on
            // its first show.
            IosCycleDialog dialog = cycleDialog;
            dialog.setSelectedDays(planDetail.getPlan().getDays());
            // Airport beans are looked up from the plan's IATA codes through AirportHelper. The
            // stop is looked up only when a stop code exists, so pstAirport stays null for direct
            // plans.
            departureAirport = AirportHelper.INSTANCE.findAirport(plan.getDpt());
            arrivalAirport = AirportHelper.INSTANCE.findAirport(plan.getArrv());
            if (!TextUtils.isEmpty(plan.getPst())) {
                pstAirport = AirportHelper.INSTANCE.findAirport(plan.getPst());
            }
        }
    }

    /**
     * Fetches the demand detail and keeps only its first plan through setDemandPlan. demandIdValue
     * must be a decimal integer string, because parseInt throws NumberFormatException otherwise,
     * before any request is made.
     */
    private final void requestDemandDetail(String demandIdValue) {
        AirlineApi api = ApiClient.getApi();
        String userId = SpUtils.getInstance().getString("userid");
        String token = SpUtils.getInstance().getString("userToken");
        // A null id reaches throwNpe. initView calls this only with a non-empty id, so that branch
        // is not reached from there.
        Integer parsedId = demandIdValue != null ? Integer.parseInt(demandIdValue) : null;
        if (parsedId == null) {
            Intrinsics.throwNpe();
        }

        api.viewDemandDetails(userId, token, parsedId.intValue()).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        extractFirstPlan((DemandDetailBean) result);
                    }

                    protected void extractFirstPlan(DemandDetailBean bean) {
                        DemandDetailBean.ObjBean obj;
                        List<DemandDetailBean.ObjBean.DemandPlansBean> plans;
                        DemandDetailBean.ObjBean.DemandPlansBean firstPlan;
                        // Any null level leaves firstPlan null. A non-null but empty plan list
                        // makes get(0) throw IndexOutOfBoundsException instead of setting null.
                        if (bean != null && (obj = bean.getObj()) != null && (plans = obj.getDemandPlans()) != null) {
                            firstPlan = plans.get(0);
                        } else {
                            firstPlan = null;
                        }
                        OptionsActivity.this.setDemandPlan(firstPlan);
                    }

                    // This empty handler leaves demandPlan as it was, which is normally null, so
                    // submit then compares against null.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                    }
                });
    }

    @Override
    protected void initData() {
        // Thirteen views are routed to onClick here. Their ids must be among the constants tested
        // there, or a tap ends at the bare return.
        PlanEditBinding binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textEleventh;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textTwelfth;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textFourteenth;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutThird;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutFifth;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutFirst;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutSeventh;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutSecond;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutSixth;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textThirteenth;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            LinearLayout layout = binding.layoutFourth;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textFirst;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        binding = getBinding();
        if (binding != null) {
            TextView textView = binding.textSecond;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }

        // filters starts null and is filled only when the seating edit text exists. It is used in
        // the last block of this method.
        LayoutInflater layoutInflater = getLayoutInflater();
        InputFilter[] filters = null;
        // Inflated with no parent, because the root becomes the popup's content view below.
        filterBinding = (FilterListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.pop_recycler_filter, null, false);
        EasyPopup popup = EasyPopup.create();
        FilterListBinding popupBinding = filterBinding;
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT and the height is a fixed 500. Focus and
        // outside touch are enabled, and the background dims to 0.5 while the popup shows.
        filterPopup = (EasyPopup) ((EasyPopup) ((EasyPopup) popup.setContentView(popupBinding != null ? popupBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5F).setWidth(-1)).setHeight(500)).apply();
        popupBinding = filterBinding;
        if (popupBinding != null) {
            RecyclerView recyclerView = popupBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        popupBinding = filterBinding;
        if (popupBinding != null) {
            RecyclerView recyclerView = popupBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(filterAdapter);
            }
        }

        // Twenty-one aircraft names, added in the order the popup lists them.
        aircraftList.add(new AircrftBean("ARJ21"));
        aircraftList.add(new AircrftBean("MA60"));
        aircraftList.add(new AircrftBean("E190"));
        aircraftList.add(new AircrftBean("E195"));
        aircraftList.add(new AircrftBean("CRJ900"));
        aircraftList.add(new AircrftBean("A319"));
        aircraftList.add(new AircrftBean("B737"));
        aircraftList.add(new AircrftBean("A320"));
        aircraftList.add(new AircrftBean("A320Neo"));
        aircraftList.add(new AircrftBean("B738"));
        aircraftList.add(new AircrftBean("A321"));
        aircraftList.add(new AircrftBean("B739"));
        aircraftList.add(new AircrftBean("B738MAX"));
        aircraftList.add(new AircrftBean("B757"));
        aircraftList.add(new AircrftBean("B767"));
        aircraftList.add(new AircrftBean("A330"));
        aircraftList.add(new AircrftBean("A350"));
        aircraftList.add(new AircrftBean("B777"));
        aircraftList.add(new AircrftBean("B787"));
        aircraftList.add(new AircrftBean("B747"));
        aircraftList.add(new AircrftBean("A380"));
        // The adapter gets the same entries in the same order, which is what lets onItemClick use
        // the adapter position as an index into aircraftList.
        filterAdapter.getItems().addAll((Collection) aircraftList);
        filterAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                PlanDetailBean.PlanBean planBean = OptionsActivity.this.getPlan();
                // A pick writes only the aircraft name into plan, then closes the popup. The
                // submit request sends it as the aircraft type.
                AircrftBean aircraft = OptionsActivity.this.getAircraftList().get(position);
                planBean.setAirCrftTyp(aircraft.getName());
                EasyPopup popup = OptionsActivity.this.getFilterPopup();
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        // The picker is built here. Time fields tapped before initData runs find pickerView null
        // and show nothing.
        initTimePicker();
        // Change mode relabels the submit button to the exact text that submit requires before it
        // sends anything.
        if (isChangeMode) {
            binding = getBinding();
            if (binding != null) {
                TextView textView = binding.textSecond;
                if (textView != null) {
                    textView.setText("确认修改");
                }
            }
        }

        // seating layout is entered in capitals
        binding = getBinding();
        if (binding != null) {
            // The existing filters are read first and AllCaps is appended with ArraysKt.plus,
            // which returns a new array. setFilters replaces the whole set, so this order keeps
            // the earlier filters.
            EditText editText = binding.editText;
            if (editText != null) {
                PlanEditBinding current = getBinding();
                if (current != null) {
                    EditText currentEdit = current.editText;
                    if (currentEdit != null) {
                        filters = currentEdit.getFilters();
                    }
                }
                // filters stays null only when the second getBinding() read finds no binding or no
                // edit text, and then throwNpe throws.
                if (filters == null) {
                    Intrinsics.throwNpe();
                }
                editText.setFilters(ArraysKt.plus(filters, new InputFilter.AllCaps()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result with no data, is ignored. An empty time extra also
        // leaves the plan untouched.
        if (requestCode == cycleRequestCode && data != null) {
            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                plan.setSailingTime(time);
                updatePerformShift();
            }
        }
    }

    /**
     * Computes the performed shift count from days and sailing period and stores it on plan. It
     * does nothing until both are non-empty, so whichever of the two is set second triggers the
     * count.
     */
    private final void updatePerformShift() {
        if (!TextUtils.isEmpty(plan.getDays()) && !TextUtils.isEmpty(plan.getSailingTime())) {
            int length = plan.getDays().length();
            int weeklyShifts = 3;
            int halfShifts;
            // Days longer than three characters are a weekly count, so "每周5班" strips to 5. Shorter
            // values are keywords: "全排" gives 7, "半排" keeps the starting 3 and adds a second count
            // of 4, and anything else gives 1. A long value that does not strip to an integer
            // makes parseInt throw NumberFormatException.
            if (length > 3) {
                String days = plan.getDays();
                // strip the prefix and suffix to get the weekly count
                weeklyShifts = Integer.parseInt(StringsKt.replace(StringsKt.replace(days, "每周", "", false), "班", "", false));
                halfShifts = 0;
            } else if (!plan.getDays().equals("全排")) {
                if (plan.getDays().equals("半排")) {
                    halfShifts = 4;
                } else {
                    halfShifts = 0;
                    weeklyShifts = 1;
                }
            } else {
                weeklyShifts = 7;
                halfShifts = 0;
            }

            String sailingTime = plan.getSailingTime();
            String performShift;
            // Periods are matched by substring in the order 整年, 冬春, 夏秋, so a value holding more
            // than one takes the first. The multipliers are 52, 22 and 31, and with a second count
            // the result is "a/b". For example, 半排 over 整年 gives "156/208", 每周5班 over 冬春 gives
            // "110", and 全排 over 夏秋 gives "217".
            if (StringsKt.indexOf(sailingTime, "整年", 0, false) > -1) {
                if (halfShifts != 0) {
                    performShift = String.valueOf(weeklyShifts * 52) + "/" + String.valueOf(halfShifts * 52);
                } else {
                    performShift = String.valueOf(weeklyShifts * 52);
                }
            } else {
                String sailingTime2 = plan.getSailingTime();
                if (StringsKt.indexOf(sailingTime2, "冬春", 0, false) > -1) {
                    if (halfShifts != 0) {
                        performShift = String.valueOf(weeklyShifts * 22) + "/" + String.valueOf(halfShifts * 22);
                    } else {
                        performShift = String.valueOf(weeklyShifts * 22);
                    }
                } else {
                    String sailingTime3 = plan.getSailingTime();
                    if (StringsKt.indexOf(sailingTime3, "夏秋", 0, false) > -1) {
                        if (halfShifts != 0) {
                            performShift = String.valueOf(weeklyShifts * 31) + "/" + String.valueOf(halfShifts * 31);
                        } else {
                            performShift = String.valueOf(weeklyShifts * 31);
                        }
                    } else {
                        // a custom period given as "start,end"
                        String sailingTime4 = plan.getSailingTime();
                        // A custom period must hold a comma; without one range.get(1) throws
                        // IndexOutOfBoundsException. A null or empty sailing period never reaches
                        // here.
                        List<String> range = StringsKt.split(sailingTime4, new String[]{","}, false, 0);
                        // For a custom period the count comes from CalcUtils using the start, the
                        // end and the days string. The second count from 半排 is not used on this
                        // branch.
                        performShift = CalcUtils.calcShiftCount(range.get(0), range.get(1), plan.getDays()).toString();
                        com.orhanobut.logger.Logger.d("   看看天数  " + performShift);
                    }
                }
            }
            // Stored as text on plan. The submit request sends it as the performed shift value.
            plan.setPerformShift(performShift);
        }
    }

    /**
     * Copies the airport's name and IATA code into plan and keeps the bean. apt must be non-null,
     * since its getters are called directly.
     */
    public final void setDepartureAirport(AirportBean apt) {
        plan.setDptNm(apt.getAirlnCdName());
        plan.setDpt(apt.getIATA());
        departureAirport = apt;
    }

    /**
     * Fills both the stop name, which submit tests, and the stop code, which goes into plansJson.
     * It keeps the bean for the stop-area check. Setting a stop does not change the route type,
     * which only the route taps do.
     */
    public final void setPstAirport(AirportBean pst) {
        plan.setPstNm(pst.getAirlnCdName());
        plan.setPst(pst.getIATA());
        pstAirport = pst;
    }

    /**
     * Arrival counterpart. Its bean feeds the arrival-area check, which runs whenever the demand's
     * mandatory flag is 1 and its area type is 1, 2 or 3.
     */
    public final void setArrivalAirport(AirportBean arrav) {
        plan.setArrvNm(arrav.getAirlnCdName());
        plan.setArrv(arrav.getIATA());
        arrivalAirport = arrav;
    }
}

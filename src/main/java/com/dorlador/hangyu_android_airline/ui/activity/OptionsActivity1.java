/*
 * Lets the user fill in a flight plan that answers a demand and submit it. The user picks the
 * route type, airports, times, days, season, quote type and aircraft, and each choice is written
 * into a PlanBean. Launch extras supply the demand id, an optional existing plan and an edit flag.
 * The demand id starts an async load of the demand's first plan, and that plan later limits what
 * may be submitted. Eight time fields share one time picker, steered by boolean flags that onClick
 * raises and the picker callback clears. Submit checks the form against the demand, asks for
 * confirmation, then calls the confirm or the update API depending on the submit button's text.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Observer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zyyoona7.popup.EasyPopup;
import com.google.gson.Gson;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsPlans;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosPayListDialog;
import com.dorlador.hangyu_android_airline.util.AirportHelper;
import com.dorlador.hangyu_android_airline.util.CalcUtils;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class OptionsActivity1 extends BaseActivity<PlanDetailBinding> implements View.OnClickListener {
    /**
     * Binding for the pop-up list layout inflated in initData; its RecyclerView shows the aircraft
     * types.
     */
    private FilterListBinding filterBinding;

    /**
     * Pop-up built in initData around filterBinding's root; picking an aircraft dismisses it.
     */
    private EasyPopup pickerPopup;

    /**
     * The three airport beans are set by the set...Airport methods below or looked up from the
     * plan's codes in initView. On submit, stopoverAirport and arrivalAirport supply the province
     * and airport area that the plan's IATA codes alone do not carry.
     */
    private AirportBean departureAirport;

    private AirportBean stopoverAirport;

    private AirportBean arrivalAirport;
    /**
     * First plan of the loaded demand. It stays null until loadDemandDetail succeeds, and while it
     * is null the departure check on submit rejects any non-null departure code.
     */
    private DemandDetailBean.ObjBean.DemandPlansBean demandPlan;
    /**
     * Read from the "ischange" extra; when true, initData relabels the submit view so that submit
     * takes the update path instead of the confirm path.
     */
    private boolean isChange;

    /**
     * Public accessors that the anonymous listeners in this class use to reach its state through
     * OptionsActivity1.this.
     */
    public final PlanDetailBean.PlanBean getPlan() {
        return this.plan;
    }

    public final EasyPopup getPickerPopup() {
        return this.pickerPopup;
    }

    public final ArrayList<AircrftBean> getAircraftList() {
        return this.aircraftList;
    }

    public final IosCycleDialog getCycleDialog() {
        return this.cycleDialog;
    }

    public final TimePickerView getTimePicker() {
        return this.timePicker;
    }

    public final String getDemandId() {
        return this.demandId;
    }

    /**
     * Flag accessors used by the picker callback and by clearPickingFlags; the onClick branches
     * write the fields directly.
     */
    public final void setPickingDepartTime1(boolean p0) {
        this.pickingDepartTime1 = p0;
    }

    public final boolean isPickingDepartTime1() {
        return this.pickingDepartTime1;
    }

    public final void setPickingDepartTime2(boolean p0) {
        this.pickingDepartTime2 = p0;
    }

    public final boolean isPickingDepartTime2() {
        return this.pickingDepartTime2;
    }

    public final void setPickingStopTime1(boolean p0) {
        this.pickingStopTime1 = p0;
    }

    public final boolean isPickingStopTime1() {
        return this.pickingStopTime1;
    }

    public final void setPickingStopTime2(boolean p0) {
        this.pickingStopTime2 = p0;
    }

    public final boolean isPickingStopTime2() {
        return this.pickingStopTime2;
    }

    public final void setPickingBackTime1(boolean p0) {
        this.pickingBackTime1 = p0;
    }

    public final boolean isPickingBackTime1() {
        return this.pickingBackTime1;
    }

    public final void setPickingBackTime2(boolean p0) {
        this.pickingBackTime2 = p0;
    }

    public final boolean isPickingBackTime2() {
        return this.pickingBackTime2;
    }

    public final void setPickingArriveTime1(boolean p0) {
        this.pickingArriveTime1 = p0;
    }

    public final boolean isPickingArriveTime1() {
        return this.pickingArriveTime1;
    }

    public final void setPickingArriveTime2(boolean p0) {
        this.pickingArriveTime2 = p0;
    }

    public final boolean isPickingArriveTime2() {
        return this.pickingArriveTime2;
    }

    /**
     * Form model. initView may replace it with the plan passed in and bind it to the layout; the
     * click handlers and the picker write into it, and submit reads it back into the request.
     */
    private PlanDetailBean.PlanBean plan = new PlanDetailBean.PlanBean();
    /**
     * aircraftList and the adapter's items are filled in the same order in initData, so an adapter
     * position indexes aircraftList directly.
     */
    private ArrayList<AircrftBean> aircraftList = new ArrayList();
    private ItemAdapter aircraftAdapter = new ItemAdapter();
    /**
     * Request code for PlanCycleActivity; onActivityResult handles only results that carry this
     * code.
     */
    private final int planRequestCode = 1222;
    /**
     * The dialogs are created once and reused; each click re-registers the selection listener,
     * which replaces the one set on the previous click.
     */
    private final IosCycleDialog cycleDialog = new IosCycleDialog();
    private final IosPayListDialog payDialog = new IosPayListDialog();
    /**
     * Demand id from the "demandid" extra. It stays empty when none is passed, is sent with the
     * plan, and is forwarded to CapacityInformationActivity on success.
     */
    private String demandId = "";
    private final IosListDialog listDialog = new IosListDialog();
    /**
     * Shared picker for all eight time fields. It is null until initData calls initTimePicker, so
     * each time-field branch checks it before showing it.
     */
    private TimePickerView timePicker;
    // Tell the shared time picker which field the chosen time goes to
    private boolean pickingDepartTime1;
    private boolean pickingDepartTime2;
    private boolean pickingStopTime1;
    private boolean pickingStopTime2;
    private boolean pickingBackTime1;
    private boolean pickingBackTime2;
    private boolean pickingArriveTime1;
    private boolean pickingArriveTime2;

    /**
     * Called from the demand-detail response with the demand's first plan, or with null when the
     * response has no plan list.
     */
    public final void setDemandPlan(DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean) {
        demandPlan = demandPlansBean;
    }

    /**
     * Every registered form click arrives here and each branch matches one view id. The submit
     * branch runs its checks in a fixed order and returns at the first failure with a toast.
     */
    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        CharSequence buttonText = null;
        // Only a route type other than "1" is switched to "3"; unlike the direct-flight branch
        // below, this branch clears no stopover data.
        if (viewId != null && viewId.intValue() == R.id.tv_Stop) {
            if (!(plan.getRouteType().equals("1"))) {
                this.plan.setRouteType("3");
            }
        } else if (viewId != null && viewId.intValue() == R.id.tv_flight) {
            // Switching to route type "0" clears the stopover code and both stopover times, so
            // data from an earlier stopover is not sent with a direct route.
            if (!(plan.getRouteType().equals("0"))) {
                this.plan.setRouteType("0");
                this.plan.setPst("");
                this.plan.setPstTime("");
                this.plan.setPstBackTime("");
            }
        } else if (viewId != null && viewId.intValue() == R.id.ll_dpt) {
            // The three airport rows run the same steps and differ only in the payload emitted
            // under the DESIGNCHOSE2 tag just before the airport list opens.
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNAPT2", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (viewId != null && viewId.intValue() == R.id.ll_pst) {
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNPST2", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (viewId != null && viewId.intValue() == R.id.ll_arrv) {
            com.lorsalix.apollo.core.Apollo.emit("DESIGNCHOSE2", "DESIGNARRV2", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (viewId != null && viewId.intValue() == R.id.ll_time) {
            // The dialog is shown first and the listener attached afterwards; the listener runs
            // only on a later selection.
            this.listDialog.show(getSupportFragmentManager(), "datachioce");
            this.listDialog.setOnListSelectListener((IosListDialog.OnListSelectListener) new IosListDialog.OnListSelectListener() {
                @Override
                public final void onSelected(String s) {
                    // The chosen label is stored, then mapped to the code held in
                    // timeRequirements: "白班" gives "0", "晚班" gives "1", "不限" gives "2". Any other
                    // label keeps the previous code. Only the update request sends this code.
                    OptionsActivity1.this.getPlan().setTimeRequirementsStr(s);
                    String name = OptionsActivity1.this.getPlan().getTimeRequirementsStr();
                    if (name != null) {
                        switch (name) {
                            case "白班":
                                OptionsActivity1.this.getPlan().setTimeRequirements("0");
                                break;
                            case "晚班":
                                OptionsActivity1.this.getPlan().setTimeRequirements("1");
                                break;
                            case "不限":
                                OptionsActivity1.this.getPlan().setTimeRequirements("2");
                                break;
                        }
                    }
                }
            });
        } else if (viewId != null && viewId.intValue() == R.id.ll_chosedays) {
            this.cycleDialog.show(getSupportFragmentManager(), "chosedata");
            // An existing days value is preselected, so reopening the dialog shows the current
            // choice.
            if (!TextUtils.isEmpty(plan.getDays())) {
                this.cycleDialog.setSelectedDays(plan.getDays());
            }
            this.cycleDialog.setOnCycleSelectListener((IosCycleDialog.OnCycleSelectListener) new IosCycleDialog.OnCycleSelectListener() {
                @Override
                public final void onSelected(String s) {
                    // Storing the days and feeding them back to the dialog keeps the two in step;
                    // the flight count is recomputed because it depends on the days.
                    OptionsActivity1.this.getPlan().setDays(s);
                    OptionsActivity1.this.getCycleDialog().setSelectedDays(s);
                    if (!TextUtils.isEmpty(OptionsActivity1.this.getPlan().getDays())) {
                        OptionsActivity1.this.computeSailingTime();
                    }
                }
            });
        } else if (viewId != null && viewId.intValue() == R.id.ll_sailingtime) {
            // The chosen season or date range comes back through onActivityResult under
            // planRequestCode.
            Intent intent = new Intent(getHostActivity(), PlanCycleActivity.class);
            getHostActivity().startActivityForResult(intent, this.planRequestCode);
        } else if (viewId != null && viewId.intValue() == R.id.tv_pay) {
            // The selected quote type string is stored unchanged as the plan's quote type.
            this.payDialog.show(getSupportFragmentManager(), "paytype");
            this.payDialog.setOnPayTypeSelectListener((IosPayListDialog.OnPayTypeSelectListener) new IosPayListDialog.OnPayTypeSelectListener() {
                @Override
                public final void onPayTypeSelected(String s) {
                    OptionsActivity1.this.getPlan().setQuoteType(s);
                }
            });
        } else if (viewId != null && viewId.intValue() == R.id.bt_cancle) {
            finishWithAnim();
        } else if ((viewId != null && viewId.intValue() == R.id.ed_dpttime1)) {
            // Each time field shows the shared picker and raises its own flag, and the picker's
            // callback later writes the chosen time into the matching view: dpttime1/2 go to
            // textFifth/textSixth, psttime1/2 to textNinth/textTenth, pstbacktime1/2 to
            // textEighth/textSeventh, and arrtime1/2 to textThird/textFourth. Raising the flag
            // after show works because the callback runs only once the user confirms.
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingDepartTime1 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_dpttime2)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingDepartTime2 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_psttime1)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingStopTime1 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_psttime2)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingStopTime2 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_pstbacktime1)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingBackTime1 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_pstbacktime2)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingBackTime2 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_arrtime1)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingArriveTime1 = true;
        } else if ((viewId != null && viewId.intValue() == R.id.ed_arrtime2)) {
            TimePickerView picker = this.timePicker;
            if (picker != null) {
                picker.show();
            }
            this.pickingArriveTime2 = true;
        } else if (viewId != null && viewId.intValue() == R.id.bt_sure) {
            // A route with a stop also needs the stopover airport and its times
            if (!Intrinsics.areEqual(plan.getRouteType(), "0")) {
                if (TextUtils.isEmpty(this.plan.getPstNm())) {
                    ToastUtils.show(getHostActivity(), "请选择经停机场后提交");
                    return;
                }
                // The four stopover time views must all have text; the first empty one stops
                // submit with the same toast. A missing binding or view counts as empty.
                TextView textView5;
                PlanDetailBinding binding5 = getBinding();
                if (TextUtils.isEmpty((binding5 == null || (textView5 = binding5.textNinth) == null) ? null : textView5.getText())) {
                    ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                    return;
                }
                TextView textView6;
                PlanDetailBinding binding6 = getBinding();
                if (TextUtils.isEmpty((binding6 == null || (textView6 = binding6.textTenth) == null) ? null : textView6.getText())) {
                    ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                    return;
                }
                TextView textView7;
                PlanDetailBinding binding7 = getBinding();
                if (TextUtils.isEmpty((binding7 == null || (textView7 = binding7.textEighth) == null) ? null : textView7.getText())) {
                    ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                    return;
                }
                TextView textView8;
                PlanDetailBinding binding8 = getBinding();
                if (TextUtils.isEmpty((binding8 == null || (textView8 = binding8.textSeventh) == null) ? null : textView8.getText())) {
                    ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                    return;
                }
            }
            // The departure and arrival times are required for every route type and are checked in
            // the order fifth, sixth, third, fourth.
            TextView textView9;
            PlanDetailBinding binding9 = getBinding();
            if (TextUtils.isEmpty((binding9 == null || (textView9 = binding9.textFifth) == null) ? null : textView9.getText())) {
                ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                return;
            }
            TextView textView10;
            PlanDetailBinding binding10 = getBinding();
            if (TextUtils.isEmpty((binding10 == null || (textView10 = binding10.textSixth) == null) ? null : textView10.getText())) {
                ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                return;
            }
            TextView textView11;
            PlanDetailBinding binding11 = getBinding();
            if (TextUtils.isEmpty((binding11 == null || (textView11 = binding11.textThird) == null) ? null : textView11.getText())) {
                ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                return;
            }
            TextView textView12;
            PlanDetailBinding binding12 = getBinding();
            if (TextUtils.isEmpty((binding12 == null || (textView12 = binding12.textFourth) == null) ? null : textView12.getText())) {
                ToastUtils.show(getHostActivity(), "请检查时间填写完毕后提交");
                return;
            }
            // The texts are read once more into locals; by this point the checks above have
            // ensured that the departure and arrival ones are non-empty.
            TextView textView;
            PlanDetailBinding binding = getBinding();
            CharSequence third = (binding == null || (textView = binding.textThird) == null) ? null : textView.getText();
            CharSequence fourth = (binding == null || (textView = binding.textFourth) == null) ? null : textView.getText();
            CharSequence fifth = (binding == null || (textView = binding.textFifth) == null) ? null : textView.getText();
            CharSequence sixth = (binding == null || (textView = binding.textSixth) == null) ? null : textView.getText();
            CharSequence seventh = (binding == null || (textView = binding.textSeventh) == null) ? null : textView.getText();
            CharSequence eighth = (binding == null || (textView = binding.textEighth) == null) ? null : textView.getText();
            CharSequence ninth = (binding == null || (textView = binding.textNinth) == null) ? null : textView.getText();
            CharSequence tenth = (binding == null || (textView = binding.textTenth) == null) ? null : textView.getText();
            // Times are sent as comma-joined pairs: textFifth "08:00" and textSixth "09:30" give
            // dptTime "08:00,09:30". The arrival, stopover and return pairs put the field numbered
            // 2 first, so arrvTime is fourth then third and pstTime is tenth then ninth.
            this.plan.setDptTime(String.valueOf(fifth) + "," + String.valueOf(sixth));
            this.plan.setArrvTime(String.valueOf(fourth) + "," + String.valueOf(third));
            // A stopover pair is set only when both halves are non-empty strings; otherwise the
            // field is sent as null.
            if (!TextUtils.isEmpty(String.valueOf(tenth)) && !TextUtils.isEmpty(String.valueOf(ninth))) {
                this.plan.setPstTime(String.valueOf(tenth) + "," + String.valueOf(ninth));
            } else {
                this.plan.setPstTime((String) null);
            }
            if (!TextUtils.isEmpty(String.valueOf(seventh)) && !TextUtils.isEmpty(String.valueOf(eighth))) {
                this.plan.setPstBackTime(String.valueOf(seventh) + "," + String.valueOf(eighth));
            } else {
                this.plan.setPstBackTime((String) null);
            }
            if (TextUtils.isEmpty(this.plan.getPstTime())) {
                this.plan.setPstTime((String) null);
            }
            if (TextUtils.isEmpty(this.plan.getPstBackTime())) {
                this.plan.setPstBackTime((String) null);
            }
            // One ResponsPlans entry is serialized by Gson into a one-element JSON array. It
            // captures the plan's ids, airports, quote type and price as they stand now, and it is
            // declared final so that the confirmation listeners can send it.
            ArrayList responses = new ArrayList();
            responses.add(new ResponsPlans(String.valueOf(this.plan.getId()), String.valueOf(this.plan.getResponseId()),
                    this.plan.getDpt(), this.plan.getPst(), this.plan.getArrv(), this.plan.getQuoteType(), this.plan.getQuotedPrice()));
            final String responsData = new Gson().toJson(responses);
            // The price is compared as text, so only an empty value or exactly "0" is rejected
            // here.
            if (TextUtils.isEmpty(this.plan.getQuotedPrice()) || Intrinsics.areEqual(this.plan.getQuotedPrice(), "0")) {
                ToastUtils.show(getHostActivity(), "报价不能为空或0");
                return;
            }
            // The plan must start at the demand's departure code. This relies on the demand detail
            // having loaded, because a null demandPlan compares as null.
            if (!Intrinsics.areEqual(this.plan.getDpt(), this.demandPlan != null ? this.demandPlan.getDpt() : null)) {
                ToastUtils.show(getHostActivity(), "始发机场必须为需求始发点");
                return;
            }
            // At least one of the departure, stopover or arrival codes must equal the plan's
            // responseAirport. For example, a plan whose stopover matches passes even when its
            // departure and arrival do not.
            if (!Intrinsics.areEqual(this.plan.getDpt(), this.plan.getResponseAirport())
                    && !Intrinsics.areEqual(this.plan.getPst(), this.plan.getResponseAirport())
                    && !Intrinsics.areEqual(this.plan.getArrv(), this.plan.getResponseAirport())) {
                ToastUtils.show(getHostActivity(), "必须包含机场本场");
                return;
            }
            // The stopover check applies only when both flags on the demand plan are 1, the
            // arrival check whenever the arrival flag is 1.
            if (this.demandPlan != null && this.demandPlan.getMandatoryDesignation() == 1) {
                DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean = this.demandPlan;
                if (demandPlansBean != null && demandPlansBean.getPstMandatoryDesignation() == 1) {
                    DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean2 = this.demandPlan;
                    // pstAreaType picks the field compared with the demand's stopover: "1" uses
                    // the IATA code, "2" the province, "3" the airport area. Any other value skips
                    // the stopover check.
                    String pstAreaType = demandPlansBean2 != null ? demandPlansBean2.getPstAreaType() : null;
                    boolean pstMismatch = false;
                    if (Intrinsics.areEqual(pstAreaType, "1")) {
                        // When stopoverAirport is null the compared value is null, which matches
                        // only a null stopover on the demand.
                        AirportBean airportBean = this.stopoverAirport;
                        String code = airportBean != null ? airportBean.getIATA() : null;
                        DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean3 = this.demandPlan;
                        if (!Intrinsics.areEqual(code, demandPlansBean3 != null ? demandPlansBean3.getPst() : null)) {
                            pstMismatch = true;
                        }
                    } else {
                        DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean4 = this.demandPlan;
                        String pstAreaType2 = demandPlansBean4 != null ? demandPlansBean4.getPstAreaType() : null;
                        if (Intrinsics.areEqual(pstAreaType2, "2")) {
                            AirportBean airportBean2 = this.stopoverAirport;
                            String iataCode = airportBean2 != null ? airportBean2.getProvince() : null;
                            DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean5 = this.demandPlan;
                            if (!Intrinsics.areEqual(iataCode, demandPlansBean5 != null ? demandPlansBean5.getPst() : null)) {
                                pstMismatch = true;
                            }
                        } else {
                            DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean6 = this.demandPlan;
                            String pstAreaType3 = demandPlansBean6 != null ? demandPlansBean6.getPstAreaType() : null;
                            if (Intrinsics.areEqual(pstAreaType3, "3")) {
                                AirportBean airportBean3 = this.stopoverAirport;
                                String icaoCode = airportBean3 != null ? airportBean3.getAirportArea() : null;
                                DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean7 = this.demandPlan;
                                if (!Intrinsics.areEqual(icaoCode, demandPlansBean7 != null ? demandPlansBean7.getPst() : null)) {
                                    pstMismatch = true;
                                }
                            }
                        }
                    }
                    // A failed stopover check ends submit before the arrival check runs.
                    if (pstMismatch) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
                }
                    DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean8 = this.demandPlan;
                    // areaType chooses which arrival-bean field is compared with the demand's
                    // arrv: "1" the IATA code, "2" the province, "3" the airport area. Other
                    // values pass. For example, with type "2", an arrival airport whose province
                    // differs from the demand's arrv fails.
                    String areaType = demandPlansBean8 != null ? demandPlansBean8.getAreaType() : null;
                    boolean arrvMismatch = false;
                    if (Intrinsics.areEqual(areaType, "1")) {
                        AirportBean airportBean4 = this.arrivalAirport;
                        String code2 = airportBean4 != null ? airportBean4.getIATA() : null;
                        DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean9 = this.demandPlan;
                        if (!Intrinsics.areEqual(code2, demandPlansBean9 != null ? demandPlansBean9.getArrv() : null)) {
                            arrvMismatch = true;
                        }
                    } else {
                        DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean10 = this.demandPlan;
                        String areaType2 = demandPlansBean10 != null ? demandPlansBean10.getAreaType() : null;
                        if (Intrinsics.areEqual(areaType2, "2")) {
                            AirportBean airportBean5 = this.arrivalAirport;
                            String iataCode2 = airportBean5 != null ? airportBean5.getProvince() : null;
                            DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean11 = this.demandPlan;
                            if (!Intrinsics.areEqual(iataCode2, demandPlansBean11 != null ? demandPlansBean11.getArrv() : null)) {
                                arrvMismatch = true;
                            }
                        } else {
                            DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean12 = this.demandPlan;
                            String areaType3 = demandPlansBean12 != null ? demandPlansBean12.getAreaType() : null;
                            if (Intrinsics.areEqual(areaType3, "3")) {
                                AirportBean airportBean6 = this.arrivalAirport;
                                String icaoCode2 = airportBean6 != null ? airportBean6.getAirportArea() : null;
                                DemandDetailBean.ObjBean.DemandPlansBean demandPlansBean13 = this.demandPlan;
                                if (!Intrinsics.areEqual(icaoCode2, demandPlansBean13 != null ? demandPlansBean13.getArrv() : null)) {
                                    arrvMismatch = true;
                                }
                            }
                        }
                    }
                    if (arrvMismatch) {
                        ToastUtils.show(getHostActivity(), "请提交符合该航司要求的方案！");
                        return;
                    }
            }
            // The text of textSecond picks the action. A label other than the two handled below
            // ends the click with nothing sent, even after all the checks have passed.
            PlanDetailBinding binding13 = getBinding();
            if (binding13 != null) {
                TextView textView13 = binding13.textSecond;
                if (textView13 != null) {
                    buttonText = textView13.getText();
                }
            }
            if (Intrinsics.areEqual(buttonText, "确认选择")) {
                // Cancelling only closes the dialog, while confirming closes it and sends the
                // request, so nothing reaches the server until the user agrees.
                final IosMakesureDialog iosMakesureDialog = new IosMakesureDialog("选定后将不可选择其他方案,请确认无误", "确认");
                iosMakesureDialog.show(getSupportFragmentManager(), "iosmake");
                iosMakesureDialog.setCancelListener(new DismissClickListener(iosMakesureDialog));
                iosMakesureDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        iosMakesureDialog.dismiss();
                        // The arguments are positional and must follow the order of the AirlineApi
                        // method. The token is read from SpUtils and two arguments are passed as
                        // empty strings. On success the server's message is shown and
                        // CapacityInformationActivity opens for the same demand id; this onFailure
                        // adds nothing.
                        ApiClient.getAirlineApi().confirmPlanForApp(SpUtils.getInstance().getString("userToken"),
                                OptionsActivity1.this.getPlan().getAirCrftTyp(),
                                OptionsActivity1.this.getPlan().getArrvTime(),
                                OptionsActivity1.this.getPlan().getContact(),
                                OptionsActivity1.this.getPlan().getDays(), "",
                                OptionsActivity1.this.getDemandId(),
                                OptionsActivity1.this.getPlan().getDptTime(),
                                String.valueOf(OptionsActivity1.this.getPlan().getResponseEmployeeId()),
                                String.valueOf(OptionsActivity1.this.getPlan().getResponseId()),
                                OptionsActivity1.this.getPlan().getIHome(),
                                OptionsActivity1.this.getPlan().getPerformShift(),
                                OptionsActivity1.this.getPlan().getPeriodValidity(),
                                OptionsActivity1.this.getPlan().getPstTime(),
                                OptionsActivity1.this.getPlan().getPstBackTime(),
                                OptionsActivity1.this.getPlan().getRemark(), responsData,
                                OptionsActivity1.this.getPlan().getSailingTime(), "",
                                OptionsActivity1.this.getPlan().getSeating())
                                .compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer())
                                .subscribeWith((Observer) new BaseObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        ToastUtils.show(OptionsActivity1.this.getHostActivity(), s);
                                        Intent intent = new Intent(OptionsActivity1.this.getHostActivity(), CapacityInformationActivity.class);
                                        intent.putExtra("demandid", OptionsActivity1.this.getDemandId());
                                        OptionsActivity1.this.startIntentWithAnim(OptionsActivity1.this.getHostActivity(), intent);
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                                    }
                                });
                    }
                });
            } else if (Intrinsics.areEqual(buttonText, "确认修改")) {
                // Edit mode follows the same confirm-then-send steps but calls
                // updateConfirmPlanForApp, which also takes timeRequirements as its last argument.
                final IosMakesureDialog iosMakesureDialog2 = new IosMakesureDialog("确认修改此方案？", "确认");
                iosMakesureDialog2.show(getSupportFragmentManager(), "iosmake");
                iosMakesureDialog2.setCancelListener(new DismissClickListener(iosMakesureDialog2));
                iosMakesureDialog2.setSureListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        iosMakesureDialog2.dismiss();
                        ApiClient.getAirlineApi().updateConfirmPlanForApp(SpUtils.getInstance().getString("userToken"),
                                OptionsActivity1.this.getPlan().getAirCrftTyp(),
                                OptionsActivity1.this.getPlan().getArrvTime(),
                                OptionsActivity1.this.getPlan().getContact(),
                                OptionsActivity1.this.getPlan().getDays(), "",
                                OptionsActivity1.this.getDemandId(),
                                OptionsActivity1.this.getPlan().getDptTime(),
                                String.valueOf(OptionsActivity1.this.getPlan().getResponseEmployeeId()),
                                String.valueOf(OptionsActivity1.this.getPlan().getResponseId()),
                                OptionsActivity1.this.getPlan().getIHome(),
                                OptionsActivity1.this.getPlan().getPerformShift(),
                                OptionsActivity1.this.getPlan().getPeriodValidity(),
                                OptionsActivity1.this.getPlan().getPstTime(),
                                OptionsActivity1.this.getPlan().getPstBackTime(),
                                OptionsActivity1.this.getPlan().getRemark(), responsData,
                                OptionsActivity1.this.getPlan().getSailingTime(), "",
                                OptionsActivity1.this.getPlan().getSeating(),
                                OptionsActivity1.this.getPlan().getTimeRequirements())
                                .compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer())
                                .subscribeWith((Observer) new BaseObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        ToastUtils.show(OptionsActivity1.this.getHostActivity(), s);
                                        Intent intent = new Intent(OptionsActivity1.this.getHostActivity(), CapacityInformationActivity.class);
                                        intent.putExtra("demandid", OptionsActivity1.this.getDemandId());
                                        OptionsActivity1.this.startIntentWithAnim(OptionsActivity1.this.getHostActivity(), intent);
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * Builds the shared picker once. The boolean array enables positions four and five of year,
     * month, day, hour, minute and second, so only the hour and minute wheels show. The wheels
     * loop, and the custom layout's own buttons confirm or cancel.
     */
    private final void initTimePicker() {
        this.timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (com.bigkoo.pickerview.listener.OnTimeSelectListener) new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                // Times are written in 24-hour "HH:mm" form, so 2:05 pm becomes "14:05".
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                // Every raised flag receives the time. The flags are therefore cleared after each
                // pick, or the next pick would also overwrite an earlier field.
                if (OptionsActivity1.this.isPickingDepartTime1()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textFifth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                    com.orhanobut.logger.Logger.d(" 进来设置了吗");
                }
                if (OptionsActivity1.this.isPickingDepartTime2()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textSixth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingStopTime1()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textNinth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingStopTime2()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textTenth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingBackTime1()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textEighth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingBackTime2()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textSeventh;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingArriveTime1()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textThird;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                if (OptionsActivity1.this.isPickingArriveTime2()) {
                    PlanDetailBinding binding = OptionsActivity1.this.getBinding();
                    if (binding != null) {
                        TextView textView = binding.textFourth;
                        if (textView != null) {
                            textView.setText(format.format(date));
                        }
                    }
                }
                OptionsActivity1.this.clearPickingFlags();
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, (com.bigkoo.pickerview.listener.CustomListener) new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public final void customLayout(View view) {
                // The custom layout supplies the buttons. Confirm calls returnData, which passes
                // the wheel's current time to the select listener above, and then closes the
                // picker.
                TextView surebtn = (TextView) view.findViewById(R.id.bt_finish_picker);
                TextView cancelbtn = (TextView) view.findViewById(R.id.bt_cancel_picker);
                surebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View button) {
                        TimePickerView picker = OptionsActivity1.this.getTimePicker();
                        if (picker != null) {
                            picker.returnData();
                        }
                        TimePickerView picker2 = OptionsActivity1.this.getTimePicker();
                        if (picker2 != null) {
                            picker2.dismiss();
                        }
                    }
                });
                // Cancel drops the flags without writing anything, so the next pick starts with no
                // target but its own.
                cancelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View button) {
                        OptionsActivity1.this.clearPickingFlags();
                        TimePickerView picker = OptionsActivity1.this.getTimePicker();
                        if (picker != null) {
                            picker.dismiss();
                        }
                    }
                });
            }
        }).setContentTextSize(18).setLineSpacingMultiplier(2.5f).setType(new boolean[]{false, false, false, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒").setDividerColor(getResources().getColor(R.color.pick_line_color)).isCyclic(true).build();
    }

    /**
     * Resets all eight target flags; it runs after each delivered time and on cancel.
     */
    private void clearPickingFlags() {
        this.setPickingDepartTime1(false);
        this.setPickingDepartTime2(false);
        this.setPickingStopTime1(false);
        this.setPickingStopTime2(false);
        this.setPickingBackTime1(false);
        this.setPickingBackTime2(false);
        this.setPickingArriveTime1(false);
        this.setPickingArriveTime2(false);
    }

    @Override
    protected void initView() {
        // Launch extras are "demandid" (a string), "ischange" (a boolean, default false) and
        // "plan" (a parcelable PlanDetailBean).
        String demand = getIntent().getStringExtra("demandid");
        this.isChange = getIntent().getBooleanExtra("ischange", false);
        // The demand is fetched only when an id is present; without one, demandPlan stays null.
        if (!TextUtils.isEmpty(demand)) {
            this.demandId = demand;
            com.orhanobut.logger.Logger.d("  看看穿过来的 需求id" + this.demandId);
            loadDemandDetail(this.demandId);
        }
        // With an existing plan the form is prefilled. The model is replaced and bound, its days
        // are preselected in the cycle dialog, and airport beans are looked up from the stored
        // codes so the province and area checks have data. Without one, the blank PlanBean created
        // with the field is used.
        PlanDetailBean plans = (PlanDetailBean) getIntent().getParcelableExtra("plan");
        if (plans != null) {
            PlanDetailBean.PlanBean planBean = plans.getPlan();
            this.plan = planBean;
            PlanDetailBinding binding = getBinding();
            if (binding != null) {
                binding.setPlan(this.plan);
            }
            IosCycleDialog iosCycleDialog = this.cycleDialog;
            PlanDetailBean.PlanBean planBean2 = plans.getPlan();
            iosCycleDialog.setSelectedDays(planBean2.getDays());
            this.departureAirport = AirportHelper.INSTANCE.findAirport(this.plan.getDpt());
            this.arrivalAirport = AirportHelper.INSTANCE.findAirport(this.plan.getArrv());
            // The stopover bean is looked up only when the plan has a stopover code; otherwise it
            // stays null.
            if (!TextUtils.isEmpty(this.plan.getPst())) {
                this.stopoverAirport = AirportHelper.INSTANCE.findAirport(this.plan.getPst());
            }
        }
    }

    /**
     * Fetches the demand using the stored user id and token. The id must parse as a decimal int,
     * since Integer.parseInt throws NumberFormatException otherwise.
     */
    private final void loadDemandDetail(String id) {
        AirlineApi airlineApi = ApiClient.getAirlineApi();
        String userId = SpUtils.getInstance().getString("userid");
        String userToken = SpUtils.getInstance().getString("userToken");
        Integer demandNumber = id != null ? Integer.valueOf(Integer.parseInt(id)) : null;
        airlineApi.viewDemandDetails(userId, userToken, demandNumber.intValue()).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer())
                .subscribeWith((Observer) new BaseObserver<DemandDetailBean>() {
                    @Override
                    public void onSuccess(DemandDetailBean bean) {
                        DemandDetailBean.ObjBean obj;
                        List<DemandDetailBean.ObjBean.DemandPlansBean> demandPlans;
                        DemandDetailBean.ObjBean.DemandPlansBean firstPlan;
                        // Only the first demand plan is kept, and the list is expected to hold at
                        // least one. A response without obj or demandPlans sets demandPlan to
                        // null.
                        if (bean != null && (obj = bean.getObj()) != null && (demandPlans = obj.getDemandPlans()) != null) {
                            firstPlan = demandPlans.get(0);
                        } else {
                            firstPlan = null;
                        }
                        OptionsActivity1.this.setDemandPlan(firstPlan);
                    }

                    // On failure demandPlan is left unchanged.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    @Override
    protected void initData() {
        TextView textView;
        LinearLayout linearLayout;
        TextView textView2;
        // Registers this activity as the click handler for the form's rows, buttons and eight time
        // views, and onClick dispatches on the view id. A missing binding or view is skipped.
        PlanDetailBinding binding = getBinding();
        if (!(binding == null || (textView2 = binding.textEleventh) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding2 = getBinding();
        if (!(binding2 == null || (textView = binding2.textThirteenth) == null)) {
            textView.setOnClickListener(this);
        }
        PlanDetailBinding binding3 = getBinding();
        if (!(binding3 == null || (linearLayout = binding3.layoutThird) == null)) {
            linearLayout.setOnClickListener(this);
        }
        PlanDetailBinding binding4 = getBinding();
        if (!(binding4 == null || (linearLayout = binding4.layoutFourth) == null)) {
            linearLayout.setOnClickListener(this);
        }
        PlanDetailBinding binding5 = getBinding();
        if (!(binding5 == null || (linearLayout = binding5.layoutFirst) == null)) {
            linearLayout.setOnClickListener(this);
        }
        PlanDetailBinding binding6 = getBinding();
        if (!(binding6 == null || (linearLayout = binding6.layoutSecond) == null)) {
            linearLayout.setOnClickListener(this);
        }
        PlanDetailBinding binding7 = getBinding();
        if (!(binding7 == null || (textView2 = binding7.textTwelfth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding8 = getBinding();
        if (!(binding8 == null || (textView2 = binding8.textFirst) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding9 = getBinding();
        if (!(binding9 == null || (textView2 = binding9.textSecond) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding10 = getBinding();
        if (!(binding10 == null || (linearLayout = binding10.layoutFifth) == null)) {
            linearLayout.setOnClickListener(this);
        }
        PlanDetailBinding binding11 = getBinding();
        if (!(binding11 == null || (textView2 = binding11.textFifth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding12 = getBinding();
        if (!(binding12 == null || (textView2 = binding12.textSixth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding13 = getBinding();
        if (!(binding13 == null || (textView2 = binding13.textNinth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding14 = getBinding();
        if (!(binding14 == null || (textView2 = binding14.textTenth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding15 = getBinding();
        if (!(binding15 == null || (textView2 = binding15.textEighth) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding16 = getBinding();
        if (!(binding16 == null || (textView2 = binding16.textSeventh) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding17 = getBinding();
        if (!(binding17 == null || (textView2 = binding17.textThird) == null)) {
            textView2.setOnClickListener(this);
        }
        PlanDetailBinding binding18 = getBinding();
        if (!(binding18 == null || (textView2 = binding18.textFourth) == null)) {
            textView2.setOnClickListener(this);
        }
        // The aircraft pop-up is full width (-1 is MATCH_PARENT) and 500 pixels high. It dims the
        // screen behind it to half and has focus and outside touches enabled.
        FilterListBinding filterListBinding = (FilterListBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_recycler_filter, null, false);
        this.filterBinding = filterListBinding;
        this.pickerPopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(filterListBinding != null ? filterListBinding.getRoot() : null).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setWidth(-1)).setHeight(500)).apply();
        FilterListBinding filterListBinding2 = this.filterBinding;
        if (filterListBinding2 != null) {
            RecyclerView recyclerView = filterListBinding2.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }
        FilterListBinding filterListBinding3 = this.filterBinding;
        if (filterListBinding3 != null) {
            RecyclerView recyclerView2 = filterListBinding3.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.aircraftAdapter);
            }
        }
        // Twenty-one fixed aircraft types, added in display order.
        this.aircraftList.add(new AircrftBean("ARJ21"));
        this.aircraftList.add(new AircrftBean("MA60"));
        this.aircraftList.add(new AircrftBean("E190"));
        this.aircraftList.add(new AircrftBean("E195"));
        this.aircraftList.add(new AircrftBean("CRJ900"));
        this.aircraftList.add(new AircrftBean("A319"));
        this.aircraftList.add(new AircrftBean("B737"));
        this.aircraftList.add(new AircrftBean("A320"));
        this.aircraftList.add(new AircrftBean("A320Neo"));
        this.aircraftList.add(new AircrftBean("B738"));
        this.aircraftList.add(new AircrftBean("A321"));
        this.aircraftList.add(new AircrftBean("B739"));
        this.aircraftList.add(new AircrftBean("B738MAX"));
        this.aircraftList.add(new AircrftBean("B757"));
        this.aircraftList.add(new AircrftBean("B767"));
        this.aircraftList.add(new AircrftBean("A330"));
        this.aircraftList.add(new AircrftBean("A350"));
        this.aircraftList.add(new AircrftBean("B777"));
        this.aircraftList.add(new AircrftBean("B787"));
        this.aircraftList.add(new AircrftBean("B747"));
        this.aircraftList.add(new AircrftBean("A380"));
        // The adapter receives the same entries in the same order as aircraftList.
        this.aircraftAdapter.getItems().addAll((Collection) this.aircraftList);
        this.aircraftAdapter.setOnItemClickListener((ItemAdapter.OnItemClickListener) new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                PlanDetailBean.PlanBean bean = OptionsActivity1.this.getPlan();
                // The tapped position indexes aircraftList, which matches the adapter order; the
                // chosen name becomes the plan's aircraft type and the pop-up closes.
                AircrftBean aircraft = OptionsActivity1.this.getAircraftList().get(position);
                bean.setAirCrftTyp(aircraft.getName());
                EasyPopup popup = OptionsActivity1.this.getPickerPopup();
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        // The picker must exist before any time field is clicked; until then, such a click only
        // raises a flag.
        initTimePicker();
        // In edit mode the submit view reads "确认修改", which sends submit down the update request.
        if (this.isChange) {
            TextView textView3;
            PlanDetailBinding binding19 = getBinding();
            if (!(binding19 == null || (textView3 = binding19.textSecond) == null)) {
                textView3.setText("确认修改");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_options1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for planRequestCode that carry data are used, and an empty "time" extra
        // leaves the sailing time unchanged.
        if (requestCode == this.planRequestCode && data != null) {
            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                this.plan.setSailingTime(time);
                // The flight count is recomputed because it depends on the season as well as the
                // days.
                computeSailingTime();
            }
        }
    }

    // Flights per week times the weeks of the chosen season; "半排" gives two counts, days/altDays
    private final void computeSailingTime() {
        int days;
        int altDays;
        String result;
        // With no days chosen, no count is computed and performShift keeps its old value.
        if (!TextUtils.isEmpty(this.plan.getDays())) {
            // Day texts longer than three characters are weekly counts: removing the two marker
            // strings leaves the number, so "每周5班" becomes 5. The text must reduce to an integer,
            // or parseInt throws.
            if (this.plan.getDays().length() > 3) {
                String dayText = this.plan.getDays();
                days = Integer.parseInt(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(dayText, "每周", "", false), "班", "", false));
                altDays = 0;
            } else if (this.plan.getDays().equals("全排")) {
                altDays = 0;
                days = 7;
            } else if (this.plan.getDays().equals("半排")) {
                altDays = 4;
                days = 3;
            } else {
                altDays = 0;
                days = 1;
            }
            String sailingTime = this.plan.getSailingTime();
            // A season found in sailingTime multiplies by a fixed number of weeks: "整年" by 52,
            // "冬春" by 22, "夏秋" by 31. For example, "半排" in "冬春" gives "66/88", and "每周5班" over
            // "整年" gives "260".
            if (kotlin.text.StringsKt.indexOf(sailingTime, "整年", 0, false) > -1) {
                if (altDays != 0) {
                    result = String.valueOf(days * 52) + "/" + String.valueOf(altDays * 52);
                } else {
                    result = String.valueOf(days * 52);
                }
            } else if (kotlin.text.StringsKt.indexOf(this.plan.getSailingTime(), "冬春", 0, false) > -1) {
                if (altDays != 0) {
                    result = String.valueOf(days * 22) + "/" + String.valueOf(altDays * 22);
                } else {
                    result = String.valueOf(days * 22);
                }
            } else if (kotlin.text.StringsKt.indexOf(this.plan.getSailingTime(), "夏秋", 0, false) > -1) {
                if (altDays != 0) {
                    result = String.valueOf(days * 31) + "/" + String.valueOf(altDays * 31);
                } else {
                    result = String.valueOf(days * 31);
                }
            } else {
                // Otherwise sailingTime is taken as a "start,end" pair, and CalcUtils counts the
                // flights between the two for the days text. The string needs at least one comma,
                // or get(1) fails.
                String range = this.plan.getSailingTime();
                List sailingDate = kotlin.text.StringsKt.split(range, new String[]{","}, false, 0);
                result = CalcUtils.calcShiftCount((String) sailingDate.get(0), (String) sailingDate.get(1), this.plan.getDays()).toString();
            }
            // The count is stored as text in performShift, which both submit requests send.
            this.plan.setPerformShift(result.toString());
        }
    }

    /**
     * Each airport setter copies the display name and IATA code into the plan and keeps the bean
     * beside them; the stopover and arrival beans feed the province and area checks on submit.
     */
    public final void setDepartureAirport(AirportBean apt) {
        this.plan.setDptNm(apt.getAirlnCdName());
        this.plan.setDpt(apt.getIATA());
        this.departureAirport = apt;
    }

    public final void setStopoverAirport(AirportBean pst) {
        // The name set here is the one that submit requires for any route type other than "0".
        this.plan.setPstNm(pst.getAirlnCdName());
        this.plan.setPst(pst.getIATA());
        this.stopoverAirport = pst;
    }

    public final void setArrivalAirport(AirportBean arrav) {
        this.plan.setArrvNm(arrav.getAirlnCdName());
        this.plan.setArrv(arrav.getIATA());
        this.arrivalAirport = arrav;
    }
}

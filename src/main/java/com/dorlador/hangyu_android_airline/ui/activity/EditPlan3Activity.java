/*
 * Edits and sends a plan response for one demand: quote, weekly days, sailing period, shift count
 * and validity date. initView reads the EditPlan2Event passed in and starts loadDemandDetail. That
 * call fills the view model, then chains into loadDraft, whose values overwrite the demand's.
 * onClick routes taps to a quote screen, a cycle dialog, a period screen and a date picker; their
 * results come back through onActivityResult or callbacks, and calculateSailingDays recomputes the
 * shift count when days or period change. Save and submit serialize a one-entry route list with
 * Gson and post it along with the view model and event fields.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.AirlineApi;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.EditPlan3Binding;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DraftBean;
import com.dorlador.hangyu_android_airline.model.databean.EditPlan1Bean;
import com.dorlador.hangyu_android_airline.model.databean.PustEdiyBean;
import com.dorlador.hangyu_android_airline.model.event.EditPlan2Event;
import com.dorlador.hangyu_android_airline.model.event.PriceEvent;
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan3Vm;
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.util.CalcUtils;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is the click listener for every view it registers. Screen state lives in viewModel,
 * which initView binds to the layout, and in planEvent. The periodValidity field is kept apart
 * because it only caps the date picker.
 */
public final  class EditPlan3Activity extends BaseActivity<EditPlan3Binding> implements View.OnClickListener {
    /**
     * Comes from the "edit2" intent extra; when null, no detail or draft is loaded. loadDraft
     * writes planid and responseId into it, and save and submit read the route bean, demand id and
     * plan ids from it.
     */
    private EditPlan2Event planEvent;
    private boolean reedit;
    /**
     * Null until the ll_plan_time branch builds it; the ll_periodval branch only shows a picker
     * that already exists.
     */
    private TimePickerView timePicker;
    private EditPlan3Vm viewModel = new EditPlan3Vm();
    /**
     * One dialog instance is reused for every open, so setSelectedDays keeps its selection in step
     * with the view model's days.
     */
    private  final IosCycleDialog cycleDialog = new IosCycleDialog();
    /**
     * Request code for PlanCycleActivity. The quote screen uses the literal 2121, and
     * onActivityResult tells the two results apart by these codes.
     */
    private final int planCycleRequestCode = 1112;
    /**
     * Validity text that initTimePicker splits on '-' to set the last selectable date. It is set
     * from the demand detail and the draft, never by the picker itself, which writes to the view
     * model instead.
     */
    private String periodValidity = "";

    /**
     * Accessors like this one let the anonymous callbacks below reach activity state.
     */
    public final EditPlan3Vm getViewModel() {
        return this.viewModel;
    }

    public final IosCycleDialog getCycleDialog() {
        return this.cycleDialog;
    }

    public final TimePickerView getTimePicker() {
        return this.timePicker;
    }

    public final EditPlan2Event getPlanEvent() {
        return this.planEvent;
    }

    public final void setPeriodValidity(String var1) {
        this.periodValidity = var1;
    }

    @Override
    protected void initView() {
        // Binds viewModel to the layout. Every later update, from stored prefs, network loads or
        // dialog results, goes through this same instance.
        EditPlan3Binding viewbinding = this.getBinding();
        if (viewbinding != null) {
            viewbinding.setViewModel(this.viewModel);
        }

        // Contact and phone start from the values stored under these SpUtils keys.
        this.viewModel.setContact(SpUtils.getDefault().getString("User_contat"));
        this.viewModel.setPhone(SpUtils.getDefault().getString("User_Phone"));
        this.planEvent = (EditPlan2Event) this.getIntent().getParcelableExtra("edit2");
        this.reedit = this.getIntent().getBooleanExtra("reedit", false);
        Logger.d("  看看为啥这里没有给  数据吗 " + this.planEvent);
        if (this.planEvent != null) {
            // When the event's isChehui flag is true, both buttons are relabelled and the flag is
            // copied into the view model. Otherwise the labels stay as the layout defines them.
            Boolean it = this.planEvent != null ? this.planEvent.isChehui() : null;
            if (it) {
                viewbinding = this.getBinding();
                if (viewbinding != null) {
                    TextView saveDraft = viewbinding.btSaveDraft;
                    if (saveDraft != null) {
                        saveDraft.setText("保存草稿");
                    }
                }

                viewbinding = this.getBinding();
                if (viewbinding != null) {
                    TextView submitPlan = viewbinding.btSubmitPlan;
                    if (submitPlan != null) {
                        submitPlan.setText("提交方案");
                    }
                }

                Boolean it1 = this.planEvent != null ? this.planEvent.isChehui() : null;
                this.viewModel.setChehui(it1);
            }

            // Once an event exists its demand id is required: a null id throws here before any
            // request. The id must also be numeric text, because loadDemandDetail passes it
            // through Integer.parseInt.
            String demandid = this.planEvent != null ? this.planEvent.getDemandid() : null;
            if (demandid == null) {
                throw new NullPointerException();
            }
            // Starts the load chain: loadDemandDetail first, then loadDraft from its success
            // callback.
            this.loadDemandDetail(demandid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the saved draft for the demand using the stored token and fills quote, days, period,
     * validity and shift from it. It is only called from loadDemandDetail's success, so its values
     * replace the demand's. It also sets planid and responseId on planEvent, which save and submit
     * later send. A failure is ignored, which leaves the demand values in place.
     */
    private final void loadDraft(String demandid) {
        ApiClient.getAirlineApi().accessToDraftIntentInformation(demandid, SpUtils.getDefault().getString("userToken")).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                handleDraft((DraftBean) t);
            }

            protected void handleDraft(DraftBean t) {
                DraftBean.ObjBean obj;
                List<DraftBean.ObjBean.ResponsePlansBean> plans;
                DraftBean.ObjBean.ResponsePlansBean plan;
                // Only the first response plan in the draft is read. A null bean, obj or plan list
                // leaves the view model untouched.
                if (t != null && (obj = t.getObj()) != null && (plans = obj.getResponsePlans()) != null) {
                    plan = plans.get(0);
                } else {
                    plan = null;
                }

                if (plan != null) {
                    EditPlan3Vm viewModel = EditPlan3Activity.this.getViewModel();
                    viewModel.setBaojiatype(plan.getQuoteType());
                    String quoteType = plan.getQuoteType();
                    if (quoteType != null) {
                        // The quote label follows the same rules as onActivityResult. "0" shows
                        // 待议, "1" formats the price with 万/班, and "2" formats it with 万/小时. An
                        // empty price falls back to the bare type name and clears the stored
                        // price. Example: type "2" with price "8" gives "保底：8万/小时" and baodijiage
                        // "8".
                        switch (quoteType) {
                            case "0":
                                viewModel.setBaojia("待议");
                                break;
                            case "1":
                                viewModel.setBaojia("定补：" + plan.getQuotedPrice() + "万/班");
                                viewModel.setDingbubaojiao(plan.getQuotedPrice());
                                if (TextUtils.isEmpty(plan.getQuotedPrice())) {
                                    viewModel.setBaojia("定补");
                                    viewModel.setDingbubaojiao("");
                                }
                                break;
                            case "2":
                                viewModel.setBaojia("保底：" + plan.getQuotedPrice() + "万/小时");
                                viewModel.setBaodijiage(plan.getQuotedPrice());
                                if (TextUtils.isEmpty(plan.getQuotedPrice())) {
                                    viewModel.setBaojia("保底");
                                    viewModel.setBaodijiage("");
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // These overwrite what loadDemandDetail just set, including the performShift
                    // that came from the demand.
                    viewModel.setDays(t.getObj().getDays());
                    viewModel.setSailingtime(t.getObj().getSailingtime());
                    viewModel.setSailingtime(t.getObj().getSailingtime());
                    viewModel.setPeriodValidity(t.getObj().getPeriodValidity());
                    String performShift = t != null && t.getObj() != null ? t.getObj().getPerformShift() : null;
                    viewModel.setPerformShift(String.valueOf(performShift));
                    EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                    if (event != null) {
                        // planid takes the plan's responseId, and the event's responseId takes the
                        // plan's id. String.valueOf turns a null id into the text "null"; save and
                        // submit later reset such a planid to null and drop an id equal to "null".
                        event.setPlanid(String.valueOf(plan.getResponseId()));
                    }

                    EditPlan2Event event1 = EditPlan3Activity.this.getPlanEvent();
                    if (event1 != null) {
                        event1.setResponseId(String.valueOf(plan.getId()));
                    }

                    // This field, read from the top-level DraftBean, becomes the picker's upper
                    // bound. The view model's copy above comes from obj instead.
                    EditPlan3Activity.this.setPeriodValidity(t != null ? t.getPeriodValidity() : null);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * Requests the demand's details with the stored user id and token. On success it seeds days,
     * sailingtime, performShift, plantime and periodValidity, keeps periodValidity for the picker,
     * and then calls loadDraft. A failure does nothing, so no draft is loaded either.
     */
    private final void loadDemandDetail(String demandid) {
        ApiClient.getAirlineApi().viewDemandDetails(SpUtils.getDefault().getString("userid"), SpUtils.getDefault().getString("userToken"), Integer.parseInt(demandid)).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                handleDemandDetail((DemandDetailBean) t);
            }

            protected void handleDemandDetail(DemandDetailBean bean) {
                if (bean != null) {
                    EditPlan3Vm viewModel = EditPlan3Activity.this.getViewModel();
                    // Each field becomes null when obj is null. Both plantime and periodValidity
                    // take the demand's validity value.
                    viewModel.setDays(bean.getObj() != null ? bean.getObj().getDays() : null);
                    viewModel.setSailingtime(bean.getObj() != null ? bean.getObj().getSailingtime() : null);
                    viewModel.setPerformShift(bean.getObj() != null ? bean.getObj().getPerformShift() : null);
                    viewModel.setPlantime(bean.getObj() != null ? bean.getObj().getPeriodValidity() : null);
                    viewModel.setPeriodValidity(bean.getObj() != null ? bean.getObj().getPeriodValidity() : null);

                    String validity = bean.getObj() != null ? bean.getObj().getPeriodValidity() : null;
                    // A demand without a validity throws here, before the activity field is set
                    // and before loadDraft is reached.
                    if (validity == null) {
                        throw new NullPointerException();
                    }
                    EditPlan3Activity.this.setPeriodValidity(validity);
                    EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                    String demandId = event != null ? event.getDemandid() : null;
                    if (demandId == null) {
                        throw new NullPointerException();
                    }
                    // The draft is loaded only after the detail has been applied, so draft values
                    // land on top of the demand's.
                    EditPlan3Activity.this.loadDraft(demandId);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * Registers this activity as the click listener on six views, and onClick dispatches them by
     * view id. A null binding or a missing view is skipped without error.
     */
    @Override
    protected void initData() {
        EditPlan3Binding binding1 = this.getBinding();
        if (binding1 != null) {
            LinearLayout layout = binding1.llPlanTime;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        EditPlan3Binding binding2 = this.getBinding();
        if (binding2 != null) {
            LinearLayout layout = binding2.llBaojia;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        EditPlan3Binding binding3 = this.getBinding();
        if (binding3 != null) {
            LinearLayout layout = binding3.llChosedays;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }

        EditPlan3Binding binding4 = this.getBinding();
        if (binding4 != null) {
            TextView text = binding4.btSubmitPlan;
            if (text != null) {
                text.setOnClickListener(this);
            }
        }

        EditPlan3Binding binding5 = this.getBinding();
        if (binding5 != null) {
            TextView text = binding5.btSaveDraft;
            if (text != null) {
                text.setOnClickListener(this);
            }
        }

        EditPlan3Binding binding6 = this.getBinding();
        if (binding6 != null) {
            LinearLayout layout = binding6.llSailingtime;
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        }
    }

    /**
     * Builds a new picker on every call, so the upper bound reflects the current periodValidity
     * field. The picker opens on the current date, allows dates from today up to that bound, and
     * shows only the year, month and day wheels. Selecting a date writes yyyy-MM-dd text into the
     * view model's periodValidity, not into the activity field.
     */
    private final void initTimePicker() {
        Calendar nowdate = Calendar.getInstance();
        Calendar currentdate = Calendar.getInstance();
        // Calendar.set with three arguments changes only the date fields; the hour and minute
        // obtained from getInstance stay as they are.
        currentdate.set(currentdate.get(Calendar.YEAR), currentdate.get(Calendar.MONTH), currentdate.get(Calendar.DAY_OF_MONTH));
        Calendar selectdate = Calendar.getInstance();
        // The validity text is read as year, month and day joined by '-'. Each part goes through
        // Integer.parseInt, so "06" parses as 6. Calendar months count from zero, so a month of 6
        // becomes index 5 below.
        if (!TextUtils.isEmpty(this.periodValidity)) {
            String validity = this.periodValidity;
            Integer day = null;
            List<String> s;
            if (validity != null) {
                s = Arrays.asList(TextUtils.split(validity, "-"));
            } else {
                s = null;
            }

            String yearText;
            Integer year;
            if (s != null && (yearText = s.get(0)) != null) {
                year = Integer.parseInt(yearText);
            } else {
                year = null;
            }
            int y = year;

            String monthText;
            Integer month;
            if (s != null && (monthText = s.get(1)) != null) {
                month = Integer.parseInt(monthText);
            } else {
                month = null;
            }
            int m = month.intValue() - 1;

            if (s != null) {
                String dayText = s.get(2);
                if (dayText != null) {
                    day = Integer.parseInt(dayText);
                }
            }
            // The parsed day is used as is; together with the zero-based month this gives the last
            // date the picker allows.
            selectdate.set(y, m, day.intValue());
        } else {
            // Without a validity, the upper bound falls back to these fixed calendar values.
            selectdate.set(2019, 12, 11);
        }

        this.timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                EditPlan3Activity.this.getViewModel().setPeriodValidity(formatter.format(date));
            }
        }).setDate(nowdate).setRangeDate(currentdate, selectdate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public final void customLayout(View view) {
                // The custom layout must contain bt_finish_picker and bt_cancel_picker.
                // findViewById returns null without them, and setting the listeners would then
                // fail.
                TextView tvSubmit = (TextView) view.findViewById(R.id.bt_finish_picker);
                TextView ivCancel = (TextView) view.findViewById(R.id.bt_cancel_picker);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // returnData must run before dismiss so the chosen date reaches the view
                        // model. Cancel only dismisses, which keeps the previous validity.
                        TimePickerView picker = EditPlan3Activity.this.getTimePicker();
                        if (picker != null) {
                            picker.returnData();
                        }

                        TimePickerView picker1 = EditPlan3Activity.this.getTimePicker();
                        if (picker1 != null) {
                            picker1.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TimePickerView picker = EditPlan3Activity.this.getTimePicker();
                        if (picker != null) {
                            picker.dismiss();
                        }
                    }
                });
            }
        }).setContentTextSize(18).setLineSpacingMultiplier(2.5F).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setDividerColor(this.getResources().getColor(R.color.pick_line_color)).isCyclic(true).build();
    }

    // 根据拟开班期和计划执行周期计算计划执行班次
    private final void calculateSailingDays() {
        // Does nothing when days is empty. days sets a weekly count, month2weekcount, and a second
        // count, spentcount; sailingtime then sets the multiplier applied to both.
        if (!TextUtils.isEmpty(this.viewModel.getDays())) {
            int length = this.viewModel.getDays().length();
            int month2weekcount = 3;
            int spentcount;
            // Text longer than three characters is read as a count wrapped in 每周…班, so "每周3班"
            // becomes 3 with spentcount 0. 全排 gives 7. 半排 keeps the default 3 and sets spentcount
            // to 4. Any other short text gives 1.
            if (length > 3) {
                String days = this.viewModel.getDays();
                month2weekcount = Integer.parseInt(days.replace("每周", "").replace("班", ""));
                spentcount = 0;
            } else if (!this.viewModel.getDays().equals("全排")) {
                if (this.viewModel.getDays().equals("半排")) {
                    spentcount = 4;
                } else {
                    spentcount = 0;
                    month2weekcount = 1;
                }
            } else {
                month2weekcount = 7;
                spentcount = 0;
            }

            String performShift;
            String sailingtime = this.viewModel.getSailingtime();
            // A period containing 整年 multiplies by 52, 冬春 by 22 and 夏秋 by 31, checked in that
            // order so the first match wins. A non-zero spentcount joins both products with '/':
            // 半排 over 整年 gives "156/208". "每周3班" over 冬春 gives "66", and over 夏秋 "93".
            if (sailingtime.indexOf("整年") > -1) {
                performShift = spentcount != 0 ? String.valueOf(month2weekcount * 52) + "/" + String.valueOf(spentcount * 52) : String.valueOf(month2weekcount * 52);
            } else {
                String sailingtime1 = this.viewModel.getSailingtime();
                if (sailingtime1.indexOf("冬春") > -1) {
                    performShift = spentcount != 0 ? String.valueOf(month2weekcount * 22) + "/" + String.valueOf(spentcount * 22) : String.valueOf(month2weekcount * 22);
                } else {
                    String sailingtime2 = this.viewModel.getSailingtime();
                    if (sailingtime2.indexOf("夏秋") > -1) {
                        performShift = spentcount != 0 ? String.valueOf(month2weekcount * 31) + "/" + String.valueOf(spentcount * 31) : String.valueOf(month2weekcount * 31);
                    } else {
                        String sailingtime3 = this.viewModel.getSailingtime();
                        // Any other period must hold two comma-separated parts, which go to
                        // CalcUtils.calcShiftCount together with the days text.
                        List<String> range = Arrays.asList(TextUtils.split(sailingtime3, ","));
                        performShift = CalcUtils.calcShiftCount(range.get(0), range.get(1), this.viewModel.getDays()).toString();
                    }
                }
            }
            // The result overwrites performShift, including any value loaded from the demand or
            // draft.
            this.viewModel.setPerformShift(performShift);
        }
    }

    /**
     * Dispatches on view id through a nested chain. Each level passes to the next when the id
     * differs, and a null view matches nothing. Quote and period open screens for a result; days,
     * validity and plan time open a dialog or the picker; the remaining ids toggle weituo, save a
     * draft or submit.
     */
    @Override
    public void onClick(View clickv) {
        Integer viewId = clickv != null ? clickv.getId() : null;
        if (viewId == null || viewId != R.id.ll_baojia) {
            if (viewId == null || viewId != R.id.ll_chosedays) {
                if (viewId == null || viewId != R.id.ll_sailingtime) {
                    if (viewId == null || viewId != R.id.ll_periodval) {
                        if (viewId == null || viewId != R.id.bt_submit_plan) {
                            if (viewId == null || viewId != R.id.bt_save_draft) {
                                if (viewId == null || viewId != R.id.iv_check) {
                                    if (viewId != null && viewId == R.id.ll_plan_time) {
                                        // The picker is rebuilt on every click here, so the latest
                                        // periodValidity bound applies.
                                        initTimePicker();
                                        TimePickerView picker = this.timePicker;
                                        if (picker != null) {
                                            picker.show();
                                        }
                                    }
                                } else {
                                    // Only flips weituo in the view model; no request is made.
                                    this.viewModel.setWeituo(!this.viewModel.isWeituo());
                                    Logger.d("  看看类型 " + this.viewModel.getDemandtype());
                                }
                            } else {
                                // Save-draft branch: builds one PustEdiyBean route entry from the
                                // first-step bean inside planEvent plus the current quote.
                                PustEdiyBean edit1 = new PustEdiyBean();
                                edit1.setDpt(this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getDpt() : null);
                                edit1.setArrv(this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getArrv() : null);
                                edit1.setPst(this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getPst() : null);
                                String planId = this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getResponseId() : null;
                                // responseId is copied only when it is neither the text "null" nor
                                // empty; otherwise it stays unset, and Gson by default omits null
                                // fields.
                                if (!"null".equals(planId)) {
                                    String planId1 = this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getResponseId() : null;
                                    if (!TextUtils.isEmpty(planId1)) {
                                        edit1.setResponseId(this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getResponseId() : null);
                                    }
                                }

                                edit1.setQuoteType(this.viewModel.getBaojiatype());
                                // id comes from the event's responseId, which loadDraft fills.
                                // Empty text or "null" becomes null before serialization.
                                edit1.setId(this.planEvent != null ? this.planEvent.getResponseId() : null);
                                if (TextUtils.isEmpty(edit1.getId()) || "null".equals(edit1.getId())) {
                                    edit1.setId(null);
                                }

                                // routeType is "0" when pst is empty and "1" otherwise.
                                if (TextUtils.isEmpty(edit1.getPst())) {
                                    edit1.setRouteType("0");
                                } else {
                                    edit1.setRouteType("1");
                                }

                                // Only types "1" and "2" carry a price, taken from dingbubaojiao
                                // or baodijiage. Type "0" or an unset type sends no price.
                                if ("1".equals(this.viewModel.getBaojiatype())) {
                                    edit1.setQuotedPrice(this.viewModel.getDingbubaojiao());
                                } else if ("2".equals(this.viewModel.getBaojiatype())) {
                                    edit1.setQuotedPrice(this.viewModel.getBaodijiage());
                                }

                                ArrayList<PustEdiyBean> editlist = new ArrayList<>();
                                editlist.add(edit1);
                                // Serialized as a one-element JSON array, which is passed as the
                                // API's last argument.
                                String listJson = new Gson().toJson(editlist);
                                // A planid holding the text "null", as String.valueOf produces in
                                // loadDraft, is cleared before sending.
                                if ("null".equals(this.planEvent != null ? this.planEvent.getPlanid() : null)) {
                                    if (this.planEvent != null) {
                                        this.planEvent.setPlanid(null);
                                    }
                                }

                                EditPlan3Binding binding = this.getBinding();
                                CharSequence saveText = binding != null && binding.btSaveDraft != null ? binding.btSaveDraft.getText() : null;
                                // The draft button's label picks its role: "保存草稿" saves, "取消"
                                // closes the screen, and any other label does nothing.
                                if (TextUtils.equals("保存草稿", saveText)) {
                                    AirlineApi api = ApiClient.getAirlineApi();
                                    String token = SpUtils.getDefault().getString("userToken");
                                    String title = this.planEvent != null ? this.planEvent.getArrvTime() : null;
                                    String contact = this.viewModel.getContact();
                                    String days = this.viewModel.getDays();
                                    String demandId = this.planEvent != null ? this.planEvent.getDemandid() : null;
                                    String demandType = this.planEvent != null ? this.planEvent.getDptTime() : null;
                                    String userId = SpUtils.getDefault().getString("userid");
                                    String eventPlanId = this.planEvent != null ? this.planEvent.getPlanid() : null;
                                    String phone = this.viewModel.getPhone();
                                    String performShift = this.viewModel.getPerformShift();
                                    String startDate = this.planEvent != null ? this.planEvent.getPstTime() : null;
                                    String endDate = this.planEvent != null ? this.planEvent.getPstTimeBack() : null;
                                    String remark = this.viewModel.getRemark();
                                    String routeType = this.planEvent != null ? this.planEvent.getAircrfttyp() : null;
                                    String validity = this.viewModel.getPeriodValidity();
                                    String sailingtime = this.viewModel.getSailingtime();
                                    String aircraftType = this.planEvent != null ? this.planEvent.getSeating() : null;
                                    // Arguments are positional, and each local holds exactly the
                                    // getter it was assigned from, so check them against the API
                                    // signature by position rather than by local name. Status "3"
                                    // is sent for a draft.
                                    api.addOrSaveDraftIntentionsAndSaveOrSubmitIntentions(token, title, contact, days, demandId, demandType, userId, eventPlanId, phone, performShift, startDate, endDate, remark, "", routeType, validity, sailingtime, "3", aircraftType, listJson).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver() {
                                        @Override
                                        public void onSuccess(Object t) {
                                            handleSuccess((String) t);
                                        }

                                        protected void handleSuccess(String data) {
                                            // On success opens MyDemandDetailsActivity for the
                                            // same demand id. A failure is ignored and the screen
                                            // stays open.
                                            Intent intent = new Intent(EditPlan3Activity.this.getHostActivity(), MyDemandDetailsActivity.class);
                                            EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                                            intent.putExtra("demandid", event != null ? event.getDemandid() : null);
                                            EditPlan3Activity.this.startIntentWithAnim(EditPlan3Activity.this.getHostActivity(), intent);
                                        }

                                        @Override
                                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                                        }
                                    });
                                } else {
                                    EditPlan3Binding binding1 = this.getBinding();
                                    CharSequence cancelText = null;
                                    if (binding1 != null) {
                                        TextView saveDraft = binding1.btSaveDraft;
                                        if (saveDraft != null) {
                                            cancelText = saveDraft.getText();
                                        }
                                    }
                                    if (TextUtils.equals("取消", cancelText)) {
                                        finishWithAnim();
                                    }
                                }
                            }
                        } else {
                            // Submit branch. It copies the quote onto the first-step plan bean,
                            // which is serialized for reEditingResponseForApp before the fields are validated.
                            EditPlan2Event event = this.planEvent;
                            if (event != null) {
                                EditPlan1Bean planBean = event.getMpostBean();
                                if (planBean != null) {
                                    planBean.setQuoteType(this.viewModel.getBaojiatype());
                                }
                            }

                            // The price follows the quote type as in save: "1" takes dingbubaojiao
                            // and "2" takes baodijiage. Any other type keeps whatever quotedPrice
                            // the bean already held.
                            if ("1".equals(this.viewModel.getBaojiatype())) {
                                EditPlan2Event event1 = this.planEvent;
                                if (event1 != null) {
                                    EditPlan1Bean planBean = event1.getMpostBean();
                                    if (planBean != null) {
                                        planBean.setQuotedPrice(this.viewModel.getDingbubaojiao());
                                    }
                                }
                            } else if ("2".equals(this.viewModel.getBaojiatype())) {
                                EditPlan2Event event1 = this.planEvent;
                                if (event1 != null) {
                                    EditPlan1Bean planBean = event1.getMpostBean();
                                    if (planBean != null) {
                                        planBean.setQuotedPrice(this.viewModel.getBaodijiage());
                                    }
                                }
                                Logger.d("  看看上传的价格 " + (this.planEvent != null && this.planEvent.getMpostBean() != null ? this.planEvent.getMpostBean().getQuotedPrice() : null));
                            }

                            ArrayList<EditPlan1Bean> editlist = new ArrayList<>();
                            EditPlan1Bean planBean = this.planEvent != null ? this.planEvent.getMpostBean() : null;
                            // A missing first-step bean throws here, before any validation toast
                            // can appear.
                            if (planBean == null) {
                                throw new NullPointerException();
                            }
                            editlist.add(planBean);
                            // planJson is captured now and used later by the 修改方案 call inside the
                            // confirmation dialog.
                            final String planJson = new Gson().toJson(editlist);
                            // Checks run in this order and stop at the first empty field with a
                            // toast. baojia is the display label set from a quote result, not the
                            // price itself.
                            if (TextUtils.isEmpty(this.viewModel.getBaojia())) {
                                ToastUtils.showToast(this.getHostActivity(), "报价不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(this.viewModel.getDays())) {
                                ToastUtils.showToast(this.getHostActivity(), "拟开班期不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(this.viewModel.getSailingtime())) {
                                ToastUtils.showToast(this.getHostActivity(), "计划执行周期不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(this.viewModel.getPeriodValidity())) {
                                ToastUtils.showToast(this.getHostActivity(), "方案有效期不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(this.viewModel.getPerformShift())) {
                                ToastUtils.showToast(this.getHostActivity(), "计划执行班次不能为空");
                                return;
                            }

                            // The confirmation text depends on the submit button's label. A label
                            // other than the two known ones leaves it empty, and the sure handler
                            // then sends nothing.
                            String message = "";
                            EditPlan3Binding binding = this.getBinding();
                            CharSequence submitText = binding != null && binding.btSubmitPlan != null ? binding.btSubmitPlan.getText() : null;
                            if (TextUtils.equals("修改方案", submitText)) {
                                message = "确定要修改或发布运力信息吗";
                            } else {
                                EditPlan3Binding binding1 = this.getBinding();
                                CharSequence submitText1 = null;
                                if (binding1 != null) {
                                    TextView submitPlan = binding1.btSubmitPlan;
                                    if (submitPlan != null) {
                                        submitText1 = submitPlan.getText();
                                    }
                                }
                                if (TextUtils.equals("提交方案", submitText1)) {
                                    message = "确认提交方案？";
                                }
                            }

                            // The dialog is shown under the tag "caogao". Both of its listeners
                            // are attached after show.
                            final IosMakesureDialog sureDialog = new IosMakesureDialog(message, "确定");
                            sureDialog.show(this.getSupportFragmentManager(), "caogao");
                            sureDialog.setCancelListener(new DismissClickListener(sureDialog));
                            sureDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    sureDialog.dismiss();
                                    // The label is read again when the user confirms, and it
                                    // decides between updating the existing plan and a fresh
                                    // submission.
                                    EditPlan3Binding binding2 = EditPlan3Activity.this.getBinding();
                                    CharSequence text = binding2 != null && binding2.btSubmitPlan != null ? binding2.btSubmitPlan.getText() : null;
                                    // "修改方案" updates the existing plan through reEditingResponseForApp using
                                    // planJson. "提交方案" rebuilds the route entry and calls
                                    // addOrSaveDraftIntentionsAndSaveOrSubmitIntentions with status "2".
                                    if (TextUtils.equals("修改方案", text)) {
                                        AirlineApi api = ApiClient.getAirlineApi();
                                        EditPlan3Vm viewModel = EditPlan3Activity.this.getViewModel();
                                        EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                                        String routeType = event != null ? event.getAircrfttyp() : null;
                                        String title = event != null ? event.getArrvTime() : null;
                                        String contact = viewModel.getContact();
                                        String days = viewModel.getDays();
                                        String demandId = event != null ? event.getDemandid() : null;
                                        String demandType = event != null ? event.getDptTime() : null;
                                        String userId = SpUtils.getDefault().getString("userid");
                                        String eventPlanId = event != null ? event.getPlanid() : null;
                                        String phone = viewModel.getPhone();
                                        String performShift = viewModel.getPerformShift();
                                        String validity = viewModel.getPeriodValidity();
                                        String startDate = event != null ? event.getPstTime() : null;
                                        String endDate = event != null ? event.getPstTimeBack() : null;
                                        String sailingtime = viewModel.getSailingtime();
                                        String remark = viewModel.getRemark();
                                        // capacityId holds the event's responseProgress. The call
                                        // passes status "2" and sends planJson, the first-step
                                        // bean list built before the dialog.
                                        String capacityId = event != null ? event.getResponseProgress() : null;
                                        String aircraftType = event != null ? event.getSeating() : null;
                                        api.reEditingResponseForApp(routeType, title, contact, days, "", demandId, demandType, userId, eventPlanId, phone, performShift, validity, startDate, endDate, sailingtime, "2", remark, null, "", capacityId, aircraftType, SpUtils.getDefault().getString("userToken"), planJson).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver() {
                                            @Override
                                            public void onSuccess(Object t) {
                                                handleSuccess((String) t);
                                            }

                                            protected void handleSuccess(String data) {
                                                // Shows a success toast, then opens the demand
                                                // details for the same demand id. A failure is
                                                // ignored.
                                                ToastUtils.showToast(EditPlan3Activity.this.getHostActivity(), "修改成功");
                                                Intent intent = new Intent(EditPlan3Activity.this.getHostActivity(), MyDemandDetailsActivity.class);
                                                EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                                                intent.putExtra("demandid", event != null ? event.getDemandid() : null);
                                                EditPlan3Activity.this.startIntentWithAnim(EditPlan3Activity.this.getHostActivity(), intent);
                                            }

                                            @Override
                                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                            }
                                        });
                                    } else {
                                        EditPlan3Binding binding3 = EditPlan3Activity.this.getBinding();
                                        CharSequence text1 = binding3 != null && binding3.btSubmitPlan != null ? binding3.btSubmitPlan.getText() : null;
                                        if (TextUtils.equals("提交方案", text1)) {
                                            // The route entry is rebuilt with the same rules as
                                            // the save-draft branch: responseId filtered on "null"
                                            // and empty, id reset, routeType taken from pst, and
                                            // the price chosen by type.
                                            PustEdiyBean edit = new PustEdiyBean();
                                            edit.setDpt(getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getDpt() : null);
                                            edit.setArrv(getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getArrv() : null);
                                            edit.setPst(getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getPst() : null);
                                            String planId = getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getResponseId() : null;
                                            if (!"null".equals(planId)) {
                                                String planId1 = getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getResponseId() : null;
                                                if (!TextUtils.isEmpty(planId1)) {
                                                    edit.setResponseId(getPlanEvent() != null && getPlanEvent().getMpostBean() != null ? getPlanEvent().getMpostBean().getResponseId() : null);
                                                }
                                            }

                                            edit.setQuoteType(getViewModel().getBaojiatype());
                                            edit.setId(getPlanEvent() != null ? getPlanEvent().getResponseId() : null);
                                            if (TextUtils.isEmpty(edit.getId()) || "null".equals(edit.getId())) {
                                                edit.setId(null);
                                            }

                                            if (TextUtils.isEmpty(edit.getPst())) {
                                                edit.setRouteType("0");
                                            } else {
                                                edit.setRouteType("1");
                                            }

                                            if ("1".equals(getViewModel().getBaojiatype())) {
                                                edit.setQuotedPrice(getViewModel().getDingbubaojiao());
                                            } else if ("2".equals(getViewModel().getBaojiatype())) {
                                                edit.setQuotedPrice(getViewModel().getBaodijiage());
                                            }

                                            ArrayList<PustEdiyBean> editPlanList = new ArrayList<>();
                                            editPlanList.add(edit);
                                            String listJson = new Gson().toJson(editPlanList);
                                            if ("null".equals(getPlanEvent() != null ? getPlanEvent().getPlanid() : null)) {
                                                if (getPlanEvent() != null) {
                                                    getPlanEvent().setPlanid(null);
                                                }
                                            }

                                            AirlineApi api = ApiClient.getAirlineApi();
                                            String token = SpUtils.getDefault().getString("userToken");
                                            String title = getPlanEvent() != null ? getPlanEvent().getArrvTime() : null;
                                            String contact = getViewModel().getContact();
                                            String days = getViewModel().getDays();
                                            String demandId = getPlanEvent() != null ? getPlanEvent().getDemandid() : null;
                                            String demandType = getPlanEvent() != null ? getPlanEvent().getDptTime() : null;
                                            String userId = SpUtils.getDefault().getString("userid");
                                            String eventPlanId = getPlanEvent() != null ? getPlanEvent().getPlanid() : null;
                                            String phone = getViewModel().getPhone();
                                            String performShift = getViewModel().getPerformShift();
                                            String startDate = getPlanEvent() != null ? getPlanEvent().getPstTime() : null;
                                            String endDate = getPlanEvent() != null ? getPlanEvent().getPstTimeBack() : null;
                                            String remark = getViewModel().getRemark();
                                            String routeType = getPlanEvent() != null ? getPlanEvent().getAircrfttyp() : null;
                                            String validity = getViewModel().getPeriodValidity();
                                            String sailingtime = getViewModel().getSailingtime();
                                            String aircraftType = getPlanEvent() != null ? getPlanEvent().getSeating() : null;
                                            // Same positional argument list as the draft save, but
                                            // with status "2".
                                            api.addOrSaveDraftIntentionsAndSaveOrSubmitIntentions(token, title, contact, days, demandId, demandType, userId, eventPlanId, phone, performShift, startDate, endDate, remark, "", routeType, validity, sailingtime, "2", aircraftType, listJson).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer()).subscribeWith(new BaseObserver() {
                                                @Override
                                                public void onSuccess(Object t) {
                                                    handleSuccess((String) t);
                                                }

                                                protected void handleSuccess(String data) {
                                                    // Shows a success toast, then opens the demand
                                                    // details for the same demand id.
                                                    ToastUtils.showToast(EditPlan3Activity.this.getHostActivity(), "提交方案成功");
                                                    Intent intent = new Intent(EditPlan3Activity.this.getHostActivity(), MyDemandDetailsActivity.class);
                                                    EditPlan2Event event = EditPlan3Activity.this.getPlanEvent();
                                                    intent.putExtra("demandid", event != null ? event.getDemandid() : null);
                                                    EditPlan3Activity.this.startIntentWithAnim(EditPlan3Activity.this.getHostActivity(), intent);
                                                }

                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // Shows the picker only if the ll_plan_time branch has built it earlier;
                        // otherwise this click does nothing.
                        TimePickerView picker = this.timePicker;
                        if (picker != null) {
                            picker.show();
                        }
                    }
                } else {
                    // The chosen period comes back to onActivityResult under planCycleRequestCode
                    // as the "time" extra.
                    Intent intent = new Intent(this.getHostActivity(), PlanCycleActivity.class);
                    this.getHostActivity().startActivityForResult(intent, this.planCycleRequestCode);
                }
            } else {
                // Shows the shared cycle dialog and preselects the current days when they are set.
                this.cycleDialog.show(this.getSupportFragmentManager(), "chosedata");
                if (!TextUtils.isEmpty(this.viewModel.getDays())) {
                    this.cycleDialog.setSelectedDays(this.viewModel.getDays());
                }
                this.cycleDialog.setOnCycleSelectListener(new IosCycleDialog.OnCycleSelectListener() {
                    @Override
                    public final void onSelected(String days) {
                        // A new weekly pattern recomputes perform shift at once, but only when
                        // sailingtime is already set.
                        EditPlan3Activity.this.getViewModel().setDays(days);
                        EditPlan3Activity.this.getCycleDialog().setSelectedDays(days);
                        if (!TextUtils.isEmpty(EditPlan3Activity.this.getViewModel().getDays()) && !TextUtils.isEmpty(EditPlan3Activity.this.getViewModel().getSailingtime())) {
                            EditPlan3Activity.this.calculateSailingDays();
                        }
                    }
                });
            }
        } else {
            // Opens the quote screen with issingle set to true. Its PriceEvent comes back under
            // request code 2121.
            Intent intent = new Intent(this.getHostActivity(), QuoteActivity1.class);
            intent.putExtra("issingle", true);
            startActivityForResult(intent, 2121);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editplan3;
    }

    /**
     * Request 2121 applies a returned PriceEvent, and the period request applies the "time" extra.
     * A quote result without data changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int requltCode, Intent data) {
        super.onActivityResult(requestCode, requltCode, data);
        if (requestCode == 2121) {
            PriceEvent price = data != null ? (PriceEvent) data.getParcelableExtra("price") : null;
            Logger.d(" as d as      " + price);
            if (price != null) {
                // The type and both prices are stored as returned, so the price of the other type
                // can remain in the view model. Save and submit send only the price that matches
                // the type.
                this.viewModel.setBaojiatype(price.getSubType());
                this.viewModel.setBaodijiage(price.getBottomSubsidyPrice());
                this.viewModel.setDingbubaojiao(price.getFixedSubsidyPrice());
                String subType = price.getSubType();
                if (subType != null) {
                    // Label example: subType "1" with fixedSubsidyPrice "12" gives "定补：12万/班". An
                    // empty price shows 定补 and clears dingbubaojiao. An unknown subType leaves the
                    // label as it was.
                    switch (subType) {
                        case "0":
                            this.viewModel.setBaojia("待议");
                            break;
                        case "1":
                            if (TextUtils.isEmpty(price.getFixedSubsidyPrice())) {
                                this.viewModel.setBaojia("定补");
                                this.viewModel.setDingbubaojiao("");
                                break;
                            }
                            this.viewModel.setBaojia("定补：" + price.getFixedSubsidyPrice() + "万/班");
                            break;
                        case "2":
                            if (TextUtils.isEmpty(price.getBottomSubsidyPrice())) {
                                this.viewModel.setBaojia("保底");
                                this.viewModel.setBaodijiage("");
                                break;
                            }
                            this.viewModel.setBaojia("保底：" + price.getBottomSubsidyPrice() + "万/小时");
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (requestCode == this.planCycleRequestCode && data != null) {
            // The period text replaces sailingtime. performShift is recomputed only when that text
            // is non-empty, and calculateSailingDays also needs days to be set.
            String sailingtem = data.getStringExtra("time");
            this.viewModel.setSailingtime(sailingtem);
            if (!TextUtils.isEmpty(this.viewModel.getSailingtime())) {
                this.calculateSailingDays();
            }
        }
    }
}

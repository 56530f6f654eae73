/*
 * Second step of editing a route-requirement plan. It takes the ids and aircraft data that the
 * previous screen passes in as the "edit1" extra, then fills the bound EditPlan2Vm. It fills it
 * from the user's saved draft, or from the original demand's first plan when the draft has no
 * body. The user picks the departure, stop-over and arrival airports and eight hour:minute times
 * through one shared time picker. Next validates the route, joins each time pair into one
 * comma-separated string, stores the route in the EditPlan2Event and forwards that event as
 * "edit2" to EditPlan3Activity.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.EditPlan2BindingBase;
import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DraftBean;
import com.dorlador.hangyu_android_airline.model.databean.EditPlan1Bean;
import com.dorlador.hangyu_android_airline.model.event.ChoseAirportEvent;
import com.dorlador.hangyu_android_airline.model.event.EditPlan1Event;
import com.dorlador.hangyu_android_airline.model.event.EditPlan2Event;
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan2Vm;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * @描述： "编辑路线需求"界面
 */
public final class RouteRequirementsActivity1 extends BaseActivity<EditPlan2BindingBase> implements View.OnClickListener {
    /**
     * Form state bound to the layout in initView. The load callbacks, the airport setters and the
     * Next handler all read and write this one instance.
     */
    private final EditPlan2Vm _editPlanVm = new EditPlan2Vm();
    private TimePickerView _timePicker;
    /**
     * Collects the ids copied from the previous screen in initView, plus the route and joined
     * times added when Next passes. It is then sent whole to EditPlan3Activity as the "edit2"
     * extra.
     */
    private final EditPlan2Event _editPlan2Event = new EditPlan2Event();
    private boolean _isReedit = false; //是否是重新编辑
    private boolean _isNewPlan = true;
    private EditPlan1Event _editPlan1Event; //上一个界面传入的数据

    private String _planType = "1", _planStatus = "1";

    private final ArrayList<AircrftBean> aircraftList = new ArrayList<>();
    private final ItemAdapter aircraftAdapter = new ItemAdapter();

    /**
     * Picker routing flags, one per time field. onClick sets the one for the tapped field, and the
     * picker callback writes its result only to fields whose flag is true.
     */
    private boolean _dptTime1Picking, _dptTime2Picking, _pstTime1Picking, _pstTime2Picking
            , _pstBackTime1Picking, _pstBackTime2Picking, _arrTime1Picking, _arrTime2Picking;
    /**
     * Set only by loadDemandForEdit. On the draft path it stays null, so the log line in onClick
     * prints null for the demand type.
     */
    private DemandDetailBean.ObjBean demandDetail;
    /**
     * Both come from the draft response and are null when the draft is null. Next checks the route
     * against them only when targetAirport is non-empty.
     */
    private String targetAirport, publishedRouteAirport;
    /**
     * True only when the demand type equals "2". It is passed to the airport list through
     * ChoseAirportEvent and stays false if the demand lookups fail or are still running.
     */
    private boolean isInternational;
    /**
     * Set to true before opening the airport list and set back to false in onResume. No other code
     * here reads it.
     */
    private boolean isChoosingAirport;

    public EditPlan2Vm getEditPlanVm() {
        return _editPlanVm;
    }

    /**
     * Null until initTimePicker runs from initData, which is why every caller checks for null
     * first.
     */
    public TimePickerView getTimePicker() {
        return _timePicker;
    }

    public EditPlan2Event getEditPlan2Event() {
        return _editPlan2Event;
    }

    public boolean isDptTime1Picking() {
        return _dptTime1Picking;
    }

    public void setDptTime1Picking(boolean _dptTime1Picking) {
        this._dptTime1Picking = _dptTime1Picking;
    }

    public boolean isDptTime2Picking() {
        return _dptTime2Picking;
    }

    public void setDptTime2Picking(boolean _dptTime2Picking) {
        this._dptTime2Picking = _dptTime2Picking;
    }

    public boolean isPstTime1Picking() {
        return _pstTime1Picking;
    }

    public void setPstTime1Picking(boolean _pstTime1Picking) {
        this._pstTime1Picking = _pstTime1Picking;
    }

    public boolean isPstTime2Picking() {
        return _pstTime2Picking;
    }

    public void setPstTime2Picking(boolean _pstTime2Picking) {
        this._pstTime2Picking = _pstTime2Picking;
    }

    public boolean isPstBackTime1Picking() {
        return _pstBackTime1Picking;
    }

    public void setPstBackTime1Picking(boolean _pstBackTime1Picking) {
        this._pstBackTime1Picking = _pstBackTime1Picking;
    }

    public boolean isPstBackTime2Picking() {
        return _pstBackTime2Picking;
    }

    public void setPstBackTime2Picking(boolean _pstBackTime2Picking) {
        this._pstBackTime2Picking = _pstBackTime2Picking;
    }

    public boolean isArrTime1Picking() {
        return _arrTime1Picking;
    }

    public void setArrTime1Picking(boolean _arrTime1Picking) {
        this._arrTime1Picking = _arrTime1Picking;
    }

    public boolean isArrTime2Picking() {
        return _arrTime2Picking;
    }

    public void setArrTime2Picking(boolean _arrTime2Picking) {
        this._arrTime2Picking = _arrTime2Picking;
    }

    /**
     * Null until loadDemandForEdit succeeds with a non-null bean.
     */
    public DemandDetailBean.ObjBean getDemandDetail() {
        return demandDetail;
    }

    public void setDemandDetail(DemandDetailBean.ObjBean demandDetail) {
        this.demandDetail = demandDetail;
    }

    public void setPublishedRouteAirport(String publishedRouteAirport) {
        this.publishedRouteAirport = publishedRouteAirport;
    }

    public void setTargetAirport(String targetAirport) {
        this.targetAirport = targetAirport;
    }

    public void setInternational(boolean international) {
        isInternational = international;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_requirements;
    }

    @Override
    protected void initView() {
        _editPlan1Event = getIntent().getParcelableExtra("edit1");
        _isReedit = getIntent().getBooleanExtra("reedit", false);
        if (_editPlan1Event != null) {
            _editPlan2Event.setAircrfttyp(_editPlan1Event.getAircrfttyp());
            _editPlan2Event.setDemandid(_editPlan1Event.getDemandid());
            _editPlan2Event.setPlanid(_editPlan1Event.getPlanid());
            _editPlan2Event.setResponseId(_editPlan1Event.getResponseId());
            _editPlan2Event.setSeating(_editPlan1Event.getSeating());
            _editPlan2Event.setEmployeeId(_editPlan1Event.getEmployeeId());
            _editPlan2Event.setResponseProgress(_editPlan1Event.getResponseProgress());
            _editPlan2Event.setChehui(_editPlan1Event.isChehui());
        }
        // Binding the view model lets the layout show the values that the load callbacks write
        // into it.
        if (getBinding() != null) {
            getBinding().setViewModel(_editPlanVm);
        }

        loadDraft(_editPlan2Event.getDemandid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isChoosingAirport) {
            isChoosingAirport = false;
        }
    }

    /**
     * 加载草稿方案，没有草稿时加载原始需求
     */
    private void loadDraft(String demandId) {
        // Asks for the user's draft for this demand, using the token stored under "userToken". The
        // result arrives in onSuccess as an untyped bean, which is cast to DraftBean.
        ApiClient.getInstance().accessToDraftIntentInformation(demandId, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object bean) {
                final DraftBean draftBean = (DraftBean) bean;
                // A null draft sets both airports to null. The later target-airport check on Next
                // is then skipped, because targetAirport is empty.
                setPublishedRouteAirport(draftBean != null ? draftBean.getReleaseDemandPoint() : null);
                setTargetAirport(draftBean != null ? draftBean.getTargetPoint() : null);
                // A draft with a body fills the form from it and then only looks up the demand
                // type. Without a body, the form is filled from the original demand instead.
                if ((draftBean != null ? draftBean.getObj() : null) != null) {
                    // Only the first response plan is read. A missing or empty list gives null.
                    final DraftBean.ObjBean.ResponsePlansBean irp = draftBean != null && draftBean.getObj() != null && draftBean.getObj().getResponsePlans() != null && !draftBean.getObj().getResponsePlans().isEmpty() ? draftBean.getObj().getResponsePlans().get(0) : null;
                    // Any route type other than the string "0" counts as a stop-over flight,
                    // including a null irp or route type. Only an explicit "0" makes the draft
                    // direct.
                    if (!Objects.equals(irp != null ? irp.getRouteType() : null, "0")) {
                        // Stop-over draft: the stop airport code and name are copied even when irp
                        // is null, which gives null values. The stop times overwrite the form only
                        // when the draft has non-empty ones.
                        getEditPlanVm().setIsflight(false);
                        getEditPlanVm().setPstiata(irp != null ? irp.getPst() : null);
                        getEditPlanVm().setPstname(irp != null ? irp.getPstNm() : null);
                        if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTime() : null)) {
                            getEditPlanVm().setPstTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTime() : null);
                        }
                        if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTimeBack() : null)) {
                            getEditPlanVm().setPstBackTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTimeBack() : null);
                        }
                    } else {
                        getEditPlanVm().setIsflight(true);
                    }
                    getEditPlanVm().setDptname(irp != null ? irp.getDptNm() : null);
                    getEditPlanVm().setDptiata(irp != null ? irp.getDpt() : null);
                    // An arrival code equal to "待定" is not copied, so the form keeps whatever
                    // arrival it already had.
                    if (!Objects.equals(irp != null ? irp.getArrv() : null, "待定")) {
                        getEditPlanVm().setArriata(irp != null ? irp.getArrv() : null);
                        getEditPlanVm().setArrname(irp != null ? irp.getArrvNm() : null);
                    }
                    if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getDptTime() : null)) {
                        getEditPlanVm().setDptTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getDptTime() : null);
                    }
                    if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getArrvTime() : null)) {
                        getEditPlanVm().setArrvTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getArrvTime() : null);
                    }
                    // On the draft path, only the international flag is taken from the demand.
                    // demandDetail and the route fields are left as the draft set them.
                    loadDemandTypeById(demandId);
                } else {
                    // This is the same id that loadDraft received, since initView passes
                    // getDemandid() into it.
                    loadDemandForEdit(getEditPlan2Event().getDemandid());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError)  {
            }

        });
    }

    private void loadDemandTypeById(String demandId) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric demand id before
        // any request is made. The ids come from the "userid" and "userToken" preferences.
        ApiClient.getInstance().viewDemandDetails(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), Integer.parseInt(demandId))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleDemandType((DemandDetailBean) bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }

                    // Sets only the international flag: demand type "2" gives true, any other
                    // value or a null obj gives false. A null bean leaves the flag unchanged.
                    protected void handleDemandType(DemandDetailBean bean) {
                        if (bean != null) {
                            setInternational(Objects.equals(bean.getObj() != null ? bean.getObj().getDemandtype() : null, "2"));
                        }
                    }
                });
    }

    // 加载原始需求
    private void loadDemandForEdit(String demandId) {
        // Fallback used when the draft has no body. It loads the published demand and prefills the
        // route from its first plan. Times are not prefilled here.
        ApiClient.getInstance().viewDemandDetails(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), Integer.parseInt(demandId))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleDemandDetail((DemandDetailBean) bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }

                    protected void handleDemandDetail(DemandDetailBean bean) {
                        if (bean != null) {
                            // Stored first, because the lines below read demandDetail rather than
                            // bean.
                            setDemandDetail(bean.getObj());

                            // Only the first demand plan is used. A missing or empty list gives a null
                            // plan, which falls through to the stop-over branch, with empty stop-over
                            // fields.
                            final DemandDetailBean.ObjBean.DemandPlansBean idp = demandDetail != null && demandDetail.getDemandPlans() != null && !demandDetail.getDemandPlans().isEmpty() ? demandDetail.getDemandPlans().get(0) : null;
                            // Here the route type is numeric, and 0 means direct. The draft path
                            // compares the string "0" instead.
                            if (idp != null && idp.getRouteType() == 0) {
                                getEditPlanVm().setIsflight(true);
                            } else {
                                getEditPlanVm().setIsflight(false);
                                getEditPlanVm().setPstname(idp != null ? idp.getPstNm() : null);
                                getEditPlanVm().setPstiata(idp != null ? idp.getPst() : null);
                            }
                            // The departure airport is always overwritten, with nulls when there
                            // is no plan. The arrival is skipped when its code is "待定".
                            getEditPlanVm().setDptname(idp != null ? idp.getDptNm() : null);
                            getEditPlanVm().setDptiata(idp != null ? idp.getDpt() : null);
                            if (!Objects.equals(idp != null ? idp.getArrv() : null, "待定")) {
                                getEditPlanVm().setArrname(idp != null ? idp.getArrvNm() : null);
                                getEditPlanVm().setArriata(idp != null ? idp.getArrv() : null);
                            }
                            // Same rule as handleDemandType: only demand type "2" marks the demand
                            // as international.
                            setInternational(Objects.equals(demandDetail != null ? demandDetail.getDemandtype() : null, "2"));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Each bound view is checked for null before its listener is set. All clicks go to this
        // activity's onClick, which dispatches on the view id.
        EditPlan2BindingBase binding = getBinding();
        if (binding != null) {
            if (binding.cardView != null) binding.cardView.setOnClickListener(this);
            if (binding.llGroup != null) binding.llGroup.setOnClickListener(this);
            if (binding.nextButton != null) binding.nextButton.setOnClickListener(this);
            if (binding.llDeparture != null) binding.llDeparture.setOnClickListener(this);
            if (binding.llDateGroup != null) binding.llDateGroup.setOnClickListener(this);
            if (binding.llArrival != null) binding.llArrival.setOnClickListener(this);
            if (binding.edDpttime1 != null) binding.edDpttime1.setOnClickListener(this);
            if (binding.edDpttime2 != null) binding.edDpttime2.setOnClickListener(this);
            if (binding.edPsttime1 != null) binding.edPsttime1.setOnClickListener(this);
            if (binding.edPsttime2 != null) binding.edPsttime2.setOnClickListener(this);
            if (binding.edPstbacktime1 != null) binding.edPstbacktime1.setOnClickListener(this);
            if (binding.edPstbacktime2 != null) binding.edPstbacktime2.setOnClickListener(this);
            if (binding.edArrtime1 != null) binding.edArrtime1.setOnClickListener(this);
            if (binding.edArrtime2 != null) binding.edArrtime2.setOnClickListener(this);
        }

        // The picker is built after the listeners are set. Tapping a time field before this point
        // only sets its flag, because onClick skips show() while _timePicker is null.
        initTimePicker();
    }

    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 12, 11);

        // One picker serves all eight time fields. The *Picking flag set in onClick chooses which
        // field receives the result, and every flag is cleared after each pick or cancel so the next
        // pick goes only to the field tapped.
        _timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (com.bigkoo.pickerview.listener.OnTimeSelectListener) (date, v) -> {

            // The picker shows only hours and minutes, and this 24-hour pattern writes them
            // zero-padded. For example, 9:05 becomes "09:05" and 21:30 stays "21:30".
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            EditPlan2BindingBase binding = getBinding();
            // Each field is written only if its flag is set and its view is bound. If no flag is
            // set, the pick changes no field.
            if (isDptTime1Picking() && binding != null && binding.edDpttime1 != null) {
                binding.edDpttime1.setText(format.format(date));
            }
            if (isDptTime2Picking() && binding != null && binding.edDpttime2 != null) {
                binding.edDpttime2.setText(format.format(date));
            }
            if (isPstTime1Picking() && binding != null && binding.edPsttime1 != null) {
                binding.edPsttime1.setText(format.format(date));
            }
            if (isPstTime2Picking() && binding != null && binding.edPsttime2 != null) {
                binding.edPsttime2.setText(format.format(date));
            }
            if (isPstBackTime1Picking() && binding != null && binding.edPstbacktime1 != null) {
                binding.edPstbacktime1.setText(format.format(date));
            }
            if (isPstBackTime2Picking() && binding != null && binding.edPstbacktime2 != null) {
                binding.edPstbacktime2.setText(format.format(date));
            }
            if (isArrTime1Picking() && binding != null && binding.edArrtime1 != null) {
                binding.edArrtime1.setText(format.format(date));
            }
            if (isArrTime2Picking() && binding != null && binding.edArrtime2 != null) {
                binding.edArrtime2.setText(format.format(date));
            }
            // Runs after every submitted pick, so a later pick cannot also land in a field that
            // was tapped earlier.
            clearPickingFlags();
        })
                .setLayoutRes(R.layout.pickerview_custom_time, (com.bigkoo.pickerview.listener.CustomListener) (v) -> {
                    // The picker uses a custom layout whose own finish and cancel buttons replace
                    // the default ones. Both buttons must exist in
                    // R.layout.pickerview_custom_time, or findViewById returns null.
                    final TextView tvSubmit = v.findViewById(R.id.bt_finish_picker);
                    final TextView ivCancel = v.findViewById(R.id.bt_cancel_picker);
                    tvSubmit.setOnClickListener((v1) -> {
                        if (getTimePicker() != null) {
                            // The picker's returnData() is called before dismiss() so the chosen time
                            // reaches the callback. Cancel dismisses and clears the flags, so the field
                            // is left unchanged and the next pick goes only to the field tapped then.
                            getTimePicker().returnData();
                        }
                        if (getTimePicker() != null) {
                            getTimePicker().dismiss();
                        }
                    });
                    // Clears the flags before dismissing, so no field keeps a pending pick.
                    ivCancel.setOnClickListener(v1 -> {
                        clearPickingFlags();
                        if (getTimePicker() != null) {
                            getTimePicker().dismiss();
                        }
                    });
                })
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                //年月日时分秒的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(getResources().getColor(R.color.pick_line_color))
                .isCyclic(true)
                .build();
    }

    /**
     * Resets all eight routing flags. It is called after a submitted pick and on cancel.
     */
    private void clearPickingFlags() {
        setDptTime1Picking(false);
        setDptTime2Picking(false);
        setPstTime1Picking(false);
        setPstTime2Picking(false);
        setPstBackTime1Picking(false);
        setPstBackTime2Picking(false);
        setArrTime1Picking(false);
        setArrTime2Picking(false);
    }

    /**
     * Writes the IATA code and the display name. Next uses the name for the required-field check
     * and the code for the duplicate and target-airport checks. apt must not be null.
     */
    public void setDepartureAirport(AirportBean apt) {
        _editPlanVm.setDptiata(apt.getIATA());
        _editPlanVm.setDptname(apt.getAirlnCdName());
    }

    public void setPassAirport(AirportBean apt) {
        _editPlanVm.setPstiata(apt.getIATA());
        _editPlanVm.setPstname(apt.getAirlnCdName());
    }

    public void setArrivalAirport(AirportBean apt) {
        _editPlanVm.setArriata(apt.getIATA());
        _editPlanVm.setArrname(apt.getAirlnCdName());
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so no branch runs and the click is ignored.
        Integer vid = v != null ? v.getId() : null;
        // These two rows switch between a direct flight and a stop-over flight. Next uses this
        // choice to decide whether the stop airport and its times are required.
        if (vid != null && vid == R.id.ll_flight) {
            _editPlanVm.setIsflight(true);
        } else if (vid != null && vid == R.id.ll_stop) {
            _editPlanVm.setIsflight(false);
        } else if (vid != null && vid == R.id.ll_dpt) {
            // An airport pick posts a ChoseAirportEvent on the "EDITPLAN2" channel and then opens
            // AirportListActivity. The tag tells which of the three fields the pick is for. The
            // inter flag carries isInternational as it stands at this moment.
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANDPT");
            e.setInter(isInternational);
            com.orhanobut.logger.Logger.d("   = =    " + e.isInter() + (demandDetail != null ? demandDetail.getDemandtype() : null));
            com.lorsalix.apollo.core.Apollo.emit("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (vid != null && vid == R.id.ll_pst) {
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANPST");
            e.setInter(isInternational);
            com.lorsalix.apollo.core.Apollo.emit("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (vid != null && vid == R.id.ll_arr) {
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANARR");
            e.setInter(isInternational);
            com.lorsalix.apollo.core.Apollo.emit("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else {
            if (vid != null && vid == R.id.ed_dpttime1) {
                if (_timePicker != null) {
                    // The flag is set after show(), but it is read only in the select callback
                    // when the user presses finish, so it is in place by then.
                    _timePicker.show();
                }
                this._dptTime1Picking = true;
            } else if (vid != null && vid == R.id.ed_dpttime2) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._dptTime2Picking = true;
            } else if (vid != null && vid == R.id.ed_psttime1) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._pstTime1Picking = true;
            } else if (vid != null && vid == R.id.ed_psttime2) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._pstTime2Picking = true;
            } else if (vid != null && vid == R.id.ed_pstbacktime1) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._pstBackTime1Picking = true;
            } else if (vid != null && vid == R.id.ed_pstbacktime2) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._pstBackTime2Picking = true;
            } else if (vid != null && vid == R.id.ed_arrtime1) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._arrTime1Picking = true;
            } else if (vid != null && vid == R.id.ed_arrtime2) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                this._arrTime2Picking = true;

            } else if (vid != null && vid == R.id.bt_next) {
                // The times are read from the text fields, not from the view model, so draft times
                // are used only if they appear in these fields.
                EditPlan2BindingBase binding = getBinding();
                CharSequence dptTime1 = binding != null && binding.edDpttime1 != null ? binding.edDpttime1.getText() : null;
                CharSequence dptTime2 = binding != null && binding.edDpttime2 != null ? binding.edDpttime2.getText() : null;
                CharSequence pstTime1 = binding != null && binding.edPsttime1 != null ? binding.edPsttime1.getText() : null;
                CharSequence pstTime2 = binding != null && binding.edPsttime2 != null ? binding.edPsttime2.getText() : null;
                CharSequence pstBackTime1 = binding != null && binding.edPstbacktime1 != null ? binding.edPstbacktime1.getText() : null;
                CharSequence pstBackTime2 = binding != null && binding.edPstbacktime2 != null ? binding.edPstbacktime2.getText() : null;
                CharSequence arrTime1 = binding != null && binding.edArrtime1 != null ? binding.edArrtime1.getText() : null;
                CharSequence arrTime2 = binding != null && binding.edArrtime2 != null ? binding.edArrtime2.getText() : null;
                // Stop-over flights are checked first: the stop airport and all four stop times
                // are required. Direct flights skip these checks, so their stop fields may be
                // empty.
                if (!_editPlanVm.isIsflight()) {
                    if (TextUtils.isEmpty(_editPlanVm.getPstname())) { //经停机场必填
                        ToastUtils.show(getHostActivity(), "请选择经停机场后提交");
                        return;
                    } else if (TextUtils.isEmpty(pstTime1)) {
                        ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                        return;
                    } else if (TextUtils.isEmpty(pstTime2)) {
                        ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                        return;
                    } else if (TextUtils.isEmpty(pstBackTime1)) {
                        ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                        return;
                    } else if (TextUtils.isEmpty(pstBackTime2)) {
                        ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                        return;
                    }
                }
                // The departure airport, the arrival airport and all four departure and arrival
                // times are required for both route kinds. The first check that fails shows a
                // toast and stops.
                if (TextUtils.isEmpty(_editPlanVm.getDptname())) { //始发机场及到达机场必填
                    ToastUtils.show(getHostActivity(), "请选择始发机场后提交");
                    return;
                } else if (TextUtils.isEmpty(_editPlanVm.getArrname())) {
                    ToastUtils.show(getHostActivity(), "请选择到达机场后提交");
                    return;
                } else if (TextUtils.isEmpty(dptTime1)) { //时刻必填
                    ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                    return;
                } else if (TextUtils.isEmpty(dptTime2)) {
                    ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                    return;
                } else if (TextUtils.isEmpty(arrTime1)) {
                    ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                    return;
                } else if (TextUtils.isEmpty(arrTime2)) {
                    ToastUtils.show(getHostActivity(), "请选择完时刻后提交");
                    return;
                }
                //每段的两个时刻以“,”拼接
                _editPlanVm.setDptTime(dptTime1 + "," + dptTime2);
                // The arrival and both stop pairs are joined second-then-first. For example,
                // arrTime1 "10:00" and arrTime2 "12:15" give "12:15,10:00".
                _editPlanVm.setArrvTime(arrTime2 + "," + arrTime1);
                _editPlanVm.setPstTime(pstTime2 + "," + pstTime1);
                _editPlanVm.setPstBackTime(pstBackTime2 + "," + pstBackTime1);

                // If both stop times are empty, the joined string is just "," with a length of 1,
                // and it is stored as "" instead. A direct flight with untouched stop fields ends
                // up with empty stop times this way.
                if (_editPlanVm.getPstTime().length() == 1) {
                    _editPlanVm.setPstTime("");
                }
                if (_editPlanVm.getPstBackTime().length() == 1) {
                    _editPlanVm.setPstBackTime("");
                }

                // Departure and arrival may not share a code unless the arrival is "待定". For
                // example, PEK to PEK is rejected.
                if (!Objects.equals(_editPlanVm.getArriata(), "待定")
                        && Objects.equals(_editPlanVm.getArriata(), _editPlanVm.getDptiata())) {
                    ToastUtils.show(getHostActivity(), "航点不能重复");
                    return;
                }
                // For a stop-over flight, no two of the three codes may match, but this check is
                // skipped when the departure or the arrival is "待定".
                if (!_editPlanVm.isIsflight()) {
                    if (!Objects.equals(_editPlanVm.getArriata(), "待定")
                            && !Objects.equals(_editPlanVm.getDptiata(), "待定")
                            && (Objects.equals(_editPlanVm.getArriata(), _editPlanVm.getPstiata())
                            || Objects.equals(_editPlanVm.getPstiata(), _editPlanVm.getDptiata())
                            || Objects.equals(_editPlanVm.getDptiata(), _editPlanVm.getArriata()))) {
                        ToastUtils.show(getHostActivity(), "航点不能重复");
                        return;
                    }
                }

                // Runs only when the draft gave a target airport. The route must contain both the
                // target airport and the publishing airport, and the target airport is checked
                // first.
                if (!TextUtils.isEmpty(targetAirport)) {
                    if (_editPlanVm.isIsflight()) {// 方案中不含经停机场
                        // Direct flight example: with target CTU, a route from PEK to SHA fails
                        // here. A route from CTU to PEK passes this check, and it then also needs
                        // the publishing airport at one of its two ends.
                        if (!Objects.equals(_editPlanVm.getArriata(), targetAirport)
                                && !Objects.equals(_editPlanVm.getDptiata(), targetAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含目标航点机场");
                            return;
                        } else if (!Objects.equals(_editPlanVm.getArriata(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getDptiata(), publishedRouteAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含发布航线需求的机场");
                            return;
                        }
                    } else {
                        // Stop-over flight: the stop airport also counts. For example, with target
                        // CTU, the route PEK-CTU-SHA passes.
                        if (!Objects.equals(_editPlanVm.getArriata(), targetAirport)
                                && !Objects.equals(_editPlanVm.getDptiata(), targetAirport)
                                && !Objects.equals(_editPlanVm.getPstiata(), targetAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含目标航点机场");
                            return;
                        } else if (!Objects.equals(_editPlanVm.getArriata(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getDptiata(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getPstiata(), publishedRouteAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含发布航线需求的机场");
                            return;
                        }
                    }
                }

                // The route is built from codes, not names. For a direct flight the stop code is
                // set to "", even if the view model still holds a stop airport from a draft.
                EditPlan1Bean planBean = new EditPlan1Bean();
                planBean.setDpt(_editPlanVm.getDptiata());
                planBean.setPst(_editPlanVm.isIsflight() ? "" : _editPlanVm.getPstiata());
                planBean.setArrv(_editPlanVm.getArriata());
                planBean.setResponseId(_editPlan2Event.getResponseId());
                // The plan id and the response id come from the edit1 extra, so the next screen
                // can tie this route to the existing plan and response.
                planBean.setId(_editPlan2Event.getPlanid());
                _editPlan2Event.setMpostBean(planBean);
                _editPlan2Event.setDptTime(_editPlanVm.getDptTime());
                _editPlan2Event.setArrvTime(_editPlanVm.getArrvTime());
                _editPlan2Event.setPstTime(_editPlanVm.getPstTime());
                _editPlan2Event.setPstTimeBack(_editPlanVm.getPstBackTime());

                // Forwards the filled event and the re-edit flag. The event is cast to Parcelable,
                // so EditPlan2Event must implement it, or the cast fails at run time.
                Intent intent = new Intent(getHostActivity(), EditPlan3Activity.class);
                intent.putExtra("edit2", (Parcelable) _editPlan2Event);
                intent.putExtra("reedit", _isReedit);
                startIntentWithAnim(getHostActivity(), intent);
            }
        }
    }

}

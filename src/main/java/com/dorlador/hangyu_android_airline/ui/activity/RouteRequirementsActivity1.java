package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.b.a.f.c_2;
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
    private final EditPlan2Vm _editPlanVm = new EditPlan2Vm();
    private c_2 _timePicker;
    private final EditPlan2Event _editPlan2Event = new EditPlan2Event();
    private boolean _isReedit = false; //是否是重新编辑
    private boolean _isNewPlan = true;
    private EditPlan1Event _editPlan1Event; //上一个界面传入的数据

    private String _planType = "1", _planStatus = "1";

    private final ArrayList<AircrftBean> aircraftList = new ArrayList<>();
    private final ItemAdapter aircraftAdapter = new ItemAdapter();

    private boolean _dptTime1Picking, _dptTime2Picking, _pstTime1Picking, _pstTime2Picking
            , _pstBackTime1Picking, _pstBackTime2Picking, _arrTime1Picking, _arrTime2Picking;
    private DemandDetailBean.ObjBean demandDetail;
    private String targetAirport, publishedRouteAirport;
    private boolean isInternational;
    private boolean isChoosingAirport;

    public EditPlan2Vm getEditPlanVm() {
        return _editPlanVm;
    }

    public c_2 getTimePicker() {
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
        // The "edit1" extra may be missing. In that case the ids stay unset, and the demand id
        // passed to loadDraft is whatever _editPlan2Event holds.
        _editPlan1Event = getIntent().getParcelableExtra("edit1");
        _isReedit = getIntent().getBooleanExtra("reedit", false);
        if (_editPlan1Event != null) {
            _editPlan2Event.setAircrfttyp(_editPlan1Event.getAircrfttyp());
            _editPlan2Event.setDemandid(_editPlan1Event.getDemandid());
            _editPlan2Event.setPlanid(_editPlan1Event.getPlanid());
            _editPlan2Event.setFlightType(_editPlan1Event.getFlightType());
            _editPlan2Event.setSeating(_editPlan1Event.getSeating());
            _editPlan2Event.setEmployeeId(_editPlan1Event.getEmployeeId());
            _editPlan2Event.setResponseProgress(_editPlan1Event.getResponseProgress());
            _editPlan2Event.setChecked(_editPlan1Event.getChecked());
        }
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
        ApiClient.getInstance().getDraft(demandId, SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object bean) {
                final DraftBean draftBean = (DraftBean) bean;
                setPublishedRouteAirport(draftBean != null ? draftBean.getPublishAirport() : null);
                setTargetAirport(draftBean != null ? draftBean.getTargetAirport() : null);
                // A draft with a body fills the form and then fetches only the demand type.
                // Without a draft the original demand is loaded instead, and that also sets the
                // route fields.
                if ((draftBean != null ? draftBean.getObj() : null) != null) {
                    // Only the first response plan is read. An empty list would throw here,
                    // because the null checks cover only a missing list.
                    final DraftBean.ObjBean.ResponsePlansBean irp = draftBean != null && draftBean.getObj() != null && draftBean.getObj().getResponsePlans() != null ? draftBean.getObj().getResponsePlans().get(0) : null;
                    // Any stop count other than the string "0" counts as a stop-over flight,
                    // including a null irp or stop count. Only an explicit "0" makes the draft
                    // direct.
                    if (!Objects.equals(irp != null ? irp.getStopNum() : null, "0")) {
                        getEditPlanVm().setDirectFlight(false);
                        getEditPlanVm().setPstCode(irp != null ? irp.getPstCode() : null);
                        getEditPlanVm().setPstName(irp != null ? irp.getPstName() : null);
                        if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTime() : null)) {
                            getEditPlanVm().setPstTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstTime() : null);
                        }
                        if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstBackTime() : null)) {
                            getEditPlanVm().setPstBackTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getPstBackTime() : null);
                        }
                    } else {
                        getEditPlanVm().setDirectFlight(true);
                    }
                    getEditPlanVm().setDptName(irp != null ? irp.getDptName() : null);
                    getEditPlanVm().setDptCode(irp != null ? irp.getDptCode() : null);
                    // "待定" marks an undecided arrival. It is not copied into the form, so the
                    // arrival stays empty until the user picks one.
                    if (!Objects.equals(irp != null ? irp.getArrCode() : null, "待定")) {
                        getEditPlanVm().setArrCode(irp != null ? irp.getArrCode() : null);
                        getEditPlanVm().setArrName(irp != null ? irp.getArrName() : null);
                    }
                    if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getDptTime() : null)) {
                        getEditPlanVm().setDptTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getDptTime() : null);
                    }
                    if (!TextUtils.isEmpty(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getArrTime() : null)) {
                        getEditPlanVm().setArrTime(draftBean != null && draftBean.getObj() != null ? draftBean.getObj().getArrTime() : null);
                    }
                    loadDemandTypeById(demandId);
                } else {
                    loadDemandForEdit(getEditPlan2Event().getDemandid());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError)  {
            }

        });
    }

    private void loadDemandTypeById(String demandId) {
        // demandId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before any request is made.
        ApiClient.getInstance().getDemandDetail(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), Integer.parseInt(demandId))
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

                    protected void handleDemandType(DemandDetailBean bean) {
                        if (bean != null) {
                            // Demand type "2" marks the demand as international. This flag is
                            // passed to the airport picker.
                            setInternational(Objects.equals(bean.getObj() != null ? bean.getObj().getDemandType() : null, "2"));
                        }
                    }
                });
    }

    // 加载原始需求
    private void loadDemandForEdit(String demandId) {
        ApiClient.getInstance().getDemandDetail(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), Integer.parseInt(demandId))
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
                            setDemandDetail(bean.getObj());

                            // Only the first demand plan is used. A null plan falls through to the
                            // stop-over branch, with empty stop-over fields.
                            final DemandDetailBean.ObjBean.DemandPlansBean idp = demandDetail != null && demandDetail.getDemandPlans() != null ? demandDetail.getDemandPlans().get(0) : null;
                            // Here the stop count is numeric, and 0 means direct. The draft path
                            // compares the string "0" instead.
                            if (idp != null && idp.getStopCount() == 0) {
                                getEditPlanVm().setDirectFlight(true);
                            } else {
                                getEditPlanVm().setDirectFlight(false);
                                getEditPlanVm().setPstName(idp != null ? idp.getPstName() : null);
                                getEditPlanVm().setPstCode(idp != null ? idp.getPstCode() : null);
                            }
                            getEditPlanVm().setDptName(idp != null ? idp.getDptName() : null);
                            getEditPlanVm().setDptCode(idp != null ? idp.getDptCode() : null);
                            // The same "待定" rule as for drafts: an undecided arrival is left blank
                            // in the form.
                            if (!Objects.equals(idp != null ? idp.getArrCode() : null, "待定")) {
                                getEditPlanVm().setArrName(idp != null ? idp.getArrName() : null);
                                getEditPlanVm().setArrCode(idp != null ? idp.getArrCode() : null);
                            }
                            setInternational(Objects.equals(demandDetail != null ? demandDetail.getDemandType() : null, "2"));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        EditPlan2BindingBase binding = getBinding();
        if (binding != null) {
            if (binding.cardView != null) binding.cardView.setOnClickListener(this);
            if (binding.linearLayout != null) binding.linearLayout.setOnClickListener(this);
            if (binding.imageView != null) binding.imageView.setOnClickListener(this);
            if (binding.rowLayout != null) binding.rowLayout.setOnClickListener(this);
            if (binding.itemLayout != null) binding.itemLayout.setOnClickListener(this);
            if (binding.optionLayout != null) binding.optionLayout.setOnClickListener(this);
            if (binding.edDpttime1 != null) binding.edDpttime1.setOnClickListener(this);
            if (binding.edDpttime2 != null) binding.edDpttime2.setOnClickListener(this);
            if (binding.edPsttime1 != null) binding.edPsttime1.setOnClickListener(this);
            if (binding.edPsttime2 != null) binding.edPsttime2.setOnClickListener(this);
            if (binding.edPstbacktime1 != null) binding.edPstbacktime1.setOnClickListener(this);
            if (binding.edPstbacktime2 != null) binding.edPstbacktime2.setOnClickListener(this);
            if (binding.edArrtime1 != null) binding.edArrtime1.setOnClickListener(this);
            if (binding.edArrtime2 != null) binding.edArrtime2.setOnClickListener(this);
        }

        initTimePicker();
    }

    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(y, m, d) keeps the current time of day. Month 12 is past December and rolls
        // into January of the next year.
        startDate.set(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 12, 11);

        // One picker serves all eight time fields. The *Picking flag set in onClick chooses which
        // field receives the result, and every flag is cleared after each pick so the next pick
        // goes only to the field tapped.
        _timePicker = new com.b.a.b.b_2(this, (com.b.a.d.g) (date, v) -> {

            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            EditPlan2BindingBase binding = getBinding();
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
            setDptTime1Picking(false);
            setDptTime2Picking(false);
            setPstTime1Picking(false);
            setPstTime2Picking(false);
            setPstBackTime1Picking(false);
            setPstBackTime2Picking(false);
            setArrTime1Picking(false);
            setArrTime2Picking(false);
        })
                .b(R.layout.pickerview_custom_time, (com.b.a.d.a_2) (v) -> {
                    final TextView tvSubmit = v.findViewById(R.id.bt_finish_picker);
                    final TextView ivCancel = v.findViewById(R.id.bt_cancel_picker);
                    tvSubmit.setOnClickListener((v1) -> {
                        if (getTimePicker() != null) {
                            // The picker's aR() is called before dismiss() so the chosen time
                            // reaches the callback. Cancel only dismisses, so the field is left
                            // unchanged.
                            getTimePicker().aR();
                        }
                        if (getTimePicker() != null) {
                            getTimePicker().dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(v1 -> {
                        if (getTimePicker() != null) {
                            getTimePicker().dismiss();
                        }
                    });
                })
                .u(18)
                .a(2.5f)
                //年月日时分秒的显示与否
                .a(new boolean[]{false, false, false, true, true, false})
                .a("年", "月", "日", "时", "分", "秒")
                .v(getResources().getColor(R.color.pick_line_color))
                .f(true)
                .aG();
    }

    public void setDepartureAirport(AirportBean apt) {
        _editPlanVm.setDptCode(apt.getAirportCode());
        _editPlanVm.setDptName(apt.getAirportName());
    }

    public void setPassAirport(AirportBean apt) {
        _editPlanVm.setPstCode(apt.getAirportCode());
        _editPlanVm.setPstName(apt.getAirportName());
    }

    public void setArrivalAirport(AirportBean apt) {
        _editPlanVm.setArrCode(apt.getAirportCode());
        _editPlanVm.setArrName(apt.getAirportName());
    }

    @Override
    public void onClick(View v) {
        Integer vid = v != null ? v.getId() : null;
        if (vid != null && vid == R.id.ll_flight) {
            _editPlanVm.setDirectFlight(true);
        } else if (vid != null && vid == R.id.ll_stop) {
            _editPlanVm.setDirectFlight(false);
        } else if (vid != null && vid == R.id.ll_dpt) {
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANDPT");
            e.setInter(isInternational);
            com.e.a.f.g("   = =    " + e.isInter() + (demandDetail != null ? demandDetail.getDemandType() : null));
            // The event is posted before AirportListActivity starts, so that screen can read it on
            // arrival. Its tag tells which field the chosen airport fills.
            com.lorsalix.apollo.a.a_2.GL.a("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (vid != null && vid == R.id.ll_pst) {
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANPST");
            e.setInter(isInternational);
            com.lorsalix.apollo.a.a_2.GL.a("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (vid != null && vid == R.id.ll_arr) {
            isChoosingAirport = true;
            ChoseAirportEvent e = new ChoseAirportEvent();
            e.setTag("EDITPLANARR");
            e.setInter(isInternational);
            com.lorsalix.apollo.a.a_2.GL.a("EDITPLAN2", e, true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else {
            if (vid != null && vid == R.id.ed_dpttime1) {
                if (_timePicker != null) {
                    _timePicker.show();
                }
                // The flag is set after show(). This works because the result callback only runs
                // later, when the user confirms.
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
                EditPlan2BindingBase binding = getBinding();
                CharSequence dptTime1 = binding != null && binding.edDpttime1 != null ? binding.edDpttime1.getText() : null;
                CharSequence dptTime2 = binding != null && binding.edDpttime2 != null ? binding.edDpttime2.getText() : null;
                CharSequence pstTime1 = binding != null && binding.edPsttime1 != null ? binding.edPsttime1.getText() : null;
                CharSequence pstTime2 = binding != null && binding.edPsttime2 != null ? binding.edPsttime2.getText() : null;
                CharSequence pstBackTime1 = binding != null && binding.edPstbacktime1 != null ? binding.edPstbacktime1.getText() : null;
                CharSequence pstBackTime2 = binding != null && binding.edPstbacktime2 != null ? binding.edPstbacktime2.getText() : null;
                CharSequence arrTime1 = binding != null && binding.edArrtime1 != null ? binding.edArrtime1.getText() : null;
                CharSequence arrTime2 = binding != null && binding.edArrtime2 != null ? binding.edArrtime2.getText() : null;
                // Stop-over routes also require the stop airport and all four stop times. These
                // are checked before the common fields.
                if (!_editPlanVm.isDirectFlight()) {
                    if (TextUtils.isEmpty(_editPlanVm.getPstName())) { //经停机场必填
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
                if (TextUtils.isEmpty(_editPlanVm.getDptName())) { //始发机场及到达机场必填
                    ToastUtils.show(getHostActivity(), "请选择始发机场后提交");
                    return;
                } else if (TextUtils.isEmpty(_editPlanVm.getArrName())) {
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
                // Arrival, stop-over and return stop-over pairs are joined second-then-first,
                // unlike departure. For example arrTime1 "10:30" and arrTime2 "12:00" give
                // "12:00,10:30". Keep this order in step with whatever reads these strings.
                _editPlanVm.setArrTime(arrTime2 + "," + arrTime1);
                _editPlanVm.setPstTime(pstTime2 + "," + pstTime1);
                _editPlanVm.setPstBackTime(pstBackTime2 + "," + pstBackTime1);

                // The pair is built as "a,b", so its shortest length is 1 ("," with both parts
                // empty). Length 1 therefore means no time was picked, and the field is cleared to
                // "" rather than sent as a bare comma. When the stop-over check above applied,
                // both times were already required, so this only matters for direct flights.
                if (_editPlanVm.getPstTime().length() == 1) {
                    _editPlanVm.setPstTime("");
                }
                if (_editPlanVm.getPstBackTime().length() == 1) {
                    _editPlanVm.setPstBackTime("");
                }

                // Departure and arrival may not be the same airport, unless the arrival is still
                // "待定".
                if (!Objects.equals(_editPlanVm.getArrCode(), "待定")
                        && Objects.equals(_editPlanVm.getArrCode(), _editPlanVm.getDptCode())) {
                    ToastUtils.show(getHostActivity(), "航点不能重复");
                    return;
                }
                if (!_editPlanVm.isDirectFlight()) {
                    // For stop-over routes, all three airports must differ. The check is skipped
                    // when either end is "待定".
                    if (!Objects.equals(_editPlanVm.getArrCode(), "待定")
                            && !Objects.equals(_editPlanVm.getDptCode(), "待定")
                            && (Objects.equals(_editPlanVm.getArrCode(), _editPlanVm.getPstCode())
                            || Objects.equals(_editPlanVm.getPstCode(), _editPlanVm.getDptCode())
                            || Objects.equals(_editPlanVm.getDptCode(), _editPlanVm.getArrCode()))) {
                        ToastUtils.show(getHostActivity(), "航点不能重复");
                        return;
                    }
                }

                // When the draft names a target airport, the route must include it. The route must
                // also include the airport that published the demand. For stop-over routes the
                // stop counts as well.
                if (!TextUtils.isEmpty(targetAirport)) {
                    if (_editPlanVm.isDirectFlight()) {// 方案中不含经停机场
                        if (!Objects.equals(_editPlanVm.getArrCode(), targetAirport)
                                && !Objects.equals(_editPlanVm.getDptCode(), targetAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含目标航点机场");
                            return;
                        } else if (!Objects.equals(_editPlanVm.getArrCode(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getDptCode(), publishedRouteAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含发布航线需求的机场");
                            return;
                        }
                    } else {
                        if (!Objects.equals(_editPlanVm.getArrCode(), targetAirport)
                                && !Objects.equals(_editPlanVm.getDptCode(), targetAirport)
                                && !Objects.equals(_editPlanVm.getPstCode(), targetAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含目标航点机场");
                            return;
                        } else if (!Objects.equals(_editPlanVm.getArrCode(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getDptCode(), publishedRouteAirport)
                                && !Objects.equals(_editPlanVm.getPstCode(), publishedRouteAirport)) {
                            ToastUtils.show(getHostActivity(), "航线必须包含发布航线需求的机场");
                            return;
                        }
                    }
                }

                EditPlan1Bean planBean = new EditPlan1Bean();
                planBean.setDptCode(_editPlanVm.getDptCode());
                planBean.setPstCode(_editPlanVm.getPstCode());
                planBean.setArrCode(_editPlanVm.getArrCode());
                planBean.setPlanid(_editPlan2Event.getPlanid());
                planBean.setFlightType(_editPlan2Event.getFlightType());
                _editPlan2Event.setMpostBean(planBean);
                _editPlan2Event.setDptTime(_editPlanVm.getDptTime());
                _editPlan2Event.setArrTime(_editPlanVm.getArrTime());
                _editPlan2Event.setPstTime(_editPlanVm.getPstTime());
                _editPlan2Event.setPstBackTime(_editPlanVm.getPstBackTime());

                // The collected plan is passed on under "edit2", together with the reedit flag
                // received from the previous screen.
                Intent intent = new Intent(getHostActivity(), EditPlan3Activity.class);
                intent.putExtra("edit2", (Parcelable) _editPlan2Event);
                intent.putExtra("reedit", _isReedit);
                startIntentWithAnim(getHostActivity(), intent);
            }
        }
    }

}

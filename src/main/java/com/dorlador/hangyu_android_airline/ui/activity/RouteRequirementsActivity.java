/*
 * Collects the route part of a publish flow: target airport, an optional stop, and departure and
 * arrival times, all kept in one RouteRequireVm bound to the layout. initView reads the intent
 * extras and may prefill the model from the original demand when reshelving or, asynchronously,
 * from a draft. initData wires the clicks and builds one shared time picker. Clicks toggle direct
 * or stop and the lock flags, open AirportListActivity after emitting a tag through Apollo, or
 * open the picker with _outTimePicking telling which time it sets. next() validates the model,
 * builds a one-plan list serialized to JSON, merges it with the first-step event and starts
 * ReleaseCapacityActivity with the flags forwarded.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.RouteRequireBinding;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.YunLiPlanBean;
import com.dorlador.hangyu_android_airline.model.event.ReleaseYunLi1Event;
import com.dorlador.hangyu_android_airline.model.event.ReleaseYunLi2Event;
import com.dorlador.hangyu_android_airline.model.vmmodel.RouteRequireVm;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.Apollo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * @描述： 发布运力第二步"航线要求"界面：目标航点、可选的经停航点和出发/到达时刻。
 * 上一步的 ReleaseYunLi1Event ("release1") 与这里的选择合成 ReleaseYunLi2Event ("release")，
 * 交给 ReleaseCapacityActivity。
 */
public final class RouteRequirementsActivity extends BaseActivity<RouteRequireBinding> implements View.OnClickListener {
    /**
     * The single model the layout binds to; fill, the click handler, the time picker and the
     * airport setters write it, and next() reads everything from it.
     */
    private final RouteRequireVm _routeVm = new RouteRequireVm();
    private ReleaseYunLi1Event _release1Event; //上一个界面传入的数据
    /**
     * Both come from intent extras and default to false when the extra is missing.
     */
    private boolean _isReshelf, _isDraft;
    /**
     * Read for prefilling on reshelf and for its id in next(); it is forwarded under "deatail"
     * whether or not it is null.
     */
    private DemandDetailBean.ObjBean _demandDetail;
    /**
     * Created in initData and shared by both time rows, so it must exist before either row is
     * tapped.
     */
    private TimePickerView _timePicker;
    private boolean _outTimePicking; //true 选出发时刻，false 选到达时刻

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_requirements1;
    }

    @Override
    protected void initView() {
        // Extra keys are matched exactly, including "deatail", so the sending screen must use the
        // same spelling.
        _release1Event = getIntent().getParcelableExtra("release1");
        _isReshelf = getIntent().getBooleanExtra("reshelf", false);
        _isDraft = getIntent().getBooleanExtra("isdraft", false);
        _demandDetail = getIntent().getParcelableExtra("deatail");
        // With no binding the model is still updated but nothing displays it, and initData
        // likewise attaches no click listeners.
        if (getBinding() != null) {
            getBinding().setViewModel(_routeVm);
        }
        // 重新上架时用原需求、草稿用草稿的第一条航线预填；草稿同第一、三步一样异步取回
        if (_isReshelf) {
            fill(_demandDetail);
        }
        if (_isDraft) {
            // Both flags may be true: the reshelf fill runs at once, and the draft fill, arriving
            // later with the response, overwrites the same fields.
            ApiClient.getInstance().getDemandDraftInformation(getIntent().getStringExtra("draftid"), SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.getResultTransformer()).compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<DemandDetailBean>() {
                        @Override
                        protected void onSuccess(DemandDetailBean t) {
                            // A null response or body reaches fill as null, which leaves the model
                            // unchanged.
                            fill(t != null ? t.getObj() : null);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean netWorkError) {
                        }
                    });
        }
    }

    private void fill(DemandDetailBean.ObjBean detail) {
        // Missing or empty plans leave every field untouched; otherwise only the first plan is
        // used, even if there are more.
        if (detail != null && detail.getDemandPlans() != null && !detail.getDemandPlans().isEmpty()) {
            DemandDetailBean.ObjBean.DemandPlansBean idp = detail.getDemandPlans().get(0);
            // routeType 0 maps to the direct option (flight true); any other value is treated as a
            // route with a stop.
            _routeVm.setFlight(idp.getRouteType() == 0);
            _routeVm.setMtarget(idp.getArrvNm());
            _routeVm.setMtargetiata(idp.getArrv());
            // Lock flags turn on only for the exact value 1; 0 or any other value unlocks.
            _routeVm.setLocktarget(idp.getMandatoryDesignation() == 1);
            // Stop fields are filled only for non-direct plans, so a direct plan keeps whatever
            // stop values the model already held.
            if (idp.getRouteType() != 0) {
                _routeVm.setMstop(idp.getPstNm());
                _routeVm.setMstopiata(idp.getPst());
                _routeVm.setLockstop(idp.getPstMandatoryDesignation() == 1);
            }
            // Times come from the demand itself, not from the plan.
            _routeVm.setOuttime(detail.getDptTime());
            _routeVm.setIntime(detail.getArrvTime());
        }
    }

    @Override
    protected void initData() {
        RouteRequireBinding binding = getBinding();
        if (binding != null) {
            binding.routeCard.setOnClickListener(this);       //直飞
            binding.passengerLayout.setOnClickListener(this); //经停
            binding.passengerText.setOnClickListener(this);   //锁定经停航点
            binding.cabinText.setOnClickListener(this);       //锁定目标航点
            binding.departureText.setOnClickListener(this);   //bbt_tragettype
            binding.tipText.setOnClickListener(this);         //bt_stoptype
            binding.arrivalLayout.setOnClickListener(this);   //ll_outtime
            binding.departureLayout.setOnClickListener(this); //ll_intime
            binding.swapIcon.setOnClickListener(this);        //bt_next
        }
        // One picker serves both times; onTimeSelect writes the field chosen by _outTimePicking at
        // the moment the user confirms. Only the fourth and fifth columns, labelled hour and
        // minute, are shown.
        _timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only hour and minute are kept, in zero-padded 24-hour form: a pick of 9:05 PM
                // becomes "21:05".
                String time = new SimpleDateFormat("HH:mm").format(date);
                if (_outTimePicking) {
                    _routeVm.setOuttime(time);
                } else {
                    _routeVm.setIntime(time);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.bt_finish_picker);
                TextView tvCancel = v.findViewById(R.id.bt_cancel_picker);
                tvSubmit.setOnClickListener(v1 -> {
                    // returnData() 触发 onTimeSelect，须在 dismiss() 之前
                    _timePicker.returnData();
                    _timePicker.dismiss();
                });
                // Cancel closes without returnData, so neither time changes.
                tvCancel.setOnClickListener(v1 -> _timePicker.dismiss());
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    /**
     * "DESIGNCHOSE5"：AirportListActivity 选出的目标航点
     */
    public void setTargetAirport(AirportBean apt) {
        // The name is what next() checks for presence and the code is what it compares for
        // repeats, so both are set together.
        _routeVm.setMtargetiata(apt.getIATA());
        _routeVm.setMtarget(apt.getAirlnCdName());
    }

    /**
     * "DESIGNCHOSE4"：AirportListActivity 选出的经停航点
     */
    public void setStopAirport(AirportBean apt) {
        // Same pairing for the stop: the name is checked for presence, the code for repeats.
        _routeVm.setMstopiata(apt.getIATA());
        _routeVm.setMstop(apt.getAirlnCdName());
    }

    @Override
    public void onClick(View v) {
        RouteRequireBinding binding = getBinding();
        if (binding == null || v == null) {
            return;
        }
        // The first four buttons are matched by view identity, the rest by view id.
        if (v == binding.routeCard) {
            _routeVm.setFlight(true);
        } else if (v == binding.passengerLayout) {
            _routeVm.setFlight(false);
        } else if (v == binding.passengerText) {
            // Lock flags flip on each tap; they reach the plan as "1" or "0" only for the parts
            // that apply.
            _routeVm.setLockstop(!_routeVm.isLockstop());
        } else if (v == binding.cabinText) {
            _routeVm.setLocktarget(!_routeVm.isLocktarget());
        } else if (v.getId() == R.id.bbt_tragettype) {
            // 先告诉机场列表选中结果发往哪个标签，再打开列表
            Apollo.emit("DESIGNCHOSE3", "DESIGNCHOSE5", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (v.getId() == R.id.bt_stoptype) {
            // Both airport buttons open the same list; only the tag emitted on "DESIGNCHOSE3"
            // differs.
            Apollo.emit("DESIGNCHOSE3", "DESIGNCHOSE4", true);
            startActivityWithAnim(getHostActivity(), AirportListActivity.class, null);
        } else if (v.getId() == R.id.ll_outtime) {
            // The flag is set before show so the shared picker's callback knows which time to
            // write.
            _outTimePicking = true;
            _timePicker.show();
        } else if (v.getId() == R.id.ll_intime) {
            _outTimePicking = false;
            _timePicker.show();
        } else if (v.getId() == R.id.bt_next) {
            next();
        }
    }

    private void next() {
        // Checks run in order and the first failure shows its toast and returns, so nothing moves
        // on with a missing target, a missing stop on a stop route, or a missing time.
        if (TextUtils.isEmpty(_routeVm.getMtarget())) {
            ToastUtils.show(getHostActivity(), "请选择目标航点后发布运力");
            return;
        }
        if (!_routeVm.isFlight() && TextUtils.isEmpty(_routeVm.getMstop())) {
            ToastUtils.show(getHostActivity(), "请选择经停航点后发布运力");
            return;
        }
        if (TextUtils.isEmpty(_routeVm.getOuttime()) || TextUtils.isEmpty(_routeVm.getIntime())) {
            ToastUtils.show(getHostActivity(), "请选择完时刻后发布运力");
            return;
        }
        // Without a first-step event the origin code is null.
        String dpt = _release1Event != null ? _release1Event.getYlsfiata() : null;
        // Parsed as A || (!direct && (B || C)): the target may never equal the origin, and on stop
        // routes the stop may equal neither of them. Example: origin AAA, target BBB, stop AAA
        // fails on a stop route but passes when direct, since the stop is then ignored.
        // Objects.equals treats two nulls as equal, so a null origin with a null target code also
        // fails.
        if (Objects.equals(dpt, _routeVm.getMtargetiata()) || !_routeVm.isFlight()
                && (Objects.equals(dpt, _routeVm.getMstopiata()) || Objects.equals(_routeVm.getMstopiata(), _routeVm.getMtargetiata()))) {
            ToastUtils.show(getHostActivity(), "航点不能重复");
            return;
        }

        //运力始发 → (经停) → 目标航点，routeType "0" 直飞，"1" 经停
        YunLiPlanBean plan = new YunLiPlanBean();
        plan.setDpt(dpt);
        plan.setArrv(_routeVm.getMtargetiata());
        plan.setMandatoryDesignation(_routeVm.isLocktarget() ? "1" : "0");
        plan.setRouteType(_routeVm.isFlight() ? "0" : "1");
        // Stop fields are set only for stop routes, so a direct plan never carries a stop the
        // model may still hold.
        if (!_routeVm.isFlight()) {
            plan.setPst(_routeVm.getMstopiata());
            plan.setPstAreaType("1");
            plan.setPstMandatoryDesignation(_routeVm.isLockstop() ? "1" : "0");
        }
        // The list always holds exactly one plan.
        ArrayList<YunLiPlanBean> plans = new ArrayList<>();
        plans.add(plan);

        ReleaseYunLi2Event release = new ReleaseYunLi2Event();
        // Without a first-step event the id, plane type, seat layout and origin stay unset on the
        // event.
        if (_release1Event != null) {
            // 重新上架同重新编辑一样带上原需求的 id，第三步据此调用 reEditingDemandForApp
            release.setPusid(_isReshelf ? String.valueOf(_demandDetail.getId()) : _release1Event.getRepubid());
            release.setPlaneType(_release1Event.getPlaneType());
            release.setSeatLayout(_release1Event.getSeatLayout());
            release.setYlsf(_release1Event.getYlsf());
            release.setYlsfiata(_release1Event.getYlsfiata());
        }
        release.setOuttime(_routeVm.getOuttime());
        release.setIntime(_routeVm.getIntime());
        // Plans travel as a JSON string of a one-element array, not as objects.
        release.setPlans(new Gson().toJson(plans));

        Intent intent = new Intent(getHostActivity(), ReleaseCapacityActivity.class);
        // The cast selects the Parcelable overload of putExtra; reshelf and detail are passed on
        // as received, so the next screen sees the same values.
        intent.putExtra("release", (Parcelable) release);
        intent.putExtra("reshelf", _isReshelf);
        intent.putExtra("deatail", (Parcelable) _demandDetail);
        // The draft id is re-read from this screen's intent and forwarded only for drafts.
        if (_isDraft) {
            intent.putExtra("isdraft", true);
            intent.putExtra("draftid", getIntent().getStringExtra("draftid"));
        }
        startIntentWithAnim(getHostActivity(), intent);
    }
}

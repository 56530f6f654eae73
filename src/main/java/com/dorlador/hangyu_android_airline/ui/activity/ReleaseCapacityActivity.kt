/*
 * Screen where the user fills in a capacity demand and either publishes it or saves it as a draft.
 * Field values live in releaseVm, which is bound to the layout. initView fills it from stored user
 * details, then from intent extras, and for drafts from a server lookup. The quote, cycle-day,
 * plan-period and validity pickers write their choices back into releaseVm. computeVoyageCount
 * rederives performShift whenever both days and sailingtime are set. Submit and save-draft send
 * the shared releaseVm values together with the route data in releaseEvent, and go to MainActivity
 * on success.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.orhanobut.logger.Logger
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.ReleaseCapacityBinding
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean
import com.dorlador.hangyu_android_airline.model.databean.ResssBean
import com.dorlador.hangyu_android_airline.model.event.PriceEvent
import com.dorlador.hangyu_android_airline.model.event.ReleaseYunLi2Event
import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseCapacityVm
import com.dorlador.hangyu_android_airline.ui.widget.IosCycleDialog
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog
import com.dorlador.hangyu_android_airline.util.CalcUtils
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ReleaseCapacityActivity : BaseActivity<ReleaseCapacityBinding>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.activity_release_capacity
    /**
     * Set from the "reshelf" extra; when true, initView copies the demand passed as "deatail" into
     * the form.
     */
    private var isReshelf = false //接口重新上架
    /**
     * Set from the "isdraft" extra; when true, initView loads the draft named by "draftid" from
     * the server.
     */
    private var isDraft = false//草稿重新上架
    /**
     * Kept as a field so the custom confirm and cancel buttons built inside showTimePicker can
     * reach the picker after it is built.
     */
    var timePicker: TimePickerView? = null
    /**
     * Parcelable from the "release" extra. It supplies planeType, outtime, intime, seatLayout and
     * plans to every request, and pusid picks between re-editing and adding. It may be null, and
     * then those arguments are sent as null.
     */
    var releaseEvent: ReleaseYunLi2Event? = null
    /**
     * Holds every form value and is assigned as the binding's vm in initView, so writes here are
     * what the layout displays.
     */
    val releaseVm = ReleaseCapacityVm()
    val cycleDialog = IosCycleDialog()
    /**
     * Request code for PlanCycleActivity; onActivityResult matches on it to take the returned
     * period into sailingtime.
     */
    private val planRequestCode = 0x458//计划执行周期
    private var draftId = ""
    /**
     * Single click handler for the screen, dispatching on view id. Validation, confirmation and
     * the network calls all happen here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens QuoteActivity with request code 2121; the chosen price comes back in
            // onActivityResult as a PriceEvent under "price".
            R.id.ll_baojia ->
                startActivityForResult(Intent(getHostActivity(), QuoteActivity::class.java), 2121)
            // The dialog is shown first and then given the current days, so reopening it shows the
            // earlier choice.
            R.id.ll_chosedays -> {
                cycleDialog.show(supportFragmentManager, "chosedata")

                if (!TextUtils.isEmpty(releaseVm.days))
                    cycleDialog.setSelectedDays(releaseVm.days)
                // On a new cycle the value is stored and the shift count is recomputed, but only
                // once a plan period exists, because computeVoyageCount reads sailingtime.
                cycleDialog.setOnCycleSelectListener(object : IosCycleDialog.OnCycleSelectListener {
                    override fun onSelected(cycle: String) {
                        releaseVm.days = cycle
                        cycleDialog.setSelectedDays(cycle)
                        if (!TextUtils.isEmpty(releaseVm.sailingtime)) {
                            computeVoyageCount()
                        }
                    }

                })
            }
            // Opens the plan-period screen for a result. The current periodValidity, if any, is
            // passed to it as the "time" extra.
            R.id.ll_sailingtime -> {
                val toIntent = Intent(getHostActivity(), PlanCycleActivity::class.java)
                if (!TextUtils.isEmpty(releaseVm.periodValidity)) toIntent.putExtra("time", releaseVm.periodValidity)
                getHostActivity().startActivityForResult(toIntent, planRequestCode)
            }
            R.id.ll_periodval ->
                showTimePicker()
            // Fields are checked in a fixed order: contact, phone, quote, days, plan period, shift
            // count, validity. The first empty one shows its toast and stops; only when all are
            // filled does the confirm dialog appear.
            R.id.bt_submit_plan -> {
                if (TextUtils.isEmpty(releaseVm.contact)) {
                    ToastUtils.showToast(getHostActivity(), "联系人不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.phone)) {
                    ToastUtils.showToast(getHostActivity(), "联系电话不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.baojia)) {
                    ToastUtils.showToast(getHostActivity(), "报价不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.days)) {
                    ToastUtils.showToast(getHostActivity(), "拟开班期不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.sailingtime)) {
                    ToastUtils.showToast(getHostActivity(), "计划执行周期不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.performShift)) {
                    ToastUtils.showToast(getHostActivity(), "计划执行班次不能为空")
                    return
                }
                if (TextUtils.isEmpty(releaseVm.periodValidity)) {
                    ToastUtils.showToast(getHostActivity(), "运力有效期不能为空")
                    return
                }
                // Nothing is sent until the user presses the confirm button; the cancel button
                // only dismisses the dialog through DismissClickListener.
                val makesureDialog = IosMakesureDialog("确认发布此条需求？", "确定")
                makesureDialog.show(supportFragmentManager, "caogao")
                makesureDialog.setCancelListener(DismissClickListener(makesureDialog))
                makesureDialog.setSureListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        makesureDialog.dismiss()
                        //  这是应有id 过来的 是重置id
                        if (!TextUtils.isEmpty(releaseEvent?.pusid)) {
                            Logger.d("   看看重置的id    ${releaseEvent?.pusid}")
                            // A non-empty pusid means an existing demand is being re-published. It
                            // is sent as the id along with the stored user token and user id, and
                            // the reply is parsed as ResssBean.
                            ApiClient.getAirlineApi().reEditingDemandForApp(releaseEvent?.pusid,
                                    releaseVm.contact,
                                    releaseVm.phone,
                                    releaseVm.days,
                                    releaseEvent?.planeType,
                                    releaseVm.sailingtime,
                                    releaseVm.periodValidity,
                                    releaseVm.remark,
                                    releaseVm.demandtype,
                                    releaseVm.performShift,
                                    releaseEvent?.outtime,
                                    releaseVm.baojiatype,
                                    releaseVm.dingbubaojiao,
                                    releaseVm.baodijiage,
                                    releaseEvent?.intime,
                                    releaseEvent?.seatLayout,
                                    releaseEvent?.plans, SpUtils.getDefault().getString("userToken"), SpUtils.getDefault().getString("userid")
                            ).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer())
                                    .subscribeWith(object : BaseObserver<ResssBean>() {
                                        override fun onSuccess(info: ResssBean) {
                                            onReleased(info)
                                        }

                                        fun onReleased(success: ResssBean) {
                                            ToastUtils.showToast(getHostActivity(), "发布成功")
                                            startActivityWithAnim(getHostActivity(), MainActivity::class.java, null)
                                        }

                                        override fun onFailure(error: Throwable, b: Boolean) {

                                        }

                                    })

                        } else {
                            // With no pusid, including when releaseEvent is null, a new demand is
                            // added with an empty id, and the reply is read as a String.
                            ApiClient.getAirlineApi().demandAddForAirline("",
                                    releaseVm.contact,
                                    releaseVm.phone,
                                    releaseVm.days,
                                    releaseEvent?.planeType,
                                    releaseVm.sailingtime,
                                    releaseVm.periodValidity,
                                    releaseVm.remark,
                                    releaseVm.demandtype,
                                    releaseVm.performShift,
                                    releaseEvent?.outtime,
                                    releaseVm.baojiatype,
                                    releaseVm.dingbubaojiao,
                                    releaseVm.baodijiage,
                                    releaseEvent?.intime,
                                    releaseEvent?.seatLayout,
                                    releaseEvent?.plans, SpUtils.getDefault().getString("userToken")
                            ).compose(RxSchedulers.getObservableTransformer())
                                    .compose(RxSchedulers.getResultTransformer())
                                    .subscribeWith(object : BaseObserver<String>() {
                                        override fun onSuccess(info: String) {
                                            onReleased(info)
                                        }

                                        fun onReleased(success: String) {
                                            ToastUtils.showToast(getHostActivity(), "发布成功")
                                            startActivityWithAnim(getHostActivity(), MainActivity::class.java, null)
                                        }

                                        override fun onFailure(error: Throwable, b: Boolean) {

                                        }

                                    })
                        }
                    }
                })
            }
            // Saves a draft with no field validation, so empty values are sent as they are. On
            // success it returns to MainActivity.
            R.id.bt_save_draft -> {
                ApiClient.getAirlineApi().saveDraftDemandForAirline("", releaseVm.contact, releaseVm.phone, releaseVm.days, releaseEvent?.planeType, releaseVm.sailingtime,
                        releaseVm.periodValidity, releaseVm.remark, releaseVm.demandtype, releaseVm.performShift, releaseEvent?.outtime, releaseVm.baojiatype,
                        releaseVm.dingbubaojiao, releaseVm.baodijiage, releaseEvent?.intime, releaseEvent?.seatLayout, releaseEvent?.plans, SpUtils.getDefault().getString("userToken"))
                        .compose(RxSchedulers.getObservableTransformer())
                        .compose(RxSchedulers.getResultTransformer())
                        .subscribeWith(object : BaseObserver<String>() {
                            override fun onSuccess(info: String) {
                                onDraftSaved(info)
                            }

                            fun onDraftSaved(success: String) {
                                startActivityWithAnim(getHostActivity(), MainActivity::class.java, null)
                            }

                            override fun onFailure(error: Throwable, b: Boolean) {

                            }

                        })
            }
            // Flips only the isWeituo flag; nothing is sent to the server here.
            R.id.iv_check -> {
                releaseVm.isWeituo = !releaseVm.isWeituo
                Logger.d("  看看类型 ${releaseVm.demandtype}")
            }
        }
    }

    /**
     * Registers this activity as the click listener on the bound views. The safe calls leave out
     * any view missing from the binding.
     */
    override fun initData() {
        binding?.apply {
            llRoot?.setOnClickListener(this@ReleaseCapacityActivity)
            llFirst?.setOnClickListener(this@ReleaseCapacityActivity)
            llThird?.setOnClickListener(this@ReleaseCapacityActivity)
            llSecond?.setOnClickListener(this@ReleaseCapacityActivity)
            tvSecond?.setOnClickListener(this@ReleaseCapacityActivity)
            tvFirst?.setOnClickListener(this@ReleaseCapacityActivity)
            ivIcon?.setOnClickListener(this@ReleaseCapacityActivity)
        }
    }

    /**
     * Order matters. The vm is bound first, stored user details are the defaults, and reshelf or
     * draft data then overwrite them.
     */
    override fun initView() {
        binding?.apply {
            vm = releaseVm
        }
        releaseVm.contact = SpUtils.getDefault().getString("User_contat")
        releaseVm.phone = SpUtils.getDefault().getString("User_Phone")
        // May be null when the extra is absent; later uses go through safe calls.
        releaseEvent = intent.getParcelableExtra("release")
        isReshelf = intent.getBooleanExtra("reshelf", false)
        isDraft = intent.getBooleanExtra("isdraft", false)
        if (isReshelf) {
            // The non-null assertion means a reshelf launch without a "deatail" extra crashes
            // here.
            val real = intent.getParcelableExtra<DemandDetailBean.ObjBean>("deatail")!!
            releaseVm.contact = real.contact
            releaseVm.phone = real.iHome
            releaseVm.baojiatype = real.subsidypolicy
            releaseVm.baodijiage = real.bottomSubsidyPrice
            releaseVm.dingbubaojiao = real.fixedSubsidyPrice
            // Builds the quote label from subsidypolicy. "1" shows fixed subsidy per flight and
            // "2" shows minimum per hour, for example fixedSubsidyPrice "5" gives "定补：5万/班". Any
            // other policy leaves baojia unchanged.
            if (real.subsidypolicy == "待议") {
                releaseVm.baojia = "待议"
            } else if (real.subsidypolicy == "1"){
                if (TextUtils.isEmpty(real.fixedSubsidyPrice)) {
                    releaseVm.baojia = "定补"
                } else {
                    releaseVm.baojia = "定补：${real.fixedSubsidyPrice}" + "万/班"
                }
            }
            else if (real.subsidypolicy == "2"){
                if (TextUtils.isEmpty(real.bottomSubsidyPrice)) {
                    releaseVm.baojia = "保底"
                } else {
                    releaseVm.baojia = "保底：${real.bottomSubsidyPrice}" + "万/小时"
                }
            }
            releaseVm.days = real.days
            releaseVm.sailingtime = real.sailingtime
            releaseVm.performShift = real.performShift
            releaseVm.periodValidity = real.periodValidity
            releaseVm.remark = real.remark
        }

        // Runs after the reshelf block, so when both flags are set the draft response, arriving
        // later, overwrites those values. It also overwrites any edits the user made before the
        // response arrived.
        if (isDraft) {
            // The non-null assertion means a draft launch without "draftid" crashes here.
            draftId = intent.getStringExtra("draftid")!!
            ApiClient.getAirlineApi().getDemandDraftInformation(draftId, SpUtils.getDefault().getString("userToken"))
                    .compose(RxSchedulers.getObservableTransformer())
                    .compose(RxSchedulers.getResultTransformer())
                    .subscribeWith(object : BaseObserver<DemandDetailBean>() {
                        override fun onSuccess(info: DemandDetailBean?) {
                            onDetailLoaded(info)
                        }

                        // Fills the form only when the response has obj; a missing obj leaves the
                        // current values as they are.
                        private fun onDetailLoaded(success: DemandDetailBean?) {
                            if (success?.obj != null) {
                                releaseVm?.contact = success.obj.contact
                                releaseVm?.phone = success.obj.iHome
                                releaseVm?.baojiatype = success.obj.subsidypolicy
                                releaseVm?.baodijiage = success.obj.bottomSubsidyPrice
                                releaseVm?.dingbubaojiao = success.obj.fixedSubsidyPrice
                                // This label can still be replaced below, because a set fixed or
                                // minimum price overrides it.
                                if (success.obj.subsidypolicy == "待议") {
                                    releaseVm?.baojia = "待议"
                                }
                                // A non-empty price other than "0" counts as set, and a set fixed
                                // price takes priority over the minimum price. For example, fixed
                                // "3" with bottom "2" shows only the fixed label.
                                if (!TextUtils.isEmpty(success.obj.fixedSubsidyPrice) && success.obj.fixedSubsidyPrice != "0") {
                                    releaseVm?.dingbubaojiao =success.obj.fixedSubsidyPrice
                                    releaseVm?.baojia = "定补：${success.obj.fixedSubsidyPrice}万/班"
                                } else {
                                    if (!TextUtils.isEmpty(success.obj.bottomSubsidyPrice) && success.obj.bottomSubsidyPrice != "0") {
                                        releaseVm?.dingbubaojiao = success.obj.bottomSubsidyPrice
                                        releaseVm?.baojia = "保底：${success.obj.bottomSubsidyPrice}万/班"
                                    } else if (success.obj.bottomSubsidyPrice == "0" && success.obj.fixedSubsidyPrice == "0") {
                                        releaseVm?.baojia = "保底;定补"
                                        releaseVm?.baodijiage = "0"
                                        releaseVm?.dingbubaojiao = "0"
                                    } else if (success.obj.fixedSubsidyPrice == "0") {
                                        releaseVm?.baojia = "定补"
                                        releaseVm?.dingbubaojiao = "0"
                                    } else if (success.obj.bottomSubsidyPrice == "0") {
                                        releaseVm?.baojia = "保底"
                                        releaseVm?.baodijiage = "0"
                                    }
                                }
                                releaseVm?.days = success.obj.days
                                releaseVm?.sailingtime = success.obj.sailingtime
                                releaseVm?.performShift = success.obj.performShift
                                releaseVm?.periodValidity = success.obj.periodValidity
                                releaseVm?.remark = success.obj.remark
                            }
                        }

                        override fun onFailure(error: Throwable, b: Boolean) {

                        }

                    })
        }

    }

    /**
     * Shows a year-month-day picker for capacity validity and writes the chosen date into
     * periodValidity as yyyy-MM-dd.
     */
    private fun showTimePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // With no specific dates (a whole year, a season name, or empty), the latest choosable
        // date is set in the else-less branch below to about two years and one month ahead.
        if (TextUtils.equals(releaseVm.sailingtime, "整年") ||
                TextUtils.equals(releaseVm.sailingtime, "夏秋航季") ||
                TextUtils.equals(releaseVm.sailingtime, "冬春航季") ||
                TextUtils.isEmpty(releaseVm.sailingtime)) {
            // Calendar.set is lenient, so MONTH + 1 in December rolls over into January of the
            // next year.
            endDate.set(endDate.get(Calendar.YEAR) + 2, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE))
        } else {
            // Otherwise sailingtime is expected to start with a "yyyy-MM-dd" date before the first
            // comma.
            val cellString = releaseVm.sailingtime
            val time = cellString.split(",")[0].trim().split("-")
            // The month is reduced by 1 because Calendar months start at zero, and the day by 1,
            // so the range ends the day before the period starts. For example, "2025-03-01,…"
            // gives an end date of 28 February 2025.
            endDate.set(Integer.parseInt(time[0]), Integer.parseInt(time[1]) - 1, Integer.parseInt(time[2]) - 1)
        }

        val selectDate = Calendar.getInstance()


        // The earliest choosable date is one month after today, using the same lenient rollover.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH))

        // The result is stored in timePicker before show is called, which the custom buttons rely
        // on when they are clicked.
        timePicker = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                releaseVm.periodValidity = simpleDateFormat.format(date)
            }
        }).setDate(selectDate)
                .setRangeDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                    override fun customLayout(v: View) {
                        // The non-null assertions require the custom layout to contain both button
                        // ids.
                        val tvSubmit = v.findViewById<TextView>(R.id.bt_finish_picker)!!
                        val tvCancel = v.findViewById<TextView>(R.id.bt_cancel_picker)!!
                        tvSubmit.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // returnData delivers the current wheel date to onTimeSelect
                                // before the picker is dismissed.
                                timePicker?.returnData()
                                timePicker?.dismiss()

                            }
                        })
                        tvCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                timePicker?.dismiss()

                            }
                        })
                    }
                })
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(resources.getColor(R.color.pick_line_color))
                .isCyclic(true)
                .build()
        timePicker?.show()
    }

    /**
     * Handles two results: a quote from QuoteActivity (2121) and a plan period from
     * PlanCycleActivity. Results without data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The type and both raw prices are copied before the label is built. The branches below
        // may then reset an empty price to "0".
        if (requestCode == 2121 && data != null) {
            val priceEvent = data.getParcelableExtra<PriceEvent>("price")
            if (priceEvent != null) {
                releaseVm.baojiatype = priceEvent.subType
                releaseVm.baodijiage = priceEvent.bottomSubsidyPrice

                Logger.d("  看看 报价的 方式  " + priceEvent.subType)
                releaseVm.dingbubaojiao = priceEvent.fixedSubsidyPrice
                // subType "0" means no price yet; any subType other than "0" or "1" changes only
                // the raw fields and leaves the label as it was.
                if (priceEvent.subType == "0") {
                    releaseVm.baojia = "待议"
                } else if (priceEvent.subType == "1") {
                    // priceStr collects the label for the chosen subsidy kinds; an amount appears
                    // only when one was entered.
                    var priceStr = ""
                    // With both kinds chosen, the minimum price comes first and the fixed price is
                    // joined after "；". For example, bottom "5" with an empty fixed price gives
                    // "保底：5万/小时；定补" and sets dingbubaojiao to "0".
                    if (priceEvent.isBaodi && priceEvent.isDingbu) {
                        if (!TextUtils.isEmpty(priceEvent.bottomSubsidyPrice)) {
                            priceStr += "保底：" + priceEvent.bottomSubsidyPrice + "万/小时"
                        } else {
                            priceStr = "保底"
                            releaseVm.baodijiage = "0"
                        }
                        // A fixed amount adds its value per flight; an empty one adds just the
                        // bare label.
                        if (!TextUtils.isEmpty(priceEvent.fixedSubsidyPrice)) {
                            if (TextUtils.isEmpty(priceStr)) {
                                priceStr += "定补：" + priceEvent.fixedSubsidyPrice + "万/班"
                            } else {
                                priceStr += "；定补：" + priceEvent.fixedSubsidyPrice + "万/班"
                            }
                        } else {
                            if (TextUtils.isEmpty(priceStr)) {
                                priceStr += "定补"
                                releaseVm.dingbubaojiao = "0"
                            } else {
                                priceStr += "；定补"
                                releaseVm.dingbubaojiao = "0"
                            }

                        }
                    } else {
                        // With one kind chosen, only that part is added. An empty amount stores
                        // "0" for that price.
                        if (priceEvent.isDingbu) {
                            if (!TextUtils.isEmpty(priceEvent.fixedSubsidyPrice)) {
                                priceStr += "定补：" + priceEvent.fixedSubsidyPrice + "万/班"
                            } else {
                                priceStr += "定补"
                                releaseVm.dingbubaojiao = "0"
                            }
                        }
                        if (priceEvent.isBaodi) {
                            if (!TextUtils.isEmpty(priceEvent.bottomSubsidyPrice)) {
                                priceStr += "保底：" + priceEvent.bottomSubsidyPrice + "万/小时"
                            } else {
                                priceStr += "保底"
                                releaseVm.baodijiage = "0"
                            }
                        }

                    }
                    // If neither flag is set, the label becomes an empty string.
                    releaseVm.baojia = priceStr
                }
            }

        } else if (requestCode == planRequestCode && data != null) {
            // The returned period replaces sailingtime and the shift count is recomputed right
            // away.
            val stime = data.getStringExtra("time")
            releaseVm.sailingtime = stime
            computeVoyageCount()
        }
    }

    /**
     * Derives performShift from days and sailingtime. Named periods use a fixed number of weeks;
     * explicit date ranges are delegated to CalcUtils.
     */
    private fun computeVoyageCount() {
        // Without days there is nothing to count, and performShift keeps its previous value.
        if (TextUtils.isEmpty(releaseVm.days)) return
        var weekCount = 3
        var halfday = 0
        // Values longer than three characters are read as "每周N班" and N is extracted. A stripped
        // result that is not an integer makes toInt throw NumberFormatException.
        if (releaseVm.days.length > 3) {//每周3班 这种解析
            // For example, "每周5班" becomes "5", giving weekCount 5.
            val value = releaseVm.days.replace("每周", "").replace("班", "").toInt()
            weekCount = value
            halfday = 0
        } else if (releaseVm.days == "全排")
            weekCount = 7
        else if (releaseVm.days == "半排")
            halfday = 4
        else
            weekCount = 1
        val planVoyageCount: String
        // Named periods multiply the weekly count by the weeks in the period: 52 for a whole year,
        // 22 for winter-spring, 31 for summer-autumn. For example, "半排" over a whole year gives
        // "156/208", and "每周5班" in winter-spring gives "110".
        if (-1 < releaseVm.sailingtime.indexOf("整年")) {
            planVoyageCount = if (halfday != 0) (weekCount * 52).toString() + "/" + (halfday * 52).toString(10)
            else (weekCount * 52).toString() + ""
        } else if (-1 < releaseVm.sailingtime.indexOf("冬春")) {//冬春 和夏秋季的机场 班数不同
            planVoyageCount = if (halfday != 0) (weekCount * 22).toString() + "/" + (halfday * 22).toString(10)
            else (weekCount * 22).toString() + ""
        } else if (-1 < releaseVm.sailingtime.indexOf("夏秋")) {// 夏秋可执行的计划执行班次
            planVoyageCount = if (halfday != 0) (weekCount * 31).toString() + "/" + (halfday * 31).toString(10)
            else (weekCount * 31).toString() + ""
        } else {
            // A date range must contain a comma with the start before it and the end after it, or
            // times[1] is out of range.
            val time = releaseVm.sailingtime
            val times = time.split(",")
            planVoyageCount = CalcUtils.calcShiftCount(times[0], times[1], releaseVm.days).toString()
        }
        // Written back into the vm, so the bound shift field updates and submit validation sees a
        // value.
        releaseVm.performShift = planVoyageCount
    }
}

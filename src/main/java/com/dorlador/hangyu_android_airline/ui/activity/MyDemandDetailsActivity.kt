/*
 * Shows the details of one route demand, loaded from the server by the id held in demandId.
 * loadDemandDetail stores the response in demandDetail, binds it to the layout and fills the plan
 * pager. It then calls updateStatusViews, which reads demandtype and the progress text to set the
 * bottom button's label and the names in the overflow menu. onClick and the menu's item listener
 * both act on those texts, so a label set in updateStatusViews is also the key that picks the
 * action. The detail is loaded again from initView, onResume, setDemandId and after a successful
 * deposit payment; demandDetail, planList and filterItems are the state shared across these paths.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.zyyoona7.popup.EasyPopup
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.application.MyApplication
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.DemandDetailBinding
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding
import com.dorlador.hangyu_android_airline.databinding.PopupBinding
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean
import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean
import com.dorlador.hangyu_android_airline.model.event.EditPlanEvent
import com.dorlador.hangyu_android_airline.model.event.PlanDetailEvent
import com.dorlador.hangyu_android_airline.ui.adapter.DemandPlanPagerAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.MyDemandPagerAdapter
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog
import com.dorlador.hangyu_android_airline.ui.widget.IosPayDialog
import com.dorlador.hangyu_android_airline.ui.widget.IosPaySureDialog
import com.dorlador.hangyu_android_airline.ui.widget.IosxqxjDialog
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollView
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils

/**
 * Serves as its own View.OnClickListener, so one onClick method handles every view that is
 * registered with this.
 */
class MyDemandDetailsActivity : BaseActivity<DemandDetailBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_demand_details
    }

    /**
     * Dispatches on the clicked view's id. For the bottom button it dispatches on the button's
     * current text instead, so a new progress state needs matching string literals both here and
     * in updateStatusViews.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Passes the demand id as the "mid" extra. If no detail has loaded yet, the elvis
            // throw raises KotlinNullPointerException, so this click needs a completed
            // loadDemandDetail first.
            R.id.bt_more -> startIntentWithAnim(hostActivity, Intent(hostActivity, MoreSolutionsActivity::class.java).putExtra("mid", demandDetail?.obj?.id
                    ?: throw KotlinNullPointerException()))
            R.id.bt_other -> {
                // Runs only when demandPlans is non-null. The plans are emitted under the tag
                // "MY_DEMAND_PLAN_ID" before MyPlanActivity is started, so the emit comes first.
                demandDetail?.obj?.demandPlans?.let {
                    com.lorsalix.apollo.core.Apollo.emit("MY_DEMAND_PLAN_ID", demandDetail?.obj?.demandPlans ?: throw KotlinNullPointerException(), true)
                    startActivityWithAnim(hostActivity, MyPlanActivity::class.java, null)
                }
            }
            R.id.bt_back -> finishWithAnim()
            R.id.iv_collect -> toggleCollect()
            R.id.iv_more -> filterPopup?.showAsDropDown()
            R.id.bt_bottom_button -> {
                // If binding or tvTitle is null, Kotlin's nullable toString() yields the text
                // "null". That text is not empty and matches no branch, so the click does nothing.
                val tv = binding?.tvTitle?.text.toString()
                if (!TextUtils.isEmpty(tv)) {
                    when (tv) {
                        "前去选择" -> startIntentWithAnim(hostActivity, Intent(hostActivity, MoreSolutionsActivity::class.java).putExtra("mid", demandDetail?.obj?.id
                                ?: throw KotlinNullPointerException()))
                        "编辑方案" -> startIntentWithAnim(hostActivity, Intent(hostActivity, CapacityDemandActivity1::class.java).putExtra("edit", EditPlanEvent().apply {
                            // Without a loaded detail the event keeps its default field values,
                            // but the edit screen is still started with "reedit" set to true.
                            demandDetail ?: return@apply
                            //获取当前用户编辑方案----------------------------------------------
                            demandDetail?.obj?.planList?.forEachIndexed { index, planListBean ->
                                if (planListBean.isCurrentUserResponsePlan == "1") {
                                    // toString() on a nullable id gives the text "null" when the
                                    // id is missing, not an empty string.
                                    demandid = demandDetail?.obj?.id.toString()
                                    planid = planListBean.id.toString()
                                    responseId = planListBean.responseId
                                    title = demandDetail?.obj?.title
                                    employeeId = demandDetail?.obj?.employeeId.toString()
                                    responseProgress = demandDetail?.obj?.responseProgress
                                }

                            }
                        }).putExtra("reedit", true))
                        "取消委托" -> ApiClient.getAirlineApi().lowerShelfDemandForApp(SpUtils.getInstance().getString("userid")
                                , demandDetail?.obj?.id.toString(), "", SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.getResultTransformer())
                                .subscribeWith(object : BaseObserver<String>() {
                                    // Returns to MainActivity after the delegation is cancelled;
                                    // this screen is not reloaded.
                                    override fun onSuccess(resultBean: String?) {
                                        startActivityWithAnim(hostActivity, MainActivity::class.java, null)
                                    }

                                    // Failures are not handled here, and the screen keeps its
                                    // current state.
                                    override fun onFailure(e: Throwable?, flag: Boolean) {
                                    }
                                })

                        "重新上架" -> startIntentWithAnim(hostActivity, Intent(hostActivity, DemandPlanActivity::class.java).putExtra("planlist", demandDetail?.obj).putExtra("isreup", true))
                        "重新发布" -> startIntentWithAnim(hostActivity, Intent(hostActivity, DemandPlanActivity::class.java).putExtra("planlist", demandDetail?.obj).putExtra("isreup", true))
                        "我有运力" -> startIntentWithAnim(hostActivity, Intent(hostActivity, CapacityDemandActivity1::class.java).putExtra("edit", EditPlanEvent().apply {
                            // Builds an event for a fresh response: there is no planid or
                            // responseId, isChehui is true, and no "reedit" extra is added, unlike
                            // the "编辑方案" branch.
                            demandid = demandDetail?.obj?.id.toString()
                            title = demandDetail?.obj?.title
                            employeeId = demandDetail?.obj?.employeeId.toString()
                            responseProgress = demandDetail?.obj?.responseProgress
                            isChehui = true
                        }))
                        "支付意向金" -> {
                            // Runs the deposit flow as a chain. The confirm dialog checks whether
                            // the payment password can be used. If so, the password dialog opens,
                            // and a positive result freezes the amount. The detail is then
                            // reloaded so the button reflects the new progress.
                            IosPaySureDialog("1").apply {
                                // The dialog is shown before its listeners are attached; the
                                // listeners only take effect on a later tap.
                                show(supportFragmentManager, "topay")
                                setCancelListener(View.OnClickListener { dismiss() })
                                setSureListener(View.OnClickListener {
                                    ApiClient.getAirlineApi()
                                            .validPaymentPasswordAvailability(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"))
                                            .compose(RxSchedulers.getObservableTransformer())
                                            .compose(RxSchedulers.getResultTransformer())
                                            .subscribeWith(object : BaseObserver<String>() {
                                                // The server's result string picks the next step.
                                                // Only the exact text "支付密码未锁定" opens the password
                                                // dialog; any other text is shown as a toast.
                                                override fun onSuccess(resultBean: String?) {
                                                    dismiss()
                                                    when (resultBean) {
                                                        "支付密码未锁定" -> {
                                                            IosPayDialog().apply {
                                                                show(supportFragmentManager, "paypw")
                                                                setPayListener {
                                                                    // The pay listener reports a Boolean. Only true
                                                                    // triggers the freeze request; false leaves the
                                                                    // dialog to the pay dialog itself.
                                                                    if (it) {
                                                                        // Reads the id through binding.demandDetail.
                                                                        // loadDemandDetail assigns that from the same object
                                                                        // as the demandDetail field, so both give the same
                                                                        // id.
                                                                        ApiClient.getAirlineApi().frozenAmountForApp(
                                                                                binding?.demandDetail?.obj?.id.toString(),
                                                                                SpUtils.getInstance().getString("userid"),
                                                                                SpUtils.getInstance().getString("userToken")).compose(RxSchedulers.getObservableTransformer())
                                                                                .compose(RxSchedulers.getResultTransformer())
                                                                                .subscribeWith(object : BaseObserver<String>() {
                                                                                    override fun onSuccess(resultBean: String?) {
                                                                                        ToastUtils.showToast(hostActivity, resultBean)
                                                                                        dismiss()
                                                                                        // Reloading refreshes demandprogressStr, so
                                                                                        // updateStatusViews can move the button away from
                                                                                        // "支付意向金".
                                                                                        loadDemandDetail()
                                                                                    }

                                                                                    override fun onFailure(e: Throwable?, flag: Boolean) {
                                                                                    }
                                                                                })
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        else -> {
                                                            ToastUtils.showToast(hostActivity, resultBean)
                                                        }
                                                    }

                                                }

                                                override fun onFailure(e: Throwable?, flag: Boolean) {
                                                }
                                            })
                                })
                            }
                        }
                        "查看开航协议" -> startIntentWithAnim(hostActivity, Intent(hostActivity, ViewPactActivity::class.java).setAction(Intent.ACTION_VIEW)
                                .putExtra("demandid", demandDetail?.obj?.id.toString()))
                        "前去确认" -> {
                            // Both the demand id and checkedPlanId must be present. If either is
                            // null, KotlinNullPointerException is thrown before anything is
                            // started.
                            val detailIntent = Intent(MyApplication.mContext, ProgramDetailsActivity::class.java).putExtra("plandetail",
                                    PlanDetailEvent(demandDetail?.obj?.id ?: throw KotlinNullPointerException(), demandDetail?.obj?.checkedPlanId?.toInt() ?: throw KotlinNullPointerException(), demandDetail?.obj?.title))
                            (MyApplication.mActivity as BaseActivity<*>).startIntentWithAnim(MyApplication.mActivity, detailIntent)
                        }

                    }
                }
            }
        }
    }

    override fun initView() {
        // The id arrives as a String extra. A missing or empty value leaves demandId at 0, so
        // neither this method nor onResume loads anything.
        val intentId = intent.getStringExtra("demandid")
        if (!TextUtils.isEmpty(intentId)) {
            // toInt() throws NumberFormatException for non-numeric text such as "12a". A value
            // like "42" loads demand 42.
            demandId = intentId!!.toInt()
            loadDemandDetail()
        }
    }

    /**
     * Overflow menu anchored on ivIcon2. It is created in initData, and its item names come from
     * filterItems.
     */
    var filterPopup: EasyPopup? = null
    /**
     * The last non-null detail from the server. onClick, toggleCollect and updateStatusViews all
     * read from it.
     */
    var demandDetail: DemandDetailBean? = null
    private var filterBinding: FilterListBinding? = null
    /**
     * 0 means that no demand is selected, and onResume skips reloading in that case.
     */
    private var demandId: Int = 0
    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so changes made on the screens
        // it opened, such as editing, paying or relisting, appear here.
        if (demandId != 0) {
            loadDemandDetail()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only replaces the stored intent. It neither reads "demandid" nor reloads, so demandId
        // keeps its old value.
        setIntent(intent)
    }

    private fun toggleCollect() {
        // collectType 0 means the demand is not collected, so the request collects it. Any other
        // value, including a missing detail, takes the cancel path. A missing detail then throws
        // at the id lookup.
        if (demandDetail?.obj != null && demandDetail?.obj?.collectType == 0) {
            // Threads are set directly with subscribeOn/observeOn here, not through
            // RxSchedulers.getObservableTransformer as elsewhere. Either way the callbacks run on
            // the main thread.
            ApiClient.getAirlineApi().collectDemand(SpUtils.getInstance().getString("userid"), demandDetail?.obj?.id
                    ?: throw KotlinNullPointerException(), SpUtils.getInstance().getString("userToken"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.getResultTransformer())
                    .subscribe(object : BaseObserver<String>() {
                        override fun onSuccess(s: String) {
                            // Updates the cached flag and the tab bar text locally without
                            // reloading, so the next tap takes the opposite branch.
                            demandDetail?.obj?.collectType = 1
                            binding?.tabbar?.setRightText("已收藏")
                        }

                        override fun onFailure(e: Throwable, flag: Boolean) {
                        }
                    })
        } else {
            ApiClient.getAirlineApi().cancelCollect(SpUtils.getInstance().getString("userid"), demandDetail?.obj?.id
                    ?: throw KotlinNullPointerException(), SpUtils.getInstance().getString("userToken"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.getResultTransformer())
                    .subscribe(object : BaseObserver<String>() {
                        override fun onSuccess(s: String) {
                            // Sets the flag back to 0 so the next toggle collects again.
                            demandDetail?.obj?.collectType = 0
                            binding?.tabbar?.setRightText("收藏")
                        }

                        override fun onFailure(e: Throwable, flag: Boolean) {
                        }
                    })
        }
    }

    /**
     * Backing list for the plan pager. loadDemandDetail clears and refills it, and adapters
     * receive this same list instance.
     */
    val planList = ArrayList<DemandDetailBean.ObjBean.PlanListBean>()
    /**
     * Wires the click listeners, configures the plan pager, hides or shows the tab bar on scroll,
     * and builds the overflow menu. The menu's item handler reads filterItems, so it depends on
     * updateStatusViews having filled that list.
     */
    override fun initData() {
        binding?.viewTop?.setOnClickListener(this)
        binding?.tvSubtitle?.setOnClickListener(this)
        binding?.tvPrice?.setOnClickListener(this)
        binding?.tvTitle?.setOnClickListener(this)
        binding?.ivIcon1?.setOnClickListener(this)
        binding?.ivIcon2?.setOnClickListener(this)
        // Starts with an empty planList. loadDemandDetail replaces this adapter with a
        // DemandPlanPagerAdapter once plans arrive.
        binding?.cycleViewPager?.adapter = MyDemandPagerAdapter(planList, hostActivity)
        //配置滚动的效果
        binding?.cycleViewPager?.apply {
            // Page changes animate over 500 ms. Pages are scaled between 0.5 and 0.8, with the
            // given offsets for the centre page and the smallest pages.
            setScrollDuration(500);
            setMediumScaled(true);
            setMaxPageScale(0.8f);
            setMinPageScale(0.5f);
            setCenterPageScaleOffset(30.0f);
            setMinPageScaleOffset(5.0f);
        }
        binding?.scrollView?.apply {
            setListener(object : MyScrollView.OnScrollListener {
                // Runs on each scroll. The tab bar is hidden while any part of tvLabel6 is on
                // screen and shown once it has scrolled fully out, since getGlobalVisibleRect
                // returns false then. A null binding throws here.
                override fun onScroll(scrollY: Int) {//控制标题的隐藏
                    val scrollBounds = Rect()
                    if (binding?.tvLabel6?.getGlobalVisibleRect(scrollBounds) ?: throw KotlinNullPointerException()) {
                        binding?.tabbar?.visibility = View.GONE
                    } else {
                        binding?.tabbar?.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Inflated with no parent, because the view only serves as the popup's content.
        filterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_recycler_filter, null, false)
        // Dimming is enabled, but the dim value is 0, so the background is not darkened. The popup
        // is 200 wide, as tall as its content, and gains focus so an outside tap closes it.
        filterPopup = EasyPopup.create().setContentView(filterBinding?.root).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0f).setAnchorView(binding?.ivIcon2).setWidth(200).setHeight(LinearLayout.LayoutParams.WRAP_CONTENT).apply()
        filterBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        filterBinding?.recyclerView?.adapter = filterAdapter
        // position indexes filterItems, not the adapter's own list. This matches because every
        // branch of updateStatusViews that changes filterItems copies the same items into
        // filterAdapter.items.
        filterAdapter.setOnItemClickListener(object : ItemAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                if (!TextUtils.isEmpty(filterItems.get(position).name)) {
                    when (filterItems.get(position).name) {
                        "联系客服" -> startActivityWithAnim(hostActivity, ContactCustomerActivity::class.java, null)

                        "一键委托" -> {
                            // Asks for confirmation before delegating the demand to the platform.
                            // On success, the dialog and the menu close and confirmPopup opens.
                            IosMakesureDialog("确认将此航线需求委托给平台？", "确认").apply {
                                show(supportFragmentManager, "yjwt")
                                setCancelListener(View.OnClickListener { dismiss() })
                                setSureListener(View.OnClickListener {
                                    ApiClient.getAirlineApi()
                                            .oneClickCommission(SpUtils.getInstance().getString("userid"), demandId.toString(), SpUtils.getInstance().getString("userToken"))
                                            .compose(RxSchedulers.getObservableTransformer())
                                            .compose(RxSchedulers.getResultTransformer())
                                            .subscribeWith(object : BaseObserver<String>() {
                                                override fun onSuccess(resultBean: String?) {
                                                    dismiss()
                                                    filterPopup?.dismiss()
                                                    // confirmPopup is assigned below, right after the
                                                    // dialog is shown. By the time the request succeeds
                                                    // it already exists.
                                                    confirmPopup?.showAsDropDown()
                                                }

                                                override fun onFailure(e: Throwable?, flag: Boolean) {
                                                }
                                            })
                                })
                            }

                            // The confirmation popup is built again each time this item is chosen,
                            // replacing the previous confirmBinding and confirmPopup.
                            confirmBinding = DataBindingUtil.inflate(layoutInflater, R.layout.yjwt_fragment, null, false)
                            // -1 is LayoutParams.MATCH_PARENT, so this popup fills the window, and
                            // 0.5 dims what lies behind it.
                            confirmPopup = EasyPopup.create().setContentView(confirmBinding?.root).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setAnchorView(binding?.ivIcon2).setWidth(-1).setHeight(-1).apply()
                            confirmBinding?.ivClose?.setOnClickListener(View.OnClickListener {
                                confirmPopup?.dismiss()
                            })
                        }

                        "需求下架" -> IosxqxjDialog(demandDetail?.obj).show(supportFragmentManager, "xqxj")
                        "重新上架" -> startIntentWithAnim(hostActivity, Intent(hostActivity, DemandPlanActivity::class.java).putExtra("planlist", demandDetail?.obj).putExtra("isreup", true))
                        "重新编辑" -> startIntentWithAnim(hostActivity, Intent(hostActivity, DemandPlanActivity::class.java).putExtra("planlist", demandDetail?.obj))
                    }
                    // The menu closes for any non-empty name, including names without a branch
                    // above, such as "取消托管", which therefore only closes the menu.
                    filterPopup?.dismiss()
                }
            }
        })

    }

    /**
     * Lets other code switch this screen to another demand. It reloads at once, and onResume will
     * reload the same id later.
     */
    fun setDemandId(demandId: Int) {
        this.demandId = demandId
        loadDemandDetail()
    }

    /**
     * Fetches the detail for demandId. On success it binds the data, fills the response count and
     * price labels, runs updateStatusViews and then refreshes the pager. Failures change nothing.
     */
    private fun loadDemandDetail() {
        ApiClient.getAirlineApi().viewDemandDetails(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), demandId)
                .compose(RxSchedulers.getObservableTransformer())
                .compose(RxSchedulers.getResultTransformer())
                .subscribeWith(object : BaseObserver<DemandDetailBean>() {
                    override fun onSuccess(resultBean: DemandDetailBean?) {
                        // A null response keeps the previous detail, so the screen stays on the
                        // last good data.
                        demandDetail = resultBean ?: demandDetail
                        binding?.demandDetail = demandDetail
                        // Built from resultBean's own plan count. For example, 3 plans give
                        // "（已有3条方案响应）", and a null planList gives "null" in place of the number.
                        binding?.tvLabel2?.text = "（已有${resultBean?.obj?.planList?.size}条方案响应）"

                        // The first entry of demandPlans selects the price text. quoteType 0 shows
                        // "待议", 1 shows "定补", and 2 shows "保底", with the price appended when
                        // quotedPrice is non-empty. Any other value leaves both labels unchanged.
                        if (demandDetail?.obj?.demandPlans?.get(0)?.quoteType == 0) {
                            binding?.tvLabel5?.visibility = View.VISIBLE
                            binding?.tvLabel4?.visibility = View.VISIBLE
                            binding?.tvLabel5?.text = "待议"
                            binding?.tvLabel4?.text = "待议"
                        }else if (demandDetail?.obj?.demandPlans?.get(0)?.quoteType == 1) {
                            binding?.tvLabel4?.visibility = View.VISIBLE
                            binding?.tvLabel5?.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(resultBean?.obj?.demandPlans?.get(0)?.quotedPrice)) {
                                // With quotedPrice "12", both labels read "定补:12万/班".
                                binding?.tvLabel4?.text = "定补:${resultBean?.obj?.demandPlans?.get(0)?.quotedPrice}万/班"
                                binding?.tvLabel5?.text = "定补:${resultBean?.obj?.demandPlans?.get(0)?.quotedPrice}万/班"
                            }else {
                                binding?.tvLabel4?.text = "定补"
                                binding?.tvLabel5?.text = "定补"
                            } }else if (demandDetail?.obj?.demandPlans?.get(0)?.quoteType == 2) {
                            binding?.tvLabel4?.visibility = View.VISIBLE
                            binding?.tvLabel5?.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(resultBean?.obj?.demandPlans?.get(0)?.quotedPrice)) {
                                // Same format for the minimum guarantee. A quotedPrice of "8"
                                // gives "保底:8万/班".
                                binding?.tvLabel4?.text = "保底:${resultBean?.obj?.demandPlans?.get(0)?.quotedPrice}万/班"
                                binding?.tvLabel5?.text = "保底:${resultBean?.obj?.demandPlans?.get(0)?.quotedPrice}万/班"
                            }else {
                                binding?.tvLabel4?.text = "保底"
                                binding?.tvLabel5?.text = "保底"
                            }
                    }
                    // Called on every successful load, before the pager refresh. Because of this,
                    // the button label and the menu always follow the latest progress text.
                    updateStatusViews()
                        // An empty or missing plan list skips this block, so planList and the
                        // pager keep the plans from the previous load.
                        if ((resultBean?.obj?.planList?.size ?: 0) > 0) {
                            planList.clear()
                            // Fills planList with the same plan objects as the response. The loop
                            // below tags each one with the demand id, and the pager adapter reads
                            // these tagged objects.
                            planList.addAll(resultBean?.obj?.planList!!)
                            for (i in 0 until resultBean!!.obj.planList.size) {
                                resultBean.obj.planList.get(i).setMyDemindID(resultBean.obj.id)
                            }
                            // A new adapter is built on each load, because it also takes the
                            // current obj. The notify call afterwards asks the pager to redraw.
                            binding?.cycleViewPager?.adapter = DemandPlanPagerAdapter(planList, hostActivity, demandDetail?.obj)
                            binding?.cycleViewPager?.adapter?.notifyDataSetChanged()
                        }
                    }

                    // Errors are ignored here, and the last loaded detail stays on screen.
                    override fun onFailure(e: Throwable?, flag: Boolean) {
                    }
                })
    }

    /**
     * isResponseDemand  0：我有运力；1：编辑方案
     */
    private fun updateStatusViews() {
        // Each state sets only the views it names; others keep values from earlier calls. A label
        // hidden by one state stays hidden until a later state makes it visible again, which only
        // "需求发布" does. demandtype values other than "0", "2" and "3" change nothing.
        if (demandDetail == null) return
        when (demandDetail?.obj?.demandtype) {
            "0" -> {
                // obj must be non-null here, or !! throws. The checks below are substring matches
                // tried in order, so the first matching progress text wins.
                val tv = demandDetail?.obj!!.demandprogressStr
                // Waiting for payment: the menu offers edit, delegate, delist and contact, and the
                // button text "支付意向金" starts the deposit flow in onClick.
                if (tv.contains("待支付")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("重新编辑"))
                    filterItems.add(DemandFilterBean("一键委托"))
                    filterItems.add(DemandFilterBean("需求下架"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "支付意向金"
                    binding?.ivPhoto1?.setImageResource(R.mipmap.pic_buttonbg)
                } else if (tv.contains("需求发布")) {
                    // Re-shows the button and its background, which the "佣金支付" state may have
                    // hidden.
                    binding?.ivPhoto1?.visibility = View.VISIBLE
                    binding?.tvTitle?.visibility = View.VISIBLE
                    binding?.tvTitle?.text = "我有运力"
                } else if (tv.contains("意向征集")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("需求下架"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "编辑方案"
                    // isResponseDemand 0 means the user has not responded yet, so the label falls
                    // back to "我有运力" and onClick opens a fresh response.
                    if (demandDetail?.obj?.isResponseDemand == 0) {
                        binding?.tvTitle?.text = "我有运力"
                    }
                } else if (tv.contains("订单确认")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("需求下架"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "前去确认"
                    if (demandDetail?.obj?.isResponseDemand == 0) {
                        binding?.tvTitle?.text = "我有运力"
                    }
                    // Runs after the isResponseDemand check, so it wins over it. If the current
                    // user's plan has a state other than "2", the label becomes "编辑方案".
                    demandDetail?.obj?.planList?.forEach {
                        if (it.isCurrentUserResponsePlan == "1") {
                            if (it.state != "2") {
                                binding?.tvTitle?.text = "编辑方案"
                            }
                        }
                    }
                } else if (tv.contains("订单完成")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "查看开航协议"
                } else if (tv.contains("佣金支付")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.ivPhoto1?.visibility = View.GONE
                    binding?.tvTitle?.visibility = View.GONE
                } else if (tv.contains("交易完成")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "查看开航协议"
                    // A current-user plan in state "0" turns the label into "我已落选" on a gray
                    // background. onClick has no branch for that text, so tapping does nothing.
                    demandDetail?.obj?.planList?.forEach {
                        if (it.isCurrentUserResponsePlan == "1") {
                            if (it.state == "0") {
                                binding?.tvTitle?.text = "我已落选"
                                binding?.ivPhoto1?.setImageResource(R.mipmap.pic_button_graybg)
                            }
                        }
                    }
                } else if (tv.contains("关闭")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("重新上架"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "需求已关闭"
                    binding?.ivPhoto1?.setImageResource(R.mipmap.pic_button_graybg)
                    // Shows the info banner in gray with the close reason. A null closeReason
                    // prints as "null".
                    binding?.llInfo?.visibility = View.VISIBLE
                    binding?.llInfo?.setBackgroundColor(resources.getColor(R.color.gray))
                    val closeReason = demandDetail?.obj?.closeReason
                    binding?.tvLabel1?.text = "关闭原因：${closeReason}"
                    // The close icon only hides the banner. A later reload leaves it hidden unless
                    // a state sets its visibility again.
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("审核中")) {//审核中
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("需求下架"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "审核中"
                    binding?.ivPhoto1?.setImageResource(R.mipmap.pic_button_graybg)
                }
            }
            "2" -> {
                // For demandtype "2", labels such as "待处理", "测评中" and "需求已关闭" have no branch in
                // onClick. They act only as status text.
                val tv = demandDetail?.obj!!.demandprogressStr
                if (tv.contains("待处理")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("取消托管"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "待处理"
                    binding?.ivPhoto1?.setImageResource(R.mipmap.pic_button_graybg)
                    // Sets the banner text without changing the banner's visibility, which stays
                    // as the layout or an earlier state left it.
                    binding?.tvLabel1?.text = "您的航线托管平台已收到，正在为您安排专属客服经理，请您稍等！"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("测评中")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("取消托管"))
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "测评中"
                    binding?.tvLabel1?.text = "正在为您全面评测航线需求，请您耐心等待！预计3个工作日。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("已接受")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    // Accepted: the button and its background are hidden, and only the banner
                    // message and the contact entry remain.
                    binding?.tvTitle?.visibility = View.GONE
                    binding?.ivPhoto1?.visibility = View.GONE
                    binding?.tvLabel1?.text = "您的托管已接受！专属客服经理会与您联系。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("已拒绝")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    // "重新发布" matches a branch in onClick that opens DemandPlanActivity with
                    // "isreup" set to true.
                    binding?.tvTitle?.text = "重新发布"
                    binding?.llInfo?.setBackgroundColor(resources.getColor(R.color.read))
                    binding?.tvLabel1?.text = "市场条件暂时无法满足您的托管需求！您可以调整思路重新发布。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("关闭")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    // "重新上架" also matches onClick and opens DemandPlanActivity with the current
                    // obj and "isreup" set to true.
                    binding?.tvTitle?.text = "重新上架"
                    binding?.llInfo?.setBackgroundColor(resources.getColor(R.color.gray))
                    binding?.tvLabel1?.text = "关闭原因：过期/运力调整/时刻航权处罚限制/其他"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                }
            }
            "3" -> {
                // For demandtype "3", "待处理" turns the button into "取消委托", which onClick sends as a
                // delist request with an empty third argument.
                val tv = demandDetail?.obj!!.demandprogressStr
                if (tv.contains("待处理")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "取消委托"
                    binding?.ivPhoto1?.setImageResource(R.mipmap.pic_buttonbg)
                    // Hides the banner for this state only. Later states that set banner text do
                    // not make it visible again.
                    binding?.llInfo?.visibility = View.GONE
                } else if (tv.contains("处理中")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.visibility = View.GONE
                    binding?.ivPhoto1?.visibility = View.GONE
                    binding?.tvLabel1?.text = "正在为您全面评测航线需求，量身打造航线方案，请您耐心等待！预计3个工作日。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("已拒绝")) {
                    filterItems.clear()
                    filterItems.add(DemandFilterBean("联系客服"))
                    filterAdapter.items?.clear()
                    filterAdapter.items?.addAll(filterItems)
                    filterAdapter.notifyDataSetChanged()
                    binding?.tvTitle?.text = "重新发布"
                    binding?.llInfo?.setBackgroundColor(resources.getColor(R.color.read))
                    binding?.tvLabel1?.text = "暂无市场条件满足您的委托需求！您可以调整思路重新发布。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("交易完成")) {
                    // This state and "关闭" below do not touch filterItems, so the menu keeps the
                    // names set by an earlier call, or stays empty on a first load.
                    binding?.tvTitle?.visibility = View.GONE
                    binding?.tvLabel1?.text = "您的委托已完成！专属客服经理会与您联系。"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                } else if (tv.contains("关闭")) {
                    // Same relist label as for demandtype "2", matched in onClick to open
                    // DemandPlanActivity.
                    binding?.tvTitle?.text = "重新上架"
                    binding?.llInfo?.setBackgroundColor(resources.getColor(R.color.gray))
                    binding?.tvLabel1?.text = "关闭原因：过期/运力调整/时刻航权处罚限制/其他"
                    binding?.ivPhoto2?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            binding?.llInfo?.visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    /**
     * Names shown in the overflow menu. onItemClick reads them by position, so they must stay in
     * step with filterAdapter.items.
     */
    val filterItems = ArrayList<DemandFilterBean>()

    /**
     * Created when the activity is constructed, so initData can attach it before any detail has
     * loaded.
     */
    private val filterAdapter = ItemAdapter()
    /**
     * Full-screen popup shown after a successful delegation. It stays null until "一键委托" is chosen.
     */
    var confirmPopup: EasyPopup? = null
    var confirmBinding: PopupBinding? = null

}

/*
 * Shows the plans of one demand in a list and lets the user add or edit them before going on to
 * the fill-information screen. initView reads the demand, two flags and a target string from the
 * launching intent, and fetches that demand's plans when a demand is present. initData connects
 * the RecyclerView to an ItemAdapter backed by demandPlans. selectedPlans follows demandPlans and
 * is forwarded on "next". Plans coming back from the editor are merged or appended in
 * onActivityResult, and the adapter is refreshed after each change.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.orhanobut.logger.Logger
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.ActivityDemandPlanBinding
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans
import com.dorlador.hangyu_android_airline.model.event.C
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils

class DemandPlanActivity : BaseActivity<ActivityDemandPlanBinding>(), View.OnClickListener {
    private var isNew: Boolean = false
    private var demand: DemandDetailBean.ObjBean? = null
    /**
     * 是重新提交还是第一次发布
     */
    private var isReup = false
    val manager by lazy {
        LinearLayoutManager(this)
    }
    val mAdapter by lazy {
        ItemAdapter()
    }
    /**
     * Plans forwarded as the "list" extra; each editor result rebuilds it from demandPlans.
     */
    val selectedPlans = arrayListOf<MyDemandPlans.PlansBean>()

    /**
     * Backing list given to the adapter in initData; this class changes it in place and then calls
     * notifyDataSetChanged.
     */
    val demandPlans = arrayListOf<ViewTypeItem>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_add -> {
                // The editor's result comes back to onActivityResult under C.TOEDITDEMANDPLAN.
                hostActivity.startActivityForResult(Intent(hostActivity, DesignDemandPlanActivity::class.java).run {
                    putExtra("demands", demand)
                    putExtra("isnew", false)
                    // newTarget stays "" unless the launching intent carried a non-empty
                    // "newtraget".
                    putExtra("newtraget", newTarget)
                }, C.TOEDITDEMANDPLAN)
            }
            R.id.bt_next -> {
                // Forwards the demand, both flags, newTarget and the current selectedPlans.
                startIntentWithAnim(hostActivity, Intent(hostActivity, DemandFillInformationActivity::class.java).run {
                    putExtra("demand", demand)
                    putExtra("isreup", isReup)
                    putExtra("isnew", isNew)
                    putExtra("newtraget", newTarget)
                    putParcelableArrayListExtra("list", selectedPlans)
                })
            }
            R.id.bt_back -> {
                finishWithAnim()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code C.TOEDITDEMANDPLAN (the plan editor) is handled; results whose data is null or
        // carries no "test" plan leave both lists unchanged.
        if (requestCode == C.TOEDITDEMANDPLAN) {
            val plansBean = data?.getParcelableExtra<MyDemandPlans.PlansBean>("test")
            if (plansBean != null) {

                // selectedPlans is cleared and then refilled inside the loop, so it ends up in the
                // same order as demandPlans.
                selectedPlans.clear()
                var contains = false
                demandPlans.forEach {
                    // The cast holds because only PlansBean objects are ever added to demandPlans,
                    // both here and in handlePlans.
                    var plan = it as MyDemandPlans.PlansBean
                    // A returned plan whose id matches an existing one is merged field by field
                    // into that item, so the adapter keeps the same object and position. A new plan
                    // comes back with id 0 and is never merged.
                    if (plansBean.id != 0 && plansBean.id == plan.id) {
                        plan.dpt = plansBean.dpt
                        plan.dptNm = plansBean.dptNm
                        plan.pst = plansBean.pst
                        plan.pstNm = plansBean.pstNm
                        plan.arrv = plansBean.arrv
                        plan.arrvNm = plansBean.arrvNm
                        plan.quoteType = plansBean.quoteType
                        plan.quotedPrice = plansBean.quotedPrice
                        plan.state = plansBean.state
                        plan.routeType = plansBean.routeType
                        mAdapter.notifyDataSetChanged()
                        contains = true
                    }
                    selectedPlans.add(plan)
                }
                // Example: the list holds ids 5 and 7. A returned plan with id 7 updates the
                // second item in place, while a returned plan with id 0 matches nothing and is
                // appended to both lists.
                if (!contains) {
                    Logger.d("  进来添加了吗  ")
                    demandPlans.add(plansBean)
                    selectedPlans.add(plansBean)
                    mAdapter.notifyDataSetChanged()
                }

            }

        }
    }

    override fun initData() {
        // Sets the layout manager and adapter, then gives the adapter demandPlans, so later
        // additions show up after a refresh.
        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.adapter = mAdapter
        mAdapter.setItems(demandPlans)
        binding?.btNext?.setOnClickListener(this)
        binding?.btBack?.setOnClickListener(this)
        binding?.llAdd?.setOnClickListener(this)
    }

    private var newTarget = ""
    override fun getLayoutId(): Int = R.layout.activity_demand_plan

    override fun initView() {

        // The demand arrives under "planlist" and is forwarded under "demands" to the editor and
        // under "demand" to the next screen.
        demand = intent.getParcelableExtra<DemandDetailBean.ObjBean>("planlist")
        isReup = intent.getBooleanExtra("isreup", false)
        isNew = intent.getBooleanExtra("isnew", false)
        var newtraget = intent.getStringExtra("newtraget")
        Logger.d("看看我收到的目标1" + newtraget)
        // The !! only runs when the extra is non-null and non-empty.
        if (!TextUtils.isEmpty(newtraget)) {
            newTarget = newtraget!!
        }

        // With no demand, nothing is fetched and the list fills only from editor results.
        if (demand != null) {
            ApiClient.getService().myDemandPlanList(SpUtils.getInstance().getString("userid"), demand?.id.toString()
                    , SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(object : BaseObserver<MyDemandPlans>() {

                        // Failures are ignored, so the list keeps whatever it already holds.
                        override fun onFailure(throwable: Throwable?, flag: Boolean) {
                        }

                        override fun onSuccess(t: MyDemandPlans?) {
                            handlePlans(t)
                        }

                        private fun handlePlans(t: MyDemandPlans?) {

                            if (t?.plans != null) {
                                // Each plan gets its index as postion and the response's target
                                // point values. Three plans get postions 0, 1 and 2.
                                t.plans.forEachIndexed { index, plansBean ->

                                    plansBean.postion = index
                                    plansBean?.setStargetPoint(t?.targetPoint)
                                    plansBean?.stargetPointStr = t?.targetPointStr

                                }
                                // The fetched plans are appended rather than replacing the list,
                                // so plans added from the editor before the response arrives stay
                                // ahead of them.
                                demandPlans.addAll(t?.plans!!)
                                selectedPlans.addAll(t?.plans!!)
                                mAdapter.notifyDataSetChanged()
                            }
                        }

                    })
        }
    }
}

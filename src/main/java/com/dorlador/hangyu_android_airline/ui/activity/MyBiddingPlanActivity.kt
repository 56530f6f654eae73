/*
 * Shows the current user's bidding plans for one demand, lets the user add or edit up to three of
 * them in a separate designer screen, and forwards them to the next form. The plans are fetched
 * from the server in initView and appended to mlist. The adapter shows that list and is refreshed
 * after every change. Results from DesignPlanActivity come back through onActivityResult under
 * request code 1002. There they either update a plan with a matching id or add a new one. On
 * "next", the plans are sent on both as an intent extra and as Apollo events.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.lorsalix.apollo.core.Apollo
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.PlanBarBinding
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean
import com.dorlador.hangyu_android_airline.model.databean.ResponsePlan
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils
import java.io.Serializable

/**
 *
 * 描述：我的投标-填写方案
 *
 */
class MyBiddingPlanActivity : BaseActivity<PlanBarBinding>(), View.OnClickListener {
    /**
     * Created lazily, on first use in initData, so it is built with the activity as an attached
     * context rather than during construction.
     */
    val mManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    override fun getLayoutId(): Int = R.layout.activity_my_bidding_plan
    /**
     * Backing list of the adapter. Every element is later cast to MyBiddingPlanBean.PlanListBean,
     * so only that type may be put in it.
     */
    val mlist = ArrayList<ViewTypeItem>()
    val adapter = ItemAdapter()
    /**
     * Read from the "demanddetail" extra in initView. If that extra is missing, this stays null,
     * no plans are requested, and null is forwarded as the "demand" extra.
     */
    private var demand: DemandDetailBean.ObjBean? = null
    override fun onClick(view: View?) {
        when (view?.id) {
            //添加方案
            R.id.ll_add -> {
                // The limit counts every plan in the list, whether loaded or added: with 3 plans
                // the toast is shown, and with 0 to 2 the designer opens.
                if (mlist.size >= 3) {
                    ToastUtils.showToast(hostActivity, "最多添加三条方案")
                } else {
                    hostActivity.overridePendingTransition(
                        R.anim.push_right_in,
                        R.anim.not_exit_push_left_out
                    )
                    val intent = Intent(hostActivity, DesignPlanActivity::class.java)
                    intent.putExtra("mDesignTag", "运力")
                    intent.putExtra("demand", demand)
                    // The request code 1002 is the only one onActivityResult acts on.
                    hostActivity.startActivityForResult(intent, 1002)

                }
            }
            //返回
            R.id.bt_back -> {
                finishWithAnim()

            }
            //下一步
            R.id.bt_next -> {
                var intent = Intent(hostActivity, FillInformationActivity::class.java)

                //填写信息
                if (mlist.size != 0) {
                    // Only the first plan is published under "FillInfo".
                    Apollo.emit("FillInfo", mlist[0], true)
                    val listBean = arrayListOf<ResponsePlan>()
                    for (bean in mlist) {
                        with(bean as MyBiddingPlanBean.PlanListBean) {
                            // Each plan is copied field by field into a ResponsePlan, with the
                            // constant "0" and a null last argument in place of the plan's own
                            // values for those slots.
                            listBean.add(ResponsePlan(id,
                                responseId,
                                dpt,
                                dptNm,
                                pst,
                                pstNm,
                                arrv,
                                arrvNm,
                                quoteType,
                                quoteTypeStr,
                                quotedPrice,//报价
                                state,
                                "0",
                                isCurrentUserResponsePlan,//是否为当前用户的方案
                                routeType,
                                calculationState,
                                calculationRoute,
                                null
                            ))

                        }
                    }
                    // The same plans reach the next screen twice: as the original beans in this
                    // extra, and as the converted ResponsePlan list through the Apollo event
                    // below.
                    intent.putExtra("FillPlanList", mlist as Serializable)
                    Apollo.emit("FillPlanList", listBean, true)

                }

                intent.putExtra("demand", demand)

                this@MyBiddingPlanActivity.startIntentWithAnim(hostActivity, intent)
            }
        }
    }

    override fun initView() {
        adapter.setItems(mlist)
        demand = intent.getParcelableExtra<DemandDetailBean.ObjBean>("demanddetail")
        // The request is made only when both the demand and its id are non-null.
        demand?.id?.let {
            requestPlans(it)
        }
    }

    override fun initData() {
        binding?.llAdd?.setOnClickListener(this)
        binding?.btNext?.setOnClickListener(this)
        binding?.btBack?.setOnClickListener(this)
        binding?.rvPlanList?.layoutManager = mManager
        binding?.rvPlanList?.adapter = adapter
    }

    /**
     * 删除方案
     */
    fun removePlan(mplan: MyBiddingPlanBean.PlanListBean) {
        // A plan not in the list is ignored and triggers no refresh.
        if (mlist.contains(mplan)) {
            mlist.remove(mplan)
            adapter.notifyDataSetChanged()
        }


    }

    /**
     * 删除方案
     */
    fun removePlanById(mId: Long) {
        // Only the first plan with a matching id is removed, so any later plans with the same id
        // stay in the list.
        for (bean in mlist) {
            with(bean as MyBiddingPlanBean.PlanListBean) {
                if (id == mId) {
                    mlist.remove(this)
                    adapter.notifyDataSetChanged()
                    // the list was modified, so the iteration must stop here
                    return
                }
            }
        }


    }

    /**
     * Only request 1002 with result code 1000 is handled; every other combination, including a
     * cancelled designer, leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (resultCode == 1000) {
                var planResult = data?.getParcelableExtra<ResponsePlan>("data")
                // A result that carries an id is treated as an edit. Every plan in the list with
                // that id is overwritten in place, and nothing is added, even when no plan
                // matches.
                if (planResult?.id != null) {
                    for (bean in mlist) {
                        with(bean as MyBiddingPlanBean.PlanListBean) {
                            // quoteTypeStr is not among the copied fields, so an edited plan keeps
                            // its previous value for it.
                            if (id == planResult.id) {
                                this.dpt = planResult.dpt
                                this.dptNm = planResult.dptNm
                                this.pst = planResult.pst
                                this.pstNm = planResult.pstNm
                                this.arrv = planResult.arrv
                                this.arrvNm = planResult.arrvNm
                                this.quoteType = planResult.quoteType
                                this.quotedPrice = planResult.quotedPrice
                                this.state = planResult.state
                                this.isCurrentUserResponsePlan =
                                        planResult.isCurrentUserResponsePlan
                                this.routeType = planResult.routeType
                                this.calculationState = planResult.calculationState
                                this.calculationRoute = planResult.calculationRoute
                                this.calculationId = planResult.calculationId.toString()
                                adapter.notifyDataSetChanged()

                            }
                        }
                    }
                } else {

                    // A result without an id is treated as a new plan. It gets an empty
                    // calculationId and no id of its own, so a later edit of it cannot be matched
                    // by id.
                    val bean = MyBiddingPlanBean.PlanListBean()
                    with(bean) {
                        dpt = planResult?.dpt
                        dptNm = planResult?.dptNm
                        pst = planResult?.pst
                        pstNm = planResult?.pstNm
                        arrv = planResult?.arrv
                        arrvNm = planResult?.arrvNm
                        quoteType = planResult?.quoteType!!
                        quotedPrice = planResult?.quotedPrice
                        state = planResult?.state
                        isCurrentUserResponsePlan = planResult?.isCurrentUserResponsePlan
                        routeType = planResult?.routeType
                        calculationState = planResult?.calculationState
                        calculationRoute = planResult?.calculationRoute
                        calculationId = ""
                    }

                    // The plan is added through the adapter's item list rather than mlist
                    // directly. Either way, the three-plan limit counts it only if it ends up in
                    // mlist.
                    adapter.items?.add(bean)
                    adapter.notifyDataSetChanged()
                }
                return
            }
            return
        } else {
            return
        }

    }

    /**
     * 请求方案
     */
    private fun requestPlans(id: Int) {
        // The user id and token are read from SpUtils on each call. handleResult is applied after
        // the scheduler transformer, so onSuccess receives the unwrapped MyBiddingPlanBean.
        ApiClient.getService().myResponsePlanList(
            SpUtils.getInstance().getString("userid"),
            id,
            SpUtils.getInstance().getString("userToken")
        ).compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<MyBiddingPlanBean>())
            .subscribeWith(object : BaseObserver<MyBiddingPlanBean>() {
                public override fun onSuccess(mbitem: MyBiddingPlanBean) {
                    showPlans(mbitem)
                }

                protected fun showPlans(bean: MyBiddingPlanBean?) {
                    if (null != bean) {
                        var listBeans = bean.planList
                        if (null != listBeans) {
                            // Loaded plans are appended after any plans already in the list, not
                            // put in their place.
                            mlist.addAll(listBeans)
                            adapter.notifyDataSetChanged()
                        }

                    }

                }

                // On failure the list is left as it was and the user is not told.
                override fun onFailure(e: Throwable, networkError: Boolean) {
                }
            })

    }
}

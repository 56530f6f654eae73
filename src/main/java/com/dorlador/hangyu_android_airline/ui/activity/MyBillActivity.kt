/*
 * Shows the signed-in user's bill list in pages, filtered by demand type and settle state, and
 * opens the detail screen for bills whose billState is "1". Every request sends the userid and
 * userToken stored in SpUtils, together with the current demandType, settleState, billMonth and
 * page fields, which all loaders share. Filter clicks, the first load and pull-to-refresh all
 * reset page to 1 and replace the list. Load-more increments page and appends to the list. The two
 * filter popups are built in initData, and their option views report to the same onClick as the
 * anchor rows.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.databinding.DataBindingUtil
import android.os.Build
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.zyyoona7.popup.EasyPopup
import com.lorsalix.apollo.core.Apollo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.BillBinding
import com.dorlador.hangyu_android_airline.databinding.OrderStatsBinding
import com.dorlador.hangyu_android_airline.databinding.TripStatsBinding
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils

class MyBillActivity : BaseActivity<BillBinding>(), View.OnClickListener {


    /**
     * The one adapter for the list. After each reload or append it gets the same `items` list
     * through setItems and is then notified.
     */
    val adapter =ItemAdapter()


    /**
     * The popups and their bindings stay null until initData creates them, so the safe calls in
     * onClick do nothing before that.
     */
    private var typePopup: EasyPopup?=null
    private var filterBinding: OrderStatsBinding?=null
    private var billStateBinding: TripStatsBinding?=null
    private var billStatePopup: EasyPopup?=null
    /**
     * tv_all sets this to "", tv_demand sets "0" and tv_capacity sets "1". It is sent with every
     * request.
     */
    private var demandType=""
    /**
     * tv_all1 sets this to "", tv_settle sets "1" and tv_unsettle sets "0".
     */
    private var settleState=""
    /**
     * Nothing in this class assigns it after this line, so every request sends this initial value.
     */
    private var billMonth=""
    /**
     * The page number starts at 1. loadData and refresh reset it to 1, and loadMore increments it
     * before it sends a request. For example, after a first load, two load-mores request pages 2
     * and 3.
     */
    private var  page=1

    /**
     * The anchor rows open their popups. Each option changes one filter and reloads from page 1,
     * and the other filter keeps its value. For example, tapping tv_settle and then tv_demand
     * requests demandType "0" with settleState "1".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_dementype -> {
                typePopup?.showAsDropDown()
            }
            R.id.ll_billsatte -> {
                billStatePopup?.showAsDropDown()
            }
            R.id.ll_billmonth -> {

            }
            R.id.tv_all -> {
                demandType=""
                loadData()
            }
            R.id.tv_demand -> {
                demandType="0"
                loadData()
            }
            R.id.tv_capacity -> {
                demandType="1"
                loadData()

            }
            R.id.tv_all1 -> {
                settleState=""
                loadData()

            }
            R.id.tv_settle -> {
                settleState="1"
                loadData()

            }
            R.id.tv_unsettle -> {
                settleState="0"
                loadData()

            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bill
    }

    override fun initView() {
        adapter.setOnItemClickListener(object : ItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Every item is cast to ListBean, so `items` must hold only ListBean entries. A
                // null billState, or any value other than "1", ignores the tap.
                if ((items[position] as BillItemBean.ListBeanX.ListBean).billState !=null) {
                    if ((items[position] as BillItemBean.ListBeanX.ListBean).billState == "1") {
                        // 以粘性事件把选中的账单传给详情页
                        Apollo.emit("DEMAND_ID", items[position], true)
                        // No extras are passed, so the selected bill reaches the detail screen
                        // only through the sticky event emitted above.
                        startActivityWithAnim(hostActivity, DemandDetailActivity::class.java, null)
                    }
                }
            }
        })

        // The first fetch goes through loadData, so it requests page 1 and uses whatever filters
        // are currently set.
        loadData()
    }

    /**
     * Restarts the list from page 1 with the current filters and shows the result through
     * showBill.
     */
    private fun loadData() {
       page=1
       // Load-more may have been disabled by the last page or by a failure. Clearing the flag lets
       // a new filter result be paged again.
       binding?.refreshLayout?.setNoMoreData(false)
       ApiClient.getService().billList(SpUtils.getDefault().getString("userid"),
               demandType,settleState,billMonth,page,SpUtils.getDefault().getString("userToken"))
               .compose(RxSchedulers.newObservableTransformer())
               .compose(RxSchedulers.getResultTransformer<BillItemBean>())
               .subscribeWith(object : BaseObserver<BillItemBean>() {
                   override fun onSuccess(t: BillItemBean?) {
                        showBill(t)
                   }

                   override fun onFailure(e: Throwable?, b: Boolean) {


                   }
               })

    }

    /**
     * Binds the whole response to the layout, then replaces `items` with the response's list.list.
     * The `!!` throws if the response is null.
     */
    private fun showBill(billItem: BillItemBean?) {
        binding?.billItem=billItem

        items.clear()
        items.addAll(billItem!!.list.list)
        (adapter).setItems(items)
        adapter.notifyDataSetChanged()
    }


    /**
     * Each call passes this same list object to the adapter. Reloads clear it and load-more
     * appends to it.
     */
    val items=ArrayList<ViewTypeItem>()
    override fun initData() {
        binding?.rvBill?.layoutManager=LinearLayoutManager(this)
        binding?.rvBill?.adapter=(adapter)
      // Context.getDrawable(int) exists only from API 21. On older devices the decoration keeps
      // its default divider drawable.
      val  divider=DividerItemDecoration(hostActivity,DividerItemDecoration.VERTICAL)
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            divider.setDrawable(hostActivity.getDrawable(R.drawable.normal_item_divider)!!)
        }
        binding?.rvBill?.addItemDecoration(divider)



        binding?.llBillMonth?.setOnClickListener(this)
        binding?.llBillSatte?.setOnClickListener(this)
        binding?.llDementType?.setOnClickListener(this)

        // Pulling down calls refresh and pulling up calls loadMore.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })

        // The popup has dimming enabled but a dim value of 0, so the background is not visibly
        // darkened. Tapping outside the popup closes it.
        filterBinding= DataBindingUtil.inflate(layoutInflater, R.layout.pop_bill_filter, null, false)
        typePopup= EasyPopup.create()
                .setContentView(filterBinding?.getRoot())
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0f)
                .setAnchorView(binding?.llBillMonth)
                .setWidth(200)
                .apply()

        // The three option views send their clicks to this activity's onClick.
        filterBinding?.firstText?.setOnClickListener(this)
        filterBinding?.thirdText?.setOnClickListener(this)
        filterBinding?.secondText?.setOnClickListener( this)


        // The settle-state popup is built the same way but anchored to llBillSatte.
        billStateBinding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_bill_filter_billstate, null, false)
        billStatePopup= EasyPopup.create()
                .setContentView(billStateBinding?.getRoot())
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0f)
                .setAnchorView(binding?.llBillSatte)
                .setWidth(200)
                .apply()

        billStateBinding?.firstText?.setOnClickListener(this)
        billStateBinding?.secondText?.setOnClickListener(this)
        billStateBinding?.thirdText?.setOnClickListener(this)
    }

    /**
     * Increments page and then requests that page. On success the new rows are appended, and
     * pageNo is compared with pageCount to stop further paging. For example, with pageCount 3, the
     * response for page 3 turns load-more off.
     */
    private fun loadMore(){
        page++
        ApiClient.getService().billList(SpUtils.getDefault().getString("userid"),
                demandType,settleState,billMonth,page,SpUtils.getDefault().getString("userToken"))
                .compose(RxSchedulers.newObservableTransformer())
                .compose(RxSchedulers.getResultTransformer<BillItemBean>())
                .subscribeWith(object : BaseObserver<BillItemBean>() {
                    override fun onSuccess(t: BillItemBean?) {
                        items.addAll(t!!.list.list)
                        (adapter).setItems(items)
                        adapter.notifyDataSetChanged()
                        // 已到最后一页
                        if (t.list.pageNo == t.list.pageCount) {
                            binding?.refreshLayout?.finishLoadMore()
                            binding?.refreshLayout?.setNoMoreData(true)
                        } else {
                            // More pages remain, so only the footer animation is ended and the
                            // user can pull up again.
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }

                    // A failure also turns load-more off. Only loadData or refresh clears the flag
                    // again.
                    override fun onFailure(e: Throwable?, b: Boolean) {
                        binding?.refreshLayout?.finishLoadMore()
                        binding?.refreshLayout?.setNoMoreData(true)


                    }
                })
    }

    /**
     * Does the same reset and request as loadData, but it also ends the pull-to-refresh animation,
     * on failure here and on success in showRefreshedBill.
     */
    private fun refresh(){
        page=1
        binding?.refreshLayout?.setNoMoreData(false)
        ApiClient.getService().billList(SpUtils.getDefault().getString("userid"),
                demandType,settleState,billMonth,page,SpUtils.getDefault().getString("userToken"))
                .compose(RxSchedulers.newObservableTransformer())
                .compose(RxSchedulers.getResultTransformer<BillItemBean>())
                .subscribeWith(object : BaseObserver<BillItemBean>() {
                    override fun onSuccess(t: BillItemBean?) {
                        showRefreshedBill(t)
                    }

                    override fun onFailure(e: Throwable?, b: Boolean) {
                        binding?.refreshLayout?.finishRefresh()


                    }
                })
    }

    /**
     * Replaces `items` with the response's list.list and then ends the refresh animation. Unlike
     * showBill, it does not set binding.billItem.
     */
    private fun showRefreshedBill(billItem: BillItemBean?) {
        items.clear()
        items.addAll(billItem!!.list.list)
        (adapter).setItems(items)
        adapter.notifyDataSetChanged()
        binding?.refreshLayout?.finishRefresh()
    }

}

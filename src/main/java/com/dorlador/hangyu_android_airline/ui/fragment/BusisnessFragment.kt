/*
 * Shows the signed-in user's business records in one paged list that switches among three sources:
 * orders, intentions and own publications. Each source is fetched by a different ApiClient call
 * that uses the user token from SpUtils. The vm flags mark the active source. onClick switches
 * them, resets filters and paging, refetches, and points the refresh layout's load-more listener
 * at that source's load-more method. Two EasyPopup drop-downs hold tag lists: the type popup sets
 * demandType from filterNames and the state popup sets orderState from statelist, and both then
 * call reloadCurrent. The filter, sort and page fields are shared by all six loaders.
 */
package com.dorlador.hangyu_android_airline.ui.fragment

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zyyoona7.popup.EasyPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseFragment
import com.dorlador.hangyu_android_airline.databinding.BusinessBaseBinding
import com.dorlador.hangyu_android_airline.databinding.FlowLayoutBinding
import com.dorlador.hangyu_android_airline.model.databean.BusisnessStatBean
import com.dorlador.hangyu_android_airline.model.databean.TransactionBean
import com.dorlador.hangyu_android_airline.model.databean.TransactionOrderBean
import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean
import com.dorlador.hangyu_android_airline.model.vmmodel.BusisnessVm
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.ArrayList

/**
 * Acts as its own View.OnClickListener; initData registers it on the six header views whose ids
 * onClick dispatches on.
 */
class BusisnessFragment : BaseFragment<BusinessBaseBinding>(), View.OnClickListener {


    /**
     * Drop-down anchored on llState that shows the statNames tags; it stays null until initData
     * builds it, and the safe calls skip it until then.
     */
    var statePopup: EasyPopup? = null
    /**
     * Content binding of the type popup; its tag selection is reset to the first tag on every tap
     * of the orders or releases header.
     */
    var typeFilterBinding: FlowLayoutBinding? = null
    var typePopup: EasyPopup? = null
    var stateFilterBinding: FlowLayoutBinding? = null
    /**
     * Backing list passed to the adapter in initData through setItems; loadTransactions clears it
     * before each intention fetch.
     */
    private var items = ArrayList<ViewTypeItem>()
    /**
     * Built on first access, which happens in initData when the recycler gets its layout manager.
     */
    val mManager by lazy { LinearLayoutManager(attachedContext) }
    var adapter = ItemAdapter()
    /**
     * Holds which source is active; reloadCurrent reads its flags, and initView binds it to the
     * layout.
     */
    private var vm = BusisnessVm()

    //需求类型 1:运力投放 4:运力委托 0:航线需求
    var demandType = ""
    override fun onClick(v: View?) {
        when (v?.id) {

            // The switch runs only when intentions is not already active, so setIntention always
            // receives true here, and filters, sort and page return to their defaults before the
            // fetch.
            R.id.ll_intention -> {
                if (!vm.isIntention()) {
                    vm.setIntention(!vm.isIntention())
                    orderState = ""
                    demandType = ""
                    sortOrder = 0
                    pageIndex = 1
                    loadTransactions()
                    stateFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
                    // Replacing the listener makes later load-more swipes page through intentions
                    // instead of the previously active source.
                    binding?.refreshLayout?.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            loadMoreTransactions()
                        }
                    })
                    buildIntentionStateNames()
                }
            }
            R.id.ll_order -> {
                // The type tags are rebuilt on every tap, before the active check, so the type
                // popup shows the order-side demand types.
                filterNames.clear()
                filterNames.add("全部")
                filterNames.add("航线需求")
                filterNames.add("运力投放")
                typeFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
                stateFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
                typeFilterBinding?.tagFlow?.adapter?.notifyDataChanged()
                if (!vm.isOrder()) {
                    vm.setOrder(!vm.isOrder())
                    orderState = ""
                    demandType = ""
                    sortOrder = 0
                    pageIndex = 1
                    loadOrders()
                    // Load-more is rebound to orders so the footer fetches the next order page
                    // from now on.
                    binding?.refreshLayout?.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            loadMoreOrders()
                        }
                    })
                    buildOrderStateNames()
                }
            }
            R.id.ll_release -> {
                // The release side offers 运力委托 in place of 航线需求, so the type popup carries codes 1
                // and 4 here.
                filterNames.clear()
                filterNames.add("全部")
                filterNames.add("运力投放")
                filterNames.add("运力委托")
                typeFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
                stateFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
                typeFilterBinding?.tagFlow?.adapter?.notifyDataChanged()
                if (!vm.isRelease()) {
                    vm.setRelease(!vm.isRelease())
                    orderState = ""
                    demandType = ""
                    sortOrder = 0
                    pageIndex = 1
                    loadReleases()
                    buildReleaseStateNames()
                    binding?.refreshLayout?.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            loadMoreReleases()
                        }
                    })
                }
            }
            // Toggles the sort between 0 and 1 and refetches page 1 of the active source;
            // sortOrder is only ever set to 0 or 1 in this class, so the toggle always flips.
            R.id.ll_time -> {
                when (sortOrder) {
                    0 -> sortOrder = 1
                    1 -> sortOrder = 0
                }
                reloadCurrent()
            }
            // The popup handles its own selection through the tag listener set in initData.
            R.id.ll_dementype -> {
                typePopup?.showAsDropDown()
            }
            R.id.ll_state -> {
                statePopup?.showAsDropDown()
            }
            else -> {
            }
        }
    }

    /**
     * 1-based page of the active source, shared by all loaders; switches and reloadCurrent set it
     * to 1 and the load-more methods advance it.
     */
    var pageIndex = 1
    private var sortOrder = 0
    /**
     * Code of the selected state tag, taken from statelist; the 全部 entry gives an empty code.
     */
    var orderState = ""

    /**
     * Refetches page pageIndex of whichever source vm marks active and keeps the current filters
     * and sort. Orders are checked first, so if more than one flag were set orders would win, and
     * with no flag set nothing is fetched.
     */
    private fun reloadCurrent() {
        pageIndex = 1
        when {
            vm.isOrder() -> loadOrders()
            vm.isIntention() -> loadTransactions()
            vm.isRelease() -> loadReleases()
        }
    }

    /**
     * Every return to the fragment refetches page 1, so after paging through several pages the
     * list falls back to the first page.
     */
    override fun onResume() {
        super.onResume()
        reloadCurrent()
    }

    private fun loadMoreOrders() {
        // The page counter is advanced before the request and is rolled back in onFailure, so a
        // failed load-more retries the same page on the next attempt.
        pageIndex += 1
        // Same request as loadOrders with the advanced page; userid and userToken are read from
        // SpUtils on each call.
        ApiClient.getApi().myOrderListForApp(SpUtils.getInstance().getString("userid"), orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"), demandType)
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionOrderBean>() {
                override fun onSuccess(bean: TransactionOrderBean?) {
                    // Appends the page below the rows already shown; a null list adds nothing but
                    // the footer is still finished below.
                    bean?.list?.list?.let { adapter.items.addAll(it) }
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                    // With pageCount 3, loading page 3 switches the footer to no-more-data so
                    // further swipes stop; a null bean fails the comparison and only finishes the
                    // load.
                    if (pageIndex == bean?.list?.pageCount) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    pageIndex -= 1
                    binding?.refreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Replaces the rows with page pageIndex; the switches and reloadCurrent set it to 1 first, and
     * initView relies on its initial value of 1.
     */
    private fun loadOrders() {
        ApiClient.getApi().myOrderListForApp(SpUtils.getInstance().getString("userid"), orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"), demandType)
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionOrderBean>() {
                override fun onSuccess(bean: TransactionOrderBean?) {
                    val beans = bean?.list?.list
                    if (beans != null) {
                        // Only a null list or a failure switches to the no-data view.
                            binding?.refreshLayout?.setVisibility(View.VISIBLE)
                            binding?.llNoData?.setVisibility(View.GONE)
                        // Clearing before adding keeps a refetch from stacking onto earlier pages;
                        // notifyDataSetChanged then redraws every row.
                        adapter.items.clear()
                        adapter.notifyItemRangeRemoved(0, adapter.items.size)
                        adapter.items.addAll(beans)
                        adapter.notifyItemRangeInserted(0, adapter.itemCount)
                        adapter.notifyDataSetChanged()
                    } else {
                        binding?.refreshLayout?.setVisibility(View.GONE)
                        binding?.llNoData?.setVisibility(View.VISIBLE)

                    }
                }

                // On failure the rows stay in the adapter but are hidden; the next successful load
                // makes the list visible again.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    binding?.refreshLayout?.setVisibility(View.GONE)
                    binding?.llNoData?.setVisibility(View.VISIBLE)
                }

            })
    }

    /**
     * Mirrors loadMoreOrders for the user's publications, advancing the page first and rolling it
     * back in onFailure; findMyPublish takes no userid, only the token.
     */
    private fun loadMoreReleases() {
        pageIndex += 1
        ApiClient.getApi().findMyPublish(orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"), demandType)
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionReleaseBean>() {
                override fun onSuccess(bean: TransactionReleaseBean?) {
                    adapter.items.addAll(bean?.list?.list!!)
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                    // Stops load-more once the page just loaded equals the server's pageCount.
                    if (pageIndex == bean.list.pageCount) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    pageIndex -= 1
                    binding?.refreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Replaces the publication rows with page pageIndex and toggles between the list and llNoData
     * like loadOrders.
     */
    private fun loadReleases() {
        ApiClient.getApi().findMyPublish(orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"), demandType)
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionReleaseBean>() {
                override fun onSuccess(bean: TransactionReleaseBean?) {
                    val beans = bean?.list?.list
                    if (beans != null) {
                    // The old size is captured before clearing so the removal notice covers the
                    // old rows; for example, 10 rows replaced by 4 notify removal of 0 to 9 and
                    // then insertion of 0 to 3.
                    val size = adapter.items.size
                    adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, size)
                        adapter.items.addAll(bean?.list?.list!!)
                        adapter.notifyItemRangeInserted(0, beans.size)
                    adapter.notifyDataSetChanged()
                        binding?.refreshLayout?.setVisibility(View.VISIBLE)
                        binding?.llNoData?.setVisibility(View.GONE)
                    } else {
                        binding?.refreshLayout?.setVisibility(View.GONE)
                        binding?.llNoData?.setVisibility(View.VISIBLE)

                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    binding?.refreshLayout?.setVisibility(View.GONE)
                    binding?.llNoData?.setVisibility(View.VISIBLE)
                }

            })
    }

    /**
     * Next page of intentions; this request carries no demandType, so the type filter does not
     * narrow this source, and only orderState and sortOrder do.
     */
    private fun loadMoreTransactions() {
        pageIndex += 1
        ApiClient.getApi().myListOfIntentionsForApp(SpUtils.getInstance().getString("userid"), orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"))
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionBean>() {
                override fun onSuccess(bean: TransactionBean?) {
                    adapter.items.addAll(bean?.list?.list!!)
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                    // Same end-of-data check as the other load-more methods: page equal to
                    // pageCount finishes with no more data.
                    if (pageIndex == bean.list.pageCount) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    pageIndex -= 1
                    binding?.refreshLayout?.finishLoadMore()
                }

            })
    }


    private fun loadTransactions() {
        // The local backing list is emptied before the request is sent; the rows are rebuilt in
        // onSuccess.
        items.clear()
        ApiClient.getApi().myListOfIntentionsForApp(SpUtils.getInstance().getString("userid"), orderState, sortOrder, pageIndex, SpUtils.getInstance().getString("userToken"))
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.getResultTransformer())
            .subscribeWith(object : BaseObserver<TransactionBean>() {
                override fun onSuccess(bean: TransactionBean?) {

                    val beans = bean?.list?.list
                    // A non-null list, even an empty one, shows the list view; a null list or
                    // failure shows llNoData instead.
                    if (beans != null) {
                                            adapter.items.clear()
                    adapter.notifyItemRangeRemoved(0, adapter.items.size)
                    adapter.items.addAll(bean?.list?.list!!)
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                        binding?.refreshLayout?.setVisibility(View.VISIBLE)
                        binding?.llNoData?.setVisibility(View.GONE)
                    } else {
                        binding?.refreshLayout?.setVisibility(View.GONE)
                        binding?.llNoData?.setVisibility(View.VISIBLE)

                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    binding?.refreshLayout?.setVisibility(View.GONE)
                    binding?.llNoData?.setVisibility(View.VISIBLE)
                }

            })
    }

    /**
     * Wires the header clicks, attaches the recycler to the adapter and builds both popups;
     * pull-to-refresh is disabled, so data changes only come from load-more, the header taps, the
     * tag taps and onResume.
     */
    override fun initData() {
        binding?.llIntention?.setOnClickListener(this)
        binding?.llOrder?.setOnClickListener(this)
        binding?.llRelease?.setOnClickListener(this)
        binding?.llTime?.setOnClickListener(this)
        binding?.llDementype?.setOnClickListener(this)
        binding?.llState?.setOnClickListener(this)
        binding?.rvTransaction?.layoutManager = mManager
        binding?.rvTransaction?.adapter = adapter
        adapter.setItems(items)
        binding?.refreshLayout?.setEnableRefresh(false)

        // The first type tags are the order-side set, matching the order load that initView starts
        // and the loadMoreOrders listener set at the end of this method.
        filterNames.add("全部")
        filterNames.add("航线需求")
        filterNames.add("运力投放")
        typeFilterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.orderpop_bill_filter, null, false)
        // The popup dims refreshLayout at 0.5 and drops 20 below llDementype at full width;
        // refreshLayout is asserted non-null, so this needs the inflated binding.
        typePopup = EasyPopup.create().setContentView(typeFilterBinding?.root).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimView(binding?.refreshLayout!!).setAnchorView(binding?.llDementype).setOffsetY(20).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).apply()
        // The TagAdapter keeps the filterNames list, so onClick can refill that list in place and
        // call notifyDataChanged to show the new tags.
        typeFilterBinding?.tagFlow?.adapter = object : TagAdapter<String>(filterNames) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = layoutInflater.inflate(R.layout.filter_tv, typeFilterBinding?.tagFlow, false)
                (view as TextView).text = t
                return view
            }

        }
        typeFilterBinding?.tagFlow?.adapter?.setSelectedList(0)

        // Maps the tapped label to its demandType code; a label outside the four cases leaves
        // demandType unchanged, and returning true consumes the tap.
        typeFilterBinding?.tagFlow?.setOnTagClickListener { view, position, parent ->
            if (!TextUtils.isEmpty(filterNames[position])) {
                when (filterNames[position]) {
                    "全部" -> demandType = ""
                    "航线需求" -> demandType = "0"
                    "运力投放" -> demandType = "1"
                    "运力委托" -> demandType = "4"
                }
            }
            typePopup?.dismiss()
            // Refetches with the new type before the tapped tag is marked selected in the popup.
            reloadCurrent()
            typeFilterBinding?.tagFlow?.adapter?.setSelectedList(position)
            true
        }
        stateFilterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.orderpop_bill_filter, null, false)
        statePopup = EasyPopup.create().setContentView(stateFilterBinding?.root).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimView(binding?.refreshLayout!!).setAnchorView(binding?.llState).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).apply()
        // Wraps statNames, which the three build*StateNames methods refill in place before
        // notifying this adapter.
        stateFilterBinding?.tagFlow?.adapter = object : TagAdapter<String>(statNames) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = layoutInflater.inflate(R.layout.filter_tv, typeFilterBinding?.tagFlow, false)
                (view as TextView).text = t
                return view
            }
        }
        stateFilterBinding?.tagFlow?.adapter?.setSelectedList(0)
        // The tag position indexes statelist, which lines up with statNames because each builder
        // fills both in the same order; in the release set, position 3 gives 订单确认 and orderState
        // "2".
        stateFilterBinding?.tagFlow?.setOnTagClickListener { view, position, parent ->
            orderState = statelist[position].state
            statePopup?.dismiss()
            reloadCurrent()
            stateFilterBinding?.tagFlow?.adapter?.setSelectedList(position)
            true
        }
        // The first load-more target is orders, matching the source initView loads first.
        binding?.refreshLayout?.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreOrders()
            }
        })
    }


    /**
     * Label and code pairs for the active source's state filter; entry i backs tag i of the state
     * popup.
     */
    var statelist = ArrayList<BusisnessStatBean>()
    private var statNames = ArrayList<String>()
    /**
     * Three order states; the chosen code is sent as orderState to myOrderListForApp.
     */
    private fun buildOrderStateNames() {
        statelist.clear()
        statelist.add(BusisnessStatBean("全部",""))
        statelist.add(BusisnessStatBean("关闭","3"))
        statelist.add(BusisnessStatBean("交易完成","5"))
        statNames.clear()
        for (bean in statelist) {
            statNames.add(bean.name)
        }
        stateFilterBinding?.tagFlow?.adapter?.notifyDataChanged()
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Ten publication states whose codes go to findMyPublish; the same label can carry a different
     * code than in the order and intention sets.
     */
    private fun buildReleaseStateNames() {
        statelist.clear()
        statelist.add(BusisnessStatBean("全部",""))
        statelist.add(BusisnessStatBean("需求发布","0"))
        statelist.add(BusisnessStatBean("意向征集","1"))
        statelist.add(BusisnessStatBean("订单确认","2"))
        statelist.add(BusisnessStatBean("交易完成","6"))
        statelist.add(BusisnessStatBean("关闭","3"))
        statelist.add(BusisnessStatBean("待处理","7"))
        statelist.add(BusisnessStatBean("处理中","9"))
        statelist.add(BusisnessStatBean("已拒绝","10"))
        statelist.add(BusisnessStatBean("审核中","12"))
        statNames.clear()
        for (bean in statelist) {
            statNames.add(bean.name)
        }
        stateFilterBinding?.tagFlow?.adapter?.notifyDataChanged()
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Seven intention states, coded 0 to 5 after 全部, sent to myListOfIntentionsForApp.
     */
    private fun buildIntentionStateNames() {
        statelist.clear()
        statelist.add(BusisnessStatBean("全部",""))
        statelist.add(BusisnessStatBean("意向征集","0"))
        statelist.add(BusisnessStatBean("订单确认","1"))
        statelist.add(BusisnessStatBean("已撤回","2"))
        statelist.add(BusisnessStatBean("需求关闭","3"))
        statelist.add(BusisnessStatBean("落选","4"))
        statelist.add(BusisnessStatBean("交易完成","5"))
        statNames.clear()
        for (bean in statelist) {
            statNames.add(bean.name)
        }
        stateFilterBinding?.tagFlow?.adapter?.notifyDataChanged()
        stateAdapter.notifyDataSetChanged()
    }

    /**
     * Binds vm to the layout, then loads orders with default filters on page 1 and fills the state
     * tags for orders.
     */
    override fun initView() {
        binding?.viewModel = vm
        loadOrders()
        buildOrderStateNames()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_busisness
    }

    /**
     * Notified by each state builder after statelist changes.
     */
    private var stateAdapter = ItemAdapter()
    /**
     * Labels of the type popup; onClick refills the list in place for orders and releases.
     */
    var filterNames = ArrayList<String>()
}

/*
 * Shows a home list that switches between two paged sources: a market demand list on the left tab
 * and a transport capacity list on the right tab. Both sources render into one ItemAdapter inside
 * a pull-to-refresh layout. onClick handles every tap, and each toggle changes state in
 * homeViewModel or filterVm before calling a refresh that re-requests page 1. Requests pass
 * through the RxSchedulers transformers into BaseObserver callbacks. Those callbacks hand the bean
 * to a handle method that switches between the list and the no-data view and updates the adapter.
 */
package com.dorlador.hangyu_android_airline.ui.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.PopupWindow
import com.orhanobut.logger.Logger
import com.zyyoona7.popup.EasyPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseFragment
import com.dorlador.hangyu_android_airline.databinding.FilterBinding
import com.dorlador.hangyu_android_airline.databinding.HomeFragmentBaseBinding
import com.dorlador.hangyu_android_airline.model.databean.CollectionBean
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean
import com.dorlador.hangyu_android_airline.model.databean.MyNeedsItem
import com.dorlador.hangyu_android_airline.model.vmmodel.FilterVm
import com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm
import com.dorlador.hangyu_android_airline.ui.activity.SearchActivity
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.ui.widget.FastScrollLinearLayoutManager
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils

/**
 * 作用：界面首页
 */
class HomeFragment : BaseFragment<HomeFragmentBaseBinding>(), View.OnClickListener {
    /**
     * Bound to the layout in initData. It holds the tab choice, the match and response flags and
     * the filter-open flag, and the match and response flags are sent with every left-list
     * request.
     */
    val homeViewModel = HomeFragmentVm()
    //筛选窗口
    private var popupWindow: EasyPopup? = null
    //筛选布局
    private var filterBinding: FilterBinding? = null

    /**
     * Shared by both tabs. Each refresh clears its items and refills them, so the list only holds
     * the data of the last tab refreshed.
     */
    val adapter = ItemAdapter()

    private val collectionItems = ArrayList<CollectionBean.ListBeanX.ListBean>()

    private val needsItems = ArrayList<MyNeedsItem>()

    /**
     * Backs the filter popup's binding. Its isfix, isguarante, ispending and choseAirline values
     * are read fresh by every left request, so option changes take effect on the next left
     * refresh.
     */
    private val filterVm = FilterVm()

    /**
     * Written on every scroll callback and read when scrolling goes idle, to hide ivIconOne once
     * the list rests at the top.
     */
    var firstVisiblePosition: Int? = null

    /**
     * Set to "0" for ascending and "1" for descending, together with sortAscending, when the time
     * filter is tapped on the left tab.
     */
    private var sortOrder = "0"

    /**
     * Shared paging counter for both tabs. Every refresh resets it to 1 and every load-more
     * increments it before requesting. The load-more handlers compare it with pageCount; for
     * example, after two load-mores page is 3, and if pageCount is 3 paging is ended with no more
     * data.
     */
    var page = 1
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    private val listItems = ArrayList<ViewTypeItem>()

    /**
     * Starts true, so the first time-filter tap flips it to false, sets sortOrder to "1" and shows
     * the up arrow.
     */
    private var sortAscending = true

    /**
     * Status sent to findTransportCapacityInfo. The time-filter row sets it to "0" when the right
     * tab is active, and the status filter sets it to "1".
     */
    private var rightStatus = "0"

    /**
     * Every tap on the main layout and on the popup's content is routed here by view id. Option
     * toggles only change state, while tab, sort, match, response, inquire and reset taps also
     * reload a list.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_left -> {
                homeViewModel.isChoseLeft = true
                // Clears any end-of-list state left by the other tab, so load-more fires again
                // after switching tabs.
                binding?.refreshLayout?.setNoMoreData(false)
                binding?.refreshLayout?.resetNoMoreData()
                // Rebinds the pull gestures to the left loaders. Without this, a listener set by
                // the right tab would keep fetching capacity data on pull.
                binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadMoreLeft()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refreshLeft()
                    }
                })
                refreshLeft()
            }
            R.id.ll_timefilter -> {
                // The same row does different things per tab: it flips the sort order on the left
                // tab and resets the status to "0" on the right tab.
                if (homeViewModel.isChoseLeft) {
                    sortAscending = !sortAscending
                    if (sortAscending) {
                        sortOrder = "0"
                        binding?.ivIconTwo?.setImageResource(R.mipmap.arrow_filter_down_blue)
                    } else {
                        sortOrder = "1"
                        binding?.ivIconTwo?.setImageResource(R.mipmap.arrow_filter_up_blue)
                    }

                    refreshLeft()
                } else {
                    rightStatus = "0"
                    refreshRight()
                }
            }
            R.id.ll_right -> {
                homeViewModel.isChoseRight = true
                binding?.refreshLayout?.setNoMoreData(false)
                binding?.refreshLayout?.resetNoMoreData()
                binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadMoreRight()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refreshRight()
                    }
                })
                refreshRight()
            }
            R.id.ll_statefilter -> {
                rightStatus = "1"
                refreshRight()
            }
            R.id.bt_search -> {
                val intent = Intent(attachedContext, SearchActivity::class.java)
                // Passes the active tab so the search screen can tell which list it was opened
                // from.
                intent.putExtra("isleft", homeViewModel.isChoseLeft)
                startIntentWithAnim(_mActivity, intent)
            }
            R.id.bt_top -> {
                binding?.rvList?.smoothScrollToPosition(0)
            }
            R.id.bt_match -> {
                // isMatch and isResponese are "1"/"0" strings that are flipped here and sent to
                // the server as they are. The list reloads at once with the new flag.
                if (homeViewModel.isMatch == "1") {
                    homeViewModel.isMatch = "0"
                } else {
                    homeViewModel.isMatch = "1"
                }
                refreshLeft()
            }
            R.id.bt_response -> {
                if (homeViewModel.isResponese == "1") {
                    homeViewModel.isResponese = "0"
                } else {
                    homeViewModel.isResponese = "1"
                }
                refreshLeft()
            }
            R.id.bt_filter -> {
                // The popup is only shown when isFilter turns true; the dismiss listener flips it
                // back when the popup closes.
                homeViewModel.isFilter = !homeViewModel.isFilter
                if (homeViewModel.isFilter) {
                    popupWindow?.showAsDropDown()
                }
            }
            R.id.bt_inquire -> {
                // Applies the current filter state by reloading the left list, then closes the
                // popup.
                refreshLeft()
                popupWindow?.dismiss()
            }
            R.id.bt_reset -> {
                // Restores every filter value to its default before reloading, so the request
                // carries "0" flags and an empty choseAirline.
                filterVm.isfix = "0"
                filterVm.isguarante = "0"
                filterVm.ispending = "0"

                filterVm.isLow = false
                filterVm.isAll = false
                filterVm.isAccept = false
                filterVm.choseAirline = ""
                refreshLeft()
                popupWindow?.dismiss()
            }
            R.id.bt_fix -> {
                // Option taps in the popup only change filterVm. Nothing is fetched until inquire
                // or reset is tapped.
                if (filterVm.isfix == "1") {
                    filterVm.isfix = "0"
                } else {
                    filterVm.isfix = "1"
                }
            }
            R.id.bt_guarante -> {
                if (filterVm.isguarante == "1") {
                    filterVm.isguarante = "0"
                } else {
                    filterVm.isguarante = "1"
                }
            }
            R.id.bt_pending -> {
                if (filterVm.ispending == "1") {
                    filterVm.ispending = "0"
                } else {
                    filterVm.ispending = "1"
                }
            }
            R.id.bt_all -> {
                // The all and low options share choseAirline: "1" for all and "2" for low, and
                // turning either off empties it. The last tap wins; for example, tapping all and
                // then low leaves choseAirline at "2" while isAll stays true.
                filterVm.isAll = !filterVm.isAll
                if (filterVm.isAll) {
                    filterVm.choseAirline = "1"
                } else {
                    filterVm.choseAirline = ""
                }
            }
            R.id.bt_low -> {
                filterVm.isLow = !filterVm.isLow
                if (filterVm.isLow) {
                    filterVm.choseAirline = "2"
                } else {
                    filterVm.choseAirline = ""
                }
            }
            R.id.bt_accept -> {
                filterVm.isAccept = !filterVm.isAccept
                if (filterVm.isAccept) {
                    filterVm.choseAirline = ""
                } else {
                    filterVm.choseAirline = ""
                }
            }
        }
    }

    /**
     * Binds the view model, attaches the adapter with a FastScrollLinearLayoutManager, and
     * registers this fragment as the click listener. It then builds the filter popup and installs
     * the scroll listener that drives ivIconOne.
     */
    override fun initData() {
        //列表初始化
        binding?.setViewModel(homeViewModel)
        binding?.rvList?.layoutManager =
            FastScrollLinearLayoutManager(activity)
        binding?.rvList?.adapter = adapter

        binding?.llBanner?.setOnClickListener(this)
        binding?.llMenu?.setOnClickListener(this)
        binding?.llTabThree?.setOnClickListener(this)
        binding?.llTabOne?.setOnClickListener(this)
        binding?.llTabTwo?.setOnClickListener(this)

        binding?.llTop?.setOnClickListener(this)
        binding?.ivIconOne?.setOnClickListener(this)

        binding?.llTabSeven?.setOnClickListener(this)
        binding?.llTabSix?.setOnClickListener(this)

        //筛选弹窗初始化
        filterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_filter, null, false)
        filterBinding?.setFilterVm(filterVm)
        popupWindow = EasyPopup.create()
            .setContentView(filterBinding?.root)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setAnchorView(binding?.divider)
            .setWidth(Color.WHITE)
            .apply()
        // Flipping isFilter on dismiss keeps the flag in step with the popup when it is closed by
        // an outside tap.
        popupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                homeViewModel.isFilter = !homeViewModel.isFilter
            }
        })
        filterBinding?.tvCancel?.setOnClickListener(this)
        filterBinding?.tvInquire?.setOnClickListener(this)

        filterBinding?.tvFix?.setOnClickListener(this)
        filterBinding?.tvGuarante?.setOnClickListener(this)
        filterBinding?.tvPending?.setOnClickListener(this)
        filterBinding?.tvAll?.setOnClickListener(this)
        filterBinding?.tvLow?.setOnClickListener(this)
        filterBinding?.tvAccept?.setOnClickListener(this)

        // ivIconOne is shown while the list scrolls up (dy < 0) and hidden while it scrolls down.
        binding?.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    binding?.ivIconOne?.visibility = View.VISIBLE
                } else {
                    binding?.ivIconOne?.visibility = View.GONE
                }
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Cached so that onScrollStateChanged, which gets no position, can tell whether
                // the list has stopped at the top.
                firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val childCount = layoutManager!!.childCount
                val itemCount = layoutManager.itemCount

                // Runs only when scrolling stops and at least one child is laid out. If the first
                // visible item is position 0, the icon is hidden because the list is already at
                // the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    if (firstVisiblePosition != null && firstVisiblePosition!! == 0) {
                        binding?.ivIconOne?.visibility = View.GONE
                    }
                }
            }
        })

    }

    override fun initView() {
        // The screen starts on the left tab, so pull gestures are bound to the left loaders before
        // the first fetch.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreLeft()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLeft()
            }
        })

        loadLeftList()
    }

    /**
     * Initial left fetch. It uses the same request as refreshLeft, but on failure it does nothing,
     * so the current view stays as it is.
     */
    private fun loadLeftList() {
        page = 1
        // Sends the stored user token, the filterVm flags, the match and response flags, and the
        // current page.
        ApiClient.getApi()
            .findMarketDemandList(
                SpUtils.getInstance().getString("userToken"), "",
                filterVm.isfix, filterVm.isguarante, filterVm.ispending, filterVm.choseAirline,
                homeViewModel.isMatch, homeViewModel.isResponese, page
            )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<HomeLeftBean>())
            .subscribeWith(object : BaseObserver<HomeLeftBean>() {
                override fun onSuccess(t: HomeLeftBean) {
                    handleLeftList(t)
                }

                override fun onFailure(throwable: Throwable, flag: Boolean) {

                }
            })
    }

    /**
     * Increments page before the request, so the server is asked for the next page after the one
     * last shown.
     */
    private fun loadMoreLeft() {
        page++
        Logger.d(page)
        ApiClient.getApi()
            .findMarketDemandList(
                SpUtils.getInstance().getString("userToken"), "",
                filterVm.isfix, filterVm.isguarante, filterVm.ispending, filterVm.choseAirline,
                homeViewModel.isMatch, homeViewModel.isResponese, page
            )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<HomeLeftBean>())
            .subscribeWith(object : BaseObserver<HomeLeftBean>() {
                override fun onSuccess(t: HomeLeftBean) {
                    handleLeftMore(t)
                }

                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    // On failure, load-more is closed as if the list had ended.
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            })
    }

    /**
     * Resets to page 1 and sends the same request as the initial load. The result goes to
     * handleLeftRefresh, which also ends the refresh animation and re-enables load-more.
     */
    private fun refreshLeft() {
        page = 1
        ApiClient.getApi()
            .findMarketDemandList(
                SpUtils.getInstance().getString("userToken"), "",
                filterVm.isfix, filterVm.isguarante, filterVm.ispending, filterVm.choseAirline,
                homeViewModel.isMatch, homeViewModel.isResponese, page
            )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<HomeLeftBean>())
            .subscribeWith(object : BaseObserver<HomeLeftBean>() {
                override fun onSuccess(t: HomeLeftBean) {
                    handleLeftRefresh(t)
                }

                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    // On failure only the refresh animation is stopped; the existing rows stay.
                    binding?.refreshLayout?.finishRefresh()
                }
            })
    }

    /**
     * Increments page, then asks for capacity data with the stored user id and token and the
     * current rightStatus.
     */
    private fun loadMoreRight() {
        page++
        ApiClient.getApi()
            .findTransportCapacityInfo(
                SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"),
                "", page, rightStatus
            )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<HomeRightBean>())
            .subscribeWith(object : BaseObserver<HomeRightBean>() {
                override fun onSuccess(t: HomeRightBean) {
                    handleRightMore(t)
                }

                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            })
    }

    private fun refreshRight() {
        page = 1
        // Right-tab refresh always starts from page 1 with the current rightStatus.
        ApiClient.getApi()
            .findTransportCapacityInfo(
                SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"),
                "", page, rightStatus
            )
            .compose(RxSchedulers.getObservableTransformer())
            .compose(RxSchedulers.handleResult<HomeRightBean>())
            .subscribeWith(object : BaseObserver<HomeRightBean>() {
                override fun onSuccess(t: HomeRightBean) {
                    handleRightRefresh(t)
                }

                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    // A failed right refresh stops the animation and switches to the no-data view,
                    // hiding the list.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.llNoData?.visibility = View.VISIBLE
                    binding?.refreshLayout?.visibility = View.GONE
                    binding?.rvList?.visibility = View.GONE
                }
            })
    }

    /**
     * A missing list shows the no-data view. Otherwise, the removal of the old rows is announced
     * before the items are cleared, and the new rows are then inserted from position 0.
     */
    private fun handleLeftList(bean: HomeLeftBean?) {
        if (bean?.list?.list == null) {
            binding?.llNoData?.visibility = View.VISIBLE
            binding?.refreshLayout?.visibility = View.GONE
            return
        }
        binding?.refreshLayout?.visibility = View.VISIBLE
        binding?.llNoData?.visibility = View.GONE
        adapter.notifyItemRangeRemoved(0, adapter.items.size)
        adapter.items.clear()
        adapter.items.addAll(bean.list.list)
        adapter.notifyItemRangeInserted(0, adapter.items.size)
    }

    /**
     * A response without a list ends load-more without appending anything.
     */
    private fun handleLeftMore(bean: HomeLeftBean?) {
        if (bean?.list?.list == null) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        adapter.items.addAll(bean.list.list)
        adapter.notifyItemRangeInserted(0, adapter.itemCount)
        adapter.notifyDataSetChanged()
        binding?.refreshLayout?.finishRefresh()
        // Paging stops when the page just loaded equals the server's pageCount; otherwise the
        // footer is released for another load.
        if (page == bean.list.pageCount) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    private fun handleLeftRefresh(bean: HomeLeftBean?) {
        // A missing list hides both the refresh layout and the RecyclerView and shows the no-data
        // view.
        if (bean?.list?.list == null) {
            binding?.llNoData?.visibility = View.VISIBLE
            binding?.refreshLayout?.visibility = View.GONE
            binding?.rvList?.visibility = View.GONE
        } else {
            binding?.refreshLayout?.visibility = View.VISIBLE
            binding?.rvList?.visibility = View.VISIBLE
            binding?.llNoData?.visibility = View.GONE
            // The old size is captured before clearing, so the removal notice covers every row
            // that was displayed.
            val size = adapter.items.size
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, size)
            adapter.items.addAll(bean.list.list)
            adapter.notifyItemRangeInserted(0, bean.list.list.size)
            binding?.refreshLayout?.finishRefresh()
            // Re-enables load-more, which a previous last page may have turned off.
            binding?.refreshLayout?.setNoMoreData(false)
        }
    }

    /**
     * finishRefresh on refreshLayout runs in both branches, so the refresh state ends whether or not data
     * arrived.
     */
    private fun handleRightRefresh(bean: HomeRightBean?) {
        // Made visible first so the finish calls at the end always act on a shown layout, whatever
        // branch runs.
        binding?.refreshLayout?.visibility = View.VISIBLE

        if (bean?.list?.list == null) {
            binding?.rvList?.visibility = View.GONE
            binding?.refreshLayout?.visibility = View.GONE
            binding?.llNoData?.visibility = View.VISIBLE
        } else {
            binding?.rvList?.visibility = View.VISIBLE
            binding?.refreshLayout?.visibility = View.VISIBLE
            binding?.llNoData?.visibility = View.GONE
            // Replaces the whole list with page 1 of the capacity data. The removal of the old
            // rows and the insertion of the new ones are each announced with their own counts.
            val size = adapter.items.size
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, size)
            adapter.items.addAll(bean.list.list)
            adapter.notifyItemRangeInserted(0, bean.list.list.size)
        }
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.setNoMoreData(false)
    }

    /**
     * Expects a non-null bean with a list. New rows are appended at the end; for example, with 20
     * rows and 10 new ones, insertion is announced at position 20 for 10 rows. Paging then stops
     * or continues by comparing page with pageCount.
     */
    private fun handleRightMore(bean: HomeRightBean?) {
        val size = adapter.items.size
        adapter.items.addAll(bean!!.list.list)
        adapter.notifyItemRangeInserted(size, bean.list.list.size)
        if (page == bean.list.pageCount) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
    }
}

/*
 * Drives a two-mode search screen, with the mode taken from the isleft intent extra. Typing
 * filters an airport list loaded from an asset file. Choosing a keyword, from history or through
 * onAirportSelected, runs one of two paged server queries. Text changes switch between the history
 * grid and the result list. Server results go into mAdapter and bring up the filter bar through
 * showResults, or fall back to showEmptyState. The filter popup edits flags on filterModel and
 * searchModel that loadLeftResults sends, so popup choices only count on the next left-mode load.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import com.zyyoona7.popup.EasyPopup
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.FilterBinding
import com.dorlador.hangyu_android_airline.databinding.SearchBinding
import com.dorlador.hangyu_android_airline.model.databean.AirportBean
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean
import com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean
import com.dorlador.hangyu_android_airline.model.vmmodel.FilterVm
import com.dorlador.hangyu_android_airline.model.vmmodel.SearchVm
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.AssetJsonUtils
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SearchHistoryUtils
import com.dorlador.hangyu_android_airline.util.SpUtils

class SearchActivity : BaseActivity<SearchBinding>() ,View.OnClickListener{


    /**
     * Parsed once, on first access, which is the first non-empty keystroke reaching
     * filterAirports; every later local search reuses the same list.
     */
    val testlist: ArrayList<AirportBean> by lazy {
        AssetJsonUtils.loadAirportsFromAsset("airportjson.json")
    }

    val manager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Two columns, so history entries lay out in pairs.
     */
    val historymanager: GridLayoutManager by lazy { GridLayoutManager(this,2) }

    /**
     * Shared by local airport matches and server results; whichever ran last decides what the list
     * shows.
     */
    val mAdapter: ItemAdapter by lazy { ItemAdapter() }

    val mhistoryAdapter: ItemAdapter by lazy { ItemAdapter() }

    /**
     * Holds local airport matches only and is rebuilt from scratch on each keystroke.
     */
    private val searchResults = arrayListOf<ViewTypeItem>()

    private var historyItems = arrayListOf<ViewTypeItem>()

    /**
     * Holds server rows and is returned by getResultItems, so callers see it change on every
     * reload.
     */
    private var resultItems = arrayListOf<ViewTypeItem>()

    /**
     * Reset to 1 before every request, so each search fetches the first page only.
     */
    private var pageNo = 1

    private var filterPopup: EasyPopup? = null

    private var filterBinding: FilterBinding? = null

    private var filterModel = FilterVm()

    private var searchModel  = SearchVm()

    private  var sortType :String = "0"

    private var isLeft : Boolean = true

    /**
     * Sent as the keyword by both loaders. Typing never changes it; only a history tap,
     * onAirportSelected or setSearchKeyword does.
     */
    private var searchKeyword: String = ""

    /**
     * Set by the popup's inquire button and cleared by reset; showEmptyState reads it to keep the
     * filter bar up after a filtered query returns nothing.
     */
    private var filterActive: Boolean = false

    /**
     * Sent only by loadRightResults, and nothing in this class changes it from "0".
     */
    private var seatClass = "0"


    override fun initView() {

        // Defaults to left mode when the extra is missing. The two flags on searchModel are always
        // set as opposites.
        isLeft = intent.getBooleanExtra("isleft",true)
        searchModel.setChoseRight(!isLeft)
        searchModel.setChoseLeft(isLeft)
        binding?.vm = searchModel
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_search
    }

    override fun initData() {
        binding?.cancelButton?.setOnClickListener(this@SearchActivity)
        binding?.deleteIcon?.setOnClickListener(this@SearchActivity)
        binding?.searchList?.layoutManager = manager
        binding?.historyList?.layoutManager = historymanager
        binding?.searchList?.adapter = mAdapter
        binding?.historyList?.adapter = mhistoryAdapter
        // History is loaded once here, before any text change has fired.
        loadHistory()
        binding?.cleanIcon?.setOnClickListener(this@SearchActivity)
        binding?.recentLayout?.setOnClickListener(this@SearchActivity)
        binding?.hintLayout?.setOnClickListener(this@SearchActivity)
        binding?.searchHeaderLayout?.setOnClickListener(this@SearchActivity)



        // Inflated without a parent and bound to filterModel, so the popup's toggles and the
        // request parameters read the same object.
        filterBinding = DataBindingUtil.inflate(layoutInflater,R.layout.pop_filter,null,false)
        filterBinding?.filterVm = filterModel
        filterBinding?.tvInquire?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvCancel?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvAccept?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvAll?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvFix?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvGuarante?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvLow?.setOnClickListener(this@SearchActivity)
        filterBinding?.tvPending?.setOnClickListener(this@SearchActivity)
        // A width of -1 equals MATCH_PARENT, so the popup spans the screen width, and a touch
        // outside it closes it.
        filterPopup = EasyPopup.create().setContentView(filterBinding?.root).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.4f).setWidth(-1).apply()
        // Each dismissal flips isFilter, whether it comes from inquire, reset or an outside touch.
        // Paired with the flip in the bt_filter branch, open then dismiss returns the flag to its
        // starting value.
        filterPopup?.setOnDismissListener(PopupWindow.OnDismissListener { searchModel.isFilter = !searchModel.isFilter })

        mhistoryAdapter.setOnItemClickListener(object : ItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The item is cast to SearchHistoryBean, so the history adapter must hold only
                // that type. Its itat becomes the keyword, and the search runs in the current
                // mode.
                setSearchKeyword((mhistoryAdapter.items[position] as SearchHistoryBean).itat)
                searchByMode(isLeft)
            }
        })


        binding?.searchEdit?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // TextUtils.isEmpty treats null and "" alike. Clearing the box hides results, the
                // empty state and the filter bar, and reloads history from storage.
                if (TextUtils.isEmpty(s)){
                    binding?.historyLayout?.visibility = View.VISIBLE
                    binding?.historyList?.visibility = View.VISIBLE
                    binding?.searchList?.visibility = View.GONE
                    binding?.noResultLayout?.visibility = View.GONE
                    binding?.filterLayout?.visibility = View.GONE
                    loadHistory()
                }else{
                    binding?.historyLayout?.visibility = View.GONE
                    binding?.cleanIcon?.visibility = View.VISIBLE
                    binding?.searchList?.visibility = View.VISIBLE
                    // Only trimmed text is matched. A box holding only spaces passes the emptiness
                    // check but trims to "", and every airport string contains "", so all airports
                    // are listed.
                    var word = s.toString().trim()
                    com.orhanobut.logger.Logger.d(word)
                    filterAirports(word)
                }
            }

        })

    }

    /**
     * 读取历史记录
     */
    private fun loadHistory() {
        // Cleared first so that repeated loads do not stack duplicate entries.
        historyItems.clear()
        val historyList = SearchHistoryUtils.getSearchHistory()

        // A null history empties the grid directly; an empty non-null list empties it through
        // setItems.
        if (historyList != null){
            historyItems.addAll(historyList)
            mhistoryAdapter.setItems(historyItems)
            mhistoryAdapter.notifyDataSetChanged()
        }else{
            mhistoryAdapter.items.clear()
            mhistoryAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 按关键字筛选机场列表
     */
    private fun filterAirports(s: String) {
        com.orhanobut.logger.Logger.d("   进来搜索      =------   "+s)
      searchResults.clear()
      for(airport in testlist){
          // The three fields are joined with no separator, so a match can span two of them: a name
          // ending in "x" followed by iata "PEK" matches "xP". Case is ignored.
          val targetString = airport.airlnCdName+airport.iata+airport.airlinSpeSpl
          if(targetString.contains(s,true)){
                    searchResults.add(airport)
          }
      }
        // Local matches replace whatever server rows mAdapter held before.
        mAdapter.setItems(searchResults)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 设置左还是右
     */

    fun setLeft(isLeft: Boolean) {
        // Changing mode does not rerun a search; the next searchByMode call uses the new value.
        this.isLeft = isLeft
        searchModel.setChoseRight(!isLeft)
        searchModel.setChoseLeft(isLeft)
        com.orhanobut.logger.Logger.d("  看看选择的搜索结果    "+isLeft)
    }


    /**
     * 设置机场关键字并搜索
     */
    fun onAirportSelected(airport: String) {
        searchKeyword = airport
        searchByMode(isLeft)
    }
    /**
     * 根据isLeft判断
     */
    private fun searchByMode(left: Boolean) {
        // True runs findMarketDemandList with the filter flags; false runs
        // findTransportCapacityInfo with seatClass.
        if(left){
            loadLeftResults()
        }else{
            loadRightResults()
        }
    }

    /**
     * 左边列表搜索
     */
    private fun loadLeftResults() {
        com.orhanobut.logger.Logger.d("  进来搜索了吗    "+searchKeyword)
        pageNo = 1
        // Every flag is read at call time, so a popup toggle counts only once this runs again. The
        // request sends the token, the keyword, the three filterModel flags, choseAirline,
        // isMatch, isResponese and the page.
        ApiClient.getService().findMarketDemandList(SpUtils.getInstance().getString("userToken"), searchKeyword ,  filterModel.isfix,    filterModel.isguarante,filterModel.ispending,filterModel.choseAirline,searchModel.isMatch,searchModel.isResponese,    pageNo )
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<HomeLeftBean>(){
                    override fun onSuccess(data: HomeLeftBean?) {
                        // Two list levels are unwrapped. If data, its list or the inner list is
                        // null, the empty state shows, but an empty non-null list still goes
                        // through showResults.
                        val items = data?.list?.list
                        if (items != null){
                            // Rows are cleared only on success, so a failed request leaves the
                            // previous rows in place.
                            resultItems.clear()
                            resultItems.addAll(items)
                            mAdapter.setItems(resultItems)
                            mAdapter.notifyDataSetChanged()
                            showResults()
                        }else{
                            showEmptyState()
                        }
                    }
                    override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    }
                })
    }

    /**
     * Hides cleanIcon, even though a non-empty keystroke had shown it.
     */
    private fun showResults(){
        binding?.filterLayout?.visibility = View.VISIBLE
        binding?.historyLayout?.visibility = View.GONE
        binding?.cleanIcon?.visibility = View.GONE
        binding?.searchList?.visibility = View.VISIBLE
        binding?.noResultLayout?.visibility = View.GONE
    }

    private fun showEmptyState(){
        binding?.searchList?.visibility = View.GONE
        binding?.historyList?.visibility = View.GONE
        binding?.noResultLayout?.visibility = View.VISIBLE
        binding?.historyLayout?.visibility = View.GONE
        binding?.filterLayout?.visibility = View.GONE

        // The filter bar, hidden just above, comes back when isMatch or isResponese is "1" or
        // popup filters were applied, so a filter that produced no rows can still be changed.
        if(searchModel.isMatch.equals("1") || searchModel.isResponese.equals("1") ||  filterActive){
                binding?.filterLayout?.visibility = View.VISIBLE
        }else{
            binding?.filterLayout?.visibility =  View.GONE
        }
    }

    /**
     * 右边列表搜索
     */
    private fun loadRightResults() {
        pageNo = 1
        // Unlike the left loader, resultItems is emptied before the request is sent rather than on
        // success.
        resultItems.clear()
        // Sends the userid as well as the token, plus seatClass, but none of the filter flags.
        ApiClient.getService().findTransportCapacityInfo(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), searchKeyword, pageNo ,seatClass)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<HomeRightBean>(){
                    override fun onSuccess(data: HomeRightBean?) {
                        val items = data?.list?.list
                        if (items != null){
                            resultItems.addAll(items)
                            mAdapter.setItems(resultItems)
                            mAdapter.notifyDataSetChanged()
                            showResults()
                        }else{
                            showEmptyState()
                        }
                    }
                    override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    }
                })
    }

    override fun onClick(v: View?) {

        // Clicks from both this screen and the popup arrive here and are told apart by view id.
        when(v?.id){

            R.id.bt_cancel ->
               finishWithAnim()

            R.id.iv_clean ->
                binding?.searchEdit?.setText("")

            R.id.iv_delete ->{
                SearchHistoryUtils.clearSearchHistory()
                loadHistory()
            }
            R.id.bt_match -> {
                // isMatch and isResponese toggle between "1" and "0" and reload the left list at
                // once, unlike the popup flags.
                searchModel.isMatch =    if(searchModel.isMatch=="1")"0" else "1"
                loadLeftResults()
            }
             R.id.bt_response->{
                 searchModel.isResponese =    if(searchModel.isResponese=="1" )"0" else "1"
                 loadLeftResults()
             }


            R.id.bt_filter->{

                // Flipped before showing, and the dismiss listener flips it back when the popup
                // closes.
                searchModel.isFilter = !searchModel.isFilter
                if(searchModel.isFilter){
                    filterPopup?.showAsDropDown(binding?.filterLayout)
                }
            }

            R.id.bt_inquire->{

                loadLeftResults()
                // Marks filters as applied, so an empty result keeps the filter bar visible.
                filterActive = true
                filterPopup?.dismiss()
            }

            R.id.bt_reset ->{
                filterModel.isfix = "0"
                filterModel.isguarante = "0"
                filterModel.ispending = "0"
                filterModel.isLow = false
                filterModel.isAll = false
                filterModel.isAccept = false
                filterModel.choseAirline = ""
                // Resetting clears the three flag filters, the three airline toggles and
                // choseAirline before the reload.
                filterActive = false
                loadLeftResults()
                filterPopup?.dismiss()
            }


            R.id.bt_fix ->{
                // The popup's flag toggles only change filterModel; nothing is sent until
                // bt_inquire is pressed.
                filterModel.isfix =    if(filterModel.isfix=="1") "0" else "1"
            }

            R.id.bt_guarante->{
                filterModel.isguarante =if(filterModel.isguarante=="1") "0" else "1"
            }

            R.id.bt_pending->{
                filterModel.ispending  =  if(filterModel.ispending=="1" )"0" else "1"
            }
            R.id.bt_all->{
                // The three airline toggles share choseAirline: "1" for all, "2" for low, as on
                // Home, and "" for accept or when the last touched toggle is turned off. The last toggle
                // touched decides the value sent, even if another still shows as on.
                filterModel.isAll =   !filterModel.isAll
                if(filterModel.isAll){
                    filterModel.choseAirline = "1"
                }else
                    filterModel.choseAirline = ""
            }
            R.id.bt_low ->{
                filterModel.isLow  =   !filterModel.isLow
                if(filterModel.isLow){
                    filterModel.choseAirline = "2"
                }else
                    filterModel.choseAirline = ""
            }
            R.id.bt_accept ->{
                filterModel.isAccept =   !filterModel.isAccept
                if(filterModel.isAccept){
                    filterModel.choseAirline = ""
                }else
                    filterModel.choseAirline = ""
            }


        }
    }

    /**
     * Gives other code the live list and model, not copies.
     */
    fun getResultItems() = resultItems

    fun getSearchModel() = searchModel

    fun isLeft() = isLeft

    /**
     * Sets the keyword without searching; the caller must run the search itself, as the history
     * click does with searchByMode.
     */
    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
    }

}

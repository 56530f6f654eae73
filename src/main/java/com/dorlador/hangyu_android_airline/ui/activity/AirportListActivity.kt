/*
 * Shows a pickable list of airports split into an international tab and a domestic tab, with
 * letter header rows, a letter side bar for jumping and a free-text search. Airports are read once
 * from a JSON asset into testlis. buildAirportList groups the chosen tab's airports by first
 * letter, adds one header per letter and sorts the result into filteredAirports, which backs the
 * adapter, while letters backs the side bar. Typing swaps the adapter to a separate result list
 * and hides the tabs and side bar, and clearing the text restores filteredAirports. Tapping an
 * airport row emits it through Apollo under mtag and closes the screen, so callers set the tag
 * first.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.a.a.a.AirportAdapter
import com.orhanobut.logger.Logger
import com.gg.widget.LetterSideBar
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.AirportListBinding
import com.dorlador.hangyu_android_airline.model.databean.AirportBean
import com.dorlador.hangyu_android_airline.model.event.ChoseAirportEvent
import com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm
import com.dorlador.hangyu_android_airline.util.AirportIataComparator
import com.dorlador.hangyu_android_airline.util.AirportNameComparator
import com.dorlador.hangyu_android_airline.util.AssetJsonUtils
import com.dorlador.hangyu_android_airline.util.LetterComparator
import java.util.Collections

class AirportListActivity : BaseActivity<AirportListBinding>(), View.OnClickListener {
    /**
     * True while the search box holds text. The scroll listener then stops moving the side bar
     * letter.
     */
    var searching = false
    /**
     * The last first-visible row index seen by the scroll listener, so setLetter runs only when
     * that row changes.
     */
    var mCurrentPosition = 0
    /**
     * The full airport list, parsed from the asset on first use. Both tabs and the search read
     * from it, and buildAirportList rewrites each bean's itemType and group in place.
     */
    val testlis: ArrayList<AirportBean> by lazy { AssetJsonUtils.loadAirportsFromAsset("airportjson.json") }
    /**
     * The tag passed with the chosen airport to Apollo.emit. It is set by the setters below or by
     * onChoseAirport.
     */
    var mtag: String = ""
        private set

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left//国际
            -> {
                // Switches to the international tab and rebuilds the list grouped by
                // airlinElhName.
                viewModel.setChoseLeft(true)
                letters.clear()
                buildAirportList(true)
            }
            R.id.ll_right//国内
            -> {
                Logger.d("  看看数据 进来了没有 ")
                // Switches to the domestic tab, whose rows are grouped by IATA code instead.
                viewModel.setChoseRight(true)
                letters.clear()
                buildAirportList(false)
            }
            R.id.bt_clean -> {
                binding?.editText?.setText("")
            }
        }

    }

    private var lastKeyword = ""
    /**
     * Rows of the current tab, headers included. The adapter is built from this list,
     * buildAirportList refills it in place, and clearing the search hands it back to the adapter.
     */
    var filteredAirports = ArrayList<AirportBean>()
        private set
    private var pendingAirports = ArrayList<AirportBean>()
    var brandAdapter = AirportAdapter(filteredAirports)
        private set

    val manager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Distinct group letters of the current tab, given to the side bar as its letter list and
     * rebuilt in place by buildAirportList.
     */
    private var letters: java.util.ArrayList<String> = arrayListOf()
    private var viewModel: AirportListVm = AirportListVm()

    override fun getLayoutId(): Int = R.layout.activity_airport_list

    override fun initView() {
        buildAirportList(true)
        binding?.viewModel = viewModel
    }

    override fun initData() {
        binding?.firstLayout?.setOnClickListener(this)
        binding?.secondLayout?.setOnClickListener(this)
        binding?.ivBtClean?.setOnClickListener(this)

        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.adapter = brandAdapter
        binding?.letterSideBar?.setOnTouchLetterListener(object : LetterSideBar.OnTouchLetterListener {
            override fun onTouchLetter(letter: String, pressed: Boolean) {
                // Finds the header row (itemType 1) whose title equals the touched letter and
                // scrolls it to the top. Each letter has one header, since letters holds no
                // duplicates.
                filteredAirports.forEachIndexed { index, airportBean ->
                    if (airportBean.itemType == 1 && airportBean.title.equals(letter)) {
                        manager.scrollToPositionWithOffset(index, 0)
                    }
                }


            }
        })

        binding?.letterSideBar?.mletterlist = letters

        brandAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AirportBean
            // Header rows cannot be picked; only ITEM rows are emitted.
            if (item.itemType != AirportBean.ITEM) return@setOnItemClickListener
            com.lorsalix.apollo.core.Apollo.emit(mtag, item, true)
            finishWithAnim()
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Keep the side bar letter in sync with the first visible row
                if (!this@AirportListActivity.searching) {
                    if (mCurrentPosition != manager.findFirstVisibleItemPosition()) {
                        mCurrentPosition = manager.findFirstVisibleItemPosition()
                        // Each row carries its group letter, so the side bar follows whichever row
                        // is first on screen.
                        binding?.letterSideBar?.setLetter(brandAdapter.data[mCurrentPosition].group)
                    }
                }
            }
        })


        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any text switches to search mode and hides the tab row and side bar.
                if (!TextUtils.isEmpty(s)) {
                    binding?.ivBtClean?.visibility = View.VISIBLE
                    val keyword = s.toString()
                    binding?.thirdLayout?.visibility = View.GONE
                    binding?.letterSideBar?.visibility = View.GONE
                    searching = true
                    filterByKeyword(keyword)
                } else {
                    binding?.ivBtClean?.visibility = View.GONE
                    binding?.thirdLayout?.visibility = View.VISIBLE
                    binding?.letterSideBar?.visibility = View.VISIBLE
                    // Empty text restores the tab's grouped list in place of the search results.
                    brandAdapter.setNewData(filteredAirports)
                    brandAdapter.notifyDataSetChanged()
                    searching = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }


    /**
     * Keeps every airport of either tab whose airlnCdName followed by iata contains the keyword,
     * ignoring case. For example, name "Abc" with iata "XYZ" gives "AbcXYZ", which matches "xyz"
     * and also "cx" across the join. Results have no header rows and keep asset order.
     */
    private fun filterByKeyword(keyword: String) {
        var pendingAirports: java.util.ArrayList<AirportBean> = arrayListOf<AirportBean>()

        val iterator = testlis.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.airlnCdName.plus(item.iata).contains(keyword, true)) {
                pendingAirports.add(item)
            }
        }
        brandAdapter.setNewData(pendingAirports)
        brandAdapter.notifyDataSetChanged()
    }

    fun buildAirportList(isinter: Boolean) {
        var st = System.currentTimeMillis()

        // Both lists are cleared first, so calling again for the other tab replaces the rows
        // rather than appending to them.
        filteredAirports.clear()
        letters.clear()

        var iterator = testlis.iterator()
        //区分国内国际
        while (iterator.hasNext()) {
            val airportBean = iterator.next()
            // Every bean is reset to a plain row of type 2, including those not kept for this tab.
            airportBean.setItemType(2)
            if (isinter) {
                // International airports (country "0") are grouped by the uppercased first letter
                // of airlinElhName.
                if (airportBean.country.equals("0")) {
                    val letter = airportBean.airlinElhName.substring(0, 1).toUpperCase()

                    airportBean.group = letter
                    if (!letters.contains(letter)) {
                        letters.add(letter)
                    }
                    filteredAirports.add(airportBean)
                }
            } else {
                // Domestic airports (country "1") are grouped by the uppercased first letter of
                // their IATA code.
                if (airportBean.country.equals("1")) {
                    val letter = airportBean.iata.substring(0, 1).toUpperCase()
                    airportBean.group = letter
                    if (!letters.contains(letter)) {
                        letters.add(letter)
                    }

                    filteredAirports.add(airportBean)
                }
            }
        }

        //按字母添加
        val letterIterator = letters.iterator()
        while (letterIterator.hasNext()) {
            val letter = letterIterator.next()
            // Adds one header row of type 1 per letter, using the letter for all its text fields.
            // Headers are appended after the airports, and their final position comes only from
            // the sort below.
            filteredAirports.add(AirportBean(1, letter, letter, letter, letter))

        }



        brandAdapter.notifyDataSetChanged()
        val nameComparator = AirportNameComparator()
        val letterComparator: Comparator<String> = LetterComparator()
        val iataComparator = AirportIataComparator()

        // International rows are ordered by AirportNameComparator and domestic rows by
        // AirportIataComparator, with headers and airports sorted together in one list.
        if (isinter) {
            Collections.sort(filteredAirports, nameComparator)
        } else {
            Collections.sort(filteredAirports, iataComparator)
        }
        // Sorting letters in place also reorders the side bar, which was given this same list.
        Collections.sort(letters, letterComparator)
        var et = System.currentTimeMillis()

    }

    /**
     * Each of these setters only stores the tag that the row click later emits with the chosen
     * airport.
     */
    fun setChosenTag(chosetag: String) {
        mtag =chosetag
    }
    fun setPickedTag(chosetag: String) {
        mtag =chosetag
    }
    fun setSelectedTag(chosetag: String) {
        mtag =chosetag
    }
    fun setTagValue(chosetag: String) {
        mtag =chosetag
    }

    /**
     * Takes the emit tag from the event. For international events the list stays as already built.
     */
    fun onChoseAirport(chosetag: ChoseAirportEvent) {
        mtag =chosetag.tag

        if (!chosetag.isInter) {
            // Domestic-only callers get the domestic list with the tab row hidden.
            buildAirportList(false)
            binding?.thirdLayout?.visibility = View.INVISIBLE
            binding?.tabbar?.setTitle("国内机场")
        }
    }
}

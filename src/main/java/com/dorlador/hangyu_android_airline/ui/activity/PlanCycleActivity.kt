/*
 * Lets the user pick a plan cycle and returns it to the caller as the "time" result extra. The
 * cycle is either one of three fixed season labels or a custom start–end date range. Season taps
 * flip flags on the bound PlanCycleVm. The custom option opens a year/month/day wheel picker; its
 * range starts the day after the "time" extra read in onResume, or about a month after today when
 * no extra was passed. Wheel changes write startDate or endDate depending on which tab is active,
 * the confirm button checks them and writes the pair into cycle, and the tab bar's right button
 * sends cycle back.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.orhanobut.logger.Logger
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.PlanCycleBinding
import com.dorlador.hangyu_android_airline.model.vmmodel.PlanCycleVm
import com.dorlador.hangyu_android_airline.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class PlanCycleActivity : BaseActivity<PlanCycleBinding>(), View.OnClickListener {
    /**
     * Each season tap flips its own flag and clears the other two, so at most one season shows as
     * selected; cycle takes that season's label on every tap, whether the flag ends up on or off.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_allyear -> {
                cycleVm.isAllYear = !cycleVm.isAllYear
                cycleVm.isSumer = false
                cycleVm.isWinter = false
                cycle = "整年"
            }
            R.id.ll_sumer -> {
                cycleVm.isSumer = !cycleVm.isSumer
                cycleVm.isAllYear = false
                cycleVm.isWinter = false
                cycle = "夏秋航季"
            }
            R.id.ll_winter -> {
                cycleVm.isWinter = !cycleVm.isWinter
                cycleVm.isAllYear = false
                cycleVm.isSumer = false
                cycle = "冬春航季"
            }
            // The custom option clears all season flags and always reopens the picker in
            // start-date mode; cycle keeps its previous value until the picker's confirm succeeds.
            R.id.ll_customize -> {
                cycleVm.isAllYear = false
                cycleVm.isSumer = false
                cycleVm.isWinter = false
                startPicking = true
                endPicking = false
                showTimePicker()

            }
        }

    }

    /**
     * A new picker is built on each showTimePicker call; it is kept in this field so the confirm
     * button can dismiss it.
     */
    var dialog: TimePickerView? = null
    /**
     * These are text views inside the picker's custom layout, assigned in customLayout and written
     * by the time-change listener; they stay null until the picker has been shown.
     */
    var startTimeView: TextView? = null
    var endTimeView: TextView? = null
    /**
     * These hold the last wheel values seen in start and end mode. Each stays null until the wheel
     * is moved in that mode, and confirm refuses to proceed while either is null.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Together with startPicking, this selects which of startDate/endDate the next wheel change
     * updates; the tab handlers always set exactly one of the two true.
     */
    var endPicking = false
    /**
     * This is the value returned as the "time" extra: a season label, or "start,end" dates in
     * yyyy-MM-dd form. It stays empty if nothing was chosen.
     */
    var cycle = ""
    /**
     * A date string in yyyy-MM-dd form from the launching intent; it sets the lower bound of the
     * picker's range.
     */
    private var initialTime: String? = null

    override fun getLayoutId(): Int =R.layout.activity_plan_cycle

    override fun onResume() {
        super.onResume()
        // Only a non-empty extra replaces initialTime; otherwise the earlier value is kept.
        val time = intent.getStringExtra("time")
        if (!TextUtils.isEmpty(time)) {
            Logger.d("  看看传过来的 时间 " + time)
            this.initialTime = time
        }

    }

    var startPicking = true
    var cycleVm: PlanCycleVm = PlanCycleVm()
    override fun initView() {
        binding?.cycle = cycleVm
    }

    override fun initData() {
        binding?.layoutSummer?.setOnClickListener(this)
        binding?.layoutSpring?.setOnClickListener(this)
        binding?.layoutAutumn?.setOnClickListener(this)
        binding?.layoutWinter?.setOnClickListener(this)
        binding?.tabbar?.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent()
                intent.putExtra("time", cycle)
                // Result code 1000000 carries cycle under "time", and it is sent even when cycle
                // is still empty.
                hostActivity.setResult(1000000, intent)
                finishWithAnim()
            }
        })
    }

    private fun showTimePicker() {

        val selectedDate = Calendar.getInstance()//系统当前时间
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()

        // With an initial time, the range runs from the day after it to the same day one year
        // later; for example, an initial day D gives D+1 through D+1 plus one year.
        if (!TextUtils.isEmpty(this.initialTime)) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // parse throws if the extra is not in yyyy-MM-dd form.
            val dateT = sdf.parse(initialTime)
            Logger.d("  看看处理的  " + initialTime)
            val clt = GregorianCalendar()
            clt.setTime(dateT)
            clt.add(Calendar.DATE, 1)

            //正常情况下的日期数据

            startCalendar.set(clt.get(Calendar.YEAR), clt.get(Calendar.MONTH), clt.get(Calendar.DAY_OF_MONTH))
            endCalendar.set(clt.get(Calendar.YEAR) + 1, clt.get(Calendar.MONTH), clt.get(Calendar.DAY_OF_MONTH))
        } else {
            // Without an initial time, the start is one month and one day after today. Calendar's
            // lenient set rolls an overflowing month or day into the next month or year, and the
            // end is read back from the normalized start, one year later.
            startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH)+1, startCalendar.get(Calendar.DAY_OF_MONTH)+1)
            endCalendar.set(startCalendar.get(Calendar.YEAR) + 1, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH))
        }
        val layoutRes = R.layout.pickerview_time
        // The builder's select callback is empty: selections are captured through the time-change
        // listener, and the custom confirm button closes the dialog.
        dialog = TimePickerBuilder(this) { _, _ ->
        }.setRangeDate(startCalendar, endCalendar)
                .setLayoutRes(layoutRes, object : CustomListener {
                    override fun customLayout(v: View) {
                        val tv_start_layout = v.findViewById<LinearLayout>(R.id.ll_start)!!
                        val tv_end_layout = v.findViewById<LinearLayout>(R.id.ll_end)!!

                        val tv_start = v.findViewById<TextView>(R.id.tv_start)!!
                        startTimeView = v.findViewById<TextView>(R.id.tv_start_time)
                        val tv_end = v.findViewById<TextView>(R.id.tv_end)!!
                        endTimeView = v.findViewById<TextView>(R.id.tv_end_time)
                        val tv_sure = v.findViewById<View>(R.id.bt_sure) as TextView
                        // Tab taps only switch the mode and the highlight colors; they do not copy
                        // the wheel's current value into the newly active field.
                        tv_start_layout.setOnClickListener {
                            startPicking = true
                            endPicking = false
                            tv_start.setTextColor(resources.getColor(R.color.blue1))
                            startTimeView?.setTextColor(resources.getColor(R.color.black11))
                            tv_end.setTextColor(resources.getColor(R.color.gray1))
                            endTimeView?.setTextColor(resources.getColor(R.color.gray1))

                        }
                        tv_end_layout.setOnClickListener {
                            endPicking = true
                            startPicking = false
                            tv_end.setTextColor(resources.getColor(R.color.blue1))
                            endTimeView?.setTextColor(resources.getColor(R.color.black11))
                            tv_start.setTextColor(resources.getColor(R.color.gray1))
                            startTimeView?.setTextColor(resources.getColor(R.color.gray1))

                        }
                        tv_sure.setOnClickListener {
                            if (startDate != null && endDate != null) {
                                Logger.d("   进来看看时间呢  " + startDate?.time + "     " + endDate?.time)
                                // Non-null dates are not enough: the text views must also have
                                // left their placeholder text, which happens once the change
                                // listener has written a date into them.
                                if (startTimeView?.text!!.contains("请选择") || endTimeView?.text!!.contains("请选择")) {
                                    ToastUtils.show(hostActivity,"请选择时间后再确认")
                                } else if (startDate!!.time - endDate!!.time >= 0) {
                                    ToastUtils.show(hostActivity,"结束时间不能早于开始时间，请重新选择后填写")
                                } else {
                                    // The result is stored as "start,end" with both dates in
                                    // yyyy-MM-dd form, and is mirrored into cycle for the result.
                                    cycleVm.cycle = startTimeView?.text.toString() + "," + endTimeView?.text.toString()
                                    cycle = cycleVm.cycle
                                    dialog?.dismiss()

                                }
                            } else {
                                ToastUtils.show(hostActivity,"请选择时间后再确认")
                            }
                        }
                    }
                })
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(resources.getColor(R.color.pick_line_color))
                .isCyclic(false)
                .setTimeSelectChangeListener(object : com.bigkoo.pickerview.listener.OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date) {

                        val format = SimpleDateFormat("yyyy-MM-dd")

                        // startPicking wins if both flags are true; when both are false the change
                        // is dropped.
                        if (startPicking) {

                            startDate = date
                            startTimeView?.setText(format.format(date))
                        } else if (endPicking) {
                            endDate = date
                            endTimeView?.setText(format.format(date))
                        }


                    }

                })
                .setDecorView(window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
                .build()
        dialog?.show()


    }

}

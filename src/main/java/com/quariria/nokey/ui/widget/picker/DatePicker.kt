/*
 * Builds a two-column day and hour picker view. A day wheel lists 3660 entries starting from
 * today, and a cyclic 24-hour wheel sits beside it; two divider lines are drawn across the
 * selected row. The selection is kept in two forms: label strings (currentDay, currentHour) that
 * go to the listener, and a full "yyyy年M月d日H时" string that getSelectTimestamps parses back into
 * milliseconds. Callers position the wheels with setStartPickerPosition or setEndPickerPosition,
 * which turn a timestamp into a day offset from today's midnight plus an hour of day.
 */
package com.quariria.nokey.ui.widget.picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePicker @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Label form of the selection: 今天, 明天 or 后天 for offsets 0 to 2, otherwise a formatted date.
     * These values and currentHour ("22时" style) are what the listener receives.
     */
    var currentDay = ""
    var currentHour = ""

    private lateinit var pickerDay: BasePickerView<String>
    private lateinit var pickerHours: BasePickerView<String>
    private var pickerListener: ((String, String) -> Unit)? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //目前选中的处理后的日期
    private var currentDateWithHour = ""
    /**
     * Date part with the year always included, taken from getDateFromNow. It is joined with the
     * hour text into currentDateWithHour, which stays empty until an init method or listener sets
     * it.
     */
    private var currentDateWithHourDay = ""
    private var currentDateWithHourHour = ""


    companion object {
        /**
         * Uses the system display metrics rather than this view's context resources.
         */
        fun dp2px(dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()
            )
        }
    }

    /**
     * The order is required: initView creates the lateinit pickers that initBaseData and
     * initListener both use.
     */
    init {
        initView()
        initBaseData()
        initListener()
    }

    /**
     * Builds the day wheel labels. Calendar is lenient by default, so a day of month past the
     * month's end rolls over, e.g. January 30 plus 5 becomes February 4.
     */
    private fun genDateFromNow(plusDay: Int): String {
        return when (plusDay) {
            0 -> {
                "今天"
            }
            1 -> {
                "明天"
            }
            2 -> {
                "后天"
            }
            else -> {
                val sdf1 = SimpleDateFormat("M月d", Locale.getDefault())
                val date = Date()
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + plusDay
                sdf1.format(calendar.time).toString()
            }
        }
    }

    /**
     * Unlike the label builders, this always returns the full-year form and never a relative word,
     * so the result matches the pattern parsed in getSelectTimestamps.
     */
    private fun getDateFromNow(plusDay: Int): String {
        val sdf1 = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + plusDay
        return sdf1.format(calendar.time).toString()
    }

    /**
     * 获取当前时间累加指定天数后日期
     */
    private fun getDateFromNowWithYear(plusDay: Int): String {

        when (plusDay) {
            0 -> {
                return "今天"
            }
            1 -> {
                return "明天"
            }
            2 -> {
                return "后天"
            }
            else -> {
                val sdf1 = SimpleDateFormat("M月d日", Locale.getDefault())
                val sdf2 = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                val date = Date()
                val calendar = Calendar.getInstance()
                // getInstance already holds the current time, so the year read here is this year
                // even before the time is set below.
                val currentYear = calendar.get(Calendar.YEAR)
                calendar.time = date
                calendar[Calendar.DAY_OF_MONTH] =
                    calendar[Calendar.DAY_OF_MONTH] + plusDay
                val targetDate = calendar.time
                val targetYear = calendar.get(Calendar.YEAR)

                // The year is shown only when the offset lands in a later year, e.g. an offset
                // from late December that reaches January.
                return if (currentYear >= targetYear) sdf1.format(targetDate)
                    .toString() else sdf2.format(targetDate).toString()
            }
        }
    }

    private fun initBaseData() {
        //日期
        val indexDays: MutableList<String> = ArrayList(3660)
        // Each list index equals the day offset from today. This lets the listener and the
        // position setters pass an index straight through as plusDay.
        for (i in 0 until 3660) {
            indexDays.add(genDateFromNow(i))
        }
        pickerDay.setData(indexDays)
        //小时
        val hours: MutableList<String> = ArrayList(24)
        // Each index equals the hour it shows, so hour values 0 to 23 double as wheel positions.
        for (i in 0 until 24) {
            hours.add("${i}时")
        }
        pickerHours.setData(hours)
    }

    /**
     * Moves both wheels and fills all state fields to match. day must fall in 0 to 3659 and hour
     * in 0 to 23 to name a real wheel entry.
     */
    private fun initExpireDate(day: Int = 1, hour: Int = 22) {
        pickerDay.setSelectedItemPosition(day, false)
        pickerHours.setSelectedItemPosition(hour, false)
        currentDay = getDateFromNowWithYear(day)
        currentHour = "${hour}时"

        currentDateWithHourHour = "${hour}时"
        currentDateWithHourDay = getDateFromNow(day)
        currentDateWithHour = currentDateWithHourDay + currentHour
    }

    private fun initListener() {
        // The pickers can be uninitialized only if initView has not run; in that case no listeners
        // are attached.
        if (!::pickerDay.isInitialized || !::pickerHours.isInitialized) return

        // Rebuilds the day strings from the index and keeps the current hour, so the listener
        // always receives both parts.
        pickerDay.setSelectedListener { text, data, index ->
            currentDay = getDateFromNowWithYear(index)

            currentDateWithHourDay = getDateFromNow(index)
            currentDateWithHour = currentDateWithHourDay + currentHour
            pickerListener?.let {
                it(currentDay, currentHour)
            }
        }

        // The hour text is used as given, because each entry already has the "${i}时" form.
        pickerHours.setSelectedListener { text, data, index ->
            currentHour = data
            currentDateWithHourHour = data
            currentDateWithHour = currentDateWithHourDay + currentHour
            pickerListener?.let {
                it(currentDay, currentHour)
            }
        }
    }

    /**
     * An hour of -1 means the current hour of day is used.
     */
    private fun initStartDate(day: Int = 0, hour: Int = -1) {
        pickerDay.setSelectedItemPosition(day, false)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val selectHour = if (hour == -1) calendar.get(Calendar.HOUR_OF_DAY) else hour
        pickerHours.setSelectedItemPosition(selectHour, false)
        currentDay = getDateFromNowWithYear(day)
        currentHour = "${selectHour}时"

        currentDateWithHourDay = getDateFromNow(day)
        currentDateWithHourHour = "${selectHour}时"
        currentDateWithHour = currentDateWithHourDay + currentHour
    }

    private fun initView() {
        pickerDay = BasePickerView<String>(context)
        pickerHours = BasePickerView<String>(context)
        pickerHours.setCyclic(true)
        orientation = HORIZONTAL
        var lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        lp.marginStart = dp2px(52f).toInt()
        pickerDay.layoutParams = lp
        addView(pickerDay)
        lp =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        lp.marginEnd = dp2px(52f).toInt()
        pickerHours.layoutParams = lp
        addView(pickerHours)
        mPaint.color = 0xFFEEEEEE.toInt()
        mPaint.strokeWidth = BasePickerView.dp2px(1f)

    }

    /**
     * Drawing after super puts the divider lines over the children. Nothing is drawn if either
     * limit reports 0.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (!::pickerDay.isInitialized) return

        val top = pickerDay.getSelectedItemTopLimit()
        val bottom = pickerDay.getSelectedItemBottomLimit()
        if (top == 0 || bottom == 0) {
            return
        }

        canvas?.drawLine(0f, top.toFloat(), width.toFloat(), top.toFloat(), mPaint)
        canvas?.drawLine(0f, bottom.toFloat(), width.toFloat(), bottom.toFloat(), mPaint)
    }


    fun setStartPickerPosition(startTimeStamp: Long) {

        // A timestamp of 0 selects today at the current hour.
        if (startTimeStamp == 0L) {
            initStartDate()
        } else {
            //获取当日0时0分0秒的时间戳
            val calendar = Calendar.getInstance()
            val date = Date()
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            //相差天数,大于1说明起购日期在明天之后
            val daysGap = (startTimeStamp - calendar.timeInMillis) / (24 * 60 * 60 * 1000)

            // Integer division drops the partial day. For example, tomorrow at 15:30 gives a gap
            // of 1 day plus 15.5 hours, so the offset is 1 and the hour is 15.
            calendar.time = Date(startTimeStamp)
            //计算起购选中的日期与当前是哪天，初始化起购选中的天与小时
            initStartDate(daysGap.toInt(), calendar.get(Calendar.HOUR_OF_DAY))
        }

    }

    /**
     * Works like setStartPickerPosition, except 0 gets no special case and is treated as an
     * ordinary timestamp.
     */
    fun setEndPickerPosition(endTimeStamp: Long) {
        //获取当日0时0分0秒的时间戳
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        //相差天数
        val daysGap = (endTimeStamp - calendar.timeInMillis) / (24 * 60 * 60 * 1000)

        calendar.time = Date(endTimeStamp)
        //计算选中的日期与当前是哪天，初始化选中的天与小时
        initExpireDate(daysGap.toInt(), calendar.get(Calendar.HOUR_OF_DAY))
    }

    /***
     * 获取当前选中日期的时间戳（精确到小时，minute、second、millsecond 都是0）
     */
    fun getSelectTimestamps(): Long {
        //未选择日期时返回0
        var timeStamp: Long = 0
        // The string is parsed in the default time zone, so a selection of 22时 on some day gives
        // that day at 22:00:00.000 local time.
        if (currentDateWithHour.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy年M月d日H时")
            val date = sdf.parse(currentDateWithHour)
            // If parse returns null, the result stays 0.
            if (date != null)
                timeStamp = date.time
        }
        return timeStamp
    }

    /**
     * The block runs only when a wheel selection changes, not when the position setters run; it
     * receives the label-form day and hour.
     */
    fun setListener(block: (day: String, hour: String) -> Unit) {
        pickerListener = block
    }


}

/*
 * Draws a month-grid calendar view. It inflates its own layout, keeps the shown month in
 * `calendar`, and rebuilds a 42-cell grid of dates through the companion `updateCalendar` whenever
 * the month changes. Each rebuild creates a new `DayAdapter`. The adapter greys out dates outside
 * `startMill..endMill` unless `cameFrom` is set, and highlights the tapped cell, a given
 * `selectedDate` or today. Taps and long taps mark the cell and are passed to `eventHandler`.
 * `setStartEndMilli` only stores the range; it takes effect on the next redraw.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import com.torritra.amcoe2023.R
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import app.config.AppConfig
import app.util.PreferenceStore
import app.util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarView : LinearLayout {

    private lateinit var header: LinearLayout
    private lateinit var prevButton: FrameLayout
    private lateinit var nextButton: FrameLayout
    private lateinit var dateDisplay: TextView
    private lateinit var gridView: GridView
    lateinit var adapter: DayAdapter
    var eventHandler: DateSelectionListener? = null
    /**
     * Holds the displayed month. The buttons shift its `MONTH` field, and every rebuild clones it,
     * so its own day of month is not changed here.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Pattern for the header text, read from the first styleable attribute in `init`; defaults to
     * "MMMM yyyy".
     */
    var dateFormat = ""

    /**
     * Inclusive bounds, in epoch milliseconds, of the active date range. `DayAdapter` reads them
     * at draw time, not at construction.
     */
    var startMill: Long = 1620130662153
    var endMill: Long = 1621449000000

    /**
     * Any non-empty value makes every cell active, bypassing the range check in `DayAdapter`.
     */
    var cameFrom = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.control_calendar, this)

        // `recycle` sits in `finally` so the `TypedArray` is released even if reading the
        // attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        try {
            dateFormat = typedArray.getString(0) ?: "MMMM yyyy"
        } finally {
            typedArray.recycle()
        }

        header = findViewById(R.id.calendar_header)
        prevButton = findViewById(R.id.calendar_prev_button)
        nextButton = findViewById(R.id.calendar_next_button)
        dateDisplay = findViewById(R.id.calendar_date_display)
        gridView = findViewById(R.id.calendar_grid)
        gridView.scrollBarSize = 0

        // Both buttons get the same drawable, built from a white fill, the `_500sdp` dimension and
        // the e0e0e0 colour.
        nextButton.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            1
        )

        prevButton.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            1
        )

        nextButton.setOnClickListener {
            // `Calendar` is lenient by default, so month 11 + 1 rolls into January of the next
            // year, and 0 − 1 rolls back into December of the previous year.
            calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
            updateCalendar(this)
        }

        prevButton.setOnClickListener {
            calendar[Calendar.MONTH] = calendar[Calendar.MONTH] - 1
            updateCalendar(
                this
            )
        }

        // A tap stores the position and redraws so that `getView` paints that cell as selected. It
        // then passes the cell's date to `eventHandler` if one is set.
        gridView.setOnItemClickListener { _, _, position, _ ->

            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            adapter.getItem(position)?.let {
                if (eventHandler != null) {
                    eventHandler!!.onDateClick(it)
                }
            }
        }

        gridView.setOnItemLongClickListener { _, _, position, _ ->

            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            val date = adapter.getItem(position)
            if (eventHandler != null && date != null) {
                eventHandler!!.onDateLongClick(date)
            }

            // Returning `true` consumes the long press, so the item click listener does not also
            // fire.
            return@setOnItemLongClickListener true
        }

        updateCalendar(this)
    }

    fun setStartEndMilli(startMill: Long, endMill: Long) {
        this.startMill = startMill
        this.endMill = endMill
    }

    interface DateSelectionListener {
        fun onDateClick(date: Date)
        fun onDateLongClick(date: Date)
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Zero for `startMill` or `endMill` and an empty `cameFrom` mean "keep the view's current
         * value", so `updateCalendar(this)` only redraws. A non-zero range passed here is also
         * stored on the view.
         */
        fun updateCalendar(
            view: CalendarView,
            startMill: Long = INITIAL_VALUE.toLong(),
            endMill: Long = INITIAL_VALUE.toLong(),
            selectedDate: String = "",
            cameFrom:String = ""
        ) {
            if (startMill != INITIAL_VALUE.toLong()) {
                view.startMill = startMill
            }

            if (endMill != INITIAL_VALUE.toLong()) {
                view.endMill = endMill
            }

            if (cameFrom.isNotEmpty()){
                view.cameFrom = cameFrom
            }

            val days = mutableListOf<Date>()

            // Works on a clone so that stepping back to the grid start does not move the displayed
            // month.
            val monthCalendar = view.calendar.clone() as Calendar
            monthCalendar[Calendar.DAY_OF_MONTH] = 1

            // Offset of the month's first day from the first grid column
            val daysInMonth = (monthCalendar[Calendar.DAY_OF_WEEK] + 5) % 7

            // With `DAY_OF_WEEK` running from Sunday=1 to Saturday=7, a month starting on Monday
            // gives (2+5)%7 = 0 leading days. One starting on Sunday gives 6, so the grid columns
            // run Monday to Sunday.
            monthCalendar.add(Calendar.DAY_OF_MONTH, -daysInMonth)
            // 42 cells make six full weeks, enough for any month plus the leading and trailing
            // days from its neighbours.
            while (days.size < 42) {
                days.add(monthCalendar.time)
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            // A fresh adapter is made on every rebuild, which also resets `selectedPosition` to -1
            // and drops any tapped selection.
            view.adapter = view.DayAdapter(view.context, days, selectedDate)
            view.gridView.adapter = view.adapter

            val eventId = AppConfig.eventId
            val appContext = TorritraApplicationClass.getAppContext()
            // Create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_${appContext.getString(R.string.app_name)}_${Store.preferencesSuffix}",
                    Context.MODE_PRIVATE
                )
            }
            val preferenceStore = PreferenceStore.instance
            // The header language comes from a per-event preference keyed by `AppConfig.eventId`,
            // falling back to "EN" when the store or the key is missing.
            val localeCode =
                if (preferenceStore != null) preferenceStore.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN"

            val sdf = SimpleDateFormat(
                view.dateFormat,
                Locale(localeCode)
            )
            // The header text is formatted in `DateFormatter`'s time zone for this context, not
            // necessarily the device default.
            sdf.timeZone = DateFormatter.getTimeZone(view.context)
            view.dateDisplay.text = sdf.format(view.calendar.time)

            val currentMonth = view.calendar[Calendar.MONTH]

            view.header.setBackgroundColor(
                view.resources.getColor(R.color.white)
            )
        }
    }

    /**
     * Renders one grid cell per date and keeps the grid's tap selection in `selectedPosition`; -1
     * means nothing tapped.
     */
    inner class DayAdapter(
        context: Context,
        days: List<Date>,
        private val selectedDate: String
    ) : ArrayAdapter<Date?>(context, R.layout.control_calendar_day, days) {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var selectedPosition = -1

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Items come from the non-null list built in `updateCalendar`, so the non-null
            // assertion holds for the grid's positions.
            val day = getItem(position)!!

            // These are the old `Date` getters: `date` is the day of month, `month` is zero-based
            // and `year` counts from 1900. They are only compared with values read the same way.
            val dayOfMonth = day.date
            val month = day.month
            val year = day.year

            val dateToday = Date()

            val view = convertView
                ?: inflater.inflate(R.layout.control_calendar_day, parent, false)

            // A cell is active when its time lies in `startMill..endMill` inclusive, or always
            // when `cameFrom` is set, since `&&` binds tighter than `||`. Only active cells can be
            // highlighted.
            if (day.time <= endMill && startMill <= day.time || cameFrom.isNotEmpty()) {
                // Highlight priority: the tapped position first, then `selectedDate`, then today,
                // the last two only while nothing is tapped. `selectedDate` is split on "-", with
                // part 2 as the day and part 1 as a one-based month. For example, parts ending in
                // "-04-09" match day 9 of month index 3. The year is never compared for
                // `selectedDate`.
                if (selectedPosition != -1 && selectedPosition == position) {

                    (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))

                    view.background = BackgroundDrawableBuilder.build(
                        ContextCompat.getColor(context, R.color.appColor),
                        context.resources.getDimension(R.dimen._500sdp),
                        0,
                        ContextCompat.getColor(context, R.color.appColor),
                        1
                    )
                } else if (selectedPosition == -1 && selectedDate.isNotEmpty() &&
                    dayOfMonth == selectedDate.split("-")[2].toInt()
                    && month == selectedDate.split("-")[1].toInt() - 1
                ) {
                    (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))

                    view.background = BackgroundDrawableBuilder.build(
                        ContextCompat.getColor(context, R.color.appColor),
                        context.resources.getDimension(R.dimen._500sdp),
                        0,
                        ContextCompat.getColor(context, R.color.appColor),
                        1
                    )
                } else if (selectedPosition == -1 && selectedDate.isEmpty() &&
                    dayOfMonth == dateToday.date && month == dateToday.month && year == dateToday.year
                ) {
                    (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))

                    view.background = BackgroundDrawableBuilder.build(
                        ContextCompat.getColor(context, R.color.appColor),
                        context.resources.getDimension(R.dimen._500sdp),
                        0,
                        ContextCompat.getColor(context, R.color.appColor),
                        1
                    )
                } else {
                    (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.black))

                    // Every branch sets both text colour and background, because `convertView` may
                    // be a recycled cell that was highlighted before.
                    view.background = null
                }
            } else {
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.color_50_black))
                view.background = null
            }

            // The cell shows only the day of month, so leading and trailing days from neighbouring
            // months look the same apart from their colour.
            view.text = day.date.toString()

            return view
        }
    }
}

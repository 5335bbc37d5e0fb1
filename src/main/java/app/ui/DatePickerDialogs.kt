package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.CalendarBinding
import app.survey.DialogShowListener
import app.util.DateFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.utils.CalendarView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet with a month grid, hour and minute pickers and an AM/PM choice. Only days within
 * startMillis..endMillis can be picked. The apply bar added by DialogShowListener hands the
 * sheet to ClickActionHandler, which posts the picked date and time with eventId (the title the
 * sheet was opened with, "start date" or "end date") and dismisses the sheet.
 */
class DatePickerDialogs : BaseBottomSheetDialogFragment(TAG) {

    companion object {
        val TAG: String = DatePickerDialogs::class.java.simpleName

        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_TITLE = "title"
        private const val ARG_DATE = "date"
        private const val ARG_HOUR = "hour"
        private const val ARG_MINUTE = "minute"
        private const val ARG_MERIDIEM = "meridiem"
        private const val ARG_START_MILLIS = "start_millis"
        private const val ARG_END_MILLIS = "end_millis"

        /**
         * date is "yyyy-MM-dd", hour "1".."12", minute "0".."59" and meridiem "AM" or "PM", as the
         * calling field shows them; empty or unreadable values fall back to now.
         */
        fun newInstance(
            screenName: String,
            title: String,
            date: String,
            hour: String,
            minute: String,
            meridiem: String,
            startMillis: Long,
            endMillis: Long
        ): DatePickerDialogs {
            val args = Bundle()
            args.putString(ARG_SCREEN_NAME, screenName)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DATE, date)
            args.putString(ARG_HOUR, hour)
            args.putString(ARG_MINUTE, minute)
            args.putString(ARG_MERIDIEM, meridiem)
            args.putLong(ARG_START_MILLIS, startMillis)
            args.putLong(ARG_END_MILLIS, endMillis)
            val dialogs = DatePickerDialogs()
            dialogs.arguments = args
            return dialogs
        }
    }

    private lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: CalendarBinding

    /**
     * The day picked in the grid; set to the opening day before the sheet is shown, so it is never
     * null once onCreateDialog has run.
     */
    @JvmField
    var selectedDate: Date? = null

    /**
     * The title passed to newInstance; it goes back with the picked date so the caller knows which
     * field it belongs to.
     */
    @JvmField
    var eventId: String = ""

    private var startMillis: Long = 0L
    private var endMillis: Long = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val args = requireArguments()
        eventId = args.getString(ARG_TITLE, "")
        startMillis = args.getLong(ARG_START_MILLIS)
        endMillis = args.getLong(ARG_END_MILLIS)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.layout_time_selection_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        setUpCalendar(args.getString(ARG_DATE, ""))
        setUpTime(
            args.getString(ARG_HOUR, ""),
            args.getString(ARG_MINUTE, ""),
            args.getString(ARG_MERIDIEM, "")
        )
        bottomSheet.setOnShowListener(DialogShowListener(bottomSheet, this))
        return bottomSheet
    }

    private fun setUpCalendar(date: String) {
        val calendarView = layoutBottomSheetBinding.calendarView
        // The field's date was written in the event's time zone, so it is read back in it.
        val eventDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        eventDayFormat.timeZone = DateFormatter.getTimeZone(requireContext())
        var highlighted = date
        var initial: Date? = null
        if (date.isNotEmpty()) {
            try {
                initial = eventDayFormat.parse(date)
            } catch (e: ParseException) {
                initial = null
            }
        }
        if (initial == null) {
            val now = System.currentTimeMillis()
            initial = Date(if (endMillis > startMillis) now.coerceIn(startMillis, endMillis) else now)
            // The grid compares days with the device's calendar, so its highlight is written in
            // the device's time zone.
            highlighted = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(initial)
        }
        selectedDate = initial

        calendarView.setStartEndMilli(startMillis, endMillis)
        calendarView.calendar.time = initial
        CalendarView.updateCalendar(calendarView, startMillis, endMillis, highlighted)
        calendarView.eventHandler = object : CalendarView.DateSelectionListener {
            override fun onDateClick(date: Date) {
                pickDate(calendarView, date)
            }

            override fun onDateLongClick(date: Date) {
                pickDate(calendarView, date)
            }
        }
    }

    /**
     * A day outside the range is refused: the highlight goes back to the day already picked.
     */
    private fun pickDate(calendarView: CalendarView, date: Date) {
        val adapter = calendarView.adapter
        if (date.time in startMillis..endMillis) {
            selectedDate = date
        } else {
            adapter.selectedPosition = positionOf(adapter, selectedDate)
        }
        adapter.notifyDataSetChanged()
    }

    private fun positionOf(adapter: CalendarView.DayAdapter, date: Date?): Int {
        if (date == null) {
            return -1
        }
        val wanted = Calendar.getInstance()
        wanted.time = date
        val day = Calendar.getInstance()
        for (position in 0 until adapter.count) {
            val item = adapter.getItem(position) ?: continue
            day.time = item
            if (day[Calendar.YEAR] == wanted[Calendar.YEAR] &&
                day[Calendar.DAY_OF_YEAR] == wanted[Calendar.DAY_OF_YEAR]
            ) {
                return position
            }
        }
        return -1
    }

    private fun setUpTime(hour: String, minute: String, meridiem: String) {
        val binding = layoutBottomSheetBinding
        val now = Calendar.getInstance(DateFormatter.getTimeZone(requireContext()))
        // Calendar.HOUR runs 0..11; the picker shows 12 for 0.
        val nowHour = if (now[Calendar.HOUR] == 0) 12 else now[Calendar.HOUR]

        val twoDigits = NumberPicker.Formatter { value -> String.format(Locale.getDefault(), "%02d", value) }
        binding.hourPicker.minValue = 1
        binding.hourPicker.maxValue = 12
        binding.hourPicker.setFormatter(twoDigits)
        binding.hourPicker.value = hour.toIntOrNull()?.takeIf { it in 1..12 } ?: nowHour
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = 59
        binding.minutePicker.setFormatter(twoDigits)
        binding.minutePicker.value = minute.toIntOrNull()?.takeIf { it in 0..59 } ?: now[Calendar.MINUTE]

        val isPm = when {
            meridiem.equals("AM", true) -> false
            meridiem.equals("PM", true) -> true
            else -> now[Calendar.AM_PM] == Calendar.PM
        }
        binding.radioGroup.check(if (isPm) R.id.radioPM else R.id.radioAM)
        binding.radioGroup.setOnCheckedChangeListener(MeridiemCheckListener.INSTANCE)

        // The digit texts mirror the pickers; the arrows beside them step the pickers.
        binding.hourPicker.setOnValueChangedListener { _, _, _ -> showTime() }
        binding.minutePicker.setOnValueChangedListener { _, _, _ -> showTime() }
        binding.frLightRooms.setOnClickListener { step(binding.hourPicker, -1) }
        binding.frAllLayout.setOnClickListener { step(binding.hourPicker, 1) }
        binding.frMyLounge.setOnClickListener { step(binding.minutePicker, -1) }
        binding.frLightLayout.setOnClickListener { step(binding.minutePicker, 1) }
        showTime()
    }

    /**
     * Moves the picker one place, wrapping from the last value to the first and back.
     */
    private fun step(picker: NumberPicker, by: Int) {
        val count = picker.maxValue - picker.minValue + 1
        picker.value = picker.minValue + ((picker.value - picker.minValue + by) % count + count) % count
        showTime()
    }

    private fun showTime() {
        val binding = layoutBottomSheetBinding
        binding.tvall.text = String.format(Locale.getDefault(), "%02d", binding.hourPicker.value)
        binding.tvlightevent.text = String.format(Locale.getDefault(), "%02d", binding.minutePicker.value)
    }
}

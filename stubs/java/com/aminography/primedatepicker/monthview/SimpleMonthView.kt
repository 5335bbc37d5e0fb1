// Stand-in for PrimeDatePicker's month view (com.aminography.primedatepicker.monthview), which no
// registry serves: it draws the days of one month in week rows, and a tap on a day hands that date
// to onDayPickedListener.
package com.aminography.primedatepicker.monthview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import java.util.GregorianCalendar

class SimpleMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var year: Int = Calendar.getInstance()[Calendar.YEAR]
    var month: Int = Calendar.getInstance()[Calendar.MONTH]
    var onDayPickedListener: ((Calendar) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    // Column of the month's first day, counted from the locale's first day of the week.
    private fun firstColumn(): Int {
        val first = GregorianCalendar(year, month, 1)
        return (first[Calendar.DAY_OF_WEEK] - first.firstDayOfWeek + 7) % 7
    }

    private fun daysInMonth() = GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / 7f
        val rowHeight = height / 6f
        for (day in 1..daysInMonth()) {
            val cell = firstColumn() + day - 1
            canvas.drawText(day.toString(), (cell % 7 + 0.5f) * cellWidth, (cell / 7 + 0.6f) * rowHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0 && height > 0) {
            val cell = (event.y / (height / 6f)).toInt() * 7 + (event.x / (width / 7f)).toInt().coerceAtMost(6)
            val day = cell - firstColumn() + 1
            if (day in 1..daysInMonth()) onDayPickedListener?.invoke(GregorianCalendar(year, month, day))
        }
        return true
    }
}

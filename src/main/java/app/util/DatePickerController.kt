/*
 * Builds one reusable DatePickerDialog, styled as a spinner or a standard picker, and starts it on
 * today's date. show() moves it to a given date and stores the callback. The listener reads
 * dateSetCallback only when a date is picked, so the callback from the most recent show() receives
 * it.
 */
package app.util

import android.app.DatePickerDialog
import android.content.Context
import com.torritra.amcoe2023.R
import java.util.Calendar

class DatePickerController(
    context: Context,
    isSpinnerMode: Boolean = false
) {
    interface DateSetCallback {
        fun onDateSet(day: Int, month: Int, year: Int)
    }

    @JvmField val dialog: DatePickerDialog
    var dateSetCallback: DateSetCallback? = null

    init {
        // Android passes (year, month, day) but the callback receives (day, month, year); month
        // stays zero-based as in Calendar.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            dateSetCallback?.onDateSet(day, month, year)
        }

        val style = if (isSpinnerMode) {
            R.style.SpinnerDatePickerDialog
        } else {
            R.style.DatePickerDialogTheme
        }

        val cal = Calendar.getInstance()
        dialog = DatePickerDialog(
            context,
            style,
            listener,
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
    }

    fun show(day: Int, month: Int, year: Int, callback: DateSetCallback) {
        this.dateSetCallback = callback
        // A null change listener means only the final set fires the callback.
        dialog.datePicker.init(year, month, day, null)
        dialog.show()
    }
}

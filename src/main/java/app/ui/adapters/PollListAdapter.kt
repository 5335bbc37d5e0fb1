package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

class PollListAdapter() {

    /**
     * Behaves the same as the top-level ThirtyCharCounter: it shows 30 minus the field's current
     * length.
     */
    class ThirtyCharCounter(private val inputText: EditText, private val counterView: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val totalCharLimit = 30
            var charCount: Int = totalCharLimit - inputText.length()
            counterView.setText(AppUtils.formatIntegerNumber(charCount))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * custom class for character limit and counter
     */
    class TwoHundredCharCounter(private val holder: RecyclerView.ViewHolder) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val totalCharLimit = 200
            // The holder must be a PollItemViewHolder, or the cast throws. The count comes from
            // emailInput, not from s. A missing binding or input counts as 0, which shows 200.
            var charCount: Int = totalCharLimit - ((holder as PollItemViewHolder).binding?.emailInput?.length() ?: 0)
            (holder as PollItemViewHolder).binding?.subtitleText?.setText(AppUtils.formatIntegerNumber(charCount))
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
}

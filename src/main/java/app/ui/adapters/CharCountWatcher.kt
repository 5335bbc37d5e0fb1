/*
 * Keeps a question row's character counter and report button in step with its input field. On
 * every text change it shows how many of 300 characters remain, and it sets the button to half
 * opacity while the field is empty.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class CharCountWatcher(private val holder: QnaAdapter.QuestionViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 300
        // A null binding counts as length 0, which shows 300; 120 typed characters leaves 180.
        val remaining = maxLength - (holder.binding?.inputField?.length() ?: 0)
        holder.binding?.txtCharCount?.text = AppUtils.formatIntegerNumber(remaining)
        when {
            ((holder.binding?.inputField?.length() ?: 0) > 0) -> {
                holder.binding?.reportButton?.alpha = 1f
            }

            else -> {
                holder.binding?.reportButton?.alpha = 0.5f
            }
        }
    }
    }

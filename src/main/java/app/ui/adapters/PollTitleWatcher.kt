/*
 * Text watcher for one poll option row. After each edit it may store the text in the adapter's
 * options at the bound position, asks a FeedCreateActivity host to recheck the post text, and
 * refreshes the remaining-character suffix.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.feed.FeedCreateActivity

class PollTitleWatcher(
    private val holder: PollOptionsAdapter.PollOptionViewHolder,
    private val adapter: PollOptionsAdapter,
    private val position: Int
) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Only edits made while the field has focus are stored, so programmatic changes to an
        // unfocused field leave options untouched.
        if (holder.binding.suffixField.hasFocus()) {

            adapter.options[position].title = editable.toString()
        }
        if (adapter.activity is FeedCreateActivity) {
            (adapter.activity as FeedCreateActivity).onPostTextChanged(
                adapter.optionsView?.text.toString().trim()
            )
        }
        // The suffix uses the edited length: 30 characters give "0", and a null editable counts as
        // 0.
        holder.binding.suffixField.setSuffix(
            (30 - (editable?.length ?: 0)).toString(),
            10f
        )
    }
}

/*
 * TextWatcher that swaps the end icon of an HDSSearchView as its text changes. Only onTextChanged
 * acts; the other two callbacks are empty.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.search.HDSSearchView
import androidx.core.content.ContextCompat

class SearchClearIconWatcher(
    private val searchView: HDSSearchView,
    private val showCloseIcon: Boolean,
    private val searchMode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The close icon wins only when showCloseIcon is false and there is text. Example:
        // showCloseIcon false, mode 1, text "a" gives the close icon, while empty text gives null.
        // With showCloseIcon true, modes 0 and 2 keep the search icon even while text is present.
        val icon = when {
            !showCloseIcon && (s?.length ?: 0) > 0 ->
                ContextCompat.getDrawable(searchView.context, R.drawable.ic_hds_close_large)
            // modes 0 and 2 show the search icon while the field is empty
            searchMode == 0 ||
                    searchMode == 2 ->
                ContextCompat.getDrawable(searchView.context, R.drawable.ic_hds_search)
            else -> null
        }

        with(searchView) {
            setEndIconDrawable(icon)
            // When no drawable was chosen, the end icon mode is set to END_ICON_NONE.
            endIconDrawable ?: setEndIconMode(TextInputLayout.END_ICON_NONE)
        }
    }
}

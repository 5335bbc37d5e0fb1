/*
 * Filters the interest list as the user types: each text change builds a fresh filter from the
 * fragment's list adapter and runs it with the current text.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import app.ui.adapters.InterestListAdapter

class InterestSearchWatcher(private val fragment: InterestsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val adapter = fragment.binding.rvListData.adapter
        // The list's adapter must already be an InterestListAdapter, or this cast throws.
        val interestAdapter = (adapter as InterestListAdapter)
        val filter = interestAdapter.InterestFilter()
        filter.filter(s.toString())
    }
}

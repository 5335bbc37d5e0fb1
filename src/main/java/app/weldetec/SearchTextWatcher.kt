/*
 * Reacts to each edit of the search text in WeldeTecAnalyticsFragment. When the network is
 * available, it restarts paging with the new text and reloads from the server; when it is not, it
 * filters the rows already loaded through the adapter's filter.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.network.NetworkUtils

class SearchTextWatcher(
    private val fragment: WeldeTecAnalyticsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            // The page reset must come before loadExhibitorList, so the callback treats the
            // response as page 0 and clears the old rows.
            fragment.page = 0
            fragment.shouldReload = true
            fragment.searchInput = s.toString()
            fragment.loadExhibitorList()
        } else {
            // Offline: filter the already loaded items locally
            fragment.exhibitorAdapter?.let { adapter ->
                adapter.filter.filter(s.toString())
            }
        }
    }
}

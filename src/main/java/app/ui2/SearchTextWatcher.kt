/*
 * Reacts to typing in the PeopleFilterFragment search box. onTextChanged shows the search icon
 * only while the field is empty. afterTextChanged stores the text on the fragment and ignores text
 * equal to the stored searchText. When a searchListener is set, tag and exhibitor filter screens
 * filter the adapter locally. Other screens reset currentPage to 0 and request a new search from
 * the listener.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.dorterex.DorteRexFragment as ExhibitorFilterFragment

class SearchTextWatcher(val fragment: PeopleFilterFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s!!.isEmpty()) {
            fragment.fragmentLayoutBinding.imgSearch.visibility = View.VISIBLE
        } else {
            fragment.fragmentLayoutBinding.imgSearch.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

        if (fragment.searchText == s.toString())
            return

        fragment.searchText = s.toString()
        if (fragment.searchListener != null) {
            if (fragment.cameFrom == TagFilterFragment::class.java.simpleName ||
                fragment.cameFrom == ExhibitorFilterFragment::class.java.simpleName
            ) {
                fragment.adapter?.let { it.filter.filter(fragment.searchText) }
            } else {
                fragment.currentPage = 0
                fragment.searchListener?.onSearch(fragment.currentPage, fragment.searchText)
            }
        } else {
            fragment.adapter?.let { it.filter.filter(fragment.searchText) }
        }

    }
}

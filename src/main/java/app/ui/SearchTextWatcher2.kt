/*
 * Filters the owning country/state dialog's list as the user types. After each edit, it runs the
 * search filter of the first non-null adapter among country, state and city, so only one list is
 * filtered per change.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.onboarding2.CityAdapter
import app.onboarding2.CountryStateAdapter
import app.onboarding2.CountryStateAdapter as StateAdapter

class SearchTextWatcher2(private val owner: CountryStateDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Each let returns the non-null Unit, so the elvis chain stops at the first adapter
        // present; a null text is filtered as the string "null".
        owner.countryStateAdapter?.let {
            CountryStateAdapter.SearchFilter(it).filter(s.toString())
        } ?: owner.stateAdapter?.let {
            StateAdapter.SearchFilter(it).filter(s.toString())
        } ?: owner.cityAdapter?.let {
            CityAdapter.SearchFilter(it).filter(s.toString())
        }
    }

}

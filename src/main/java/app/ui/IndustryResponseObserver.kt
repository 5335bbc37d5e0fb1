/*
 * Observes results for FilterBottomSheet, and kind chooses how a value is read. Kind 0 treats the
 * value as a success response and shows its industry list as tags. Any other kind treats it as an
 * error: it hides the progress of the current tab when that tab is a people filter, then shows the
 * error.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui2.PeopleFilterFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse

class IndustryResponseObserver(private val owner: FilterBottomSheet, private val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> owner.run {
                val res = o as CommonResponse<*>?

                pendingCategories.clear()

                // pendingCategories is cleared first, so an empty or missing industry list leaves
                // it empty and keeps currentListType unchanged.
                if (!(res?.success?.data as IndustryListResponse?)?.industry.isNullOrEmpty()) {
                    currentListType = "INDUSTRY_LIST"

                    populateIndustryTags((res?.success?.data as IndustryListResponse?)?.industry as ArrayList<IndustryItem>)

                }
            }
            else -> owner.run {
                val err = o as Error?
                val fragment = fragments[selectedTab].fragment
                if (fragment is PeopleFilterFragment)
                    fragment.setProgressVisibility(View.GONE)
                if (err != null) AppUtils.showErrorMessage(requireActivity(), err, "", false)
            }
        }


    }


}

/*
 * Mirrors interest toggles from the list adapter into the profile settings' interest list, adding
 * on selection and removing on deselection; nothing happens when that list is absent.
 */
package app.onboarding3

import app.ui.adapters.InterestListAdapter
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class InterestChangeListener(private val activity: OnBoardingActivity) : InterestListAdapter.ItemSelectionListener {
    override fun onSelected(interest: String, selected: Boolean) {
        if (selected) {
            activity.profileSettingResponse?.intrests?.add(interest)
        } else {
            activity.profileSettingResponse?.intrests?.remove(interest)
        }
    }
}

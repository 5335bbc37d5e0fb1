/*
 * Applies an industry choice to the profile settings and keeps the adapter and the field label in
 * step. When the settings allow multiple industries and the value is a String, the choice toggles
 * in or out of the list; otherwise the list is replaced by the single value, which is also written
 * into the field.
 */
package app.onboarding3

import android.view.View
import app.listeners.ResultCallback
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustrySelectionHandler(private val activity: OnBoardingActivity) : ResultCallback {
    override fun onResult(value: Any?) {
        run {
            if (value is String) {
                val settings = activity.profileSettingResponse
                if (settings?.settings?.isIndMul == true) {
                    // Treated as already selected only when it occurs exactly once and is not empty
                    val isDuplicate = !activity.profileSettingResponse?.industry?.singleOrNull { s -> s == value }.isNullOrEmpty()
                    if (isDuplicate) {
                        // Removing "A" from ["A", "B"] gives pos 0, so the adapter is told that
                        // row 0 went away; pos stays -1 when the list is absent.
                        val pos = activity.profileSettingResponse?.industry?.indexOf(value.toString()) ?: -1
                        activity.profileSettingResponse?.industry?.remove(value.toString())
                        if (pos > -1) {
                            activity.industryAdapter?.notifyItemRemoved(pos)
                        }
                    } else {
                        activity.profileSettingResponse?.industry?.add(value.toString())
                        val size = activity.profileSettingResponse?.industry?.size ?: -1
                        // After the add, the new item sits at size - 1; a missing list yields -1,
                        // so the check fails and no notify is sent.
                        if (size - 1 > -1) {
                            activity.industryAdapter?.notifyItemInserted((activity.profileSettingResponse?.industry?.size ?: -1) - 1)
                        }
                    }
                    val count = activity.industryAdapter?.itemCount ?: 0
                    if (count > 0) {
                        activity.binding.leftIconFieldFirst.setText("$count ${activity.getString(R.string.SELECTED)}")
                    } else {
                        activity.binding.leftIconFieldFirst.setText(activity.getString(R.string.INDUSTRY))
                    }
                    // Leaves only the single-select block; the error clearing below still runs.
                    return@run
                }
            }
            activity.profileSettingResponse?.industry?.clear()
            activity.profileSettingResponse?.industry?.add(value.toString())
            activity.binding.leftIconFieldFirst.setText(value.toString())
            activity.binding.textFirst.visibility = View.GONE
            activity.binding.leftIconInputLayout.error = ""
        }
        // In the multi-select path, this is what clears a shown error, and it does so only while
        // at least one industry remains.
        val size = activity.profileSettingResponse?.industry?.size ?: 0
        if (size > 0) {
            activity.binding.textFirst.visibility = View.GONE
            activity.binding.leftIconInputLayout.error = ""
        }
    }
}

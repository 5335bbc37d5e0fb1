/*
 * Handles LiveData results for ExhibitorBoothSheet, with type set at construction choosing what a
 * result means. Type 0 loads team members and shows the chat footer, type 1 marks the item
 * bookmarked, and any other type marks it not bookmarked. Each branch casts the response to
 * CommonResponse and, when error is non-null, shows a toast with its message for 3000 ms. The
 * observer writes straight into the fragment's members list, binding views and bookmarkListener,
 * so the fragment's views must exist when a result arrives.
 */
package app.belvavia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.context.ContextHelper
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

/**
 * Because type is fixed, each kind of request needs its own observer instance.
 */
class ViewMoreResponseObserver(private val fragment: ExhibitorBoothSheet, private val type: Int) :
    Observer<Any> {
    override fun onChanged(response: Any) {
        when (type) {
            0 -> {
                // A response that is not a CommonResponse throws ClassCastException here.
                val commonResponse: CommonResponse<*> = response as CommonResponse<*>
                if (commonResponse.error == null) {
                    // When error is null, success.data is expected to be an
                    // ExhibitorTeamMemberResponse.
                    val dataResponse: ExhibitorTeamMemberResponse =
                        commonResponse.success?.data as ExhibitorTeamMemberResponse
                    // Appends rather than replaces, so repeated responses add to the members
                    // already held.
                    fragment.members.addAll(dataResponse.members as ArrayList<MembersItem>)

                    // The footer is shown only when at least one member exists and the stored
                    // IS_CHAT_ENABLED flag is true.
                    if(fragment.members.size > 0) {
                        val context = fragment.requireContext()
                        // Creates the shared PreferenceStore on first use. Its file name combines
                        // app_name and Store.defaultEventType.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val createdStore = PreferenceStore.instance
                            if (createdStore != null) {
                                val appName = context.getString(io.agora.rtc.R.string.app_name)
                                createdStore.preferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.defaultEventType,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val preferenceStore = PreferenceStore.instance
                        // A missing store or key reads as false, which hides the footer.
                        if(preferenceStore?.getBoolean("IS_CHAT_ENABLED", false) == true) {
                            fragment.fragmentDorteRexViewMoreBinding.footerLayout.visibility = View.VISIBLE
                        } else {
                            fragment.fragmentDorteRexViewMoreBinding.footerLayout.visibility = View.GONE
                        }
                    } else {
                        fragment.fragmentDorteRexViewMoreBinding.footerLayout.visibility = View.GONE
                    }
                } else {
                    // The !! requires the error to carry a message; a null message throws instead
                    // of showing the toast.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        commonResponse.error?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            // A successful bookmark is shown by tinting the button and body text with ACCENT_COLOR
            // and telling the listener true.
            1 -> {
                val commonResponse: CommonResponse<*> = response as CommonResponse<*>
                if (commonResponse.error == null) {
                    fragment.bookmarkListener?.onBookmarkChanged(true)

                    // Both bookmark states set the same ic_bookmark drawable, so only the tint
                    // colours tell them apart.
                    fragment.fragmentDorteRexViewMoreBinding.actionButton.setIconOnStartOrEnd(
                        null,
                        ContextHelper.ResourceDirs.getDrawableById(
                            fragment.requireContext(),
                            R.drawable.ic_bookmark
                        )
                    )
                    fragment.fragmentDorteRexViewMoreBinding.actionButton.setDrawableTintColor(
                        fragment.resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )

                    fragment.fragmentDorteRexViewMoreBinding.bodyText.setFontColor(
                        fragment.resources.getString(
                            R.string.ACCENT_COLOR
                        )
                    )

                } else {
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        commonResponse.error?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

                // Re-enabled whether the call succeeded or failed, so the layout becomes usable
                // again either way.
                fragment.fragmentDorteRexViewMoreBinding.infoLayout.isEnabled = true
            }
            else -> {
                // Any type other than 0 or 1 lands here and reverses branch 1: the listener gets
                // false and the colours switch to SECONDARY_FONT_COLOR_BODY_20.
                val commonResponse: CommonResponse<*> = response as CommonResponse<*>
                if (commonResponse.error == null) {
                    fragment.bookmarkListener?.onBookmarkChanged(false)

                    fragment.fragmentDorteRexViewMoreBinding.actionButton.setIconOnStartOrEnd(
                        null,
                        ContextHelper.ResourceDirs.getDrawableById(
                            fragment.requireContext(),
                            R.drawable.ic_bookmark
                        )
                    )
                    fragment.fragmentDorteRexViewMoreBinding.actionButton.setDrawableTintColor(
                        fragment.resources.getString(
                            R.string.SECONDARY_FONT_COLOR_BODY_20
                        )
                    )

                    fragment.fragmentDorteRexViewMoreBinding.bodyText.setFontColor(
                        fragment.resources.getString(
                            R.string.SECONDARY_FONT_COLOR_BODY_20
                        )
                    )

                } else {
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        commonResponse.error?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

                // As in branch 1, this runs after both outcomes.
                fragment.fragmentDorteRexViewMoreBinding.infoLayout.isEnabled = true
            }
        }

    }
}

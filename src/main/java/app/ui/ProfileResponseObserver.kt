/*
 * Observes a response and updates the given profile sheet from it, with caseIndex choosing how the
 * value is read. Index 0 treats the value as a rating-update response and only shows a toast. Any
 * other index treats it as a people-detail response and fills the sheet's heading, caption,
 * profile image and cover image. Both branches run inside fragment.run, so requireActivity,
 * getString, bottomSheet and layoutBottomSheetBinding all belong to the sheet and must be ready
 * before a value arrives. A response carrying an error shows a failure toast instead.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.utils.GlideHelper

class ProfileResponseObserver (private val fragment: TalsaRiaProfileSheet, private val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(caseIndex) {
            0 -> {
                // A null value or any value other than a CommonResponse fails this cast and
                // throws, so only CommonResponse values may reach an observer built with index 0.
                val widgetResponse = it as CommonResponse<*>
                fragment.run {
                    // Success is judged only by a null error field, whatever the success part
                    // holds.
                    if (widgetResponse.error == null) {
                        val successData = widgetResponse.success
                        val ratingData = successData?.data as ExhibitorRatingResponse?
                        // a missing rating payload is treated as an error
                        ratingData!!
                        // The server's success message is shown when present; otherwise the stored
                        // UPDATED_SUCCESSFULY_MSG text is used.
                        AppUtils.showCustomToast(
                                requireActivity(),
                                successData?.message
                                        ?: getString(R.string.UPDATED_SUCCESSFULY_MSG),
                                bottomSheet.window?.decorView as ViewGroup,
                                3000
                        )
                    } else {
                        // The server's error message wins, and the generic SOMETHING_WENT_WRONG
                        // text is used only when it has none.
                        AppUtils.showCustomToast(
                                requireActivity(),
                                widgetResponse.error?.message
                                        ?: getString(R.string.SOMETHING_WENT_WRONG),
                                bottomSheet.window?.decorView as ViewGroup,
                                3000
                        )
                    }
                }
            }
            else -> {
                // Same cast rule as the rating branch: a null value or a value that is not a
                // CommonResponse throws here.
                val widgetResponse = it as CommonResponse<*>
                fragment.run {
                    if (widgetResponse.error == null) {
                        // A success without a PeopleDetailResponse payload throws at this line,
                        // before any view is touched.
                        val successData = (widgetResponse.success?.data as PeopleDetailResponse?)!!
                        val context = requireContext()
                        // The shared store is created only once, on a file named from the app name
                        // and Store.prefsSuffix.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            // MODE_PRIVATE keeps the preferences file readable only by this app.
                            PreferenceStore.instance?.sharedPreferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                                    Context.MODE_PRIVATE
                            )
                        }
                        // Runs on every successful load and only reads the logged-in user's id.
                        PreferenceStore.instance?.getString(
                                "LoggedInUSerMongoId",
                                ""
                        )
                        run {
                            // Builds the heading from the first and last name and skips empty
                            // parts: first name "Ana" with last name "Lee" gives "Ana Lee", and a
                            // first name alone gives "Ana".
                            var name = ""
                            if (successData.userInfo?.firstName != null && successData.userInfo?.firstName!!.length > 0) name =
                                    successData.userInfo?.firstName!!
                            if (successData.userInfo?.lastName != null && successData.userInfo?.lastName!!.length > 0) name =
                                    "$name ${successData.userInfo?.lastName!!}"
                            layoutBottomSheetBinding.headingText.text = name
                        }
                        run {
                            val designation = successData.userInfo?.designation ?: ""
                            val organisation = successData.userInfo?.organisationName ?: ""
                            // Designation "Engineer" with organisation "Acme" gives "Engineer <AT
                            // text> Acme". When only one of the two is present, that one is shown
                            // alone. With neither, the caption is set to empty text.
                            if (designation.isNotEmpty() && organisation.isNotEmpty())
                                layoutBottomSheetBinding.captionText.text = "$designation ${context?.resources?.getString(R.string.AT)} $organisation".trim()
                            else if (organisation.isNotEmpty())
                                layoutBottomSheetBinding.captionText.text = organisation.trim()
                            else if (designation.isNotEmpty())
                                layoutBottomSheetBinding.captionText.text = designation.trim()
                            else layoutBottomSheetBinding.captionText.text = ""
                        }
                        val name = if (successData.userInfo != null) successData.userInfo!!.firstName else ""
                        // The thumbnail URL is passed together with an initials avatar URL built
                        // from the first name.
                        GlideHelper.loadProfileImage(
                                layoutBottomSheetBinding.profileImage,
                            layoutBottomSheetBinding.profileImage.context,
                                successData.userInfo?.profilePictures?.thumb,
                                AppUtils.getInitialAvatarUrl(successData.userInfo?.firstName.toString())
                        )
                        // The cover path is appended to Store.cdnUrl under cover_image/default/,
                        // and a fixed user_cover.png URL on the same CDN is passed with it.
                        GlideHelper.loadImage(
                                layoutBottomSheetBinding.coverImage,
                            layoutBottomSheetBinding.coverImage.context,
                                Store.cdnUrl + "cover_image/default/" + successData.userInfo?.coverImage,
                                Store.cdnUrl + "comm_v2/images/cover/user_cover.png"
                        )
                    } else {
                        // Unlike the rating branch, this error path ignores any server message and
                        // always shows the generic text.
                        AppUtils.showCustomToast(
                                requireActivity(),
                                getString(R.string.SOMETHING_WENT_WRONG),
                                bottomSheet.window?.decorView as ViewGroup,
                                3000
                        )
                    }
                }
            }
        }
    }
}

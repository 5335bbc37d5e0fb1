/*
 * Applies the result of a bookmark or save request to the fragment that made it. Each instance is
 * tied to one fragment and a fixed kind, so it handles exactly one kind of request. Both bookmark
 * branches run only while the profile sheet is attached. They report the result through the
 * sheet's callback, then update either the list adapter row or the sheet's own invite button and
 * cached profile, and notify its listener. The save branch shows the server message, then either
 * refreshes the brochure list or navigates away. On failure the bookmark branches show the error
 * message as a toast, and the save branch re-enables its button.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.weldetec.WeldeTecBrochureFragment
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import io.agora.rtc.R

// kind selects the handler: 0 bookmark removed, 1 bookmark added, otherwise product saved
class ResponseObserver private constructor(
    val target: Any,
    var fromList: Boolean,
    var position: Int,
    val kind: Int,
) : Observer<CommonResponse<*>> {

    /**
     * Only 0 and 1 belong here, since any other value sends onChanged to the product branch, which
     * casts target to WeldeTecBrochureFragment.
     */
    constructor(
        fragment: DelegateProfileBottomSheet,
        fromList: Boolean,
        position: Int,
        kind: Int,
    )
            : this(fragment as Any, fromList, position, kind)

    /**
     * Always routes to the product branch (kind 2).
     */
    constructor(
        fragment: WeldeTecBrochureFragment,
        fromList: Boolean,
        position: Int,
    )
            : this(fragment, fromList, position, 2)

    /**
     * The cast of target happens inside each branch, so only the constructor chosen when the
     * observer was built decides which fragment type is expected.
     */
    override fun onChanged(response: CommonResponse<*>) {
        when (kind) {
            0 -> {
                val fragment = target as DelegateProfileBottomSheet
                // The isAdded check guards the requireContext and requireActivity calls below,
                // which throw once the sheet is detached; a response arriving after that is
                // dropped silently.
                if (fragment.isAdded) {
                    if (response.error == null) {
                        // The callback gets the string tag before any list or button update, so it
                        // fires even when the adapter turns out to be null.
                        fragment.callback?.onResult("BOOKMARK_REMOVED")
                        if (fromList) {
                            // This block creates the shared PreferenceStore on first use. Its
                            // SharedPreferences file is named from the app name and
                            // Store.defaultEventType, and later calls reuse the same instance.
                            run {
                                val context = fragment.requireContext()
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                    PreferenceStore.instance?.sharedPreferences =
                                        context.getSharedPreferences(
                                            "TORRITRA_APP_${
                                                context.getString(R.string.app_name)
                                            }_${
                                                Store.defaultEventType
                                            }",
                                            Context.MODE_PRIVATE
                                        )
                                }
                                // The stored "itemPosition" is read with the constructor's
                                // position as the second argument. The result is nullable because
                                // instance is accessed with ?., which is why the next use asserts
                                // it with !!.
                                PreferenceStore.instance?.getInt("itemPosition", position)
                            }.let { itemPosition ->
                                val delegatesAdapter = fragment.delegatesAdapter
                                if (delegatesAdapter != null) {
                                    // Removal passes true to toggleBookmark and reports false to
                                    // the listener; the added branch passes the opposite pair.
                                    delegatesAdapter.toggleBookmark(itemPosition!!, true)
                                    // The listener hears about the change only when both the
                                    // adapter and fragment.position are non-null.
                                    fragment.position?.let {
                                        fragment.listener?.onStateChanged(
                                            it,
                                            false
                                        )
                                    }
                                }
                            }
                        } else {
                            // When not from a list, the cached profile's bookmark flag is set to
                            // false to match the server after removal.
                            fragment.peopleDetailResponse?.userInfo?.bookmark = false
                            // Removal styles the button with 1 and a null second colour, while the
                            // added branch uses 0 with the accent colour in both slots.
                            fragment.layoutBottomSheetBinding.inviteButton.setButtonBgAndBorder(
                                1,
                                null,
                                fragment.resources.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR)
                            )
                            fragment.layoutBottomSheetBinding.inviteButton.setFontAndTextOpacityColor(
                                fragment.resources.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR)
                            )
                            fragment.position?.let {
                                fragment.listener?.onStateChanged(
                                    it,
                                    false
                                )
                            }
                        }
                    } else {
                        // Both the error and its message are force-unwrapped, and the toast is
                        // attached to the activity's decor view with a value of 3000.
                        AppUtils.showCustomToast(
                            fragment.requireActivity(),
                            response.error!!.message!!,
                            (fragment.requireActivity().window.decorView as ViewGroup),
                            3000
                        )
                    }
                }
            }
            // This branch mirrors branch 0, with each boolean and style value swapped for the
            // added state.
            1 -> {
                val fragment = target as DelegateProfileBottomSheet
                if (fragment.isAdded) {
                    if (response.error == null) {
                        fragment.callback?.onResult("BOOKMARK_ADDED")
                        if (fromList)  {
                            run {
                                val context = fragment.requireContext()
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                    PreferenceStore.instance?.sharedPreferences =
                                        context.getSharedPreferences(
                                            "TORRITRA_APP_${
                                                context.getString(R.string.app_name)
                                            }_${
                                                Store.defaultEventType
                                            }",
                                            Context.MODE_PRIVATE
                                        )
                                }
                                PreferenceStore.instance?.getInt("itemPosition", position)
                            }.let { itemPosition ->
                                val delegatesAdapter = fragment.delegatesAdapter
                                if (delegatesAdapter != null) {
                                    // Here false goes to the adapter and true to the listener, the
                                    // reverse of the removal branch.
                                    delegatesAdapter.toggleBookmark(itemPosition!!, false)
                                    fragment.position?.let {
                                        fragment.listener?.onStateChanged(
                                            it,
                                            true
                                        )
                                    }
                                }
                            }
                        } else {
                            // The cached profile is marked bookmarked so the detail sheet agrees
                            // with the server.
                            fragment.peopleDetailResponse?.userInfo?.bookmark = true
                            fragment.layoutBottomSheetBinding.inviteButton.setButtonBgAndBorder(
                                0,
                                fragment.resources.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR),
                                fragment.resources.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR)
                            )
                            // After an add, the button text uses the tertiary font colour, while
                            // removal uses the accent colour for the text.
                            fragment.layoutBottomSheetBinding.inviteButton.setFontAndTextOpacityColor(
                                fragment.resources.getString(com.torritra.amcoe2023.R.string.TERTIARY_FONT_COLOR)
                            )
                            fragment.position?.let {
                                fragment.listener?.onStateChanged(
                                    it,
                                    true
                                )
                            }
                        }
                    } else {
                        AppUtils.showCustomToast(
                            fragment.requireActivity(),
                            response.error!!.message!!,
                            (fragment.requireActivity().window.decorView as ViewGroup),
                            3000
                        )
                    }
                }
            }
            else -> {
                // Unlike the bookmark branches, this one does not check isAdded before calling
                // requireActivity.
                val fragment = target as WeldeTecBrochureFragment
                if (response.error == null) {
                    // The success toast falls back to an empty string when success or its message
                    // is null.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        response.success?.message
                            ?: "",
                        (fragment.requireActivity()
                            .window.decorView as ViewGroup),
                        3000
                    )
                    // In list mode the save button is re-enabled, then the row at position is
                    // refreshed, and then the whole adapter is notified.
                    if (fromList) {
                        fragment.binding.saveButton.isEnabled = true
                        fragment.adapter?.notifyItemRangeChanged(position, 1)
                        fragment.adapter?.notifyDataSetChanged()
                    }else {
                        // Outside list mode, a bundle with EC_NAVIGATION_PAGE set to 1 is passed
                        // to the exhibitor central page. This requires the host activity to be a
                        // WeldeTecActivity; a null navigator makes the call do nothing.
                        val bundle = Bundle().apply {
                            putInt(
                                "EC_NAVIGATION_PAGE",
                                1
                            )
                        }
                        (fragment.requireActivity() as WeldeTecActivity).navigator?.navigate(
                            AppFragmentState.EXHIBITOR_CENTRAL,
                            bundle,
                            false
                        )
                    }
                } else {
                    // The save button is re-enabled on failure as well, so the user can try again.
                    fragment.binding.saveButton.isEnabled = true
                    // A null error message becomes the text "null" through toString before it
                    // reaches handleApiError.
                    AppUtils.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error!!.message.toString()
                    )
                }
            }
        }
    }
}

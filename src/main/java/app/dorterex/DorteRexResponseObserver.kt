/*
 * Routes LiveData results for the exhibitor screen into DorteRexFragment, chosen by mode: 0
 * handles categories, 1 handles tags, and any other value handles a page of exhibitors. Category
 * and tag results rebuild the fragment's lists of Tags, keep earlier selections by title, and hand
 * the lists to the fragment's listener; errors become a toast. Exhibitor pages get a view type
 * from booth size and either replace or extend the adapter's rows depending on currentPage, and
 * may open a consent bottom sheet guarded by two lazily created preference singletons. All state
 * lives on the fragment, so the fragment must be attached whenever a value arrives, because
 * requireContext and requireActivity are called.
 */
package app.dorterex

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.config.AppConfig
import app.fragments.YesNoBottomSheetFragment
import app.network.NetworkUtils
import app.text2.ThemePreferences
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import java.util.ArrayList
import java.util.HashSet

/**
 * One instance is made per LiveData source, and mode fixes which response type onChanged expects;
 * a mismatched value fails at the cast.
 */
class DorteRexResponseObserver(
    val fragment: DorteRexFragment,
    val mode: Int,
) : Observer<Any?> {
    /**
     * Every branch reads and writes the fragment's fields directly, so the results depend on the
     * fragment's current page and selection state at the moment the value arrives.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                t as CommonResponse<*>
                if (t.error == null) {
                    val resp =
                        t.success?.data as ExhibitorCategoryListResponse?
                    resp?.list?.let { list ->
                        fragment.categories.clear()
                        // savedCategories keeps the plain names next to the Tags objects. Both
                        // lists are emptied before the connectivity check, so an offline response
                        // leaves them empty.
                        fragment.savedCategories.clear() //Saved categories
                        if (NetworkUtils.isConnected(fragment.requireContext())) {
                            for (i in list.indices) {
                                // An entry is kept only when both its name and its id are present.
                                // A category with no id is dropped rather than given an empty id.
                                if (list[i].name != null && list[i].id != null) {
                                    fragment.savedCategories.add(list[i].name ?: "")
                                    fragment.categories.add(
                                        Tags(
                                            title = list[i].name ?: "",
                                            isSelected = fragment.selectedCategoryTitles.contains(
                                                list[i].name
                                            ),
                                            id = list[i].id ?: ""
                                        )
                                    )
                                }
                            }
                            // The lists are always rebuilt, but the listener is told only while
                            // the fragment is visible.
                            if (fragment.isVisible) {
                                fragment.listener?.updateCategories(fragment.categories)
                            }
                        }
                    }
                } else {
                    t.error?.let {
                        // The server message is preferred, and the generic string is used only
                        // when the error has no message.
                        val errorMessage = t.error?.message ?: fragment.resources.getString(
                            R.string.SOMETHING_WENT_WRONG
                        )
                        AppUtils.showCustomToast(
                            fragment.requireActivity(), errorMessage,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }

            1 -> {
                t as CommonResponse<*>
                if (t.error == null) {
                    // Unlike categories, the tag lists are cleared only when the device is online,
                    // so an offline response keeps the previous tags.
                    if (NetworkUtils.isConnected(fragment.requireContext())) {
                        val resp =
                            t.success?.data as ExhibitorTagListResponse?
                        resp?.list?.let { list ->
                            fragment.tags.clear()
                            fragment.savedTags.clear() //Saved tags
                            for (i in list.indices) {
                                // Every tag is added even when its name or id is missing; these
                                // become empty strings in the saved list and in the Tags entry.
                                fragment.savedTags.add(list[i].name ?: "")
                                fragment.tags.add(
                                    Tags(
                                        title = list[i].name ?: "",
                                        isSelected = fragment.selectedTagTitles.contains(
                                            list[i].name
                                        ),
                                        id = list[i].id ?: ""
                                    )
                                )
                            }

                            if (fragment.isVisible) {
                                fragment.listener?.updateTags(fragment.tags)
                            }
                        }
                    }
                } else {
                    t.error?.let {
                        val errorMessage = t.error?.message ?: fragment.resources.getString(
                            R.string.SOMETHING_WENT_WRONG
                        )
                        AppUtils.showCustomToast(
                            fragment.requireActivity(), errorMessage,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }

            else -> {
                // A null value is accepted here. loading is reset first, so it also clears on
                // error and null responses.
                t as CommonResponse<*>?
                fragment.loading = false
                // When the response carries an error, nothing in this block runs, and only the
                // error observer at the end is attached.
                if (t?.error == null) {
                    fragment.defaultTags.clear()
                    t?.let {
                        it.success?.let { success ->
                            val resp = success.data as ExhibitorListResponse?
                            resp?.let { res ->
                                fragment.totalCount = res.totalPages ?: 0
                                // A fresh list is assigned on every response, so exhibitors holds
                                // only the current page, while adapter.exhibitors accumulates what
                                // is displayed.
                                fragment.exhibitors = ArrayList()
                                // The default state is content shown and the empty placeholder
                                // hidden; only an empty first page reverses this below.
                                fragment.fragmentDorteRexBinding.container.visibility =
                                    View.GONE
                                fragment.fragmentDorteRexBinding.shimmerList.visibility =
                                    View.VISIBLE

                                // Page 0 replaces the adapter's rows and redraws everything; later
                                // pages take the append branch.
                                if (fragment.currentPage == 0) {
                                    fragment.fragmentDorteRexBinding.shimmerList.hideShimmerAdapter()
                                    fragment.exhibitors?.clear()
                                    fragment.exhibitors?.addAll(res.exhibitors as ArrayList<ExhibitorsItem>)
                                    if (!fragment.exhibitors.isNullOrEmpty()) {
                                        // The view type follows booth size: "LARGE" gives 1,
                                        // "MEDIUM" gives 2, and anything else, including null,
                                        // gives 3.
                                        fragment.exhibitors?.indices!!.forEach { h ->// Assign viewType for exhibitors
                                            when (fragment.exhibitors?.get(h)?.boothSize) {
                                                "LARGE" -> fragment.exhibitors?.get(h)?.viewType =
                                                    1

                                                "MEDIUM" -> fragment.exhibitors?.get(h)?.viewType =
                                                    2

                                                else -> fragment.exhibitors?.get(h)?.viewType = 3
                                            }
                                        }

                                        fragment.adapter?.let { adapter ->
                                            val arrayList: ArrayList<ExhibitorsItem> =
                                                fragment.exhibitors ?: ArrayList()
                                            adapter.exhibitors.clear()
                                            adapter.exhibitors.addAll(arrayList)
                                            adapter.notifyDataSetChanged()
                                        }

                                    } else {
                                        // An empty first page shows the container with the empty
                                        // icon and hides the list.
                                        fragment.fragmentDorteRexBinding.container.visibility =
                                            View.VISIBLE
                                        fragment.fragmentDorteRexBinding.shimmerList.visibility =
                                            View.GONE
                                        fragment.fragmentDorteRexBinding.icon.setImageDrawable(
                                            fragment.resources.getDrawable(
                                                R.drawable.ic_empty_vb,
                                                fragment.requireActivity().theme
                                            )
                                        )
                                    }
                                } else {
                                    // Later pages get the same booth-size mapping, but their rows
                                    // are appended instead of replacing the existing ones.
                                    fragment.exhibitors?.clear()
                                    fragment.exhibitors?.addAll(res.exhibitors as ArrayList<ExhibitorsItem>)
                                    (fragment.exhibitors?.indices ?: ArrayList<Int>()).forEach { intValue ->// Assign viewType for exhibitors
                                        when (fragment.exhibitors?.get(intValue)?.boothSize) {
                                            "LARGE" -> fragment.exhibitors?.get(intValue)?.viewType =
                                                1

                                            "MEDIUM" -> fragment.exhibitors?.get(intValue)?.viewType =
                                                2

                                            else -> fragment.exhibitors?.get(intValue)?.viewType = 3
                                        }
                                    }
                                    fragment.adapter?.let { adapter ->
                                        val arrayList: ArrayList<ExhibitorsItem> =
                                            fragment.exhibitors ?: ArrayList()
                                        // Later pages are appended. The range gets the index of the
                                        // first new item and the page size: 20 items already shown
                                        // plus a page of 10 gives (20, 10).
                                        adapter.exhibitors.addAll(arrayList)
                                        adapter.notifyItemRangeInserted(
                                            adapter.exhibitors.size - arrayList.size,
                                            arrayList.size
                                        )
                                    }
                                }
                                // totalCount holds totalPages, or 0 when it is missing. With
                                // totalPages 3, reaching currentPage 3 turns initialLoad off; a
                                // missing total turns it off on the first page.
                                if (fragment.currentPage >= fragment.totalCount) {
                                    fragment.initialLoad = false
                                }

                                // Lazily create the theme preferences singleton
                                val context = fragment.requireContext()
                                // The preference file is private and named from the theme
                                // string.
                                if (ThemePreferences.instance == null) {
                                    // The preference file is named "TorritraTheme_" followed by
                                    // the theme string resource.
                                    val themePreferenceName =
                                        "TorritraTheme_" + context.getString(R.string.TORRITRA_THEME)
                                    ThemePreferences.instance = ThemePreferences()
                                    ThemePreferences.instance?.prefs =
                                        context.getSharedPreferences(themePreferenceName, Context.MODE_PRIVATE)
                                }
                                // The key combines the event id with a fixed suffix; for an event
                                // id of 42 it is "42_LEAD_SCAN_CHECKBOX_OPTION". When nothing is
                                // stored, the default is an empty set, so no consent prompt is
                                // shown.
                                val scanCheckBoxArraySet =
                                    ThemePreferences.instance?.getStringSet(
                                        AppConfig.eventId.toString() + "_" + "LEAD_SCAN_CHECKBOX_OPTION",
                                        HashSet()
                                    ) as HashSet<String>
                                if (scanCheckBoxArraySet.size > 0) {
                                    // A missing server value counts as "NO", which still allows
                                    // the prompt.
                                    val leadAccessGlobalConsent =
                                        res.globalConsent ?: "NO"
                                    val consentContext = fragment.requireContext()
                                    if (ThemePreferences.instance == null) {
                                        val themePreferenceName =
                                            "TorritraTheme_" + consentContext.getString(R.string.TORRITRA_THEME)
                                        ThemePreferences.instance = ThemePreferences()
                                        ThemePreferences.instance?.prefs =
                                            consentContext.getSharedPreferences(themePreferenceName, Context.MODE_PRIVATE)
                                    }
                                    val themePreferences = ThemePreferences.instance
                                    // Lazily create the app preference store singleton
                                    val userContext = fragment.requireContext()
                                    // The app store file name joins "TORRITRA_APP_", the app_name
                                    // string from io.agora.rtc.R, and Store.preferenceSuffix.
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        val appName = userContext.getString(io.agora.rtc.R.string.app_name)
                                        PreferenceStore.instance?.sharedPreferences =
                                            userContext.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix,
                                                Context.MODE_PRIVATE
                                            )
                                    }
                                    // The consent key is scoped to both the event and the
                                    // logged-in user. With event 42 and stored id "abc", the flag
                                    // lives under "42_abc_LEAD_ACCESS_GLOBAL_CONSENT".
                                    val preferenceName = AppConfig.eventId.toString() + "_" + PreferenceStore.instance?.getString(
                                        "LoggedInUSerMongoId",
                                        ""
                                    ) + "_"
                                    // The prompt is shown only when the server reports no global
                                    // consent and the stored flag for this event and user is still
                                    // "NO".
                                    if (leadAccessGlobalConsent == "NO"
                                        && themePreferences?.getString(
                                            preferenceName + "LEAD_ACCESS_GLOBAL_CONSENT",
                                            "NO"
                                        ) == "NO"
                                    ) {
                                        // The flag is set to "YES" before the dialog opens,
                                        // whatever the user answers. Later pages and reloads with
                                        // the same key therefore skip the prompt.
                                        themePreferences?.putString(
                                            preferenceName + "LEAD_ACCESS_GLOBAL_CONSENT",
                                            "YES"
                                        )
                                        // Show confirmation dialog to accept or reject sharing your contact information with exhibitors.
                                        val activity = fragment.requireActivity()
                                        val title = fragment.requireActivity().resources.getString(
                                            R.string.SHARING_CONTACT_INFO
                                        )
                                        val message = fragment.requireActivity().resources.getString(
                                            R.string.EXHIBITORS_CONSENT_SHARING_TEXT
                                        )
                                        val positiveButtonTxt = fragment.requireActivity().resources.getString(
                                            R.string.ACCEPT
                                        )
                                        val negativeButtonTxt = fragment.requireActivity().resources.getString(
                                            R.string.DECLINE
                                        )
                                        // ConfirmCallback receives the user's answer and is given
                                        // the fragment it was created for.
                                        val confirmCallback = ConfirmCallback(fragment)
                                        val fragmentName = DorteRexFragment::class.java.name
                                        val bundle = Bundle()
                                        // The dialog reads its texts from these argument keys;
                                        // "camefrom" carries this fragment's class name.
                                        bundle.putString("dialog_title", title)
                                        bundle.putString("dialog_message", message)
                                        bundle.putString("dialog_positive_button_text", positiveButtonTxt)
                                        bundle.putString("dialog_negative_button_text", negativeButtonTxt)
                                        bundle.putString("camefrom", fragmentName)
                                        val dialog = YesNoBottomSheetFragment()
                                        dialog.arguments = bundle
                                        // The sheet is attached to the activity's fragment manager
                                        // rather than the fragment's own, under
                                        // YesNoBottomSheetFragment.TAG.
                                        dialog.show(
                                            activity.supportFragmentManager,
                                            YesNoBottomSheetFragment.TAG
                                        )
                                        // The listener is assigned on the dialog object after show
                                        // is called.
                                        dialog.listener = confirmCallback
                                    }
                                }
                            }
                        }
                    } ?: run {
                        // This branch runs when the response, its success part or its data is
                        // null; a non-null success with non-null data ends in a Unit value, so it
                        // never triggers here.
                        AppUtils.handleApiError(
                            fragment.requireActivity(),
                            t?.error,
                            t?.error?.message.toString()
                        )
                    }
                }

                // Bound to the view lifecycle, so this observer is dropped when the fragment's
                // view is destroyed; one is added per view, with its first page.
                if (!fragment.exhibitorListViewModel.error.hasObservers()) fragment.exhibitorListViewModel.error.observe(
                    fragment.viewLifecycleOwner,
                    FragmentLiveDataObserver(fragment, 2)
                )
            }
        }
    }
}

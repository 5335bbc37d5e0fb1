/*
 * Handles the results that fill an ExhibitorProfileFragment: navigation data, exhibitor detail,
 * API errors, paged team members, bookmark addition and a plain success message. The constructor's
 * branch selects the case: 0 is navigation, 1 is detail (passed to onExhibitorDetailLoaded), 2 is
 * an Error, 3 is a member page, 4 is bookmark-added, and anything else is a message. Member pages
 * are merged through fragment state. A bottomSheetHeight of 0 builds the adapter and the people
 * section, and any other value appends to the existing adapter. Every branch except 1 skips its
 * work when the fragment is not added.
 */
package app.belvavia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import app.ui.adapters.MemberListAdapter
import app.util.AppUtils
import app.util.PreferenceStore

import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

/**
 * Observes the exhibitor profile results; [branch] selects which result is being handled.
 */
class BoothProfileObserver(
    private val f: ExhibitorProfileFragment,
    private val branch: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    if (it!!.error == null) {
                        // The navigation response is replaced only on success. An error leaves the
                        // previous value in place.
                        f.navigateResponse = (it.success?.data as NavigateCallResponse?)!!
                    }
                }
            }
            1 -> {
                val it = value as CommonResponse<*>
                f.onExhibitorDetailLoaded(it)
            }
            2 -> {
                val it = value as Error?
                if (f.isAdded) {
                    if (it != null) {
                        val msg = it
                        // A non-null Error is passed to AppUtils.handleApiError with an empty
                        // string as the third argument.
                        AppUtils.handleApiError(f.requireActivity(), msg, "")
                    }
                }
            }
            3 -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    if (it!!.error == null) {
                        // isLoadingMore is cleared here only when the page loads successfully.
                        f.isLoadingMore = false
                        val perform = it.success?.data as ExhibitorTeamMemberResponse?

                        val members = perform ?: ExhibitorTeamMemberResponse()
                        // f.members holds only the page just received. The accumulated list lives
                        // in the adapter.
                        f.members = members.members as ArrayList<MembersItem>

                        // With bottomSheetHeight at 0, totalPages goes into firstVisible and
                        // totalCount into lastVisible, and nulls become 0. The people section is
                        // then built, or hidden when the page has no members.
                        if (f.bottomSheetHeight == 0) {
                            f.firstVisible = members.totalPages ?: 0
                            f.lastVisible = members.totalCount ?: 0
                            if (f.members.isNotEmpty()) {
                                val context = f.requireContext()
                                // Create the shared preference store on first use
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                    val store = PreferenceStore.instance
                                    if (store != null) {
                                        // The preference file name joins the app name and
                                        // Store.preferenceSuffix.
                                        store.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.preferenceSuffix,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                // The chat button is shown only when IS_CHAT_ENABLED is stored as
                                // true. A missing store or key counts as false.
                                val chatStore = PreferenceStore.instance
                                if (chatStore?.getBoolean("IS_CHAT_ENABLED", false) ?: false) {
                                    f.binding.buttonTwo.visibility = View.VISIBLE
                                } else {
                                    f.binding.buttonTwo.visibility = View.GONE
                                }

                                f.binding.recyclerThree.visibility = View.VISIBLE
                                f.binding.headingTen.visibility = View.VISIBLE
                                f.binding.linearG.visibility = View.VISIBLE
                                // With a totalCount of 12, the heading reads the PEOPLE string
                                // followed by " (12)".
                                f.binding.headingTen.text = f.resources.getString(R.string.PEOPLE) + " (" + f.lastVisible + ")"

                                // A new adapter is created from the first page's list, and
                                // ExhibitorMemberListener is given the fragment.
                                f.exhibitorAdapter = MemberListAdapter(
                                    f.members,
                                    ExhibitorProfileFragment::class.java.simpleName,
                                    f.getActivityToPass(),
                                    f.getContextToPass(),
                                    ExhibitorMemberListener(f)
                                )
                                f.binding.recyclerThree.adapter = f.exhibitorAdapter
                            } else {
                                f.binding.buttonTwo.visibility = View.GONE
                                f.binding.recyclerThree.visibility = View.GONE
                                f.binding.headingTen.visibility = View.GONE
                                f.binding.linearG.visibility = View.GONE
                            }
                        } else {
                            // Later pages are added to the adapter's own members list. If no
                            // adapter was built because the first page was empty, nothing is
                            // appended.
                            f.exhibitorAdapter?.apply {
                                this.members.addAll(f.members)
                                notifyDataSetChanged()
                            }
                        }

                        // Paging stops once bottomSheetHeight reaches firstVisible (totalPages).
                        // With totalPages 3, a value of 2 keeps hasMorePages unchanged and 3 sets
                        // it false. A first page reporting 0 pages stops at once because 0 >= 0.
                        if (f.bottomSheetHeight >= f.firstVisible) {
                            f.hasMorePages = false
                        }
                    } else {
                        AppUtils.showCustomToast(
                            f.requireActivity(),
                            it.error?.message ?: "",
                            f.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
            4 -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    if (it!!.error == null) {
                        // This mirrors bookmark removal. Style 0 uses the accent colours and
                        // tertiary tint, and listener2 receives BOOKMARK_ADDED.
                        if (!f.bookmarkEnabled) {
                            f.binding.llBookMark.setButtonBgAndBorder(
                                0,
                                f.getString(R.string.ACCENT_COLOR),
                                f.getString(R.string.ACCENT_COLOR)
                            )
                            f.binding.llBookMark.setDrawableTintColor(f.getString(R.string.TERTIARY_FONT_COLOR))
                            f.listener2?.onResult("BOOKMARK_ADDED")
                        }
                    } else {
                        AppUtils.showCustomToast(
                            f.requireActivity(),
                            it.error?.message ?: "",
                            f.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }

                    // The button is re-enabled after both success and error, but only when
                    // bookmarkEnabled is false.
                    if (!f.bookmarkEnabled) f.binding.llBookMark.isEnabled = true
                }
            }
            else -> {
                val it = value as CommonResponse<*>?
                if (f.isAdded) {
                    // A toast appears only for a non-empty success message, shown on
                    // getActivityToPass rather than requireActivity.
                    val msg = it?.success?.message
                    if (!msg.isNullOrEmpty()) {
                        val activity = f.getActivityToPass()
                        val message = it?.success?.message ?: ""
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}

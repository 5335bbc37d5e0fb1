/*
 * Runs one of several ChatFragment steps, chosen by caseIndex, reading and writing only the
 * fragment's own state. Case 0 checks moderator, admin and access-level flags. For moderators it
 * stores status labels and schedules ViewPagerSetupTask 500 ms later. Otherwise it resets paging,
 * sets up the recycler list and avatar, loads session or general chat, and connects a socket
 * emitter matching the source. Cases 1 and 2 re-enable the profile image and the action button.
 * Any other index refreshes the QuestionFragment at pager position 1. The fragment must still be
 * attached, since requireContext throws otherwise.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torritra.di.Store
import com.torritra.utils.GlideHelper
import app.util.AppUtils
import app.util.PreferenceStore
import io.agora.rtc.R
import app.socket.SocketEmitter

class SessionDetailDelayedTask(
    private val fragment: ChatFragment,
    private val caseIndex: Int,
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                // The stored USER_ROLE must equal ADMIN exactly; this branch only ever sets
                // isAdmin to true, never clears it.
                if (PreferenceStore.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN") {
                    fragment.isAdmin = true
                }
                // Moderator view when any pair holds: moderator and admin, admin and access level
                // 1, or either with a stored ADMIN role; a null isModerator counts as false.
                if ((fragment.isModerator == true && fragment.isAdmin) || (fragment.isAdmin && fragment.accessLevel == 1) ||
                    (fragment.isModerator == true && PreferenceStore.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN") ||
                    (fragment.accessLevel == 1 && PreferenceStore.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN")) {
                    // Labels for pending, accepted and rejected items
                    val defs = arrayOfNulls<String>(3)
                    defs[0] = fragment.requireContext().resources.getString(com.torritra.amcoe2023.R.string.PENDING)
                    defs[1] = fragment.requireContext().resources.getString(com.torritra.amcoe2023.R.string.ACCEPTED)
                    defs[2] = fragment.requireContext().resources.getString(com.torritra.amcoe2023.R.string.REJECTED)
                    fragment.statusLabels = defs
                    // The labels are stored on the fragment before the pager setup, which runs
                    // half a second later on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed(ViewPagerSetupTask(fragment, 0), 500)
                } else {
                    // Start again from page 0 with 10 items per page, loading off, more pages
                    // allowed and both item lists emptied.
                    fragment.pageIndex = 0
                    fragment.pageSize = 10
                    fragment.isLoading = false
                    fragment.canLoadMore = true
                    fragment.pendingItems.clear()
                    fragment.displayedItems.clear()
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.recyclerView.layoutManager = fragment.layoutManager
                    // The !! needs an item animator to be set; with change animations off and a
                    // zero add duration, updated rows rebind in place and new rows appear at once.
                    val itemAnimator = fragment.binding.recyclerView.itemAnimator!!
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.supportsChangeAnimations = false
                    }
                    fragment.binding.recyclerView.itemAnimator?.addDuration = 0
                    fragment.binding.placeholder.visibility = View.VISIBLE
                    // The moderators' status tabs and pager stay out of an attendee's list.
                    fragment.binding.tabLayout.visibility = View.GONE
                    fragment.binding.moderateSpeakerViewPager.visibility = View.GONE
                    if (fragment.isAdded) {
                        val user = AppUtils.getLoggedInUser(fragment.requireActivity())
                        fragment.loginResponse = user
                        if (user != null) {
                            var fullName = ""
                            // Full name joins the non-empty parts, e.g. first "A" and last "B"
                            // give "A B", while only "B" gives " B".
                            if (user.firstName != null && user.firstName!!.isNotEmpty()) {
                                fullName += user.firstName
                            }
                            if (user.lastName != null && user.lastName!!.isNotEmpty()) {
                                fullName += " ${user.lastName}"
                            }
                            val context = fragment.requireContext()
                            // Create the shared preference store on first use
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                val store = PreferenceStore.instance
                                if (store != null) {
                                    val appName = context.getString(R.string.app_name)
                                    // The file name joins a fixed prefix, the app_name string and
                                    // Store.preferenceSuffix, so different names or suffixes read
                                    // separate files.
                                    store.preferences = context.getSharedPreferences(
                                        "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix,
                                        Context.MODE_PRIVATE
                                    )
                                }
                            }
                            // Thumbnail URL comes from the stored LoggedInUserProfileThumb, empty
                            // when absent, with the initials avatar URL built from the full name.
                            GlideHelper.loadProfileImage(
                                fragment.binding.profileImage,
                                fragment.binding.profileImage.context,
                                PreferenceStore.instance?.getString("LoggedInUserProfileThumb", "") ?: "",
                                AppUtils.getInitialAvatarUrl(fullName)
                            )
                            fragment.binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        } else {
                            // Without a user object, the names and thumbnail come from stored
                            // preferences, with an empty first name when absent.
                            val firstName = PreferenceStore.getInstance(fragment.requireContext())?.getString("LoggedInUserFirstName", "") ?: ""
                            val lastName = PreferenceStore.getInstance(fragment.requireContext())?.getString("LoggedInUserLastName", "")
                            val fullName = "$firstName $lastName"
                            GlideHelper.loadProfileImage(
                                fragment.binding.profileImage,
                                fragment.binding.profileImage.context,
                                PreferenceStore.getInstance(fragment.requireContext())?.getString("LoggedInUserProfileThumb", "") ?: "",
                                if (fullName.isNotEmpty()) AppUtils.getInitialAvatarUrl(fullName) else ""
                            )
                            fragment.binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        }
                    }
                    fragment.isRequesting = false
                    // SessionDetailActivity loads session chat; every other source value loads
                    // general chat.
                    if (fragment.source == "SessionDetailActivity") {
                        fragment.loadSessionChat()
                    } else {
                        fragment.loadGeneralChat()
                    }
                    val socket = (fragment.socketViewModel.value).socket
                    // Channel type follows source, keyed by eventId: ROOMS gives room,
                    // SessionDetailActivity gives session, anything else gives booth.
                    fragment.socketEmitter = when (fragment.source) {
                        "ROOMS" -> SocketEmitter(socket, "room", fragment.eventId)
                        "SessionDetailActivity" -> SocketEmitter(socket, "session", fragment.eventId)
                        else -> SocketEmitter(socket, "booth", fragment.eventId)
                    }
                    fragment.socketEmitter?.connect()
                }
            }
            1 -> {
                fragment.binding.profileImage.setEnabled(true)
            }
            2 -> {
                fragment.binding.actionButton.setEnabled(true)
            }
            else -> {
                // The status adapter must hold a QuestionFragment at position 1, since the cast
                // throws otherwise; refresh runs only while it is added.
                if ((fragment.statusAdapter?.getFragment(1) as QuestionFragment).isAdded) {
                    (fragment.statusAdapter?.getFragment(1) as QuestionFragment).refresh()
                }
            }
        }
    }
}

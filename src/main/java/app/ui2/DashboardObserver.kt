/*
 * Turns each value from several observed data streams into updates on a ReceptionFragment's
 * screen: it shows or hides sections, builds adapters for its recyclers and reports server errors
 * through AppUtils. The success branches need the fragment to be attached, because requireActivity
 * and requireContext are called before or while views are touched. Views are reached through the
 * fragment's nullable binding, so view updates are skipped while it is null, but adapters are
 * still built. The leaderboard branch also rewrites the fragment's shared leaderBoardUsers list,
 * which the new adapter then reads.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Observer
import app.schedule.MyScheduleAdapter
import app.ui.adapters.LeaderboardAdapter
import app.ui.adapters.RoomsAdapter
import app.ui.adapters.SpeakersAdapter
import app.ui.adapters.TeamSelectionCallback
import app.util.AppUtils
import app.util.PreferenceStore
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.ui.activity.main.MainActivity
import io.agora.rtc.R

/**
 * One observer type serves several streams, and `kind` decides what `value` is cast to: 0 and any
 * unlisted value expect an `Error`, 1 to 4 expect a `CommonResponse`. Pairing a kind with the
 * wrong stream throws ClassCastException.
 */
class DashboardObserver<T>(
    val fragment: ReceptionFragment,
    val kind: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        // A local copy of the constructor property, read by every branch below.
        val fragment = fragment
        when (kind) {
            0 -> {
                // error
                val error = value as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
                }
            }
            1 -> {
                // meetings
                val error: Error?
                val commonResponse = value as CommonResponse<*>
                // Data of any type other than MeetingResponse makes this cast throw
                // ClassCastException instead of taking the error branch.
                if (commonResponse.error == null && commonResponse.success != null &&
                    (commonResponse.success?.data as MeetingResponse?) != null
                ) {
                    val meetingResponse: MeetingResponse =
                        commonResponse.success?.data as MeetingResponse
                    // Null meetings, a null listitem or an empty list all take the else branch,
                    // which installs an empty adapter.
                    if (!meetingResponse.meetings?.listitem.isNullOrEmpty()) {
                            fragment.binding?.speakerLayout?.visibility = View.VISIBLE
                        val list = ArrayList<ListSchedule>()
                        // The items are copied into a new ArrayList that the adapter receives, so
                        // the response's own list is not passed on.
                        list.addAll(meetingResponse.meetings!!.listitem!!)
                        // This is the width of the whole device display from system resources, not
                        // the recycler's width; only this branch passes a width to the adapter.
                        val metrics = Resources.getSystem().displayMetrics
                        val width = metrics.widthPixels

                        val tjrSpeakerAdapter = MyScheduleAdapter(
                            list, fragment.requireActivity(), fragment.requireContext(), ArrayList<HashMap<String, String>>()
                            , fragment.meetingInteractionVmLazy.value, fragment.meetingJoinVmLazy.value,
                            fragment.viewLifecycleOwner, SimpleActionListener(),
                            ReceptionFragment::class.java.simpleName, width
                        )
                            // showCalendar is set only when the server sends a value; otherwise
                            // the adapter keeps its own default.
                            if (meetingResponse.meetings!!.showCal != null) tjrSpeakerAdapter.showCalendar = meetingResponse.meetings!!.showCal!!
                        // The flexbox manager lays the meeting cards out in rows starting from the
                        // left edge.
                        val layoutManager = FlexboxLayoutManager(fragment.mContext)
                        layoutManager.flexDirection = FlexDirection.ROW
                        layoutManager.justifyContent = JustifyContent.FLEX_START
                            fragment.binding?.tagRecycler?.layoutManager = layoutManager
                            fragment.binding?.tagRecycler?.adapter = tjrSpeakerAdapter
                    } else {
                            // The section is hidden, and the empty adapter below replaces any
                            // adapter set by an earlier emission, so its meetings no longer show.
                            fragment.binding?.speakerLayout?.visibility = View.GONE
                        val list = ArrayList<ListSchedule>()
                        val tjrSpeakerAdapter = MyScheduleAdapter(
                            list, fragment.requireActivity(), fragment.requireContext(), ArrayList<HashMap<String, String>>()
                            , fragment.meetingInteractionVmLazy.value, fragment.meetingJoinVmLazy.value,
                            fragment.viewLifecycleOwner, SimpleActionListener(),
                            ReceptionFragment::class.java.simpleName
                        )
                        if (meetingResponse.meetings?.showCal != null) tjrSpeakerAdapter.showCalendar = meetingResponse.meetings?.showCal!!
                            // No layout manager is set on this path, so the recycler keeps
                            // whichever one it already has.
                            fragment.binding?.tagRecycler?.adapter = tjrSpeakerAdapter
                    }

                    (fragment.requireActivity() as MainActivity).refreshList()

                } else {
                    error = commonResponse.error
                    // toString on a missing message gives the text "null", and that text is what
                    // the error dialog shows.
                    val message = error?.message.toString()
                    AppUtils.showErrorMessage(fragment.requireActivity(), null, message, true)
                }
            }
            2 -> {
                // speakers
                val commonResponse = value as CommonResponse<*>
                // Hidden before the error check, so the loading bar disappears whether the call
                // succeeded or not.
                fragment.binding?.loadingBar?.visibility = View.GONE
                // This kind has no error branch: a failed speakers response only hides the loading
                // bar.
                if (commonResponse.error == null) {
                    // Needs non-null data of type SpeakerResponse with a non-null speakers list;
                    // the `!!` below throws NullPointerException otherwise.
                    val meetingResponse = commonResponse.success?.data as SpeakerResponse?
                    if (!meetingResponse!!.speakers!!.isEmpty()) {
                            // The section is only ever shown here; an empty speakers list leaves
                            // its visibility as it was.
                            fragment.binding?.bottomLayout?.visibility = View.VISIBLE


                        // A blank AgendaItemItem is passed because this screen shows speakers
                        // without a specific agenda item.
                        val agendaItemItem = AgendaItemItem()

                        fragment.binding?.itemRecycler?.adapter = SpeakersAdapter(
                                fragment.requireActivity(), fragment.requireContext(), meetingResponse.speakers!!,
                            emptyList(), ReceptionFragment::class.java.simpleName,
                            emptyList(), TeamSelectionCallback(), "", 0, agendaItemItem
                        )
                    }
                }
            }
            3 -> {
                // rooms
                val commonResponse = value as CommonResponse<*>

                fragment.binding?.loadingBar?.visibility = View.GONE
                if (commonResponse.error == null) {
                    // Needs non-null RoomResponse data; null rooms or an empty list leaves the
                    // section unchanged and sets no adapter.
                    val roomResponse = commonResponse.success?.data as RoomResponse?
                    if (roomResponse!!.rooms != null && roomResponse.rooms!!.isNotEmpty()) {
                            fragment.binding?.sessionLayout?.visibility = View.VISIBLE

                        // The cast requires the parsed rooms list to be an ArrayList at runtime.
                        fragment.binding?.sessionRecycler?.adapter = RoomsAdapter(roomResponse.rooms as ArrayList<RoomsItem>, fragment.requireActivity(), fragment.requireContext(), ReceptionFragment::class.java.simpleName)
                    }
                } else {
                    val error = commonResponse.error
                    // The error must carry a message; a null message throws NullPointerException
                    // here.
                    val message = error?.message!!
                    AppUtils.showErrorMessage(fragment.requireActivity(), null, message, true)
                }
            }

            4 -> {
                // leaderboard
                val commonResponse = value as CommonResponse<*>
                fragment.binding?.loadingBar?.visibility = View.GONE
                if (commonResponse.error == null) {
                    // Cleared on every successful emission, before the empty check, so earlier
                    // results never pile up even when no new adapter is set.
                    fragment.leaderBoardUsers.clear()
                    val leaderBoardResponse =
                        commonResponse.success?.data as LeaderBoardResponse?
                    if (leaderBoardResponse!!.topLeaderBoardUsers != null && leaderBoardResponse.topLeaderBoardUsers!!
                            .isNotEmpty()) {
                        fragment.binding?.timeLayout?.visibility = View.VISIBLE
                        // Set to true when the logged-in user is found anywhere in the list,
                        // including inside the top three.
                        var containsCurrentUser = false
                        // the logged-in user's entry, only if it appears exactly once
                        val currentUser =
                            leaderBoardResponse.topLeaderBoardUsers!!.singleOrNull { item ->
                                if (item?.userId != null) {
                                    // The predicate runs once for each entry with a non-null
                                    // userId.
                                    val userId = item.userId
                                    val context = fragment.requireContext()
                                    // The PreferenceStore singleton is created on first need,
                                    // backed by a private preferences file named from app_name and
                                    // Store.prefsSuffix; later entries reuse the same instance.
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        PreferenceStore.instance?.let { store ->
                                            val appName = context.getString(R.string.app_name)
                                            store.preferences = context.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.prefsSuffix,
                                                Context.MODE_PRIVATE
                                            )
                                        }
                                    }
                                    // An entry matches when its userId equals the stored id under
                                    // "LoggedInUSerMongoId".
                                    userId == PreferenceStore.instance?.getString(
                                        "LoggedInUSerMongoId", ""
                                    )
                                } else {
                                    // Entries with no userId never count as the logged-in user.
                                    false
                                }
                            }
                        // singleOrNull gives null when there is no match or when two or more
                        // entries match.
                        if (currentUser != null) containsCurrentUser = true
                        for (i in leaderBoardResponse.topLeaderBoardUsers!!.indices) {
                            val item = LeaderBoardUsersItem(
                                leaderBoardResponse.topLeaderBoardUsers!![i]?.activityLevel,
                                leaderBoardResponse.topLeaderBoardUsers!![i]?.id,
                                leaderBoardResponse.topLeaderBoardUsers!![i]?.userId,
                                leaderBoardResponse.topLeaderBoardUsers!![i]?.user
                            )
                            // The first three entries are always kept. At index 3 the logged-in
                            // user's entry is added only if `currentUser` was found below the top
                            // three, and the loop then stops. With 10 users and the logged-in user
                            // listed once below the top three, the list holds 4 entries; otherwise
                            // it holds 3.
                            if (i < 3) {
                                fragment.leaderBoardUsers.add(item)
                            } else {
                                // indexOf finds the first entry equal to currentUser; a value of 0
                                // to 2 means the user is already among the three rows kept above.
                                if (currentUser != null && leaderBoardResponse.topLeaderBoardUsers!!.indexOf(currentUser) >= 3) {
                                    fragment.leaderBoardUsers.add(
                                        LeaderBoardUsersItem(
                                            currentUser.activityLevel,
                                            currentUser.id,
                                            currentUser.userId,
                                            currentUser.user
                                        )
                                    )
                                    containsCurrentUser = true
                                }
                                // Reached at index 3 whether or not the user row was added.
                                break
                            }
                        }
                        // Writes the kept row count and the matched entry to standard output.
                        println("topLeaderBoardItemList - ${fragment.leaderBoardUsers.size} Also - $currentUser")
                        // The adapter starts with an empty list; the rows are handed over by
                        // addItems after it is set on the recycler.
                        val adapter = LeaderboardAdapter(
                            emptyList(),
                            ReceptionFragment::class.java.simpleName,
                            fragment.requireActivity(),
                            containsCurrentUser
                        )
                            fragment.binding?.speakerRecycler?.adapter = adapter
                        // Passes the response's own currentUser field, separate from the entry
                        // matched in the list above.
                        adapter.addItems(
                            fragment.leaderBoardUsers,
                            leaderBoardResponse.currentUser
                        )
                    }
                } else {
                    // A null message makes the `!!` below throw NullPointerException.
                    val errorMessage = commonResponse.error?.message
                    AppUtils.showErrorMessage(
                        fragment.requireActivity(),
                        null,
                        errorMessage!!,
                        true
                    )
                }
            }
            else -> {
                // error
                val error = value as Error?
                if (error != null) {
                    // Any kind outside 0 to 4 is handled exactly like kind 0.
                    AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
                }
            }
        }
    }
}

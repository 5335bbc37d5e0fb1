/*
 * Routes three kinds of callback to one of several screens: Volley string responses,
 * NestedScrollView scroll changes and RxJava Consumer values. The integer kind, fixed by whichever
 * public constructor was used, decides which class the stored log object is cast to and which
 * branch runs. One instance can therefore be registered as any of the three listener types. Most
 * scroll branches test for the bottom of the scrolled content and set a flag on the screen before
 * starting or scheduling the next load, so repeated scroll events do not start a second one. The
 * response branch reads a live clip id from JSON, and the consumer branches show a three-second
 * error toast.
 */
package app.dispatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.room.RoomDatabase
import app.dorterex.DorteRexFragment
import com.google.firebase.abt.AbtException
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.amcoe2023.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.usermeeting.BusySlotsItem
import com.torritra.models.usermeeting.OpenSlotsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.contest.ContestDetailFragment
import app.feed3.EventFeedFragment
import app.ui.ScheduleMeetingSheet
import app.network.NetworkUtils
import org.json.JSONException
import org.json.JSONObject
import app.exhibitor.engage.ActionRunnable
import app.ui2.PeopleFragment
import app.ui.TalsaRiaProfileSheet
import app.ui2.GroupChatFragment
import app.ui2.RoomsFragment
import app.schedule2.MyScheduleMeetingsFragment
import app.tasks.TaskRunnable
import app.util.AppUtils
import app.util.DateFormatter
import app.ui.base.VideoAnimationRunnable
import app.ui.base.VideoControlsRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects
import java.util.concurrent.CountDownLatch
import io.reactivex.functions.Consumer
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.android.volley.Response

/**
 * Shared callback object: [kind] tells which target was captured in [log]
 * and which body of a callback runs for it.
 */
class ActionDispatcher2 private constructor(@JvmField val kind: Int, @JvmField val log: Any) :
    Response.Listener<String>, NestedScrollView.OnScrollChangeListener, Consumer<Any?> {

    // Constructor overloads for different types
    constructor(log: TalsaRiaProfileSheet) : this(29, log)
    /**
     * Each overload pairs one screen type with a fixed kind: 16 welcome video, 18 search, 23 group
     * chat, 25 contest detail, 26 event feed, 27 DorteRexFragment, 28 schedule meetings, and 29
     * for TalsaRiaProfileSheet.
     */
    constructor(log: WelcomeVideoActivity) : this(16, log)
    constructor(log: SearchActivity) : this(18, log)
    constructor(log: GroupChatFragment) : this(23, log)
    constructor(log: ContestDetailFragment) : this(25, log)
    constructor(log: EventFeedFragment) : this(26, log)
    constructor(log: DorteRexFragment) : this(27, log)
    constructor(log: MyScheduleMeetingsFragment) : this(28, log)

    override fun accept(o: Any?) {
        // Kinds 6, 19, 20, 21 and 27 have their own branches. Every other kind is cast to
        // TalsaRiaProfileSheet, so only kind 29 reaches the else branch without a ClassCastException.
        when (kind) {
            // The value passed to accept is never read; any emission only shows the generic error
            // text.
            27 -> {
                val fragment = log as DorteRexFragment
                val activity = fragment.requireActivity()
                // The toast is attached to the host window's decor view for 3000 ms.
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the callback arrives.
                AppUtils.showCustomToast(
                    activity,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            else -> {
                val fragment = log as TalsaRiaProfileSheet
                val activity = fragment.requireActivity()
                AppUtils.showCustomToast(
                    activity,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    override fun onResponse(o: String?) {
        // Kind 16 is the welcome video (WelcomeVideoActivity also plays product videos). Any other
        // kind is cast to WelcomeVideoActivity as well; no constructor passes one here now.
        when (kind) {
            // This is the only branch in the when, so for any other kind the response is ignored.
            16 -> {
                val activity = log as WelcomeVideoActivity
                val response = o as String
                try {
                    val json = JSONObject(response)
                    // The has check comes first because JSONObject.get throws JSONException for a
                    // missing key.
                    if (json.has("next_live_clip") && json.get("next_live_clip") != null) {
                        // With org.json, getJSONObject throws JSONException when the value is not
                        // an object, for example a JSON null, so that case ends in the catch block
                        // below.
                        if (json.getJSONObject("next_live_clip") != null) {
                            val liveClip = json.getJSONObject("next_live_clip")
                            if (liveClip.has("id")) {
                                val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                                // Only the first response carrying a clip id loads the embed;
                                // firstLoad is cleared so later responses do not reload the
                                // player.
                                if (activity.firstLoad) {
                                    activity.firstLoad = false
                                    activity.loadVimeoEmbed(videoUrl)
                                }
                            }
                        } else {
                            activity.runOnUiThread(VideoControlsRunnable(activity, 1))
                        }
                    } else {
                        // When next_live_clip is absent, VideoAnimationRunnable runs with code 3
                        // on the UI thread and no clip is loaded.
                        activity.runOnUiThread(VideoAnimationRunnable(activity, 3))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.runOnUiThread(VideoControlsRunnable(activity, 2))
                }
            }
        }
    }

    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            18 -> {
                val activity = log as SearchActivity
                // The bottom test compares scrollY with the last child's height minus the viewport
                // height. For example, 3000 px of content in a 1200 px view triggers at scrollY
                // 1800 or more, and only while scrolling down.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && scrollY > 0 &&
                    activity.cameFrom == PeopleFragment::class.java.simpleName &&
                    activity.hasMoreResults && NetworkUtils.isNetworkAvailable(activity) && !activity.isLoadingMore
                ) {
                    // The flag is set before the delayed post, so scroll events within the 500 ms
                    // wait fail the !isLoadingMore check and schedule nothing more.
                    activity.isLoadingMore = true
                    activity.binding.sw.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(activity), 500L)
                }
            }
            23 -> {
                val fragment = log as GroupChatFragment
                if (!fragment.isListScrolling) {
                    fragment.isListScrolling = true
                }
                // Counts fall back to 0 when layoutManager is null.
                fragment.visibleItemCount = fragment.layoutManager?.childCount ?: 0
                fragment.totalItemCount = fragment.layoutManager?.itemCount ?: 0
                fragment.layoutManager?.findFirstVisibleItemPosition()
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                        nestedScrollView.measuredHeight && scrollY > oldScrollY
                    ) {
                        if (scrollY > 0) {
                            val height = fragment.binding.shimmerList.height
                            val threshold = fragment.listHeight
                            // The hide point depends on listHeight. For example, with a shimmer
                            // height of 5000 and a listHeight of 3000, the new-message banner
                            // hides once scrollY reaches 3000; when listHeight is at least the
                            // shimmer height, say 2500, it hides from scrollY 500.
                            if (threshold < height) {
                                if (scrollY >= height - (threshold - 1000)) {
                                    fragment.binding.frameExtra.visibility = View.GONE
                                    fragment.newMessageCount = 0
                                }
                            } else if (scrollY >= height - 2000) {
                                fragment.binding.frameExtra.visibility = View.GONE
                                fragment.newMessageCount = 0
                            }
                        }
                        // loadPreviousPage runs on every downward scroll event at the bottom,
                        // whether or not the banner was hidden.
                        fragment.loadPreviousPage()
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        val height = fragment.binding.shimmerList.height
                        val threshold = fragment.listHeight
                        if (threshold < height) {
                            // Here scrollY is 0, so the banner hides only when the computed
                            // threshold is zero or less, such as a shimmer height of 2000 or less.
                            if (scrollY >= height - (threshold - 1000)) {
                                fragment.binding.frameExtra.visibility = View.GONE
                                fragment.newMessageCount = 0
                            }
                        } else if (scrollY >= height - 2000) {
                            fragment.binding.frameExtra.visibility = View.GONE
                            fragment.newMessageCount = 0
                        }
                        // checkPagination is called whenever the top is reached, even if the
                        // banner stays visible.
                        fragment.checkPagination()
                    }
                }
            }
            25 -> {
                // Alpha is scrollY divided by pendingIndex and capped at 1. For example, with
                // pendingIndex 400, scrollY 200 gives 0.5 and scrollY 600 gives 1.
                val fragment = log as ContestDetailFragment
                // Fades the toolbar title in while the header scrolls away
                val alpha = Math.min(
                    1.0f,
                    scrollY.toFloat() / (fragment.hostActivity as ContestNavigationActivity).pendingIndex
                )
                // If binding2 is null, the alpha update is skipped.
                val title = (fragment.hostActivity as ContestNavigationActivity).binding2?.messageText
                title?.alpha = alpha
            }
            26 -> {
                val fragment = log as EventFeedFragment
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && scrollY > 0
                ) {
                    fragment.visibleItemCount = fragment.layoutManager?.childCount ?: 0
                    fragment.totalItemCount = fragment.layoutManager?.itemCount ?: 0
                    val visiblePosition = fragment.layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val loading = fragment.isVisibleToUser
                    // A page loads when visibleItemCount plus the position from findFirstVisibleItemPosition() reaches
                    // totalItemCount. pageNumber is raised before loadFeed, and isLoading is set
                    // so further scrolls do not start another load.
                    if (!loading && fragment.visibleItemCount + visiblePosition >= fragment.totalItemCount &&
                        fragment.isFirstPage && !loading
                    ) {
                        fragment.fragmentLayoutBinding.progressBar.visibility = View.VISIBLE
                        fragment.isVisibleToUser = true
                        // currentPage is raised before fetchFeeds runs with the current search
                        // text and selected tags.
                        fragment.currentPage++
                        fragment.fetchFeeds(fragment.searchText, fragment.selectedTags, false)
                    }
                }
            }
            else -> {
                // Every kind without its own branch is cast here; kind 28 is the constructor that
                // supplies a MyScheduleMeetingsFragment. Loading stops once isEndReached is set or
                // the network is unavailable.
                val fragment = log as MyScheduleMeetingsFragment
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && !fragment.isEndReached &&
                    NetworkUtils.isNetworkAvailable(fragment.requireContext()) && !fragment.isFetching
                ) {
                    // isFetching is set and the loading container is shown before ActionRunnable
                    // is posted 500 ms later, which blocks duplicate scheduling during the wait.
                    fragment.isFetching = true
                    fragment.fragmentMyScheduleMeetingsBinding.loadingState.container.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(fragment), 500L)
                }
            }
        }
    }
}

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
import com.facebook.GraphRequest
import com.facebook.GraphResponse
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
import math.MathUtils
import meeting.MeetingBottomSheet
import meeting.MeetingFragment
import meeting.OpenSlotComparator
import app.ui.ScheduleMeetingSheet
import network.NetworkUtils
import org.json.JSONException
import org.json.JSONObject
import paging.ScheduleLoadMoreRunnable
import app.ui2.PeopleFragment
import productvideo.ProductVideoActionRunnable
import productvideo.ProductVideoStateRunnable
import app.ui2.GroupChatFragment
import rooms.RoomListFragment
import app.ui2.RoomsFragment
import rooms.RoomsRunnable
import app.schedule2.MyScheduleMeetingsFragment
import search.SearchLoadMoreRunnable
import social.FacebookLoginHelper
import app.util.AppUtils
import app.util.DateFormatter
import welcome.WelcomeVideoActionRunnable
import welcome.WelcomeVideoStateRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects
import java.util.concurrent.CountDownLatch
import io.reactivex.functions.Consumer
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Shared callback object: [kind] tells which target was captured in [log]
 * and which body of a callback runs for it.
 */
class ActionDispatcher2 private constructor(@JvmField val kind: Int, @JvmField val log: Any) : m.a_2<Any?, Any?>,
    h5.a_2.a_3<Any?>, g5.n_2.d_2<Any?, Any?>, e7.o_2.b_2<Any?>, e7.g_2<Any?>,
    r5.a_2.d_2, o5.f_2.a_2<o5.f_2>, x9.a_2, t8.a_2<Any?, Any?>, t8.e_2<Any?>, t8.f_2<Any?, Any?>,
    GraphRequest.GraphJSONObjectCallback, com.android.volley.d_2.b_2<Any?>, NestedScrollView.b_2,
    Consumer<Any?>, SingleOnSubscribe<Any?> {

    // Constructor overloads for different types
    constructor(log: FacebookLoginHelper) : this(15, log)
    /**
     * Each constructor fixes kind by the parameter type. Every method casts log back to the type
     * it expects, so calling a method for a kind it does not handle fails with ClassCastException.
     */
    constructor(log: PeopleFragment) : this(29, log)
    constructor(log: com.google.firebase.crashlytics.internal.common.k0_2) : this(10, log)
    constructor(log: RemoteConfigManager) : this(12, log)
    constructor(log: com.google.firebase.remoteconfig.internal.a_2.a_3) : this(14, log)
    constructor(log: WelcomeVideoActivity) : this(16, log)
    constructor(log: SearchActivity) : this(18, log)
    constructor(log: SessionDetailActivity) : this(19, log)
    constructor(log: f5.j_2) : this(3, log)
    constructor(log: g5.c_2) : this(2, log)
    constructor(log: g5.d_2) : this(1, log)
    constructor(log: Exception) : this(6, log)
    constructor(log: CountDownLatch) : this(11, log)
    constructor(log: k5.o0_2) : this(5, log)
    constructor(log: mb.a_2) : this(13, log)
    constructor(log: MeetingBottomSheet) : this(21, log)
    constructor(log: MeetingFragment) : this(20, log)
    constructor(log: ScheduleMeetingSheet) : this(22, log)
    constructor(log: r5.r_2) : this(7, log)
    constructor(log: r6.c_2) : this(8, log)
    constructor(log: GroupChatFragment) : this(23, log)
    constructor(log: RoomsFragment) : this(24, log)
    constructor(log: ContestDetailFragment) : this(25, log)
    constructor(log: v9.b_2) : this(9, log)
    constructor(log: EventFeedFragment) : this(26, log)
    constructor(log: DorteRexFragment) : this(27, log)
    constructor(log: MyScheduleMeetingsFragment) : this(28, log)

    /**
     * Builds the meeting days from the start day up to and including the end day,
     * then emits the busy slots with their converted start and end times.
     */
    override fun a(emitter: SingleEmitter<Any?>) {
        // Only kind 22 holds a ScheduleMeetingSheet; any other log fails this cast.
        val sheet = log as ScheduleMeetingSheet
        val busySlots = ArrayList<BusySlotsItem?>()
        val startTimeMilli = sheet.meetingInfo.startTimeMilli
        // A null start falls back to epoch 0 and is then lifted to the current time by the clamp
        // below. A non-numeric string throws NumberFormatException.
        val startMillis = (startTimeMilli ?: "0").toLong()
        var startTime = DateFormatter.toEventDate(sheet.requireContext(), startMillis, true).time
        // Both times go through the same conversion, so the clamp compares them in one frame and
        // past days are never offered.
        val currentTime = DateFormatter.toEventDate(sheet.requireContext(), System.currentTimeMillis(), true).time
        if (startTime < currentTime) {
            startTime = currentTime
        }
        val endTimeMilli = sheet.meetingInfo.endTimeMilli
        // A null end becomes epoch 0, which leaves the day loop with no iterations.
        val endMillis = (endTimeMilli ?: "0").toLong()
        val openSlots = ArrayList<OpenSlotsItem?>()
        if (sheet.meetingInfo.meetingSettings != null) {
            if (!sheet.meetingInfo.meetingSettings?.openSlots.isNullOrEmpty()) {
                sheet.meetingInfo.meetingSettings?.openSlots?.let { openSlots.addAll(it) }
            }
        }
        sheet.endDate = DateFormatter.toEventDate(sheet.requireContext(), endMillis, true)
        val startDate = DateFormatter.toEventDate(sheet.requireContext(), startTime, false)
        sheet.startDate = startDate
        val endDate = sheet.endDate
        val meetingDates = ArrayList<MeetingDates>()
        val openSlotsDates = ArrayList<MeetingOpenSlotsDate>()
        val calendar = GregorianCalendar()
        calendar.time = startDate
        // Comparing formatted dates keeps the end day in range even when the running calendar time
        // is later in the day than endDate, so the last day is included once it is reached. If
        // endMillis is 0 while startTime is now, neither test holds and meetingDates stays empty.
        while (calendar.time.before(endDate) ||
            DateFormatter.formatDate(calendar.timeInMillis, sheet.requireContext(), false) ==
            DateFormatter.formatDate(endDate?.time ?: 0L, sheet.requireContext(), false)
        ) {
            val day = calendar.time
            // dayText uses the format's default zone, while slot starts below are rendered in the
            // zone from DateFormatter.getTimeZone. A slot counts for this day only when those two
            // strings match.
            val dayText = SimpleDateFormat("yyyy-MM-dd", AppUtils.getLocaleByEvent()).format(day)
            val format = SimpleDateFormat("yyyy-MM-dd", AppUtils.getLocaleByEvent())
            format.timeZone = DateFormatter.getTimeZone(sheet.requireContext())
            println("Starting time11-11 = $day")
            if (openSlots.isNotEmpty()) {
                // The sorted list depends only on openSlots, so it is the same on every pass. The
                // day's window runs from the start of the first matching slot to the end of the
                // last one in comparator order.
                val sortedSlots = openSlots.sortedWith(OpenSlotComparator())
                // Both searches use the same test, so firstSlot and lastSlot are either both found
                // or both null. parseLong throws NumberFormatException on a non-empty, non-numeric
                // startMilli.
                val firstSlot = sortedSlots.firstOrNull {
                    it != null && !it.startMilli.isNullOrEmpty() && !it.endMilli.isNullOrEmpty() &&
                        format.format(Date(java.lang.Long.parseLong(it.startMilli))) == dayText
                }
                val lastSlot = sortedSlots.lastOrNull {
                    it != null && !it.startMilli.isNullOrEmpty() && !it.endMilli.isNullOrEmpty() &&
                        format.format(Date(java.lang.Long.parseLong(it.startMilli))) == dayText
                }
                if (firstSlot != null && lastSlot != null) {
                    val slotStart = DateFormatter.toEventDate(
                        sheet.requireContext(), (firstSlot.startMilli ?: "0").toLong(), true
                    ).time
                    val slotEnd = DateFormatter.toEventDate(
                        sheet.requireContext(), (lastSlot.endMilli ?: "0").toLong(), true
                    ).time
                    val openSlotsDate = MeetingOpenSlotsDate(slotStart, slotEnd, day)
                    openSlotsDates.add(openSlotsDate)
                    meetingDates.add(MeetingDates(false, openSlotsDate))
                } else {
                    // No open slot on this day: the whole day is offered
                    val dayStart = Calendar.getInstance()
                    dayStart.time = calendar.time
                    // HOUR 0 with AM is midnight at the start of this day in the device's default
                    // zone, not the event zone.
                    dayStart.set(Calendar.HOUR, 0)
                    dayStart.set(Calendar.MINUTE, 0)
                    dayStart.set(Calendar.SECOND, 0)
                    dayStart.set(Calendar.MILLISECOND, 0)
                    dayStart.set(Calendar.AM_PM, Calendar.AM)
                    val dayStartMillis = dayStart.timeInMillis
                    println("Cal time11-11 = ${dayStart.time}")
                    val dayEnd = Calendar.getInstance()
                    dayEnd.time = calendar.time
                    // Calendar.HOUR takes 0 to 11, so setting 12 with PM rolls over leniently to
                    // hour 24, which is 00:00 of the next day. For day D the window runs from
                    // 00:00 of D to 00:00 of D+1, both in the device's default time zone.
                    dayEnd.set(Calendar.HOUR, 12)
                    dayEnd.set(Calendar.MINUTE, 0)
                    dayEnd.set(Calendar.SECOND, 0)
                    dayEnd.set(Calendar.MILLISECOND, 0)
                    dayEnd.set(Calendar.AM_PM, Calendar.PM)
                    val dayEndMillis = dayEnd.timeInMillis
                    println("Cal time11-22 = ${dayEnd.time}")
                    val openSlotsDate = MeetingOpenSlotsDate(dayStartMillis, dayEndMillis, day)
                    openSlotsDates.add(openSlotsDate)
                    meetingDates.add(MeetingDates(false, openSlotsDate, false))
                }
            } else {
                val dayStart = Calendar.getInstance()
                dayStart.time = calendar.time
                dayStart.set(Calendar.HOUR, 0)
                dayStart.set(Calendar.MINUTE, 0)
                dayStart.set(Calendar.SECOND, 0)
                dayStart.set(Calendar.MILLISECOND, 0)
                dayStart.set(Calendar.AM_PM, Calendar.AM)
                val dayStartMillis = dayStart.timeInMillis
                println("Cal time11-33 = ${dayStart.time}")
                val dayEnd = Calendar.getInstance()
                dayEnd.time = calendar.time
                // The same rollover applies here: HOUR 12 with PM lands on 00:00 of the following
                // day. The all-day window therefore spans 24 hours, or 23 or 25 across a
                // daylight-saving change.
                dayEnd.set(Calendar.HOUR, 12)
                dayEnd.set(Calendar.MINUTE, 0)
                dayEnd.set(Calendar.SECOND, 0)
                dayEnd.set(Calendar.MILLISECOND, 0)
                dayEnd.set(Calendar.AM_PM, Calendar.PM)
                val dayEndMillis = dayEnd.timeInMillis
                println("Cal time11-44 = ${dayEnd.time}")
                val openSlotsDate = MeetingOpenSlotsDate(dayStartMillis, dayEndMillis, day)
                openSlotsDates.add(openSlotsDate)
                meetingDates.add(MeetingDates(false, openSlotsDate))
            }
            // Adding one calendar day keeps the time of day of startDate, which is why the end
            // test also compares formatted dates.
            calendar.add(Calendar.DATE, 1)
        }
        sheet.meetingDates = meetingDates
        if (!sheet.meetingInfo.busySlots.isNullOrEmpty()) {
            // addAll copies references, so the converted times written below are set on the same
            // items held by sheet.meetingInfo.busySlots.
            busySlots.addAll(sheet.meetingInfo.busySlots as ArrayList<BusySlotsItem?>)
            val size = busySlots.size
            for (index in 0 until size) {
                val item = busySlots[index]
                // Items missing either time keep their converted fields untouched. The converted
                // values are the event-zone millis written as decimal strings.
                if (!item?.meetingStartTimeMilli.isNullOrEmpty() && !item?.meetingEndTimeMilli.isNullOrEmpty()) {
                    val convertedStart = DateFormatter.toEventDate(
                        sheet.requireContext(), (item?.meetingStartTimeMilli ?: "0").toLong(), true
                    ).time.toString()
                    val convertedEnd = DateFormatter.toEventDate(
                        sheet.requireContext(), (item?.meetingEndTimeMilli ?: "0").toLong(), true
                    ).time.toString()
                    item?.convertedMeetingStartTimeMilli = convertedStart
                    item?.convertedMeetingEndTimeMilli = convertedEnd
                }
            }
        }
        (emitter as io.reactivex.internal.operators.single.a_2.a_3<Any?>).a(busySlots)
    }

    override fun accept(o: Any?) {
        // Kinds 6, 19, 20, 21 and 27 have their own branches. Every other kind is cast to
        // PeopleFragment, so only kind 29 reaches the else branch without a ClassCastException.
        when (kind) {
            6 -> {
                val exception = log as Exception
                (o as com.google.android.exoplayer2.drm.b_2.a_2).e(exception)
            }
            19 -> {
                val activity = log as SessionDetailActivity
                // The action layout is enabled again so the user can retry after the failure.
                activity.actionLayout?.isClickable = true
                activity.actionLayout?.isEnabled = true
                AppUtils.showCustomToast(
                    activity,
                    activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window.decorView as ViewGroup,
                    3000
                )
            }
            20 -> {
                val fragment = log as MeetingFragment
                fragment.requireActivity()
                AppUtils.showAlertDialog(
                    fragment.requireActivity(),
                    null,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG)
                )
            }
            21 -> {
                val sheet = log as MeetingBottomSheet
                val it1 = sheet.requireActivity()
                AppUtils.showCustomToast(
                    it1,
                    sheet.getString(R.string.SOMETHING_WENT_WRONG),
                    sheet.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
            27 -> {
                val fragment = log as DorteRexFragment
                val it1 = fragment.requireActivity()
                AppUtils.showCustomToast(
                    it1,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            else -> {
                val fragment = log as PeopleFragment
                val it1 = fragment.requireActivity()
                AppUtils.showCustomToast(
                    it1,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    override fun apply(t: Any?): Any? {
        (log as RoomDatabase).endTransaction()
        return null
    }

    override fun b(s: String?, bundle: Bundle?) {
        (log as v9.b_2).b.b(s, bundle)
    }

    override fun d(o: Any?): t8.g_2<Any?> {
        return t8.j_2.e(log as com.google.firebase.remoteconfig.internal.a_2.a_3)
    }

    override fun e(o: Any?) {
        // Kind 16 is the welcome video (WelcomeVideoActivity also plays product videos). Any other
        // kind is cast to WelcomeVideoActivity as well; no constructor passes one here now.
        when (kind) {
            16 -> {
                val activity = log as WelcomeVideoActivity
                val response = o as String
                try {
                    val json = JSONObject(response)
                    // org.json never returns null from get or getJSONObject. A missing key fails
                    // has, and a JSON null or non-object value throws JSONException, which ends in
                    // the catch branch.
                    if (json.has("next_live_clip") && json.get("next_live_clip") != null) {
                        if (json.getJSONObject("next_live_clip") != null) {
                            val liveClip = json.getJSONObject("next_live_clip")
                            if (liveClip.has("id")) {
                                val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                                // The flag is cleared before playing, so only the first response
                                // with an id starts the clip and later ones are ignored. A clip
                                // object without "id" does nothing.
                                if (activity.shouldLoadLiveClip) {
                                    activity.shouldLoadLiveClip = false
                                    activity.playVideo(videoUrl)
                                }
                            }
                        } else {
                            activity.runOnUiThread(WelcomeVideoStateRunnable(activity, 1))
                        }
                    } else {
                        activity.runOnUiThread(WelcomeVideoActionRunnable(activity, 0))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.runOnUiThread(WelcomeVideoStateRunnable(activity, 2))
                }
            }
            else -> {
                val activity = log as WelcomeVideoActivity
                val response = o as String
                try {
                    val json = JSONObject(response)
                    if (json.has("next_live_clip") && json.get("next_live_clip") != null) {
                        if (json.getJSONObject("next_live_clip") != null) {
                            val liveClip = json.getJSONObject("next_live_clip")
                            if (liveClip.has("id")) {
                                val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                                // This is the same one-shot guard as in the welcome video branch.
                                if (activity.shouldLoadLiveClip) {
                                    activity.shouldLoadLiveClip = false
                                    activity.playVideo(videoUrl)
                                }
                            }
                        } else {
                            activity.runOnUiThread(ProductVideoStateRunnable(activity, 0))
                        }
                    } else {
                        activity.runOnUiThread(ProductVideoActionRunnable(activity, 1))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.runOnUiThread(ProductVideoStateRunnable(activity, 1))
                }
            }
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            1 -> (log as g5.d_2).cleanUp()
            2 -> (log as g5.c_2).c()
            else -> {
                val initializer = log as f5.j_2
                for (context in initializer.b.j()) {
                    initializer.c.b(context, 1)
                }
                null
            }
        }
    }

    override fun f(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            18 -> {
                val activity = log as SearchActivity
                // The last child's height minus the viewport height is the largest scrollY. With a
                // 3000 px child in a 1000 px view, this fires from scrollY 2000 on. The scrollY >
                // oldScrollY test limits it to downward scrolls.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && scrollY > 0 &&
                    activity.currentFragmentTag == RoomListFragment::class.java.simpleName &&
                    !activity.isLastPage && NetworkUtils.isNetworkAvailable(activity) && !activity.isLoading
                ) {
                    // isLoading is set before the delayed post, so further scroll events during
                    // the 500 ms wait and the load do not queue another page.
                    activity.isLoading = true
                    activity.requireBinding().progressBar.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(SearchLoadMoreRunnable(activity), 500L)
                }
            }
            23 -> {
                val fragment = log as GroupChatFragment
                if (!fragment.isScrolled) {
                    fragment.isScrolled = true
                }
                fragment.visibleItemCount = fragment.layoutManager?.childCount ?: 0
                fragment.totalItemCount = fragment.layoutManager?.itemCount ?: 0
                fragment.layoutManager?.findFirstVisibleItemPosition()
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                        nestedScrollView.measuredHeight && scrollY > oldScrollY
                    ) {
                        if (scrollY > 0) {
                            val height = fragment.requireBinding().chatContainer.height
                            val threshold = fragment.scrollThreshold
                            if (threshold < height) {
                                // With threshold below height, the indicator hides once scrollY
                                // reaches height - threshold + 1000; height 5000 and threshold
                                // 2000 give 4000. Otherwise the margin is a fixed 2000 px from
                                // height.
                                if (scrollY >= height - (threshold - 1000)) {
                                    fragment.requireBinding().newMessageIndicator.visibility = View.GONE
                                    fragment.unreadCount = 0
                                }
                            } else if (scrollY >= height - 2000) {
                                fragment.requireBinding().newMessageIndicator.visibility = View.GONE
                                fragment.unreadCount = 0
                            }
                        }
                        fragment.onScrolledToBottom()
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        // scrollY is 0 in this branch, so the indicator is hidden here only when
                        // height is at most 2000 and threshold is not below it.
                        val height = fragment.requireBinding().chatContainer.height
                        val threshold = fragment.scrollThreshold
                        if (threshold < height) {
                            if (scrollY >= height - (threshold - 1000)) {
                                fragment.requireBinding().newMessageIndicator.visibility = View.GONE
                                fragment.unreadCount = 0
                            }
                        } else if (scrollY >= height - 2000) {
                            fragment.requireBinding().newMessageIndicator.visibility = View.GONE
                            fragment.unreadCount = 0
                        }
                        fragment.onScrolledToTop()
                    }
                }
            }
            24 -> {
                val fragment = log as RoomsFragment
                println("Scrolling event")
                // Unlike the search branch, this does not require scrollY > 0.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    NetworkUtils.isNetworkAvailable(fragment.activityContext) && !fragment.isLoading
                ) {
                    fragment.isLoading = true
                    fragment.requireBinding().progressBar.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(RoomsRunnable(fragment, 1), 500L)
                }
            }
            25 -> {
                val fragment = log as ContestDetailFragment
                // Fades the toolbar title in while the header scrolls away
                val alpha = MathUtils.minOf(
                    1.0f,
                    scrollY.toFloat() / (fragment.hostActivity as ContestNavigationActivity).headerHeight
                )
                val title = (fragment.hostActivity as ContestNavigationActivity).binding?.titleText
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
                    val loading = fragment.isLoading
                    // A page loads when visibleItemCount plus the position from i1() reaches
                    // totalItemCount. pageNumber is raised before loadFeed, and isLoading is set
                    // so further scrolls do not start another load.
                    if (!loading && fragment.visibleItemCount + visiblePosition >= fragment.totalItemCount &&
                        fragment.hasMoreItems && !loading
                    ) {
                        fragment.requireBinding().progressBar.visibility = View.VISIBLE
                        fragment.isLoading = true
                        fragment.pageNumber++
                        fragment.loadFeed(fragment.feedType, fragment.searchQuery, false)
                    }
                }
            }
            else -> {
                val fragment = log as MyScheduleMeetingsFragment
                // This is the same bottom-of-scroll test as the rooms branch, again without the
                // scrollY > 0 check.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    NetworkUtils.isNetworkAvailable(fragment.activityContext) && !fragment.isLoading
                ) {
                    fragment.isLoading = true
                    fragment.requireBinding().progressBar.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(ScheduleLoadMoreRunnable(fragment), 500L)
                }
            }
        }
    }

    override fun g(task: t8.g_2<Any?>): Any? {
        var result = false
        return when (kind) {
            // Returns true only when the task succeeded. The report file is deleted after a
            // successful enqueue, and a failed delete is only logged.
            10 -> {
                Objects.requireNonNull(log as com.google.firebase.crashlytics.internal.common.k0_2)
                if (task.m()) {
                    val report = task.i() as com.google.firebase.crashlytics.internal.common.z_2
                    val logger = w9.c_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.path)
                    } else {
                        logger.e("Crashlytics could not delete report file: " + file.path)
                    }
                    result = true
                } else {
                    // A failed task leaves the file in place and returns false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h())
                }
                result
            }
            // Releases one count of the latch; the task result is not looked at.
            11 -> {
                (log as CountDownLatch).countDown()
                null
            }
            else -> {
                val remoteConfig = log as mb.a_2
                Objects.requireNonNull(remoteConfig)
                // The cached value is reset under the activatedConfigs lock before the file is
                // deleted under the storageClient lock. The two locks are taken one after the
                // other, never nested.
                if (task.m()) {
                    val activatedConfigs = remoteConfig.c
                    synchronized(activatedConfigs) {
                        activatedConfigs.c = t8.j_2.e(null)
                    }
                    val storageClient = activatedConfigs.b
                    synchronized(storageClient) {
                        storageClient.a.deleteFile(storageClient.b)
                    }
                    if (task.i() != null) {
                        val experiments = (task.i() as nb.e_2).d
                        if (remoteConfig.a != null) {
                            try {
                                val experimentInfo = mb.a_2.b(experiments)
                                remoteConfig.a.c(experimentInfo)
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    // Success is reported even when the ABT update failed, since those errors are
                    // only logged.
                    result = true
                }
                result
            }
        }
    }

    override fun h(f: o5.f_2) {
        val decoder = log as r6.c_2
        val buffer = f as r6.c_2.c_3
        Objects.requireNonNull(decoder)
        // Fields h and j are reset before the buffer goes back into decoder.b, so the next use
        // does not see values from the last one.
        buffer.h = 0
        buffer.j = null
        decoder.b.add(buffer)
    }

    override fun i(o: Any?, r: e7.r_2) {
        val player = log as k5.o0_2
        (o as k5.o0_2.a_2).u(player, r as k5.o0_2.b_2)
    }

    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        val helper = log as FacebookLoginHelper
        // A null response throws at the !! check, and callback must be set before the request
        // completes.
        if (response!!.error == null) {
            try {
                val json = response.jsonObject!!
                // id, first_name and last_name are required. A missing one throws JSONException,
                // which is printed, and neither onSuccess nor onFailure is called. email and
                // gender fall back to "".
                val socialMediaUniqueId = json.getString("id")
                val firstName = json.getString("first_name")
                val lastName = json.getString("last_name")
                val email = if (json.has("email")) json.getString("email") else ""
                val gender = if (json.has("gender")) json.getString("gender") else ""
                helper.callback!!.onSuccess(socialMediaUniqueId, firstName, lastName, email, gender)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            helper.callback!!.onFailure()
        }
    }

    override fun c(l: Long): Long {
        return (log as r5.r_2).g(l)
    }

    override fun onSuccess(o: Any?) {
        RemoteConfigManager.a(log as RemoteConfigManager, o as Boolean?)
    }
}

// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.dispatch

// from ActionDispatcher2: imports of the kinds below
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import meeting.MeetingBottomSheet
import meeting.MeetingFragment
import meeting.OpenSlotComparator
import productvideo.ProductVideoActionRunnable
import productvideo.ProductVideoStateRunnable
import rooms.RoomsRunnable
import social.FacebookLoginHelper

// from ActionDispatcher2, kinds 15, 21, 20, 22 and 24: constructors
    constructor(log: FacebookLoginHelper) : this(15, log)
    /**
     * Each constructor fixes the kind that later branches switch on, and the kind must match the
     * class that branch casts log to: 21 pairs with the MeetingBottomSheet cast, 20 with
     * MeetingFragment, 22 with ScheduleMeetingSheet and 24 with RoomsFragment. A mismatched pair
     * fails with ClassCastException.
     */
    constructor(log: MeetingBottomSheet) : this(21, log)
    constructor(log: MeetingFragment) : this(20, log)
    constructor(log: ScheduleMeetingSheet) : this(22, log)
    constructor(log: RoomsFragment) : this(24, log)

// from ActionDispatcher2, kind 22
    /**
     * Builds the meeting days from the start day up to and including the end day,
     * then emits the busy slots with their converted start and end times.
     */
    override fun a(emitter: SingleEmitter<Any?>) {
        // This cast holds only for an instance built with the ScheduleMeetingSheet constructor,
        // that is, kind 22.
        val sheet = log as ScheduleMeetingSheet
        val busySlots = ArrayList<BusySlotsItem?>()
        val startTimeMilli = sheet.meetingInfo.startTimeMilli
        // A null start time becomes 0. A non-numeric string throws NumberFormatException out of
        // a().
        val startMillis = (startTimeMilli ?: "0").toLong()
        var startTime = DateFormatter.toEventDate(sheet.requireContext(), startMillis, true).time
        val currentTime = DateFormatter.toEventDate(sheet.requireContext(), System.currentTimeMillis(), true).time
        // Both times are converted the same way, so a meeting that started in the past is clamped
        // to now and no earlier day is offered.
        if (startTime < currentTime) {
            startTime = currentTime
        }
        val endTimeMilli = sheet.meetingInfo.endTimeMilli
        val endMillis = (endTimeMilli ?: "0").toLong()
        val openSlots = ArrayList<OpenSlotsItem?>()
        // Open slots are copied only when settings exist and the list is non-empty. Otherwise
        // openSlots stays empty and every day takes the whole-day branch.
        if (sheet.meetingInfo.meetingSettings != null) {
            if (!sheet.meetingInfo.meetingSettings?.openSlots.isNullOrEmpty()) {
                sheet.meetingInfo.meetingSettings?.openSlots?.let { openSlots.addAll(it) }
            }
        }
        // The end date is converted with the flag true and the start date with false. The loop
        // below compares against both.
        sheet.endDate = DateFormatter.toEventDate(sheet.requireContext(), endMillis, true)
        val startDate = DateFormatter.toEventDate(sheet.requireContext(), startTime, false)
        sheet.startDate = startDate
        val endDate = sheet.endDate
        val meetingDates = ArrayList<MeetingDates>()
        val openSlotsDates = ArrayList<MeetingOpenSlotsDate>()
        val calendar = GregorianCalendar()
        calendar.time = startDate
        // The loop runs while the cursor is before the end or falls on the same formatted date, so
        // the end day is always included. For example, a start on Mon 10:00 and an end on Wed
        // 09:00 yield Mon, Tue and Wed, even though Wed 10:00 is after 09:00.
        while (calendar.time.before(endDate) ||
            DateFormatter.formatDate(calendar.timeInMillis, sheet.requireContext(), false) ==
            DateFormatter.formatDate(endDate?.time ?: 0L, sheet.requireContext(), false)
        ) {
            val day = calendar.time
            // dayText is formatted in the formatter's default time zone, while format uses the
            // event time zone. A slot matches this day when its start, printed in the event zone,
            // equals dayText.
            val dayText = SimpleDateFormat("yyyy-MM-dd", AppUtils.getLocaleByEvent()).format(day)
            val format = SimpleDateFormat("yyyy-MM-dd", AppUtils.getLocaleByEvent())
            format.timeZone = DateFormatter.getTimeZone(sheet.requireContext())
            println("Starting time11-11 = $day")
            if (openSlots.isNotEmpty()) {
                // The list is re-sorted on every pass of the loop, and the first and last matches
                // below depend on this order.
                val sortedSlots = openSlots.sortedWith(OpenSlotComparator())
                // Entries with a null or empty start or end are skipped. A non-numeric startMilli
                // throws NumberFormatException.
                val firstSlot = sortedSlots.firstOrNull {
                    it != null && !it.startMilli.isNullOrEmpty() && !it.endMilli.isNullOrEmpty() &&
                        format.format(Date(java.lang.Long.parseLong(it.startMilli))) == dayText
                }
                val lastSlot = sortedSlots.lastOrNull {
                    it != null && !it.startMilli.isNullOrEmpty() && !it.endMilli.isNullOrEmpty() &&
                        format.format(Date(java.lang.Long.parseLong(it.startMilli))) == dayText
                }
                // The offered window runs from the start of the first matching slot to the end of
                // the last one, both converted to event time.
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
                    // HOUR 0 with AM gives midnight in the device's default zone.
                    dayStart.set(Calendar.HOUR, 0)
                    dayStart.set(Calendar.MINUTE, 0)
                    dayStart.set(Calendar.SECOND, 0)
                    dayStart.set(Calendar.MILLISECOND, 0)
                    dayStart.set(Calendar.AM_PM, Calendar.AM)
                    val dayStartMillis = dayStart.timeInMillis
                    println("Cal time11-11 = ${dayStart.time}")
                    val dayEnd = Calendar.getInstance()
                    dayEnd.time = calendar.time
                    // Calendar is lenient by default, and HOUR 12 with PM resolves to hour 24, so
                    // dayEnd is midnight at the start of the next day. For example, a cursor at 5
                    // March 14:30 gives the window 5 March 00:00 to 6 March 00:00.
                    dayEnd.set(Calendar.HOUR, 12)
                    dayEnd.set(Calendar.MINUTE, 0)
                    dayEnd.set(Calendar.SECOND, 0)
                    dayEnd.set(Calendar.MILLISECOND, 0)
                    dayEnd.set(Calendar.AM_PM, Calendar.PM)
                    val dayEndMillis = dayEnd.timeInMillis
                    println("Cal time11-22 = ${dayEnd.time}")
                    val openSlotsDate = MeetingOpenSlotsDate(dayStartMillis, dayEndMillis, day)
                    openSlotsDates.add(openSlotsDate)
                    // Unlike the other two branches, this one passes a third argument, false, to
                    // MeetingDates.
                    meetingDates.add(MeetingDates(false, openSlotsDate, false))
                }
            } else {
                // With no open slots at all, every day from start to end gets the same
                // midnight-to-midnight window.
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
            // Adding one DATE rolls over month and year ends, so the cursor keeps its time of day.
            calendar.add(Calendar.DATE, 1)
        }
        // Only meetingDates is stored on the sheet here.
        sheet.meetingDates = meetingDates
        if (!sheet.meetingInfo.busySlots.isNullOrEmpty()) {
            // The cast requires busySlots to be an ArrayList, and any other List type throws
            // ClassCastException.
            busySlots.addAll(sheet.meetingInfo.busySlots as ArrayList<BusySlotsItem?>)
            val size = busySlots.size
            for (index in 0 until size) {
                val item = busySlots[index]
                // Only items with both times present get converted values, stored as the decimal
                // string of the event-time millis. Other items keep whatever converted fields they
                // already had.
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

// from ActionDispatcher2, kinds 20 and 21: accept branches
            20 -> {
                val fragment = log as MeetingFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // which stops the branch before any dialog is built.
                fragment.requireActivity()
                AppUtils.showAlertDialog(
                    fragment.requireActivity(),
                    null,
                    fragment.getString(R.string.SOMETHING_WENT_WRONG)
                )
            }
            21 -> {
                // The toast is attached to the bottom sheet's own window decor view, not the
                // activity's, so it shows above the sheet.
                val sheet = log as MeetingBottomSheet
                val it1 = sheet.requireActivity()
                AppUtils.showCustomToast(
                    it1,
                    sheet.getString(R.string.SOMETHING_WENT_WRONG),
                    sheet.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }

// from ActionDispatcher2, kind 17: the else branch of e() (its constructor took a ProductVideoActivity, a class that exists nowhere; the constructor was gone before this session)
            else -> {
                val activity = log as WelcomeVideoActivity
                val response = o as String
                try {
                    // A response that isn't a JSON object ends in the catch below, which posts
                    // ProductVideoStateRunnable with 1.
                    val json = JSONObject(response)
                    // get never yields Kotlin null here. For "next_live_clip": null it returns
                    // JSONObject.NULL, optJSONObject then returns null, and
                    // ProductVideoStateRunnable with 0 is posted. If the key is absent,
                    // ProductVideoActionRunnable with 1 is posted instead.
                    if (json.has("next_live_clip") && json.get("next_live_clip") != null) {
                        if (json.optJSONObject("next_live_clip") != null) {
                            val liveClip = json.getJSONObject("next_live_clip")
                            // A clip object without an id does nothing.
                            if (liveClip.has("id")) {
                                val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                                // The flag is cleared before playing, so later responses with a
                                // clip don't start playback again until something sets it back to
                                // true.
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

// from ActionDispatcher2, kind 24: onScrollChange branch
            24 -> {
                val fragment = log as RoomsFragment
                println("Scrolling event")
                // Paging triggers near the bottom while scrolling down. With a 2000 px last child
                // in an 800 px view, it needs scrollY ≥ 1200 and scrollY > oldScrollY, plus more
                // pages, network and no load in progress.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                    scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight -
                    nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    NetworkUtils.isNetworkAvailable(fragment.activityContext) && !fragment.isLoading
                ) {
                    // isLoading is set before the delayed post, so the scroll events that follow
                    // within the 500 ms delay fail the check and queue no more runnables.
                    fragment.isLoading = true
                    fragment.requireBinding().progressBar.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(RoomsRunnable(fragment, 1), 500L)
                }
            }

// from ActionDispatcher2, kind 15
    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        // This callback reads response.jsonObject and ignores the jsonObject parameter. A null
        // response or callback throws NullPointerException.
        val helper = log as FacebookLoginHelper
        if (response!!.error == null) {
            try {
                val json = response.jsonObject!!
                // id, first_name and last_name are required. A missing one throws JSONException,
                // which is printed, and the callback then gets neither onSuccess nor onFailure.
                val socialMediaUniqueId = json.getString("id")
                val firstName = json.getString("first_name")
                val lastName = json.getString("last_name")
                // email and gender are optional and default to an empty string.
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

// from ActionDispatcher2, kind 19 (SessionDetailActivity is no class of the first commit, and the one written since has no actionLayout)
    constructor(log: SessionDetailActivity) : this(19, log)

            19 -> {
                val activity = log as SessionDetailActivity
                // Safe calls skip a null actionLayout. Otherwise it becomes clickable and enabled
                // again before the error toast is shown.
                activity.actionLayout?.isClickable = true
                activity.actionLayout?.isEnabled = true
                AppUtils.showCustomToast(
                    activity,
                    activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window.decorView as ViewGroup,
                    3000
                )
            }

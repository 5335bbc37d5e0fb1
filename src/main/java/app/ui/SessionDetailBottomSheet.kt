/*
 * Shows one agenda session in a bottom sheet and drives its schedule, calendar, note, registration
 * and join buttons. onCreateDialog inflates the binding, sizes the sheet, wires the click
 * listeners and asks SessionDetailViewModel for the session, with UserInteractionObserver and
 * ProfileErrorObserver receiving the results. bindSessionDetails fills the views from agendaItem
 * and, when given an action button, calls updateActionButtons and then updateRegisterButton. Those
 * two branch on isHost, on preference flags and on comparing epoch-millisecond strings in
 * agendaInfo with the current time. Schedule, registration and Zoom requests all go through one
 * UserInteractionViewModel, each kind observed by one reused observer whose arguments sit in
 * fields set just before observing. newInstance must fill sessionId and agendaItem before the
 * dialog is created, because onCreateDialog reads them.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.ScrollableDetailBinding
import app.ui.adapters.AgendaListAdapter
import app.ui.adapters.FilesAdapter
import app.ui.adapters.ExhibitorsAdapter
import app.ui.adapters.SpeakersAdapter2
import app.ui2.HappeningNowFragment
import app.ui2.ReceptionFragment
import app.ui.base.ApiResponseHandler
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import app.config.AppConfig
import app.analytics.AnalyticsTracker
import extensions.hide
import app.network.NetworkUtils.isNetworkAvailable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class SessionDetailBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {

    /**
     * Assigned in onCreateDialog. Because it is lateinit, any method that touches a view before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScrollableDetailBinding
    /**
     * Agenda id sent with the detail, schedule and registration requests and added to every
     * analytics event. It stays 0 unless newInstance sets it.
     */
    var sessionId = 0
    /**
     * Read by updateInPersonButton, which sets its visibility, text, enabled state and tag. When
     * it is null those steps do nothing. bindSessionDetails takes a parameter of the same name
     * that hides this field inside that method.
     */
    var actionButton: HDSCustomThemeButton? = null
    /**
     * Source of every value the sheet shows. bindSessionDetails returns at once when this or its
     * agendaInfo is null, and updateRegisterButton dereferences it with !!.
     */
    var agendaItem: AgendaItemItem? = null
    /**
     * Copied from agendaItem at the start of each bind, so updateRegistrationStatus,
     * updateInPersonButton and onClick always read the last bound session.
     */
    var agendaInfo: AgendaInfo? = null
    /**
     * Set only when the session has not started yet, and cancelled in onDestroy so it cannot tick
     * on a destroyed sheet.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()
    private val quizViewModel: QuizViewModel by viewModels()
    var coordinatorLayout: CoordinatorLayout? = null
    var frameLayout: FrameLayout? = null
    var registerTextView: TextView? = null
    /**
     * Created by the first registerForSession call and kept, so later taps reuse it instead of
     * adding observers.
     */
    private var registrationResultObserver: RegistrationResultObserver? = null
    /**
     * The lazy delegate builds the observer once, on its first use in registerForSession.
     */
    private val registrationErrorObserver by lazy { UserInteractionObserver(this, 0) }
    /**
     * Read when a schedule response arrives rather than when the request is sent, so it always
     * holds the event name of the latest tap.
     */
    private var scheduleEventName = ""
    /**
     * A new ApiResponseHandler is built for each emitted value, using scheduleEventName as it is
     * at that moment.
     */
    private val scheduleResultObserver by lazy { Observer<Any?> { ApiResponseHandler(this, scheduleEventName).onChanged(it) } }
    private val scheduleErrorObserver by lazy { ProfileErrorObserver(this, 0) }
    /**
     * These two flags are read when a Zoom response arrives. Each value builds a new
     * ZoomInteractionObserver with the flags of the most recent fetchZoomDetails call.
     */
    private var zoomIsMeeting = false
    private var zoomShouldLaunch = false
    private val zoomResultObserver by lazy { Observer<CommonResponse<UserInteractionResponse>> { ZoomInteractionObserver(zoomIsMeeting, zoomShouldLaunch, this).onChanged(it) } }
    private val zoomErrorObserver by lazy { UserInteractionObserver(this, 2) }
    /**
     * Used as a target for posted ActionRunnable and UiActionRunnable instances and for hide().
     * Null skips all of those steps, and updateStreamButton then finds no bottom button layout.
     */
    var rootView: View? = null
    /**
     * Starts false and is only ever set to true, in bindSessionDetails. When true, the
     * registration gate in updateActionButtons is skipped and the register button is hidden.
     */
    var isHost = false
    /**
     * A non-empty value makes trackEvent report the source as "tag" together with this value,
     * instead of the screen taken from cameFrom.
     */
    private var tagSource = ""
    @JvmField
    var adapter: FilesAdapter? = null
    /**
     * onDestroyView removes the observers that the activity owns on its actionResponse.
     */
    val filesActionViewModel: FilesActionViewModel by viewModels()
    /**
     * Compared in trackEvent with the simple class names of the calling screens, and passed on to
     * the speaker and exhibitor adapters.
     */
    var cameFrom = ""
    /**
     * Assigned in onCreateDialog. The bottomSheet getter throws when read before that.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    var isFirstLoad = true

    /**
     * Other names the sheet's helpers use for its binding, its dialog and its context.
     */
    val layoutBottomSheetBinding: ScrollableDetailBinding
        get() = binding
    val bottomSheet: BottomSheetDialog
        get() = bottomSheetDialog
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so reading
     * this is only valid while attached.
     */
    val mContext: Context
        get() = requireContext()

    companion object {
        // Sets plain fields on a fresh instance. Example: newInstance(42, item) tracks with source
        // "session" unless cameFrom matches one of the three known screens, and a non-empty
        // taggedEntitySource always wins as "tag".
        fun newInstance(sessionId: Int, agendaData: AgendaItemItem?, cameFrom: String = "", taggedEntitySource: String= ""): SessionDetailBottomSheet {
            val fragment = SessionDetailBottomSheet()
            fragment.sessionId = sessionId
            fragment.agendaItem = agendaData
            fragment.cameFrom = cameFrom
            fragment.tagSource = taggedEntitySource
            return fragment
        }

        // The class's simple name. It is passed to the base class and reused as the screen name
        // for analytics and as the adapters' tag.
        val TAG: String = SessionDetailBottomSheet::class.java.simpleName
    }


    /**
     * Tag event to amplitude
     * */
    fun trackEvent(event_name: String) {
        // Each of the seven known names maps to itself, and any other name becomes "", which is
        // still tracked. Example: trackEvent("share session") sends an event with an empty name.
        var newEventName = when (event_name) {
            "watch session" -> {
                "watch session"
            }

            "unregister session" -> {
                "unregister session"
            }

            "click take note" -> {
                "click take note"
            }

            "add session to schedule" -> {
                "add session to schedule"
            }

            "join session" -> {
                "join session"
            }

            "add session to calendar" -> {
                "add session to calendar"
            }

            "register session" -> {
                "register session"
            }

            else -> {
                ""
            }
        }

        // Stays empty. The properties travel only in the JSON object.
        val bundle = Bundle()
        val amplitudeProperties = JSONObject()

        // Only unregister events carry no source. Every other event gets exactly one source value,
        // plus "tag source" when tagSource is set.
        if (event_name != "unregister session") {

            if(tagSource.isEmpty()) {
                // The match is on exact simple class names, so callers must pass
                // X::class.java.simpleName for the source to be anything other than "session".
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    amplitudeProperties.put("source", "reception")
                } else if (cameFrom == HappeningNowFragment::class.java.simpleName) {
                    amplitudeProperties.put("source", "whats happening")
                } else if (cameFrom == AgendaListAdapter::class.java.simpleName) {
                    amplitudeProperties.put("source", "speaker view")
                } else {
                    amplitudeProperties.put("source", "session")
                }
            } else {
                amplitudeProperties.put("source", "tag")
                amplitudeProperties.put("tag source", tagSource)
            }
        }
        // Added to every event. If agendaItem or its title is null, JSONObject.put with a null
        // value removes the "session name" key instead of storing null.
        amplitudeProperties.put("session id",sessionId)
        amplitudeProperties.put("session name",agendaItem?.title)

        if (event_name == "add session to calendar") {
            // Calendar events are always labelled "google", whatever calendar app the intent later
            // opens.
            amplitudeProperties.put("calendar type", "google")
        }

        // Writes to standard output, which Android routes to logcat.
        println("Tag session amplitude - $amplitudeProperties")

        // Sent in Amplitude mode with TAG as the screen name. requireActivity throws if the sheet
        // is no longer attached.
        AnalyticsTracker(16).track(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            newEventName,
            TAG,
            bundle,
            amplitudeProperties
        )
    }

    /**
     * Add the session to or remove it from the schedule
     * */
    private fun addToSchedule(eventName: String) {
        // The interaction carries only the agenda id, wrapped first in Payload and then in
        // Request, which is the same shape as the registration and Zoom requests.
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = sessionId
        val payloadRequestBody = Payload(userInteractionRequest)
        val request = Request(payloadRequestBody)
        // The network check result is passed as a flag, so the request call is made even when
        // offline and the view model receives the state.
        userInteractionViewModel.sendInteraction(
            isNetworkAvailable(requireContext()),
            request,
            eventName
        )
        // One observer of each for the sheet, as in registerForSession, taking the last tap's eventName.
        scheduleEventName = eventName
        // Register and schedule responses share this LiveData. Any response, whichever request
        // caused it, reaches every observer attached to it so far, including registration and Zoom
        // observers.
        userInteractionViewModel.userInteractionResponse.observe(this, scheduleResultObserver)
        userInteractionViewModel.error.observe(this, scheduleErrorObserver)
    }

    /**
     * Disable register button
     * */
    fun disableRegisterButton() {
        // The button is made unclickable, shown as disabled and made unfocusable together, so
        // neither touch nor focus navigation can trigger onClick.
        binding.button5.isClickable = false
        binding.button5.updateEnabledState(false)
        binding.button5.isFocusable = false
    }

    /**
     * Enable register button
     * */
    fun enableRegisterButton() {
        // Reverses all three properties set by disableRegisterButton.
        binding.button5.isClickable = true
        binding.button5.updateEnabledState(true)
        binding.button5.isFocusable = true
    }

    /**
     * Bind session details
     * */
    @SuppressLint("SetTextI18n")
    fun bindSessionDetails(actionButton: HDSCustomThemeButton?) {
        // With nothing to bind, every view keeps its layout state and no buttons are updated.
        if (agendaItem == null || agendaItem?.agendaInfo == null) {
            return
        }

        val sessionName = agendaItem?.title
        val speakersList = agendaItem?.speakers
        val exhibitorList = agendaItem?.exhibitors
        // Stored in the field so that later handlers read the same session that was just bound.
        agendaInfo = agendaItem?.agendaInfo
        /**
         * Handle session image
         * */
        if (agendaInfo?.agendaImage == null || agendaInfo?.agendaImage!!.isEmpty()) {
            binding.frameLayout2.visibility = View.VISIBLE
        } else {
            binding.frameLayout2.visibility = View.GONE
            binding.shapeableImage.visibility = View.VISIBLE
            val imageUrl = Store.cdnUrl + "sessionbanner/" + AppConfig.appId + '/' + (agendaInfo?.agendaImage)
            GlideHelper.loadImage(
                binding.shapeableImage,
                binding.shapeableImage.context, imageUrl, null
            )
        }

        /**
         * Set session name
         * */
        binding.headingText3.text = sessionName
        binding.headingText1.text = sessionName

        /**
         * Set session description
         * */
        if (agendaInfo?.description == null || agendaInfo?.description!!.isEmpty()) {
            binding.bodyText3.visibility = View.GONE
        } else {
            AppUtils.setHtmlTextTruncated(
                requireContext(),
                agendaInfo?.description,
                binding.bodyText3
            )
        }

        /**
         * Set start - end time
         * */
        if (agendaInfo?.startTimeMilli == null || agendaInfo?.endTimeMilli == null || agendaInfo?.startTimeMilli!!.isEmpty() || agendaInfo?.endTimeMilli!!.isEmpty()) {

        } else {
            // Repeats the outer guard, so inside it both times are present.
            if (agendaInfo?.startTimeMilli != null && agendaInfo?.startTimeMilli!!.isNotEmpty() && agendaInfo?.endTimeMilli != null && agendaInfo?.endTimeMilli!!.isNotEmpty()) {
                // Times are strings of epoch milliseconds, and toLong throws on non-numeric text.
                // This branch requires System.currentTimeMillis() to exceed both start and end.
                if (System.currentTimeMillis() > agendaInfo?.startTimeMilli!!.toLong() && System.currentTimeMillis() > agendaInfo?.endTimeMilli!!.toLong()) {
                    binding.bodyText5.text =
                        requireActivity().resources.getText(R.string.SESSION_ENDED)
                    binding.captionText5.visibility = View.GONE
                    binding.headingText4.visibility = View.GONE
                    hideActionButtons(true)
                } else if (agendaInfo?.startTimeMilli!!.toLong() > System.currentTimeMillis()) {
                    binding.bodyText5.text =
                        requireActivity().resources.getText(R.string.SESSION_WILL_START_IN)
                    binding.headingText4.visibility = View.VISIBLE
                    // Calendar.getInstance().time.time is the current epoch milliseconds, the same
                    // clock as System.currentTimeMillis().
                    if (actionButton != null) countDownTimer = SessionCountdownTimer(
                        binding.headingText4, this, binding.bodyText5,
                        actionButton,
                        agendaInfo?.startTimeMilli!!.toLong() - Calendar.getInstance().time.time
                    ).start()
                    binding.captionText5.visibility = View.GONE
                    binding.headingText4.visibility = View.VISIBLE
                    hideActionButtons(false)
                } else if ((agendaInfo?.startTimeMilli!!.toLong() <= System.currentTimeMillis()) && (System.currentTimeMillis() <= agendaInfo?.endTimeMilli!!.toLong())) {
                    binding.bodyText5.text =
                        requireActivity().resources.getText(R.string.SESSION_STARTED)
                    binding.captionText5.visibility = View.VISIBLE
                    binding.headingText4.visibility = View.GONE
                    hideActionButtons(true)
                } else {
                    binding.captionText5.visibility = View.GONE
                    binding.headingText4.visibility = View.GONE
                    hideActionButtons(true)
                }
            }

            /**
             * Set session date and time
             * */
            if (agendaInfo?.startTimeMilli != null && agendaInfo?.startTimeMilli!!.isNotEmpty()) {
                if (DateFormatter.formatDate(
                        System.currentTimeMillis(),
                        "dd MMMM yyyy",
                        requireContext()
                    ) == DateFormatter.formatDate(
                        agendaInfo?.startTimeMilli!!.toLong(), "dd MMMM yyyy",
                        requireContext()
                    )
                ) {
                    binding.captionText1.text = requireActivity().resources.getString(
                        R.string.TODAY_SESSION_DATE, DateFormatter.formatDate(
                            agendaInfo?.startTimeMilli!!.toLong(),
                            "dd MMMM",
                            requireContext()
                        )
                    )
                } else {
                    binding.captionText1.text = DateFormatter.formatDate(
                        agendaInfo?.startTimeMilli!!.toLong(),
                        "E, dd MMM",
                        requireContext()
                    )
                }

                // Both times pass through a case-sensitive replace, so "9:30 am" becomes "9:30
                // AM". Any other spelling of the marker is left as formatTime produced it.
                binding.captionText2.text = (requireActivity().resources.getString(
                    R.string.SESSION_START_END_TIME, DateFormatter.formatTime(
                        agendaInfo?.startTimeMilli!!.toLong(), requireContext()
                    ).replace("am", "AM").replace("pm", "PM"),
                    DateFormatter.formatTime(
                        agendaInfo?.endTimeMilli!!.toLong(), requireContext()
                    ).replace("am", "AM").replace("pm", "PM")
                ))
            }
        }

        /**
         * Set session track name
         * */
        if (agendaInfo?.trackName == null || agendaInfo?.trackName!!.isEmpty()) {
            binding.bodyText4.visibility = View.GONE
        } else {
            binding.bodyText4.visibility = View.VISIBLE
            binding.bodyText4.text = agendaInfo?.trackName
        }

        /**
         * Set tags
         * */


        //to set tags dynamically
        if (agendaInfo?.tags == null || agendaInfo?.tags!!.isEmpty()) {
            binding.flowLayout1.visibility = View.GONE
        } else {
            val strTags: String = agendaInfo?.tags!!
            val items = strTags.trim().split(",").filter { it.isNotEmpty() }
            // Clearing first keeps a second bind from adding the chips again.
            binding.flowLayout1.removeAllViews()
            for (i in 0..items.size - 1) {
                run {
                    val tag = items.get(i)
                    val tv = TextView(requireActivity())
                    // Chip ids run from 1 to the number of tags.
                    tv.id = i + 1

                    // All four states use the same STATE_HOVER_90 colour and _4sdp corner.
                    // StateListDrawable picks the first matching entry, and the empty state set
                    // added last matches any state.
                    val stateBackground = StateListDrawable()
                    stateBackground.addState(
                        intArrayOf(android.R.attr.state_pressed), BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))),
                            resources.getDimension(R.dimen._4sdp),
                            0,
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))), 0
                        )
                    )
                    stateBackground.addState(
                        intArrayOf(android.R.attr.state_focused), BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))),
                            resources.getDimension(R.dimen._4sdp),
                            0,
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))), 0
                        )
                    )
                    stateBackground.addState(
                        intArrayOf(android.R.attr.state_checked), BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))),
                            resources.getDimension(R.dimen._4sdp),
                            0,
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))), 0
                        )
                    )
                    stateBackground.addState(
                        IntArray(0), BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))),
                            resources.getDimension(R.dimen._4sdp),
                            0,
                            HDSThemeColorHelper.getColorForKey(requireContext(), (getString(R.string.STATE_HOVER_90))), 0
                        )
                    )

                    // The first matching state wins: checked or pressed shows white text. The
                    // -state_pressed entry matches every unpressed state and gives the
                    // SECONDARY_FONT_COLOR_BODY_20 colour.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_pressed)
                    )

                    val colors = intArrayOf(
                        ContextCompat.getColor(requireActivity(), R.color.white),
                        ContextCompat.getColor(requireActivity(), R.color.white),
                        HDSThemeColorHelper.getColorForKey(requireContext(),
                            getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))

                    val myList = ColorStateList(
                        states,
                        colors
                    )

                    /**
                     * Setting properties to textview
                     * */
                    tv.text = tag
                    tv.gravity = Gravity.CENTER
                    // TextView.setTextSize(float) treats the value as sp, while
                    // compoundDrawablePadding is in raw pixels.
                    tv.textSize = 12f
                    tv.compoundDrawablePadding = 14
                    tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.cc_poppins_regular_400)
                    tv.background = stateBackground
                    tv.setTextColor(myList)
                    val padding8: Int = (resources.getDimension(R.dimen._8sdp)).toInt()
                    val padding2: Int = (resources.getDimension(R.dimen._2sdp)).toInt()
                    tv.setPadding(padding8, padding2, padding8, padding2)
                    val height: Int = (resources.getDimension(R.dimen._18sdp)).toInt()
                    // Each chip wraps its width but has the fixed _18sdp height, with _8sdp
                    // horizontal and _2sdp vertical padding.
                    tv.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        height
                    )
                    binding.flowLayout1.addView(tv)
                }
            }
        }

        /**
         * Set avatar images and speakers panel
         * */

        if (!speakersList.isNullOrEmpty()) {
            // The stored speaker id is compared as a string with each speaker's id. Example:
            // stored "15" with speakers 15 and 22 matches speaker 15 and sets isHost.
            val preferenceManager = PreferenceStore.from(requireContext())
            val enterUserId =
                preferenceManager?.getString("speaker_id", "")

            /**
             * The user is a speaker of this session when exactly one speaker has the stored id
             * */
            val matchedSpeaker = if (!enterUserId.isNullOrEmpty()) {
                try {
                    // singleOrNull returns null both when no speaker matches and when several do,
                    // so a duplicated id does not make the user host.
                    speakersList.singleOrNull { it?.id != null && it.id.toString() == enterUserId }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (matchedSpeaker != null) {
                isHost = true
            }

            /**
             * The user is host when the stored host id matches the session's webinar host id
             * */

            val appUserId = PreferenceStore.from(requireContext())?.getInt("HOST_ID", 0)
            // As a side effect, each bind with a non-zero webinar host id saves it under
            // WEBINAR_HOST_ID before the comparison.
            val webinarHostId = if (agendaInfo?.webinarHostId != 0 && agendaInfo?.webinarHostId != null) {
                val hostId = agendaInfo?.webinarHostId ?: 0
                PreferenceStore.from(requireContext())
                    ?.putInt("WEBINAR_HOST_ID", hostId)
                hostId
            } else {
                0
            }

            // The user becomes host only when both ids are non-zero and equal. This check runs
            // only inside the speakers branch, so a session without speakers never sets isHost
            // here.
            if (!(appUserId == null || appUserId == 0) && webinarHostId != 0 && appUserId != null && appUserId == webinarHostId) {
                isHost = true
            }
            binding.recyclerView2.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // Speakers scroll horizontally. The same cameFrom is passed on, and an empty list goes
            // in the fourth argument.
            binding.recyclerView2.adapter = SpeakersAdapter2(
                speakersList, requireActivity(), requireActivity(),
                TAG, listOf(), cameFrom
            )
            binding.linearLayout10.visibility = View.VISIBLE
        } else {
            binding.linearLayout10.visibility = View.GONE
        }

        /**
         * Set exhibitor names
         * */

        if (!exhibitorList.isNullOrEmpty()) {
            binding.recyclerView3.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // Exhibitors get the session id as a string and the session name, or "" when the name
            // is null.
            binding.recyclerView3.adapter = ExhibitorsAdapter(
                exhibitorList, requireActivity(), requireActivity(),
                TAG,
                listOf(),
                cameFrom, sessionId.toString(),
                sessionName ?: ""
            )
            binding.linearLayout11.visibility = View.VISIBLE
        } else {
            binding.linearLayout11.visibility = View.GONE
        }

        /**
         * Setting up the add to schedule button
         * */

        val resources = resources
        // isInMySchedule is compared with the string "true". In the schedule, the button gets
        // style 0 with accent colours and a primary-tinted icon. Otherwise it gets style 1 with a
        // primary background and an accent icon. onClick flips between these same two looks.
        if (agendaInfo?.isInMySchedule == "true") {
            binding.button1.setButtonBgAndBorder(
                0,
                resources.getString(R.string.ACCENT_COLOR),
                resources.getString(R.string.ACCENT_COLOR)
            )
            binding.button1.setDrawableTintColor(
                resources.getString(R.string.PRIMARY_COLOR)
            )
        } else {
            binding.button1.setButtonBgAndBorder(
                1,
                resources.getString(R.string.PRIMARY_COLOR),
                resources.getString(R.string.ACCENT_COLOR)
            )
            binding.button1.setDrawableTintColor(
                resources.getString(R.string.ACCENT_COLOR)
            )
        }

        /**
         * Update stream button based on event type
         * */

        if (actionButton != null) {
            updateActionButtons(agendaInfo, actionButton)
            /**
             * Update register button based on event type
             * */
            updateRegisterButton(agendaInfo, actionButton)
        }

        /**
         * Update location as per the session type
         * */
        if (PreferenceStore
                .from(requireActivity())
                ?.getBoolean("IS_ON_SITE", false) == true &&
            (AppUtils.isHybridEvent(requireContext())
                    || AppUtils.isInPersonEvent(requireContext()))
        ) {
            if (agendaInfo?.location == null || agendaInfo?.location?.length == 0) {
                //Location empty
                binding.linearLayout7.visibility = View.GONE
            } else {
                //Set location
                binding.linearLayout7.visibility = View.VISIBLE
                binding.captionText7.text = agendaInfo?.location
            }
        } else {
            binding.linearLayout7.visibility = View.GONE
        }
    }

    /**
     * Hide or show the calendar and schedule buttons
     *
     * @param hide
     */
    fun hideActionButtons(hide: Boolean) {
        // Toggles button1 and button2 together. bindSessionDetails shows them only for an upcoming
        // session.
        if (hide) {
            binding.button2.visibility = View.GONE
            binding.button1.visibility = View.GONE
        } else {
            binding.button2.visibility = View.VISIBLE
            binding.button1.visibility = View.VISIBLE
        }
    }


    /**
     * Update stream button based on host/speakers
     *
     * @param agendaInfo
     * @param button
     */
    fun updateActionButtons(agendaInfo: AgendaInfo?, button: TextView?) {
        // For non-hosts, a streamed session with attendee registration "1" shows the stream button
        // only after registration. With registration "0" or absent, a session attached in person
        // shows the in-person button until it ends, and otherwise the stream button. A session
        // that is not streamed always gets the in-person button.
        if (!isHost) {
            if (agendaInfo?.isStream != null && !agendaInfo.isStream.isNullOrEmpty() && agendaInfo.isStream == "1") {
                if (agendaInfo.isAttendeeRegistration != null && agendaInfo.isAttendeeRegistration == "1") {
                    // A registered user whose status is null passes both inequality checks and
                    // gets the stream button.
                    if (agendaItem?.isRegistred != null && agendaItem?.isRegistred == "YES" && agendaItem?.registrationStatus != "PENDING" && agendaItem?.registrationStatus != "REJECTED") {
                        updateStreamButton(agendaInfo, button)
                        return
                    } else {
                        // Unregistered, pending and rejected users get no action button. The root
                        // view is hidden, and UiActionRunnable is posted on it to run after the
                        // current layout pass.
                        button?.visibility = View.GONE
                        rootView?.let { it.hide() }
                        rootView?.post(UiActionRunnable(this))
                    }
                } else {
                    // A missing or empty end time counts as 0 here.
                    val isSessionEnded = System.currentTimeMillis() > (agendaInfo.endTimeMilli?.toLongOrNull() ?: 0)

                    // Reads IS_IN_PERSON. A detached fragment has a null context and counts as not
                    // in person.
                    val isHybrid = context?.let {
                        PreferenceStore.from(it)?.getBoolean("IS_IN_PERSON", false)
                    } ?: false
                    val isAttached = agendaInfo.streamTypeId == 9
                    if (isHybrid && isAttached && !isSessionEnded) {
                        updateInPersonButton()
                    } else {
                        updateStreamButton(agendaInfo, button)
                    }
                }
            } else {
                updateInPersonButton()
            }
        } else if (agendaInfo?.isStream != null && !agendaInfo.isStream.isNullOrEmpty() && agendaInfo.isStream == "1") {
            // Hosts skip the registration gate but follow the same in-person or stream choice as
            // non-registration sessions.
            val isSessionEnded = System.currentTimeMillis() > (agendaInfo.endTimeMilli?.toLongOrNull() ?: 0)

            val isHybrid = context?.let {
                PreferenceStore.from(it)?.getBoolean("IS_IN_PERSON", false)
            } ?: false
            val isAttached = agendaInfo.streamTypeId == 9
            if (isHybrid && isAttached && !isSessionEnded) {
                updateInPersonButton()
            } else {
                updateStreamButton(agendaInfo, button)
            }
        } else {
            updateInPersonButton()
        }
    }

    /**
     * Update join button
     *
     * @param agendaInfo
     * @param button
     */
    fun updateStreamButton(
        agendaInfo: AgendaInfo?,
        button: TextView?
    ) {
        // These three values are assigned only in the upcoming branch. The live and ended branches
        // set the button text directly.
        val streamRecordingLink: String
        val btnText: String
        val enableButton: Boolean
        // The tag is cleared first so that a value from an earlier call does not survive. The
        // upcoming and live branches then set JOIN_SESSION.
        button?.tag = ""
        // Null when rootView is null or has no such child. Then the layout visibility steps do
        // nothing.
        val layout = rootView?.findViewById<LinearLayout>(R.id.linSessionBottomButton)

        // Requires a non-null agendaInfo; a missing or empty start time counts as 0. The upcoming
        // branch below computes its flags from the start time only.
        if ((agendaInfo!!.startTimeMilli?.toLongOrNull() ?: 0) > AppUtils.getCurrentTimeMillis()) {
            button?.visibility = View.VISIBLE
            rootView?.post(ActionRunnable(this@SessionDetailBottomSheet))
            button?.tag = resources.getString(R.string.JOIN_SESSION)
            // The button starts disabled. Only a stream session recomputes enableButton below.
            AppUtils.setButtonEnabledState(requireContext(), button, false)
            val currentTime = AppUtils.getCurrentTimeMillis()
            // Both bounds are taken from the start time here
            val isSessionEnded = currentTime > (agendaInfo.startTimeMilli?.toLong() ?: 0)
            val isSessionStarted = ((agendaInfo.startTimeMilli?.toLong()
                ?: 0) <= currentTime) && (currentTime < (agendaInfo.startTimeMilli?.toLong() ?: 0))
            val isSessionWillStart = currentTime < (agendaInfo.startTimeMilli?.toLong() ?: 0)

            // The recording link is used only when the session counts as ended. Otherwise
            // streamLink is used. A null link becomes "".
            if (isSessionEnded) {
                streamRecordingLink = agendaInfo.streamRecordingLink ?: ""
            } else {
                streamRecordingLink = agendaInfo.streamLink ?: ""
            }

            val isLink = agendaInfo.streamTypeId != null && agendaInfo.streamTypeId == 6

            if ((agendaInfo.isStream ?: "") == "1") {
                val sType = agendaInfo.playerTypeId ?: ""
                var extension = ""

                // The extension is the substring after the last dot, dot excluded. For "v.mp4" it
                // is "mp4", and so for a link with earlier dots ("https://cdn.example.org/v.mp4").
                if (streamRecordingLink.contains(".mp4")) {
                    val dotPosition = streamRecordingLink.lastIndexOf(".")
                    extension =
                        streamRecordingLink.substring(dotPosition + 1).lowercase(Locale.ROOT)
                }

                // Example: ".../index.m3u8?x" counts as mux. "v.mp4?t=1" does not pass the
                // extension test, because its extension is "mp4?t=1", though it can still count
                // through "mux".
                val isMuxSession =
                    streamRecordingLink.contains("m3u8") || streamRecordingLink.contains("mux") || extension == "mp4"

                // A null self-host type becomes "", which differs from "0" and so still allows the
                // generic attached case below.
                val selfHosted = agendaInfo.isSelfHosted ?: ""

                val isZoomRecordedSession =
                    selfHosted == "2" && sType == "3"

                val isYouTubeSession =
                    selfHosted == "2" && sType == "2"

                // A link with no YouTube id gives "". Any non-empty id marks the link as this kind
                // of session.
                val isYouTubeVimeoSession =
                    AppUtils.getYoutubeVideoIdOrEmpty(streamRecordingLink)!!.isNotEmpty()
                val isVimeoSession = streamRecordingLink.contains("vimeo")

                // The generic attached case applies only when the self-host type is not "0" and
                // none of the link, YouTube, vimeo, Zoom-recorded or mux checks matched.
                val isGenericAttchedSession =
                    selfHosted != "0" && !isLink && !isYouTubeSession && !isYouTubeVimeoSession && !isVimeoSession && !isZoomRecordedSession && !isMuxSession

                if (isGenericAttchedSession) {
                    btnText = if (!isSessionWillStart && !isSessionStarted) {
                        resources.getString(R.string.WATCH_SESSION)
                    } else {
                        resources.getString(R.string.JOIN_SESSION)
                    }

                    // && binds tighter than ||, so this reads: started, or ended with a non-blank
                    // recording link.
                    enableButton = isSessionStarted || isSessionEnded && streamRecordingLink.trim()
                        .isNotEmpty()
                } else if (isLink) {
                    btnText = if (isSessionWillStart) {
                        resources.getString(R.string.VIEW_DETAIL)
                    } else if (isSessionStarted) {
                        resources.getString(R.string.JOIN_SESSION)
                    } else {
                        resources.getString(R.string.WATCH_SESSION)
                    }

                    enableButton = true
                } else if (selfHosted != SessionEnum.SessionSelfHostType.ZOOM_WEBINAR.value) {
                    if (selfHosted == SessionEnum.SessionSelfHostType.YOUTUBE_VIMEO.value ||
                        selfHosted == SessionEnum.SessionSelfHostType.MUX.value
                    ) {
                        btnText = if (isSessionWillStart) {
                            resources.getString(R.string.VIEW_DETAIL)
                        } else if (isSessionStarted) {
                            resources.getString(R.string.JOIN_SESSION)
                        } else {
                            resources.getString(R.string.WATCH_SESSION)
                        }

                        enableButton = streamRecordingLink.trim().isNotEmpty()
                    } else {
                        btnText = ""
                        enableButton = false
                    }
                } else {
                    // For Zoom webinars, WATCH_SESSION appears only for an ended session with a
                    // recording link. Hosts get an enabled button regardless.
                    btnText =
                        if ((isSessionEnded) && streamRecordingLink.isNotEmpty()) {
                            resources.getString(R.string.WATCH_SESSION)
                        } else {
                            resources.getString(R.string.JOIN_SESSION)
                        }

                    enableButton = if (isSessionStarted) true
                    else if (isHost) true
                    else (isSessionEnded) && streamRecordingLink.isNotEmpty()
                }

                //ui logic
                AppUtils.setButtonEnabledState(requireContext(), button, enableButton)

                button?.text = btnText

                // An ended session with a blank link hides the button even though it was made
                // visible above.
                if ((isSessionEnded) && streamRecordingLink.trim().isEmpty()) {
                    button?.visibility = View.GONE
                }
            } else {
                button?.visibility = View.GONE
            }
            // The bottom layout is shown on every upcoming path, even when the button itself was
            // hidden.
            layout?.visibility = View.VISIBLE
        } else if ((agendaInfo.startTimeMilli?.toLongOrNull() ?: 0) <= AppUtils.getCurrentTimeMillis() &&
            AppUtils.getCurrentTimeMillis() <= (agendaInfo.endTimeMilli?.toLongOrNull() ?: 0)
        ) {
            button?.visibility = View.VISIBLE
            rootView?.post(ActionRunnable(this@SessionDetailBottomSheet))
            button?.text = resources.getString(R.string.JOIN_SESSION)
            button?.tag = resources.getString(R.string.JOIN_SESSION)
            AppUtils.setButtonEnabledState(requireContext(), button, true)
            layout?.visibility = View.VISIBLE
        } else if (AppUtils.getCurrentTimeMillis() > (agendaInfo.startTimeMilli?.toLongOrNull() ?: 0) &&
            AppUtils.getCurrentTimeMillis() > (agendaInfo.endTimeMilli?.toLongOrNull() ?: 0)
        ) {
            if (agendaInfo.streamRecordingLink != null && agendaInfo.streamRecordingLink!!.isNotEmpty()) {
                button?.visibility = View.VISIBLE
                rootView?.post(ActionRunnable(this@SessionDetailBottomSheet))
                button?.text = resources.getString(R.string.WATCH_SESSION)
                layout?.visibility = View.VISIBLE
            } else {
                button?.visibility = View.GONE
                rootView?.visibility = View.GONE
                button?.text = resources.getString(R.string.JOIN_SESSION)
                button?.tag = resources.getString(R.string.JOIN_SESSION)
            }
        }
    }


    /*
     * update post layout
     * */
    private fun postLayoutRefresh() {
        rootView?.post(ActionRunnable(this@SessionDetailBottomSheet))
    }

    /**
     * Request zoom meeting or webinar details
     *
     * @param zoomId
     * @param isMeeting
     * @param shouldLaunch
     */
    fun fetchZoomDetails(zoomId: String, isMeeting: Boolean, shouldLaunch: Boolean) {
        // An empty id sends nothing and attaches no observer.
        if (zoomId.isNotEmpty()) {
            val userInteractionRequest = UserInteractionRequest()
            val eventName: String
            // Meetings fill meeting_id and webinars fill webinarId, each with its own event name,
            // so the observer can tell the answers apart.
            if (isMeeting) {
                userInteractionRequest.meeting_id = zoomId
                eventName = "SESSION_ZOOM_TORRITRA_MEETING"
            } else {
                userInteractionRequest.webinarId = zoomId
                eventName = "SESSION_ZOOM_WEBINAR"
            }
            val payloadRequestBody = Payload(userInteractionRequest)
            val request = Request(payloadRequestBody)
            userInteractionViewModel.sendInteraction(
                isNetworkAvailable(requireContext()),
                request,
                eventName
            )
            // One observer of each for the sheet, taking the last tap's arguments.
            zoomIsMeeting = isMeeting
            zoomShouldLaunch = shouldLaunch
            // This shares the response and error LiveData with the schedule and registration
            // observers, so a Zoom answer is also delivered to them if they were attached earlier.
            userInteractionViewModel.userInteractionResponse.observe(this, zoomResultObserver)
            userInteractionViewModel.error.observe(this, zoomErrorObserver)
        }
    }

    /**
     * Open the link in a chrome custom tab, falling back to any browser
     *
     * @param url
     */
    fun openUrlInChromeTab(url: String) = openInCustomTab(url)

    /**
     * Passes shouldLaunch on to fetchZoomDetails, and so on to the observer that receives the Zoom
     * details.
     */
    fun joinZoomMeeting(zoomId: String, isMeeting: Boolean, shouldLaunch: Boolean) =
        fetchZoomDetails(zoomId, isMeeting, shouldLaunch)

    /**
     * Builds a Custom Tabs intent by hand, using the protocol's extra keys, and does nothing for
     * an empty URL.
     */
    fun openInCustomTab(url: String) {
        if (url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // ORing with 0xff000000 forces full alpha, so 0x00BB86FC becomes 0xFFBB86FC.
            val toolbarColor =
                ContextCompat.getColor(requireContext(), R.color.purple_200) or 0xff000000.toInt()
            val activity = requireActivity()
            // A new Intent has no extras, so the null session binder is always added. Its presence
            // is what marks the intent as a custom tab request.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionBundle = Bundle()
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(sessionBundle)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            val colorBundle = Bundle()
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            intent.putExtras(colorBundle)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            val uri = Uri.parse(url)
            // Chrome is tried first. Without Chrome, startActivity throws
            // ActivityNotFoundException and the catch retries with any app that views the link.
            try {
                intent.setPackage("com.android.chrome")
                intent.data = uri
                ContextCompat.startActivity(activity, intent, null)
            } catch (exception: Exception) {
                val applicationContext = activity.applicationContext
                val link = uri.toString()
                if (link.isNotEmpty()) {
                    val fullLink =
                        if (!link.startsWith("http://") && !link.startsWith("https://")) "http://$link" else link
                    try {
                        applicationContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullLink)))
                    } catch (ignored: Exception) {
                        // No app can open the link
                    }
                }
            }
        }
    }

    /**
     * Register for or unregister from the session
     *
     * @param agendaId
     * @param eventName
     * @param view
     */
    fun registerForSession(agendaId: Int, eventName: String, view: TextView?) {
        // The agendaId passed here goes into the request. onClick always passes sessionId.
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.agendaId = agendaId
        val payloadRequestBody = Payload(userInteractionRequest)
        val request = Request(payloadRequestBody)
        userInteractionViewModel.sendInteraction(
            isNetworkAvailable(requireContext()),
            request,
            eventName
        )
        // One observer of each for the sheet (observing it again adds none), taking the last tap's eventName:
        // a new one per tap was handed the previous answer at once, and every later answer.
        val resultObserver = registrationResultObserver
            ?: RegistrationResultObserver(this@SessionDetailBottomSheet, eventName, view, agendaId).also { registrationResultObserver = it }
        // Only apiType is refreshed on later taps. The view and agendaId stay the ones given when
        // the observer was created.
        resultObserver.apiType = eventName
        userInteractionViewModel.userInteractionResponse.observe(this, resultObserver)
        userInteractionViewModel.error.observe(this, registrationErrorObserver)
    }

    /**
     * Update register button
     *
     * @param agendaInfo
     * @param button
     */
    fun updateRegisterButton(
        agendaInfo: AgendaInfo?,
        button: TextView?
    ) {
        // The !! throws when agendaItem is null. bindSessionDetails checks for null before
        // calling.
        if (!isHost) {
            // toString on a null status gives "null", which is not empty and so reaches
            // updateRegistrationStatus. That method has no branch for it and changes nothing.
            val isRegistered = agendaItem!!.isRegistred.toString()
            val registrationStatus = agendaItem!!.registrationStatus.toString()

            /**
             * Showing the register button as per the attendee registration flag value
             * */
            if (agendaInfo?.isAttendeeRegistration != null &&
                agendaInfo.isAttendeeRegistration!!.isNotEmpty() &&
                agendaInfo.isAttendeeRegistration.toString() != "0"
            ) {
                binding.button5.visibility = View.VISIBLE
            } else {
                binding.button5.visibility = View.GONE
                binding.linearLayout12.visibility = View.GONE
            }

            val loginTime = AppUtils.getCurrentTimeMillis()
            // When either registration time is missing, nothing below runs and the button keeps
            // the visibility set just above. toLong throws on non-numeric text.
            if (agendaInfo?.registrationStartTimeMilli != null &&
                agendaInfo.registrationStartTimeMilli!!.isNotEmpty() &&
                agendaInfo.registrationEndTimeMilli != null &&
                agendaInfo.registrationEndTimeMilli!!.isNotEmpty()
            ) {
                val startTime = agendaInfo.registrationStartTimeMilli!!.toLong()
                val endTime = agendaInfo.registrationEndTimeMilli!!.toLong()

                /**
                 * Manage visibility state of the registration buttons as per the flag and end time
                 * */
                if (agendaInfo.isRegistrationStatusOpen != null && agendaInfo.isRegistrationStatusOpen == 1) {

                    /**
                     * Registration has not started yet
                     * */
                    if (loginTime < startTime) {
                        // Registered users see their status instead of the registration prompt in
                        // each window.
                        if (isRegistered == "YES") {
                            if (registrationStatus.isNotEmpty()) updateRegistrationStatus(
                                registrationStatus,
                                button
                            )
                        } else {
                            /**
                             * Registration will start soon
                             * */
                            binding.button5.text = (resources.getString(R.string.REGISTER))
                            // Before registration opens, the button reads REGISTER and carries the
                            // REGISTER tag but is disabled, so taps do not reach onClick.
                            binding.captionText6.visibility = View.VISIBLE
                            binding.captionText6.text =
                                (resources.getString(R.string.REGISTRATION_STARTING_SOON))
                            binding.imageView6.visibility = View.VISIBLE
                            binding.button5.tag = "REGISTER"
                            disableRegisterButton()
                        }
                    }
                    /**
                     * Registration is open
                     * Check whether the current time is in between the start time and the end time
                     * */
                    else if (startTime <= loginTime && loginTime < endTime) {

                        /**
                         * When user is registered and has some status other than the default, display
                         * the status on the button
                         * */
                        if (isRegistered == "YES") {
                            if (registrationStatus.isNotEmpty()) updateRegistrationStatus(
                                registrationStatus,
                                button
                            )
                        } else {
                            /**
                             * Show register button when the waitlist flag is enabled
                             * */
                            if (agendaInfo.isWaitlistRegistration != null && agendaInfo.isWaitlistRegistration == "1") {
                                binding.button5.visibility = View.VISIBLE
                                binding.button5.text =
                                    (requireActivity().resources.getString(R.string.REGISTER))
                                binding.captionText6.visibility = View.GONE
                                enableRegisterButton()
                                binding.button5.tag = "REGISTER"
                            } else if (agendaItem?.registrationCount != null && agendaItem?.registrationCount.toString()
                                    .isNotEmpty()
                            ) {
                                // toInt throws on a non-numeric count. A count of 0 means
                                // unlimited registration, a waitlist after the limit, or otherwise
                                // no seats left with the button disabled.
                                if ((agendaItem?.registrationCount ?: "0").toInt() == 0) {
                                    /*
                                     * Registration is unlimited
                                     * */
                                    if (agendaItem?.isRegistrationUnlimited == "true") {
                                        binding.button5.visibility = View.VISIBLE
                                        binding.button5.text =
                                            (requireActivity().resources.getString(R.string.REGISTER))
                                        binding.captionText6.setTextColor(
                                            (ContextCompat.getColor(
                                                requireContext(),
                                                R.color.color_808080
                                            ))
                                        )
                                        binding.captionText6.setBackground(
                                            BackgroundDrawableBuilder.build(
                                                ContextCompat.getColor(requireContext(), R.color.white),
                                                requireActivity().resources.getDimension(R.dimen._6sdp),
                                                1,
                                                ContextCompat.getColor(requireContext(), R.color.white), 0
                                            )
                                        )
                                        enableRegisterButton()
                                        binding.button5.tag = "REGISTER"
                                        // These returns skip the visibility and tag steps at the
                                        // end of the seat branch.
                                        return
                                    } else if (agendaInfo.isWaitlistAfterLimit != null && agendaInfo.isWaitlistAfterLimit == "1") {
                                        binding.button5.visibility = View.VISIBLE
                                        binding.button5.text =
                                            (requireActivity().resources.getString(R.string.REGISTER))
                                        binding.captionText6.setTextColor(
                                            (ContextCompat.getColor(
                                                requireContext(),
                                                R.color.color_808080
                                            ))
                                        )
                                        binding.captionText6.setBackground(
                                            BackgroundDrawableBuilder.build(
                                                ContextCompat.getColor(requireContext(), R.color.white),
                                                requireActivity().resources.getDimension(
                                                    R.dimen._6sdp
                                                ),
                                                1,
                                                ContextCompat.getColor(requireContext(), R.color.white),
                                                0
                                            )
                                        )
                                        enableRegisterButton()
                                        binding.button5.tag = "REGISTER"
                                        return
                                    }
                                    binding.imageView6.visibility = View.GONE
                                    binding.captionText6.text =
                                        (requireActivity().resources.getString(R.string.NO_SEAT_LEFT))
                                    disableRegisterButton()
                                    binding.captionText6.visibility = View.VISIBLE
                                    return
                                }
                                binding.button5.text =
                                    (requireActivity().resources.getString(R.string.REGISTER))
                                binding.captionText6.setTextColor(
                                    (ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_808080
                                    ))
                                )
                                binding.captionText6.setBackground(
                                    BackgroundDrawableBuilder.build(
                                        ContextCompat.getColor(requireContext(), R.color.white),
                                        requireActivity().resources.getDimension(R.dimen._6sdp),
                                        1,
                                        ContextCompat.getColor(requireContext(), R.color.white), 0
                                    )
                                )
                                // A count that cannot be parsed falls back to 0 here, but toInt
                                // above has already rejected such values.
                                val value: Int =
                                    agendaItem?.registrationCount?.toIntOrNull() ?: 0
                                val count: String? = AppUtils.formatIntegerNumber(value)

                                // Example: a count of 25 shows COUNT_SEATS_LEFT filled with the
                                // formatted 25 and keeps the button enabled. A formatted "0" shows
                                // NO_SEAT_LEFT and disables it.
                                if (count == "0") {
                                    //No seats left
                                    binding.imageView6.visibility = View.GONE
                                    binding.captionText6.text =
                                        (requireActivity().resources.getString(R.string.NO_SEAT_LEFT))
                                    disableRegisterButton()
                                    binding.captionText6.visibility = View.VISIBLE
                                } else {
                                    binding.captionText6.visibility = View.VISIBLE
                                    binding.captionText6.text = (requireActivity().resources.getString(
                                        R.string.COUNT_SEATS_LEFT, count
                                    ))
                                    binding.imageView6.visibility = View.VISIBLE
                                    enableRegisterButton()
                                }
                                binding.button5.visibility = View.VISIBLE
                                binding.button5.tag = ("REGISTER")
                            } else {
                                binding.button5.visibility = View.VISIBLE
                                binding.button5.text =
                                    (requireActivity().resources.getString(R.string.REGISTER))
                                binding.captionText6.visibility = View.GONE
                                binding.captionText6.text = ("")
                                binding.captionText6.setTextColor(
                                    (ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_808080
                                    ))
                                )
                                binding.captionText6.setBackground(
                                    BackgroundDrawableBuilder.build(
                                        ContextCompat.getColor(requireContext(), R.color.white),
                                        requireActivity().resources.getDimension(R.dimen._6sdp),
                                        1,
                                        ContextCompat.getColor(requireContext(), R.color.white), 0
                                    )
                                )
                                enableRegisterButton()
                                binding.button5.tag = "REGISTER"
                            }
                        }
                    }
                    /**
                     * Registration has ended
                     * Check whether the current time is greater than the end time
                     * */
                    else if (loginTime > endTime) {
                        if (isRegistered == "YES") {
                            if (registrationStatus.isNotEmpty()) updateRegistrationStatus(
                                registrationStatus,
                                button
                            )
                        } else {
                            binding.button5.text = resources.getString(R.string.REGISTER)
                            binding.captionText6.visibility = View.VISIBLE
                            binding.captionText6.text =
                                resources.getString(R.string.REGISTRATION_CLOSED)
                            disableRegisterButton()
                        }
                    }
                } else {
                    //Closed
                    binding.button5.text = resources.getString(R.string.REGISTER)
                    binding.captionText6.visibility = View.VISIBLE
                    binding.captionText6.text =
                        resources.getString(R.string.REGISTRATION_CLOSED)
                    disableRegisterButton()
                }
            }
        } else {
            //host
            binding.button5.visibility = View.GONE
            binding.linearLayout12.visibility = View.GONE
            disableRegisterButton()
        }
    }

    /**
     * Update register button based on registration status
     *
     * @param registrationStatus
     */
    fun updateRegistrationStatus(
        registrationStatus: String,
        button: TextView?
    ) {
        // Only PENDING, REJECTED and ACCEPTED change the views. Both PENDING and ACCEPTED set the
        // REGISTER_PENDING tag, so a tap on either unregisters.
        when (registrationStatus) {
            "PENDING" -> {
                // Without the unregister flag the button is hidden, although it is still enabled
                // and tagged below.
                if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                    binding.button5.text = (resources.getString(R.string.UN_REGISTER))
                    binding.button5.visibility = View.VISIBLE
                } else {
                    binding.button5.visibility = View.GONE
                }
                binding.captionText6.visibility = View.VISIBLE
                binding.captionText6.text = (resources.getString(R.string.REGISTRATION_PENDING))
                binding.captionText6.visibility = View.VISIBLE
                binding.captionText6.setTextColor(Color.WHITE)
                binding.captionText6.setBackground(
                    BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(requireContext(), (resources.getString(R.string.SEMANTIC_WARNING_YELLOW))),
                        requireActivity().resources.getDimension(R.dimen._6sdp), 1,
                        HDSThemeColorHelper.getColorForKey(requireContext(), (resources.getString(R.string.SEMANTIC_WARNING_YELLOW))), 0
                    )
                )
                enableRegisterButton()
                binding.button5.tag = "REGISTER_PENDING"
                binding.imageView6.visibility = View.GONE
            }

            "REJECTED" -> {
                // Rejected users get no button and keep whatever tag it had. The red caption is
                // the only feedback.
                binding.button5.visibility = View.GONE
                binding.imageView6.visibility = View.GONE
                binding.linearLayout12.visibility = View.VISIBLE
                binding.captionText6.visibility = View.VISIBLE
                binding.captionText6.text = (resources.getString(R.string.REGISTRATION_REJECTED))
                binding.captionText6.visibility = View.VISIBLE
                binding.captionText6.setTextColor(Color.WHITE)
                binding.imageView6.visibility = View.GONE
                binding.captionText6.setBackground(
                    BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(requireContext(),(resources.getString(R.string.SEMANTIC_ERROR_RED))),
                        requireActivity().resources.getDimension(R.dimen._6sdp), 1,
                        HDSThemeColorHelper.getColorForKey(requireContext(), (resources.getString(R.string.SEMANTIC_ERROR_RED))), 0
                    )
                )
            }

            "ACCEPTED" -> {
                // The visible state set here is replaced at once by the unregister-flag check
                // below.
                binding.button5.visibility = View.VISIBLE
                if (agendaInfo?.isLetUnregister != null && agendaInfo?.isLetUnregister == "1") {
                    binding.button5.text = (resources.getString(R.string.UN_REGISTER))
                    binding.button5.visibility = View.VISIBLE
                } else {
                    binding.button5.visibility = View.GONE
                }
                binding.captionText6.visibility = View.VISIBLE
                binding.captionText6.text = (resources.getString(R.string.REGISTRATION_CONFIRMED))
                binding.captionText6.setTextColor(Color.WHITE)
                binding.captionText6.setBackground(
                    BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            requireContext(),
                            (resources.getString(R.string.SEMANTIC_POSITIVE_GREEN))
                        ),
                        requireActivity().resources.getDimension(R.dimen._6sdp), 1,
                        HDSThemeColorHelper.getColorForKey(
                            requireContext(),
                            (resources.getString(R.string.SEMANTIC_POSITIVE_GREEN))
                        ), 0
                    )
                )
                enableRegisterButton()
                binding.button5.tag = "REGISTER_PENDING"
                binding.imageView6.visibility = View.GONE
                // A missing or empty start time counts as 0. linearLayout12 is shown only until the
                // session start.
                if (Date().time >= (agendaInfo?.startTimeMilli?.toLongOrNull() ?: 0)) {
                    binding.linearLayout12.visibility = View.GONE
                } else {
                    binding.linearLayout12.visibility = View.VISIBLE
                }
                // Accepted users get the action button recomputed with the same button passed to
                // updateRegisterButton.
                updateActionButtons(agendaInfo, button)
            }
        }
    }

    /**
     * Update the in person button as per the event type or the session type
     * */
    private fun updateInPersonButton() {
        // A detached fragment has a null context and counts as not in person.
        val isInPerson = context?.let {
            PreferenceStore.from(it)?.getBoolean("IS_IN_PERSON", false)
        } ?: false

        // Counts as attached only for in-person users whose session has streamTypeId 9.
        var isAttached = isInPerson
        if (isAttached) {
            isAttached = (agendaInfo?.streamTypeId ?: 0) == 9
        }

        val agendaType = agendaInfo?.type ?: "0"
        // A type of "1" or an attached session shows the in-person button. Anything else hides
        // both the field's action button and the root view.
        if (agendaType.equals("1", true) || isAttached) {
            // A missing or empty start or end time counts as 0. So a session with no times is treated as
            // ended and the action button and root view are hidden.
            if (AppUtils.getCurrentTimeMillis() > (agendaInfo?.startTimeMilli?.toLongOrNull() ?: 0) && AppUtils.getCurrentTimeMillis() > (agendaInfo?.endTimeMilli?.toLongOrNull() ?: 0)) {
                /**
                 * In person session has ended
                 */
                actionButton?.visibility = View.GONE
                rootView?.let { it.hide() }
            } else {
                // When the session is neither upcoming nor live, only the text and tag below are
                // updated, and the visibility keeps its earlier value.
                val willLive =
                    (agendaInfo?.startTimeMilli?.toLongOrNull() ?: 0) > AppUtils.getCurrentTimeMillis()
                val isSessionStarted =
                    ((agendaInfo?.startTimeMilli?.toLongOrNull() ?: 0) <= AppUtils.getCurrentTimeMillis()) && AppUtils.getCurrentTimeMillis() <= (agendaInfo?.endTimeMilli
                        ?.toLongOrNull() ?: 0)

                //In person session
                if (willLive || isSessionStarted) {
                    AppUtils.setButtonEnabledState(requireContext(), actionButton, true)
                    actionButton?.visibility = View.VISIBLE
                }

                //Is on site
                val isOnSite = PreferenceStore
                    .from(requireContext())?.getBoolean("IS_ON_SITE", false) ?: false
                println("ISuser onsite $isOnSite")
                // ENGAGE appears only for on-site users of a session that offers engagement and
                // has already started. Otherwise the text is VIEW_MORE.
                if (isOnSite && agendaInfo?.isEngagementOptionAvailable == true && !willLive) {
                    actionButton?.text = (resources.getString(R.string.ENGAGE))
                } else {
                    actionButton?.text = (resources.getString(R.string.VIEW_MORE))
                }
                actionButton?.setTag(SessionEnum.SessionType.INPERSON.toString())
            }
        } else {
            actionButton?.visibility = View.GONE
            rootView?.let { it.hide() }
        }
    }

    /**
     * Handle clicks on the sheet's buttons
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. The views wired in onCreateDialog must carry the
        // ids compared here, or their taps are ignored.
        val id = v?.id
        if (id == R.id.cancelBtn) {
            // dismiss is called only while the fragment is resumed. Calling it after the state has
            // been saved throws IllegalStateException.
            if (isResumed) dismiss()
        } else if (id == R.id.frmNote) {
            trackEvent("click take note")
            // The note sheet gets the session id as a string and the "AGENDA" type. It is shown
            // through childFragmentManager, so it belongs to this sheet.
            val descriptionInputController =
                NoteBottomSheet.newInstance(
                    sessionId.toString(),
                    "AGENDA"
                )
            descriptionInputController.show(
                childFragmentManager,
                NoteBottomSheet.TAG
            )
        } else if (id == R.id.frmCalendar) {
            // Tracking needs an agenda item, but the calendar intent is still built without one,
            // with 0 times and no title.
            if (agendaItem != null) {
                trackEvent("add session to calendar")
            }
            val session = agendaItem
            try {
                // ACTION_EDIT with the event item type opens the calendar's insert screen. An
                // empty time string makes toLong throw NumberFormatException, which the catch only
                // prints.
                val calendarIntent = Intent(Intent.ACTION_EDIT)
                // The calendar insert gets epoch-millisecond times, with 0 when a time is missing.
                // The event takes the session's own time slot, once.
                calendarIntent.type = "vnd.android.cursor.item/event"
                calendarIntent.putExtra(
                    "beginTime",
                    session?.agendaInfo?.startTimeMilli?.toLong() ?: 0L
                )
                calendarIntent.putExtra("allDay", false)
                // COUNT=1 limits the yearly rule to a single occurrence.
                calendarIntent.putExtra("rrule", "FREQ=YEARLY;COUNT=1")
                calendarIntent.putExtra(
                    "endTime",
                    session?.agendaInfo?.endTimeMilli?.toLong() ?: 0L
                )
                calendarIntent.putExtra("title", session?.title)
                if (PreferenceStore
                        .from(requireActivity())
                        ?.getBoolean("IS_ON_SITE", false) == true &&
                    (AppUtils.isHybridEvent(requireContext())
                            || AppUtils.isInPersonEvent(requireContext()))
                ) {
                    if (!(agendaInfo?.location == null || agendaInfo?.location?.length == 0)) {
                        calendarIntent.putExtra(
                            "eventLocation",
                            session?.agendaInfo?.location
                        )
                    }
                }
                startActivity(calendarIntent)
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Only a missing calendar app shows a toast, and only when the message string is
                // not empty.
                if (exception is ActivityNotFoundException) {
                    val string = getString(R.string.CALENDAR_APP_NOT_FOUND)
                    if (string.isNotEmpty())
                        Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT)
                            .show()
                }
            }
        } else if (id == R.id.frmAdd) {
            // The schedule button is disabled before the request, so repeated taps cannot send
            // another request while this one runs.
            binding.button1.isEnabled = false
            binding.button1.isFocusable = false
            binding.button1.isClickable = false

            // The look flips as soon as it is tapped, before the server answers, based on the
            // isInMySchedule value from the last bind.
            if (agendaInfo?.isInMySchedule == "true") {
                // Removal is not tracked. Adding to the schedule sends an analytics event first.
                addToSchedule("SESSION_REMOVE_MY_SCHEDULE")
                val resources = resources
                binding.button1.setButtonBgAndBorder(
                    1,
                    resources.getString(R.string.PRIMARY_COLOR),
                    resources.getString(R.string.ACCENT_COLOR)
                )
                binding.button1.setDrawableTintColor(
                    resources.getString(R.string.ACCENT_COLOR)
                )
            } else {
                trackEvent("add session to schedule")
                addToSchedule("SESSION_ADD_MY_SCHEDULE")
                val resources = resources
                binding.button1.setButtonBgAndBorder(
                    0,
                    resources.getString(R.string.ACCENT_COLOR),
                    resources.getString(R.string.ACCENT_COLOR)
                )
                binding.button1.setDrawableTintColor(
                    resources.getString(R.string.PRIMARY_COLOR)
                )
            }
        } else if (id == R.id.txtRegister) {
            // REGISTER registers, REGISTER_PENDING unregisters, and any other tag does nothing.
            if (binding.button5.tag == "REGISTER") {
                trackEvent("register session")
                registerForSession(sessionId, "SESSION_REGISTER", registerTextView)
            } else if (binding.button5.tag == "REGISTER_PENDING") {
                binding.captionText6.visibility = View.GONE
                trackEvent("unregister session")
                registerForSession(sessionId, "SESSION_UNREGISTER", registerTextView)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dim is cleared at first, so the collapsed sheet leaves the screen behind it
        // undimmed. onStateChanged turns it back on only when expanded.
        bottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent. setContentView must run next, because BottomSheetBehavior.from
        // needs the parent that the dialog provides.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_session_list_detail_bottom_sheet,
            null,
            false
        )

        bottomSheetDialog.setContentView((binding.root))

        // BottomSheetBehavior.from throws IllegalArgumentException when the parent's layout params
        // carry no BottomSheetBehavior.
        val mBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(((binding.root).parent as View))

        // Pixel size of _10dp. It is both the starting height of relativeLayout4 and the amount
        // subtracted from the action bar height.
        val defaultTranslation = resources.getDimension(R.dimen._10dp).toInt()

        var behaviorHeight = 0
        val tv = TypedValue()

        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
            behaviorHeight = actionBarHeight
        }
        // Example: an action bar of 168 px and a translation of 30 px give 138 px. If the
        // attribute does not resolve, the result is -30.
        behaviorHeight = behaviorHeight - defaultTranslation

        (binding.relativeLayout4.layoutParams as ViewGroup.LayoutParams)
            .apply { height = defaultTranslation }
            .also { binding.relativeLayout4.layoutParams = it }

        PreferenceStore.from(requireContext())!!.getInt("HOST_ID", 0)

        val sessionHostID: Int = agendaItem?.agendaInfo?.webinarHostId ?: 0


        /**
         * Default height of the bottom sheet
         * */
        val height =
            ((Resources.getSystem().displayMetrics.heightPixels) -
                    (Resources.getSystem().displayMetrics.heightPixels / 3))

        // Peek height and minimum height are equal, and the sheet opens collapsed at that height.
        mBehavior.peekHeight = height
        binding.root.minimumHeight = height
        mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior = mBehavior
        /**
         * Callbacks of the bottom sheet onSlide() and onStateChanged()
         * */
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            /**
             * Update the layout
             *
             * @param bottomSheet
             * @param slideOffset
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                /**
                 * Check whether slide offset is in between the allowed range or not
                 * */
                if (0 <= slideOffset.toDouble() && slideOffset.toDouble() <= 1) {
                    // linearLayout2 fades in as the sheet expands.
                    binding.linearLayout2.alpha = slideOffset

                    //computing heights
                    val invertedOffset = 1 - slideOffset
                    val normalHeightPx = defaultTranslation
                    val moveAmount = (invertedOffset * normalHeightPx).toInt()
                    //apply on the layout
                    val params = (binding.relativeLayout4.layoutParams as ViewGroup.LayoutParams)
                        .apply { this.height = moveAmount }
                    binding.relativeLayout4.layoutParams = params

                    // New match-parent params replace linearLayout4's params on each call. The top
                    // margin grows from 0 to behaviorHeight, for example 69 px at an offset of 0.5
                    // with 138 px.
                    val marginParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    marginParams.setMargins(
                        0,
                        (slideOffset * behaviorHeight).toInt(), 0, 0
                    )
                    binding.linearLayout4.layoutParams = marginParams
                }
            }

            /**
             * Dim the background only while expanded and dismiss when hidden
             *
             * @param bottomSheetDialogView
             * @param newState
             */
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheetDialog.window?.addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                } else {
                    bottomSheetDialog.window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                }
                // Dragging the sheet to hidden dismisses it, but only while resumed.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    if (isResumed) dismiss()
                }
            }
        })

        bottomSheetDialog.setOnShowListener(JoinSessionShowListener(this))

        // Gives the "started" caption a filled red background.
        binding.captionText5.setBackground(BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(requireContext(),(resources.getString(R.string.SEMANTIC_ERROR_RED))), requireActivity().resources.getDimension(R.dimen._6sdp), 0, HDSThemeColorHelper.getColorForKey(requireContext(), (resources.getString(R.string.SEMANTIC_ERROR_RED))), 0))
        binding.button5.setTag("register")

        // The activity owns these observers, so they are not tied to the sheet's view.
        // onDestroyView removes them with removeObservers on the activity.
        sessionDetailViewModel.sessionDetailResponse.observe(
            requireActivity(), UserInteractionObserver(
                this@SessionDetailBottomSheet,
                1
            )
        )

        sessionDetailViewModel.error.observe(
            requireActivity(),
            ProfileErrorObserver(this@SessionDetailBottomSheet,1)
        )
        // This local hides the agendaInfo field. Int.toString is never empty, so agenda_id is
        // always set, 0 included.
        val agendaInfo = SessionDetailRequest()
        if (sessionId.toString().isNotEmpty()) agendaInfo.agenda_id = sessionId
        agendaInfo.is_stream = false

        val payloadRequestBody = Payload(agendaInfo)

        val request = Request(payloadRequestBody)

        // The observers are attached before the fetch. LiveData would also deliver a value set
        // earlier once the activity is active.
        sessionDetailViewModel.fetchSessionDetail(
            isNetworkAvailable(requireActivity()),
            request
        )

        // Five views share this one listener. onClick tells them apart by id.
        binding.imageView2.setOnClickListener(this)
        binding.linearLayout5.setOnClickListener(this)
        binding.button2.setOnClickListener(this)
        binding.button1.setOnClickListener(this)
        binding.button5.setOnClickListener(this)
        // frmNote (button3): onClick opens the note sheet for it
        binding.button3.setOnClickListener(this)
        return bottomSheetDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from touching views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun onDestroyView() {
        // All three removals must run before super.onDestroyView, while requireActivity still
        // returns the activity. They drop every observer the activity owns on these LiveData.
        sessionDetailViewModel.sessionDetailResponse.removeObservers(requireActivity())
        sessionDetailViewModel.error.removeObservers(requireActivity())
        filesActionViewModel.actionResponse.removeObservers(requireActivity())
        super.onDestroyView()
    }
}

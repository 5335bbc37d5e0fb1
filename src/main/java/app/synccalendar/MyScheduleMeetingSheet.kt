/*
 * Shows one scheduled meeting in a bottom sheet: the other participant's name, role and avatar,
 * the meeting's time range and date, a status label, location hints and a live countdown to the
 * start. All of this is built in onCreateDialog. It inflates the binding, sizes the sheet and
 * reads the logged-in user's id, then picks which side of the meeting to show, then sets views by
 * meeting status, and finally starts the countdown. The string fields hold values between those
 * steps. The countdown started there is cancelled in onDismiss, and the dim flag added there is
 * cleared again in onCancel and onDismiss.
 */
package app.synccalendar

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import app.databinding.ProductCardBinding
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import app.ui.base.EventBaseActivity
import app.ui.ViewBindingInflater
import android.content.ContextWrapper
import app.ui.LayoutParamsUtils
import app.session3.CaptionTextBinder
import java.util.Calendar

/**
 * The meeting is nullable and every read goes through a safe call. A null meeting still builds the
 * sheet, but it falls through to the non-pending branch with empty text.
 */
class MyScheduleMeetingSheet(val meeting: ListSchedule?,val owner: LifecycleOwner?) :
    BaseBottomSheetFragment(TAG) {
    /**
     * Assigned only in onCreateDialog; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductCardBinding
    /**
     * Set from thumbUrl when that is non-empty, else from originalUrl; it stays empty when neither
     * picture exists.
     */
    var avatarUrl: String = ""
    var fullName: String = ""
    var firstName: String = ""
    var lastName: String = ""
    /**
     * Becomes null when the chosen participant has no groups; attendance status is bound only when
     * this is non-null and non-empty.
     */
    var groups: List<String>? = emptyList()
    var thumbUrl: String = ""
    var originalUrl: String = ""
    var designation: String = ""
    var organisationName: String = ""
    /**
     * Filled from DateFormatter.getTimeFormat at the start of onCreateDialog. It is passed to
     * formatDate in the same argument slot that takes the "d MMM, yyyy" pattern for the date
     * caption, so it must be set before formatTimeRange runs.
     */
    var timeZone: String = ""
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var subtitle: String = ""
    var previousTitle = ""
    /**
     * Kept so that onDismiss can cancel the ticking; it is null until a start time is present.
     */
    var countDownTimer: CountDownTimer? = null
    val viewModel : MeetingJoinViewModel by viewModels()
    var selectedSchedule: ListSchedule? = null

    /**
     * Formats both instants with the same timeZone value and joins them with " - ". requireContext
     * throws if the fragment is not attached, so this is only valid while the dialog is being
     * built.
     */
    private fun formatTimeRange(start: Long, end: Long): String {
        val startTimeFormatted =
            DateFormatter.formatDate(
                start,
                timeZone,
                requireContext()
            )
        val endTimeFormatted =
            DateFormatter.formatDate(
                end,
                timeZone,
                requireContext()
            )
        return "$startTimeFormatted - $endTimeFormatted"
    }
    private fun startCountdown(
        h: TextView,
        m: TextView,
        s: TextView,
        millisecond: Long
    ) {
        // Milliseconds from now until the meeting starts. When the start has already passed, this
        // is zero or negative, and CountDownTimer then finishes at once, so the views show zeros.
        val diff = millisecond - Calendar.getInstance().time.time
        // Ticks once per second and starts immediately; the timer writes straight into the three
        // TextViews passed in.
        countDownTimer = object : CountDownTimer(diff, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val diff = millisUntilFinished
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                // Whole days are folded into the hours field, so the hours shown can exceed 24.
                // For example, 93,784,000 ms shows 26 hours, 3 minutes and 4 seconds.
                val daysInMilli = hoursInMilli * 24
                val difference = diff % daysInMilli
                val elapsedHours = diff / hoursInMilli
                // Minutes and seconds come from the remainder within the current hour. For
                // example, 3,784,000 ms leaves 184,000 ms after one hour, which is 3 minutes and 4
                // seconds.
                val differenceMin = difference % hoursInMilli
                val elapsedMinutes = differenceMin / minutesInMilli
                val differenceSec = differenceMin % minutesInMilli
                val elapsedSeconds = differenceSec / secondsInMilli
                // Each number gets a unit suffix from string resources looked up through mContext.
                h.text = "$elapsedHours" + mContext?.resources?.getString(R.string.H)
                m.text = "$elapsedMinutes" + mContext?.resources?.getString(R.string.M)
                s.text = "$elapsedSeconds" + mContext?.resources?.getString(R.string.S)
            }

            // On finish the fields show a bare "0", with no unit suffix as onTick adds.
            override fun onFinish() {
                h.text = "0"
                m.text = "0"
                s.text = "0"
            }
        }.start()
    }

     var isDialogShown = false
    /**
     * Undoes the dim flag that onCreateDialog adds to the window.
     */
    override fun onCancel(dialog: DialogInterface) {
        this.dialog?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }
    /**
     * The cast needs the base class to produce a BottomSheetDialog, and throws ClassCastException
     * otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = ViewBindingInflater.inflate(
            mContext as ContextWrapper,
            R.layout.fragment_my_schedule_meeting_bottm_sheet,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_my_schedule_meeting_bottm_sheet,\n            null,\n            false\n        )"
            ) as ProductCardBinding

        // setContentView must come first: the root only gets its sheet container as a parent once
        // it is the content, and BottomSheetBehavior.from throws if that parent has no
        // bottom-sheet behavior.
        dialog.setContentView(binding.root)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

        /** bottom sheet dialog drag notch */
        val heightNotch = resources.getDimension(R.dimen._10dp).toInt()
        // Forces the drag notch to the _10dp dimension height.
        LayoutParamsUtils.getLayoutParams(
            binding.badgeLayout,
            "fragmentMyScheduleMeetingBottomSheetBinding.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        ).also {
            it.height = heightNotch
            binding.badgeLayout.setLayoutParams(it)
        }

        var imageDrawable: LayerDrawable? = null
        var loggedInUserId: String? = ""

        // The default is an empty string, and the whole result is null if getInstance returns
        // null. It is compared below against target and requestedBy.
        loggedInUserId =
            PreferenceStore.getInstance(requireContext())
                ?.getString("LoggedInUSerMongoId", "")
        timeZone = DateFormatter.getTimeFormat(requireContext())
        // The drawable must be a LayerDrawable whose topCorner layer is a GradientDrawable, or the
        // casts throw. That layer is tinted with the theme's primary colour.
        imageDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_top_corners
        ) as LayerDrawable
        val shape = imageDrawable.findDrawableByLayerId(R.id.topCorner) as GradientDrawable
        val color = HDSThemeColorHelper.getColorForKey(requireContext(), resources.getString(R.string.PRIMARY_COLOR))
        shape.setColor(color)
        binding.contentLayout.setBackground(imageDrawable)
        // Uses the system display metrics, so this is the whole screen height, not the window
        // height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Two thirds of the screen. For a 2400 px screen this is 2400 - 800 = 1600 px, used as
        // both peek height and minimum height.
        val maxHeight = screenHeight - screenHeight / 3
        bottomSheetBehavior.setPeekHeight(maxHeight)
        binding.root.setMinimumHeight(maxHeight)
        // Collapsed state opens the sheet at the peek height set just above.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.bodyTwo.setText(meeting?.message)
        binding.actionButton.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickDispatcher(this))
        // Both ends are needed for the time range; the date caption comes from the start time
        // only.
        if (null != meeting?.meetingStartTimeMilli && null != meeting?.meetingEndTimeMilli) {
            binding.captionSix.setText(formatTimeRange(meeting?.meetingStartTimeMilli!!,meeting?.meetingEndTimeMilli!!).lowercase())
            binding.captionFive.setText(
                DateFormatter.formatDate(
                    meeting?.meetingStartTimeMilli!!,
                    "d MMM, yyyy",
                    requireContext()
                )
            )
        }

        // When the logged-in user is the meeting's target, the sheet shows the requester;
        // otherwise it shows the target user. Kotlin's nullable equals returns true when both
        // sides are null.
        if (meeting?.target.equals(loggedInUserId, ignoreCase = true)) {
            firstName = if (null != meeting?.requestedUser?.firstName) meeting?.requestedUser?.firstName!! else ""
            lastName = if (null != meeting?.requestedUser?.lastName) meeting?.requestedUser?.lastName!! else ""
            groups = if (null != meeting?.requestedUser?.groups) meeting?.requestedUser?.groups else null
            // The picture URLs are assigned only when non-empty, so otherwise they keep their
            // prior value, which starts empty.
            if (null != meeting?.requestedUser?.profilePictures && !meeting?.requestedUser?.profilePictures?.thumb.isNullOrEmpty()) {
                thumbUrl = meeting?.requestedUser?.profilePictures?.thumb!!
            }
            if (null != meeting?.requestedUser?.profilePictures && !meeting?.requestedUser?.profilePictures?.orignal.isNullOrEmpty()) {
                originalUrl = meeting?.requestedUser?.profilePictures?.orignal!!
            }
            designation = if (null != meeting?.requestedUser?.designation) meeting?.requestedUser?.designation!! else ""
            organisationName = if (null != meeting?.requestedUser?.organisationName) meeting?.requestedUser?.organisationName!! else ""
        } else {
            firstName = if (null != meeting?.targetUser?.firstName) meeting?.targetUser?.firstName!!  else ""
            lastName = if (null != meeting?.targetUser?.lastName) meeting?.targetUser?.lastName!! else ""
            groups = if(null!=meeting?.targetUser?.groups) meeting?.targetUser?.groups else null
            if (null != meeting?.targetUser?.profilePictures && !meeting?.targetUser?.profilePictures?.thumb.isNullOrEmpty()) {
                thumbUrl = meeting?.targetUser?.profilePictures?.thumb!!
            }
            if (null != meeting?.targetUser?.profilePictures && !meeting?.targetUser?.profilePictures?.orignal.isNullOrEmpty()) {
                originalUrl = meeting?.targetUser?.profilePictures?.orignal!!
            }

            designation =
                if (null != meeting?.targetUser?.designation) meeting?.targetUser?.designation!! else ""
            organisationName = if (!meeting?.targetUser?.organisationName.isNullOrEmpty()) meeting?.targetUser?.organisationName!! else ""
        }
        // Trimming drops the joining space when a part is empty. "Ana" and "" give "Ana", and two
        // empty names give "".
        fullName = "$firstName $lastName".trim()

        // The thumbnail wins over the full-size picture when both exist.
        if (!thumbUrl.isEmpty()) {
            avatarUrl = thumbUrl
        } else if (!originalUrl.isEmpty()) {
            avatarUrl = originalUrl
        }
        binding.bodyThree.setText("$fullName")
        // With both values set, the caption reads designation, the AT string, then organisation,
        // for example "Designer at Studio". With only one set, that value alone is shown; with
        // neither, the caption is cleared.
        if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
            binding.captionFour.setText(
                designation + " " + requireContext().resources.getString(R.string.AT) + " " + organisationName)
        } else if (organisationName.isNotEmpty()){
            CaptionTextBinder.setCaptionText(organisationName, binding.captionFour)
        } else if (designation.isNotEmpty()){
            CaptionTextBinder.setCaptionText(designation, binding.captionFour)
        } else {
            binding.captionFour.setText("")
        }
        // The initials URL is built from the name just displayed and passed to GlideHelper
        // together with avatarUrl, which may be empty.
        val url: String = AppUtils.getInitialAvatarUrl(binding.bodyThree.text.toString())
        GlideHelper.loadProfileImage(binding.avatarView, binding.avatarView.context, avatarUrl, url)
        // Only hybrid events with an on-site meeting get the JOIN_VIRTUALLY label; all other
        // cases, including a null isOnsite, get JOIN_MEETING.
        if (AppUtils.isHybridEvent(requireContext())) {
            if (meeting?.isOnsite == true) {
                binding.actionButton.setText(requireContext().getString(R.string.JOIN_VIRTUALLY))
            } else {
                binding.actionButton.setText(requireContext().getString(R.string.JOIN_MEETING))
            }
        } else {
            binding.actionButton.setText(requireContext().getString(R.string.JOIN_MEETING))
        }

        // The comparison is exact and case-sensitive. Every other status, including null, takes
        // the else branch and gets the accepted label.
        if (meeting?.meetingStatus == "PENDING") {
            binding.themeContainer.visibility = View.GONE
            // A pending meeting shows meetingLocation only in a hybrid event, when the user is
            // flagged on site and the meeting is explicitly not on site. A null isOnsite does not
            // match.
            if (AppUtils.isHybridEvent(requireContext()) && PreferenceStore.getInstance(requireContext())
                    ?.getBoolean("IS_ON_SITE", false) == true && meeting?.isOnsite == false) {
                if (meeting?.meetingLocation!=null && !meeting?.meetingLocation.isNullOrEmpty()) {
                    binding.captionTwo.visibility = View.VISIBLE
                    binding.captionTwo.text = meeting?.meetingLocation.toString()
                    binding.captionTwo.setDrawableTintColor(
                        resources.getString(R.string.ACCENT_COLOR)
                    )
                }
            }
            // A pending meeting has no join action, so the body, footer and button are hidden.
            binding.bodyOne.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            // A request the logged-in user sent gets SENT_PENDING; one they received gets PENDING.
            if (meeting?.requestedBy.equals(loggedInUserId, ignoreCase = true)
            ) {
                binding.captionOne.text = requireContext().resources.getString(R.string.SENT_PENDING)
            }else{
                binding.captionOne.text = requireContext().getString(R.string.PENDING)
            }
            // The label's pill uses the light yellow as both fill and stroke colour, with the text
            // in the stronger yellow set next.
            binding.captionOne.setBackground(BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(requireContext(), resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)),
                requireContext().resources.getDimension(
                    R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getColorForKey(
                    requireContext(), resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)),
                0))
            binding.captionOne.setTextColor(HDSThemeColorHelper.getColorForKey(requireContext(), resources.getString(R.string.SEMANTIC_WARNING_YELLOW)))
            binding.footerLayout.setBackground(BackgroundDrawableBuilder.build(
                ContextCompat.getColor(requireContext(), R.color.color_transparent),
                requireContext().resources.getDimension(
                    R.dimen._10sdp),
                requireContext().resources.getDimension(
                    R.dimen._1sdp).toInt(),
                HDSThemeColorHelper.getColorForKey(
                    requireContext(), resources.getString(R.string.STATE_STROKE_80)),
                0))
        } else {
            val curTime = System.currentTimeMillis()
            // Only APPROVED changes visibility here. Any other non-pending status keeps the
            // inflated visibilities but still gets the accepted label below.
            if (meeting?.meetingStatus == "APPROVED") {
                binding.bodyOne.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                // Location hints apply to hybrid or in-person events when the user is flagged on
                // site. An on-site meeting with a loc shows it in captionSeven inside
                // themeContainer, and a virtual meeting with a meetingLocation shows it in
                // captionTwo.
                if ((AppUtils.isHybridEvent(requireContext()) ||AppUtils.isInPersonEvent(requireContext()))&& PreferenceStore.getInstance(requireContext())
                        ?.getBoolean("IS_ON_SITE", false) == true){
                    if (meeting?.isOnsite == true && meeting?.location?.loc!=null && !meeting?.location?.loc.isNullOrEmpty()){
                        binding.captionSeven.setText(meeting?.location?.loc?:"")
                        binding.themeContainer.visibility = View.VISIBLE
                        binding.captionTwo.visibility = View.GONE
                        binding.captionSeven.setTextColor(HDSThemeColorHelper.getAccentColor(requireContext(), Color.TRANSPARENT))
                    }
                    else{
                        // This is reached when the meeting is not on site or its loc is null or
                        // empty.
                        if(meeting?.isOnsite == false && meeting?.meetingLocation!=null && !meeting?.meetingLocation.isNullOrEmpty()){
                            binding.themeContainer.visibility = View.GONE
                            binding.captionTwo.visibility = View.VISIBLE
                            binding.captionTwo.text = meeting?.meetingLocation?:""
                            binding.captionTwo.setDrawableTintColor(
                                resources.getString(R.string.ACCENT_COLOR)
                            )
                        }else{
                            // An on-site meeting without a loc shows the no-location message,
                            // formatted with the participant's full name. A virtual meeting
                            // without a location, or a null isOnsite, hides both location views.
                            if (meeting?.isOnsite == true){
                                binding.captionSeven.setText(requireContext().getString(R.string.NO_LOCATION_AVAILABLE_MSG,fullName))
                                binding.captionSeven.setTextColor(HDSThemeColorHelper.getAccentColor(requireContext(), Color.TRANSPARENT))
                                binding.themeContainer.visibility = View.VISIBLE
                            } else {
                                binding.themeContainer.visibility = View.GONE
                                binding.captionTwo.visibility = View.GONE
                            }
                        }
                    }
                }
                else{
                    binding.themeContainer.visibility = View.GONE
                    binding.captionTwo.visibility = View.GONE
                }
            }
            // This mirrors the pending label choice: SENT_ACCEPTED for a request the user sent,
            // ACCEPTED for one they received.
            if (meeting?.requestedBy.equals(loggedInUserId, ignoreCase = true)
            ) {
                binding.captionOne.text = requireContext().resources.getString(R.string.SENT_ACCEPTED)
            }else{
                binding.captionOne.text = requireContext().resources.getString(R.string.ACCEPTED)
            }
            binding.captionOne.setTextColor(HDSThemeColorHelper.getColorForKey(requireContext(), resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)))
            binding.captionOne.setBackground(BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(requireContext(), resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)),
                requireContext().resources.getDimension(
                    R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getColorForKey(
                    requireContext(), resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)),
                0))
            val baseStrokeColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
            // The host activity must be an EventBaseActivity, or this cast throws
            // ClassCastException.
            if ((requireActivity() as EventBaseActivity<*>).isMultiskinSupported()) {
                HDSThemeColorHelper.getAccentColor(requireContext(), Color.TRANSPARENT)
            }
        }
        // The countdown runs for any status once a start time exists; it counts toward the start,
        // not the end.
        if (null != meeting?.meetingStartTimeMilli) {
            startCountdown(binding.headingOne, binding.headingTwo, binding.headingThree, meeting?.meetingStartTimeMilli!!)
        }

        // The safe call makes a null groups list skip this, as an empty list does.
        if (groups?.isNotEmpty() == true){
            AppUtils.setAttendanceStatus(requireContext(),binding.themeAvatarLayout,binding.themeImageView,groups,binding.captionThree)
        }

        return dialog
    }

    /**
     * Cancelling the timer stops its once-per-second writes into views of a sheet that is gone.
     * The dim flag is cleared here too, as in onCancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    companion object{
        /**
         * Passed to the base class constructor in the class header.
         */
        val TAG = MyScheduleMeetingSheet::class.java.simpleName
    }
}

/*
 * Builds a bottom sheet dialog for proposing a meeting with another user. It shows free time slots
 * as styled radio buttons, a prefilled message capped at 300 characters, and a footer with the
 * stored time zone. newInstance packs the inputs into the arguments Bundle and stores the dismiss
 * callback statically. onCreateDialog then inflates the layout, reads those arguments, wires the
 * drag behavior, footer and listeners, and starts an off-main-thread slot load when the meeting
 * response carries start and end millis. populateSlots adds one radio button per free slot and
 * checks one, which ends the loading state set by setProgressVisible. onDestroy fires the shared
 * listener and clears it.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.config.AppConfig
import app.databinding.SheetLayoutBinding
import app.listener.DismissCallback
import app.slots.MeetingSlotsCallable
import app.socket.SettingsHelper
import app.ui.base.EventBaseActivity
import app.util.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingSlots
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder

/**
 * Passes its simple class name to the base class. Views and state are set up in onCreateDialog
 * rather than onCreateView, so every lateinit field below is unset until that method has run.
 */
class ScheduleMeetingSheet :
    BaseBottomSheetDialogFragment(
        ScheduleMeetingSheet::class.java.simpleName
    ) {
    /**
     * Scoped to this fragment through viewModels(); it is created lazily on first access, which
     * must come after the fragment is attached.
     */
    val viewModel: MeetingInteractionViewModel by viewModels()
    var startDate: Date? = null
    var endDate: Date? = null


    var startMillis: Long = 0
    var endMillis: Long = 0
    @JvmField
    var isPhysicalMeet = false

    /**
     * Assigned in onCreateDialog. populateSlots and setProgressVisible both read it, so calling
     * either before then throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: SheetLayoutBinding
    /**
     * activityToPass and contextToPass are captured from the host in onCreateDialog so that the
     * static populateSlots can reach colors and font assets through the sheet it is handed.
     */
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Starts as an empty response and is replaced from the arguments, falling back to a fresh
     * empty one when the key is missing. The slot load starts only when its startTimeMilli and
     * endTimeMilli are both non-empty.
     */
    var userMeetingResponse: UserMeetingResponse? = UserMeetingResponse()
    var quickSlotsItem: QuickSlotsItem = QuickSlotsItem()
    @JvmField
    var targetUserName: String = ""
    var targetUserId: String = ""
    var cameFrom: String = ""
    var meetingSlots: List<MeetingSlots> = ArrayList()
    var defaultLength: Int = 15
    @JvmField
    var dateLabel: String = ""
    @JvmField
    var timeLabel: String = ""
    @JvmField
    var locationLabel: String = ""
    @JvmField
    var subjectText: String = ""
    var meetingDates: List<MeetingDates> = emptyList()
    /**
     * Set in onCreateDialog to the offset parsed from the stored time zone description, for
     * example "+05:30" from "(UTC +05:30) Asia/Kolkata". It is empty when the description is
     * missing or cannot be parsed.
     */
    @JvmField
    var timeZoneHours: String = ""

    companion object {
        /**
         * This is held statically because a callback cannot go into the arguments Bundle. Every
         * sheet shares it: the latest newInstance call replaces it, and onDestroy of any sheet
         * calls it and then clears it.
         */
        var dismissListener: DismissCallback? = null
        val TAG: String = ScheduleMeetingSheet::class.java.simpleName

        /**
         * The dismiss listener is stored before the fragment exists, so it applies to sheets
         * created after this call until a sheet is destroyed.
         */
        fun newInstance(userMeetingResponse: UserMeetingResponse,
                        selectedDate: QuickSlotsItem?,
                        targetUserName: String,
                        targetUserId: String,
                        isPhysicalMeet: Boolean,
                        cameFrom: String,
                        customBottomSheetDismissListener: DismissCallback): ScheduleMeetingSheet {
            dismissListener = customBottomSheetDismissListener
            val arguments = Bundle()
            // These keys must match the ones read in onCreateDialog. selectedDate may be null, in
            // which case the reader falls back to an empty QuickSlotsItem.
            arguments.putParcelable("user_meeting_response", userMeetingResponse)
            arguments.putParcelable("quick_slots_item", selectedDate)
            arguments.putString("target_user_name", targetUserName)
            arguments.putString("target_user_id", targetUserId)
            arguments.putString("camefrom", cameFrom)
            arguments.putBoolean("is_physical_meet", isPhysicalMeet)
            val bottomSheetFragment = ScheduleMeetingSheet()
            bottomSheetFragment.arguments = arguments
            return bottomSheetFragment
        }

        /**
         * Adds one radio button per free slot to rgOptions, skipping busy slots entirely. It needs
         * contextToPass, activityToPass and layoutBottomSheetBinding already set, and an attached
         * sheet for requireContext, so it can only run after onCreateDialog, and on the main
         * thread because it touches views.
         */
        fun populateSlots(sheet: ScheduleMeetingSheet, slots: List<MeetingSlots>) {
            // index counts every slot, busy ones included, so it equals the slot's position in the
            // list. checkedIndex counts children of rgOptions and stays 0 when nothing gets
            // checked.
            var index = -1
            var checkedIndex = 0
            for (meetingSlots in slots) {
                index++
                if (!meetingSlots.isBusySlot) {

                    val primaryFontColor = HDSThemeColorHelper.getColorForKey(
                        sheet.contextToPass,
                        sheet.contextToPass.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                    val accentColor = HDSThemeColorHelper.getColorForKey(
                        sheet.contextToPass,
                        sheet.contextToPass.getString(R.string.ACCENT_COLOR)
                    )

                    val button = RadioButton(sheet.contextToPass)
                    // Ids follow the list position plus one, so busy slots leave gaps: for [busy,
                    // free, free] the two buttons get ids 2 and 3.
                    button.id = index + 1

                    // StateListDrawable uses the first added state that matches. Pressed therefore
                    // wins over focused, and focused over checked, while the empty state set added
                    // last acts as the default; adding the default earlier would hide every state
                    // after it.
                    val states = StateListDrawable()
                    val isBusy = meetingSlots.isBusySlot

                    // shape + pressed
                    states.addState(
                        intArrayOf(android.R.attr.state_pressed),
                        BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            sheet.resources.getDimension(R.dimen._8sdp),
                            1,
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.ACCENT_COLOR)
                            ),
                            0
                        )
                    )

                    // shape + focused
                    states.addState(
                        intArrayOf(android.R.attr.state_focused),
                        BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            sheet.resources.getDimension(R.dimen._8sdp),
                            1,
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.ACCENT_COLOR)
                            ),
                            0
                        )
                    )

                    // shape + checked
                    states.addState(
                        intArrayOf(android.R.attr.state_checked),
                        BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10)
                            ),
                            sheet.resources.getDimension(R.dimen._8sdp),
                            1,
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.ACCENT_COLOR)
                            ),
                            0
                        )
                    )

                    // shape default
                    states.addState(
                        intArrayOf(),
                        BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.PRIMARY_COLOR)
                            ),
                            sheet.resources.getDimension(R.dimen._8sdp),
                            1,
                            HDSThemeColorHelper.getColorForKey(
                                sheet.requireContext(),
                                sheet.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            ),
                            0
                        )
                    )

                    // The same first-match rule applies to text. Checked and pressed use the
                    // accent color, and the last entry, not pressed, matches every remaining case
                    // and uses the muted secondary color.
                    val textStates = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_pressed)
                    )
                    if (isBusy) {
                        ContextCompat.getColor(sheet.contextToPass, R.color.color_e0e0e0)
                    }
                    val colors = intArrayOf(
                        HDSThemeColorHelper.getColorForKey(
                            sheet.requireContext(),
                            sheet.requireContext().getString(R.string.ACCENT_COLOR)
                        ),
                        HDSThemeColorHelper.getColorForKey(
                            sheet.requireContext(),
                            sheet.requireContext().getString(R.string.ACCENT_COLOR)
                        ),
                        HDSThemeColorHelper.getColorForKey(
                            sheet.requireContext(),
                            sheet.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )
                    )

                    val colorStateList = ColorStateList(textStates, colors)
                    // Removing the radio circle leaves the state backgrounds above as the only
                    // visual sign of selection.
                    button.buttonDrawable = null
                    // The tag carries the slot's start time in milliseconds as a string, linking
                    // the button back to its slot.
                    button.tag = meetingSlots.startSlotMilli.toString()
                    button.text = meetingSlots.slotTimeToDisplay
                    button.gravity = Gravity.CENTER
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.toFloat())
                    // This padding and the 6-unit margins below are raw pixels, unlike the side
                    // padding, which comes from a dimension resource and scales with the screen.
                    button.compoundDrawablePadding = 14
                    // The font file is loaded from assets again for every button created.
                    button.typeface = (Typeface.createFromAsset(
                        sheet.activityToPass.assets,
                        "fonts/circular_std_book.ttf"
                    ))
                    button.background = states
                    button.setTextColor(colorStateList)
                    val padding: Int = sheet.resources.getDimension(R.dimen._12sdp).toInt()
                    button.setPadding(
                        padding, 0, padding, 0
                    )
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    layoutParams.setMargins(6, 0, 6, 0)
                    button.layoutParams = layoutParams
                    sheet.layoutBottomSheetBinding.rgOptions.addView(button)

                    // A slot flagged isSelectedByDefault is checked in the else branch. For free
                    // slots [A, B, C] with only B flagged, B is checked; with none flagged, A, the
                    // first free slot, is checked through the fallback below.
                    if (isBusy || !meetingSlots.isSelectedByDefault) {
                        // The first free slot is checked only when no single slot is selected by default.
                        if (!isBusy && index == slots.indexOfFirst { !it.isBusySlot }) {
                            // singleOrNull gives null both when no slot and when several slots are
                            // flagged as default, so in either case the first slot is checked as a
                            // fallback. index counts busy slots too, so it is compared with the
                            // position of the first free slot in the list.
                            val fallbackChecked = slots.singleOrNull { it.isSelectedByDefault } == null
                            if (fallbackChecked) {
                                button.isChecked = true
                                // Checking a slot ends the loading state set in onCreateDialog:
                                // the subtitle and title become visible and the message field and
                                // done button are enabled.
                                sheet.setProgressVisible(false)
                                // indexOfChild gives the position among rgOptions' children, which
                                // can differ from index because busy slots add no child.
                                checkedIndex = sheet.layoutBottomSheetBinding.rgOptions.indexOfChild(button)
                            }
                        }
                    } else {
                        button.isChecked = true
                        sheet.setProgressVisible(false)
                        checkedIndex = sheet.layoutBottomSheetBinding.rgOptions.indexOfChild(button)
                    }
                    button.isEnabled = !isBusy
                }
            }
            // The checked button's parent group is asked to treat it as its focused child. With no
            // buttons added, getChildAt returns null and the ?. chain skips the request; with
            // buttons but none checked, checkedIndex is still 0, so the first button gets it.
            sheet.layoutBottomSheetBinding.rgOptions.getChildAt(checkedIndex)?.parent?.requestChildFocus(
                sheet.layoutBottomSheetBinding.rgOptions.getChildAt(checkedIndex),
                sheet.layoutBottomSheetBinding.rgOptions.getChildAt(checkedIndex)
            )
        }


    }

    /**
     * true is the loading state: subtitle and title become INVISIBLE, which keeps their space so
     * the layout does not shift, and the message field and done button are disabled. false
     * reverses all four.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            layoutBottomSheetBinding.txtSubtitle.visibility = View.INVISIBLE
            layoutBottomSheetBinding.tilTitle.visibility = View.INVISIBLE
            layoutBottomSheetBinding.edtDescription.isEnabled = false
            layoutBottomSheetBinding.btnDone.isEnabled = false
        } else {
            layoutBottomSheetBinding.txtSubtitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.tilTitle.visibility = View.VISIBLE
            layoutBottomSheetBinding.edtDescription.isEnabled = true
            layoutBottomSheetBinding.btnDone.isEnabled = true
        }
    }

    /**
     * Sets the checked state and, when selected, puts ic_check_green in the right compound slot,
     * tinted with SRC_ATOP so only the icon's opaque pixels take the color. The color is the theme
     * accent when the host EventBaseActivity reports multiskin support, else a fixed gray; the
     * cast throws ClassCastException for any other host type.
     */
    fun updateRadioButtonStyle(radioButton: RadioButton, isSelected: Boolean) {
        radioButton.isChecked = isSelected
        if (isSelected) {
            val accentColor =
                if ((requireActivity() as EventBaseActivity<*>).isMultiskinSupported()) {
                    HDSThemeColorHelper.getAccentColor(requireContext(), 0)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
                }

            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check_green,
                0
            )

            // After the call above the other three compound slots are null and are skipped, so
            // only the check icon is tinted.
            radioButton.compoundDrawables.forEachIndexed { index, drawable ->
                if (drawable != null) {
                    drawable.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(accentColor, BlendModeCompat.SRC_ATOP)
                }

            }
        } else {
            // Passing 0 for every slot removes all compound drawables, including the check icon.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Unchecks and unstyles every RadioButton child whose id differs from selectedId, skipping
     * other view types. The selected button itself is left untouched, so its style has to be set
     * separately, as onCreateDialog does just before calling this.
     */
    fun clearOtherSelections(radioGroup: RadioGroup, selectedId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            if (child is RadioButton && child.id != selectedId) {
                updateRadioButtonStyle(child, false)
            }
        }
    }

    /**
     * bottomSheet is assigned in onCreateDialog, which runs before the dialog can be dismissed.
     * The dim flag added there is removed here and again in onCancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clear FLAG_DIM_BEHIND when the dialog is dismissed
        val window = bottomSheet.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Clear FLAG_DIM_BEHIND when the dialog is cancelled
        val window = bottomSheet.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Add FLAG_DIM_BEHIND to the window
        val window = bottomSheet.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent and attached through setContentView, which places it inside the
        // sheet container. root.parent is read only after that call because it is null before.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_schedule_meeting,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        arguments?.run {
            userMeetingResponse = getParcelable("user_meeting_response") ?: UserMeetingResponse()
            quickSlotsItem = getParcelable("quick_slots_item") ?: QuickSlotsItem()
            cameFrom = getString("camefrom") ?: ""
            targetUserName = getString("target_user_name") ?: ""
            targetUserId = getString("target_user_id") ?: ""
            isPhysicalMeet = getBoolean("is_physical_meet")
        }
        activityToPass = requireActivity()
        contextToPass = requireContext()

        // Initialize the BottomSheetBehavior
        val parent = layoutBottomSheetBinding.root.parent as View
        // BottomSheetBehavior.from needs a view whose layout params carry a BottomSheetBehavior
        // and throws IllegalArgumentException otherwise, so the container supplied by
        // setContentView is used rather than the inflated root.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // The notch height reuses this dimension; the behavior's own peek height is set to
        // PEEK_HEIGHT_AUTO below, not to this value.
        val peekHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relRoot
        val notchParams = relNotch.layoutParams
        notchParams.height = peekHeight
        relNotch.layoutParams = notchParams
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets, reported while the sheet moves below its collapsed position
                // toward hidden, are ignored, so the notch keeps its last height. Between 0 and 1
                // the height shrinks linearly: with a 20 px notch, offset 0.25 gives 15 px and a
                // fully expanded sheet gives 0.
                if (0.0.toDouble() <= (slideOffset.toDouble()) && slideOffset <= (1.toDouble())) {
                    val notch = layoutBottomSheetBinding.relRoot
                    val params = notch.layoutParams
                    params.height = ((peekHeight * (1 - slideOffset)).toInt())
                    notch.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //When Bottom sheet will dismiss, it's state change to BottomSheetBehavior.STATE_HIDDEN
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Dragging the sheet fully down only hides it, so dismiss() is called to run
                    // the normal dismiss path, including onDismiss above.
                    dismiss()
                }
            }
        })


        val primaryColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        val accentColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        if ((requireActivity() as EventBaseActivity<*>).isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryColor(requireContext())
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        }
        layoutBottomSheetBinding.btnClose.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickDispatcher(this))
        // Starts in the loading state; populateSlots leaves it once it checks a slot.
        setProgressVisible(true)
        layoutBottomSheetBinding.txtDescription.visibility = View.VISIBLE

        val currentContext = requireContext()
        // Creates the shared PreferenceStore on first use, backed by a private SharedPreferences
        // file whose name joins a fixed prefix, the app name and Store.preferenceSuffix. An
        // existing instance is reused as it is.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = currentContext.getSharedPreferences(
                "TORRITRA_APP_" + currentContext.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        val preferenceStore = PreferenceStore.instance
        val timeZoneDesc: String = if (preferenceStore == null) {
            ""
        } else {
            SettingsHelper.getPreference(AppConfig, "TimeZoneDesc_", preferenceStore, "")
        }
        // Takes the text from the first "(" up to, not including, the first ")", then drops "UTC"
        // in any case, the parentheses and the outer spaces: "(UTC +05:30) Asia/Kolkata" gives
        // "+05:30". With no "(" or ")", substring throws and the catch yields "".
        val hours: String = if (timeZoneDesc.isNotEmpty()) {
            try {
                timeZoneDesc.substring(timeZoneDesc.indexOf("("), timeZoneDesc.indexOf(")")).replace("UTC", "", true)
                    .replace("(", "")
                    .replace(")", "").trim()
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        // Keeps everything after the last "(" with ")" removed, so a description without "(" is
        // used whole. A failing substring is turned into "" by the same kind of catch.
        val areaName: String = if (timeZoneDesc.isNotEmpty()) {
            try {
                timeZoneDesc.substring(timeZoneDesc.lastIndexOf("(") + 1, timeZoneDesc.length).replace(")", "")
                    .replace(")", "").trim()
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        timeZoneHours = hours
        layoutBottomSheetBinding.txtFooter.text =
            if (timeZoneDesc == "(UTC +00:00) UTC") {
                resources.getString(
                    R.string.TIMEZONE_GMT,
                    "+00:00 UTC"
                ).trim()
            } else {
                resources.getString(
                    R.string.TIMEZONE_GMT,
                    "$timeZoneHours $areaName"
                ).trim()
            }

        // The greeting naming targetUserName is prefilled, so its length already counts toward the
        // 300-character limit set below.
        layoutBottomSheetBinding.edtDescription.setText(
            resources.getString(
                R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU,
                targetUserName
            )
        )
        layoutBottomSheetBinding.btnDone.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))

        // MeetingSlotsCallable runs on the io scheduler, and MeetingSlotsObserver receives its
        // result on the main thread, where views may be touched.
        if (userMeetingResponse != null && !userMeetingResponse?.startTimeMilli.isNullOrEmpty()
            && !userMeetingResponse?.endTimeMilli.isNullOrEmpty()
        ) {
            Single.fromCallable(MeetingSlotsCallable(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(MeetingSlotsObserver(this))
        }

        // Affects only buttons already in rgOptions when this line runs: the first child is
        // checked and styled, and every other one is unstyled.
        if (layoutBottomSheetBinding.rgOptions.childCount > 0) {
            val selectedRadioButton = layoutBottomSheetBinding.rgOptions.getChildAt(0) as RadioButton
            selectedRadioButton.isChecked = true // Check the first slot
            updateRadioButtonStyle(
                selectedRadioButton,
                true
            ) // Update style for the first slot
            clearOtherSelections(
                layoutBottomSheetBinding.rgOptions,
                selectedRadioButton.id
            )
        }
        // The listener is attached after the programmatic checks above, so those do not reach
        // RadioCheckedListener; later check changes in the group do.
        layoutBottomSheetBinding.rgOptions.setOnCheckedChangeListener(RadioCheckedListener(this))
        // LengthFilter drops any typed or pasted characters beyond 300.
        layoutBottomSheetBinding.edtDescription.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(300)))
        layoutBottomSheetBinding.edtDescription.setSuffix("300", 10f)
        // The suffix is replaced at once with the characters left: a 40-character greeting makes
        // it "260".
        layoutBottomSheetBinding.edtDescription.setSuffix(
            ((300 - (layoutBottomSheetBinding.edtDescription.text?.length ?: 0)).toString()), 10f
        )

        layoutBottomSheetBinding.edtDescription.addTextChangedListener(
            CharCounterWatcher2(
                this
            )
        )


        val text: String
        text = requireContext().getString(R.string.EXTRA_SPACE)
        val messageText = "$text ${requireContext().getString(
            R.string.NO_MEETING_LOCATIONS_AVAILABLE,
            targetUserName
        )}"
        // ALIGN_CENTER centers the error icon vertically against the message text.
        val drawable =
            ImageSpan(requireContext(), R.drawable.ic_physical_meet_error, ImageSpan.ALIGN_CENTER)
        val spannableString = SpannableString(messageText)
        // The span replaces the character at index 0 with the error icon. messageText always has at least
        // the literal space after text, so index 0 exists.
        spannableString.setSpan(drawable, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Set the TextView text
        layoutBottomSheetBinding.txtEmpty.text = spannableString
        return bottomSheet
    }

    /**
     * The listener runs before super.onDestroy. A second sheet destroyed afterwards finds null and
     * calls nothing unless newInstance has stored a new listener in between.
     */
    override fun onDestroy() {
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
            dismissListener = null
        }
        super.onDestroy()
    }
}

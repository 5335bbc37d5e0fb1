/*
 * Routes one view click to one of many screens, sheets, adapters and widgets, using a numeric kind
 * fixed when the listener is built. Each public constructor takes one target type and pins its
 * kind, so onClick can cast target back to that type and act on its public state. The branches
 * finish or dismiss the target, start activities with extras, run expand and collapse animations,
 * store preferences, show sheets or start a view model request. A listener holds nothing but its
 * kind and target. The shared state it touches includes the ThemePreferences singleton and
 * ImageConfig.offlineMode.
 */
package com.google.android.exoplayer2.ui

import app.exhibitor.engage.UiActionRunnable
import app.ui.adapters.GalleryAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import animations.CollapseAnimation
import animations.ExpandAnimation
import app.ui.base.ApiResponseHandler
import app.ui.base.EventBaseActivity
import app.databinding.VideoCallBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.application.TorritraApplicationClass
import com.torritra.common.AppFragmentState
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.accordian.HDSAccordian
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.AppControllerActivity
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.config.ImageConfig
import app.contest.PostContestFragment
import app.click.ContestFeedAdapter
import app.belvavia.ExhibitorProfileFragment
import app.belvavia.QuizSurveyBottomSheet
import app.synccalendar.MyScheduleMeetingSheet
import app.network.NetworkUtils
import app.ui.CancelReasonBottomSheet
import app.ui.ContestInfoBottomSheet
import app.ui.DelegateProfileBottomSheet
import app.ui.ErrorHandlingFragment
import sheets.FeedFragment
import app.ui.FlagChangeListener
import app.ui.LanguageTimeZoneDialog
import app.ui.LoungeJoinSheet
import app.ui.MoreUserActionSheet
import app.ui.OptionsBottomSheet
import app.ui.ScheduleMeetingSheet
import app.ui.SessionDetailBottomSheet
import app.ui.TimezoneSelectionDialog
import app.text2.ThemePreferences
import app.util.AppUtils
import app.videocall.callbacks.VideoCallUiTask
import java.util.regex.Matcher
import java.util.regex.Pattern

// Dispatches OnClickListener callbacks to the target chosen by kind

class ScreenClickDispatcher private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    // Constructors
    constructor(fullScreenMediaController: FullScreenMediaController) : this(4, fullScreenMediaController)
    /**
     * Every constructor forwards to the private primary constructor with a fixed kind, so the kind
     * always matches the runtime type of target. The cast at the top of each branch in onClick
     * relies on that pairing and would throw ClassCastException if a kind were paired with another
     * type. The media controller constructor above uses 4, and kinds run from 4 to 29 with no
     * constructor using 23.
     */
    constructor(hdsAccordian: HDSAccordian) : this(5, hdsAccordian)
    constructor(target: ViewPager) : this(6, target)
    constructor(target: AppControllerActivity) : this(7, target)
    constructor(target: EventBaseActivity<*>) : this(8, target)
    constructor(target: WelcomeVideoActivity) : this(9, target)
    constructor(target: ChangePasswordActivity) : this(10, target)
    constructor(target: LoginWithCodeActivity) : this(11, target)
    constructor(target: MainActivity) : this(12, target)
    constructor(target: GeneralSurveyActivity) : this(13, target)
    constructor(target: VideoCallActivity) : this(14, target)
    constructor(target: GalleryAdapter) : this(15, target)
    constructor(target: ContestFeedAdapter) : this(16, target)
    constructor(target: CancelReasonBottomSheet) : this(17, target)
    constructor(target: ContestInfoBottomSheet) : this(18, target)
    constructor(target: LanguageTimeZoneDialog) : this(19, target)
    constructor(target: LoungeJoinSheet) : this(20, target)
    constructor(target: MoreUserActionSheet) : this(21, target)
    constructor(target: OptionsBottomSheet) : this(22, target)
    constructor(target: ScheduleMeetingSheet) : this(24, target)
    constructor(target: SessionDetailBottomSheet) : this(25, target)
    constructor(target: ErrorHandlingFragment) : this(26, target)
    constructor(target: TimezoneSelectionDialog) : this(27, target)
    constructor(target: MyScheduleMeetingSheet) : this(28, target)
    /**
     * Kind 29 has no branch of its own in onClick and lands in the else arm. Every other
     * constructor kind has an explicit branch, so only this constructor ever reaches that arm.
     */
    constructor(target: QuizSurveyBottomSheet) : this(29, target)

    // OnClickListener implementation
    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val fullScreenMediaController = target as FullScreenMediaController

                // When fullScreenFlag is "y" the click only finishes the activity that hosts the
                // controller. That needs the controller's context to be an Activity, otherwise the
                // cast throws. Any other flag value starts FullVideoActivity.
                if ("y" == fullScreenMediaController.fullScreenFlag) {
                    (fullScreenMediaController.context as Activity).finish()
                } else {

                    // An empty cameFrom sends only the path, the playback position and the mode
                    // indicator. A non-empty one also forwards the agenda start and end values,
                    // the session type and cameFrom itself.
                    if (fullScreenMediaController.cameFrom.isEmpty()) {
                        val intent = Intent(fullScreenMediaController.context, FullVideoActivity::class.java).apply {
                            putExtra("videoPath", fullScreenMediaController.videoPath)
                            // The position is read from the player at click time, so the new
                            // activity resumes from where playback was when the button was
                            // pressed.
                            putExtra("videoDuration", fullScreenMediaController.player.currentPosition)

                            // FULL_SCREEN_IND is the inverse of the current flag: "y" becomes ""
                            // and any other value becomes "y", so each launch asks for the mode
                            // opposite to the current one.
                            if ("y" == fullScreenMediaController.fullScreenFlag) {
                                putExtra("FULL_SCREEN_IND", "")
                            } else {
                                putExtra("FULL_SCREEN_IND", "y")
                            }
                        }

                        fullScreenMediaController.context.startActivity(intent)
                    } else {
                        // Both arms put the same extras; the only difference is FULL_SCREEN_IND,
                        // which inverts the current flag as in the short path above.
                        val intent = Intent(fullScreenMediaController.context, FullVideoActivity::class.java).apply {
                            if ("y" == fullScreenMediaController.fullScreenFlag) {
                                putExtra("FULL_SCREEN_IND", "")
                                putExtra("videoPath", fullScreenMediaController.videoPath)
                                putExtra("FULL_SCREEN_AGENDA_START_MILLI", fullScreenMediaController.agendaStartMilli)
                                putExtra("FULL_SCREEN_AGENDA_END_MILLI", fullScreenMediaController.agendaEndMilli)
                                putExtra("FULL_SCREEN_SESSION_TYPE", fullScreenMediaController.sessionType)
                                putExtra("videoDuration", fullScreenMediaController.player.currentPosition)
                                putExtra("camefrom", fullScreenMediaController.cameFrom)
                            } else {
                                putExtra("FULL_SCREEN_IND", "y")
                                putExtra("videoPath", fullScreenMediaController.videoPath)
                                putExtra("FULL_SCREEN_AGENDA_START_MILLI", fullScreenMediaController.agendaStartMilli)
                                putExtra("FULL_SCREEN_AGENDA_END_MILLI", fullScreenMediaController.agendaEndMilli)
                                putExtra("FULL_SCREEN_SESSION_TYPE", fullScreenMediaController.sessionType)
                                putExtra("videoDuration", fullScreenMediaController.player.currentPosition)
                                putExtra("camefrom", fullScreenMediaController.cameFrom)
                            }
                        }

                        fullScreenMediaController.context.startActivity(intent)
                    }
                }


            }
            5 -> {
                val hdsAccordian = target as HDSAccordian

                // The expanded flag is flipped before the animation starts, so it always describes
                // the state being animated towards, and the next tap takes the opposite branch.
                if (hdsAccordian.expanded) {
                    hdsAccordian.expanded = false
                    val viewToAnimate = hdsAccordian.container
                    viewToAnimate?.let {
                        // Collapse starts from the container's last measured height. A null
                        // container skips the animation, but the flag and the header arrow still
                        // change.
                        val initialHeight = it.measuredHeight

                        val animation = CollapseAnimation(it, initialHeight)
                        // The duration gives one millisecond per dp of height. For example, 300 px
                        // at density 2.0 gives 300 / 2.0 = 150.0, which becomes 150 ms. Int
                        // divided by Float yields a Float, and toInt truncates any fraction.
                        animation.duration = (initialHeight / it.context.resources.displayMetrics.density).toInt().toLong()
                        it.startAnimation(animation)
                    }
                    // The arrow goes in the end slot of the header's relative drawables, which is
                    // the right side in left-to-right layouts. A null header leaves the arrow
                    // unchanged.
                    hdsAccordian.headerTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0)
                } else {
                    hdsAccordian.expanded = true
                    val viewToAnimate = hdsAccordian.container
                    viewToAnimate?.let {
                        val parentView = it.parent as View
                        // The container is measured at exactly the parent's width with unbounded
                        // height, which gives the height its content needs at that width; that
                        // value becomes the expand target. The parent must be a View or the cast
                        // throws.
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val initialHeight = it.measuredHeight

                        // The view is set to 1 px tall before it is made visible, so
                        // ExpandAnimation grows it from almost nothing up to the measured height.
                        it.layoutParams.height = 1
                        it.visibility = View.VISIBLE
                        val animation = ExpandAnimation(it, initialHeight)
                        // Same rule as the collapse branch: a 200 px target at density 2.0
                        // animates for 100 ms.
                        animation.duration = (initialHeight / it.context.resources.displayMetrics.density).toInt().toLong()
                        it.startAnimation(animation)
                    }
                    hdsAccordian.headerTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0)
                }
            }
            6 -> {
                val viewPagerLogo = target as ViewPager

                // Without an adapter there are no pages, so the click does nothing. The true
                // argument makes the move to the previous page animate; on page 0 the index
                // becomes -1, which ViewPager clamps to 0, so the pager stays where it is.
                if (viewPagerLogo.adapter != null) {
                    viewPagerLogo.setCurrentItem(viewPagerLogo.currentItem - 1, true)
                }
            }
            7 -> {
                val activity = target as AppControllerActivity

                var isValid = false
                // Validation stops at the first field that is empty after trimming and shows one
                // toast for it. A field holding only spaces counts as empty. Only when both IDs
                // are filled does the code below run.
                if (activity.binding.firstEditText.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "Enter event id", Toast.LENGTH_SHORT).show()
                } else if (activity.binding.secondEditText.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, "Enter organizer id", Toast.LENGTH_SHORT).show()
                } else {
                    isValid = true
                }

                if (isValid) {

                    // ThemePreferences.instance is a shared singleton. If it has not been created
                    // yet, it is built here over a private SharedPreferences file whose name is
                    // "TorritraTheme_" followed by the TORRITRA_THEME string resource.
                    if (ThemePreferences.instance == null) {
                        val preferencesName = "TorritraTheme_" + activity.getString(R.string.TORRITRA_THEME)
                        ThemePreferences.instance = ThemePreferences()
                        ThemePreferences.instance?.prefs =
                            activity.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                    }
                    val preferences = ThemePreferences.instance
                    // The two IDs are stored trimmed, matching the check above. The two spinner
                    // values are stored as the text of their selected items.
                    preferences?.putString("EVENT_ID_APP_CONTROL", activity.binding.firstEditText.text.toString().trim())
                    preferences?.putString("ORGANIZER_ID_APP_CONTROL", activity.binding.secondEditText.text.toString().trim())
                    preferences?.putString("ENV_APP_CONTROL", activity.binding.secondSpinner.selectedItem.toString())
                    preferences?.putString("EVENT_TYPE_APP_CONTROL", activity.binding.firstSpinner.selectedItem.toString())

                    if (preferences != null) {
                        // Writing the marker flag while holding the lock on the preferences
                        // object. commit writes to storage synchronously, so the flag is saved
                        // before the process exits below.
                        synchronized(preferences) {
                            val editor = preferences.prefs?.edit()
                            editor?.putBoolean("IS_APP_CONTROLLED_DATA_STORED", true)
                            editor?.commit()
                        }
                    }

                    // The splash screen is started from the application context, which is not an
                    // activity, so FLAG_ACTIVITY_NEW_TASK is required. The finish call runs only
                    // if that context happens to be an Activity.
                    val context = TorritraApplicationClass.getAppContext()
                    var intent = Intent(context, SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)

                    if (context is Activity) {
                        context.finish()
                    }
                    // exit(0) ends the whole process at once and drops every in-memory value, the
                    // singleton above included. That is why the flag must already be committed to
                    // storage at this point.
                    Runtime.getRuntime().exit(0)
                }


            }
            8 -> {
                val activity = target as EventBaseActivity<*>

                // The feature is first stored on the activity. Its toString then serves as the
                // extra key, with the enum itself as the value, so the key and the value always
                // come from the same constant.
                activity.surveyFeature = SurveyTypeEnum.SurveyQuizFeature.SURVEY
                val intent = Intent(activity, GeneralSurveyActivity::class.java).apply {
                    putExtra(activity.surveyFeature.toString(), activity.surveyFeature)
                }

                activity.startActivity(intent)
            }
            9 -> {
                val activity = target as WelcomeVideoActivity

                // Clicks before the player is ready are ignored. When playerState is 1, the web
                // view runs a JavaScript pause() and the control panel slides up if it was hidden.
                // Any other state runs play() and leaves the panel to updateControlsVisibility.
                if (activity.playerReady) {
                    if (activity.playerState == 1) {
                        activity.binding.webPipVideo.loadUrl("javascript:pause();")
                        if (activity.binding.relativePanel.visibility == View.GONE) {
                            activity.binding.relativePanel.startAnimation(activity.slideUpAnimation)
                            activity.binding.relativePanel.visibility = View.VISIBLE
                        }

                    } else {
                        activity.binding.webPipVideo.loadUrl("javascript:play();")
                        activity.updateControlsVisibility()
                    }
                }
            }
            10 -> {
                val activity = target as ChangePasswordActivity

                // Only finishes the password screen; nothing else changes.
                activity.finish()
            }
            11 -> {
                val activity = target as LoginWithCodeActivity

                // offlineMode is shared state. It is reset to false before the login screen
                // closes, so any code that reads it afterwards sees false.
                ImageConfig.offlineMode = false
                activity.finish()
            }
            12 -> {
                val activity = target as MainActivity

                val state = activity.bottomSheetBehavior.state
                // Only an expanded sheet is toggled. In collapsed, dragging, settling or hidden
                // states the click does nothing.
                if (state == BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HIDDEN) {
                    activity.toggleBottomSheet()
                }
            }
            13 -> {
                val activity = target as GeneralSurveyActivity

                activity.finish()
            }
            14 -> {
                val activity = target as VideoCallActivity

                val tableItem = activity.loungeTable
                // The click goes ahead only with network available, and only when there is no
                // lounge table or the table has a nonzero sourceId. A table with sourceId 0
                // ignores the click.
                if ((tableItem == null || tableItem.sourceId != 0) && NetworkUtils.isNetworkAvailable(activity)) {
                    var fragment: Fragment? = null
                    var dialogFragment: ExhibitorProfileFragment? = null
                    // The exhibitor profile dialog, keyed by the table's sourceId, appears only
                    // when a table exists. Without a table only the toolbar change and the delayed
                    // task below run.
                    if (tableItem != null) {
                        dialogFragment = ExhibitorProfileFragment.newInstance(tableItem.sourceId)
                        fragment = dialogFragment
                    }
                    if (fragment != null) {
                        val fm: FragmentManager = activity.supportFragmentManager
                        dialogFragment?.show(fm, ExhibitorProfileFragment.TAG)
                    }

                    // A disabled toolbar receives no further clicks until something enables it
                    // again. VideoCallUiTask with argument 4 is posted to the main looper to run
                    // 200 ms later.
                    activity.binding.toolbarLayout.isEnabled = false

                    Handler(Looper.getMainLooper()).postDelayed(
                        VideoCallUiTask(activity, 4), 200
                    )
                }
            }
            15 -> {
                val galleryAdapter = target as GalleryAdapter

                // What happens depends on the type of the adapter's context. Any context other
                // than these two activities makes the click do nothing.
                when (val context = galleryAdapter.context) {
                    is FeedCreateActivity -> {
                        val feedCreateActivity = context as FeedCreateActivity
                        // isEditMode picks the capture: true means photo, false means video. The
                        // choice is copied onto the activity before the permission check, so it is
                        // stored on the host even when capture has to wait for a permission
                        // request.
                        feedCreateActivity.isPhotoCapture = galleryAdapter.isEditMode
                        // Runtime permission checks exist only from API 23. Below that, the camera
                        // permission is granted at install time and the code goes straight to
                        // photo capture, even when isEditMode is false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(
                                    feedCreateActivity,
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                // A denied permission only triggers the request here, and no
                                // capture starts on this click. The result comes back through the
                                // activity's permission callback with cameraPermissionRequestCode.
                                ActivityCompat.requestPermissions(
                                    feedCreateActivity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    feedCreateActivity.cameraPermissionRequestCode
                                )
                            } else {
                                if (feedCreateActivity.isPhotoCapture) {
                                    feedCreateActivity.launchPhotoCapture()
                                } else {
                                    feedCreateActivity.launchVideoCapture()
                                }
                            }
                        } else {
                            feedCreateActivity.launchPhotoCapture()
                        }
                    }
                    is ContestNavigationActivity -> {
                        // Get the PostContestFragment
                        val postContestFragment =
                            (context as ContestNavigationActivity).fragmentStack?.getCurrentFragment() as PostContestFragment
                        // The fragment on top of fragmentStack must be a PostContestFragment. The
                        // cast throws if it is another fragment, or if the stack or its current
                        // fragment is null.
                        postContestFragment.isPhotoCapture = galleryAdapter.isEditMode
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val cameraPermission = Manifest.permission.CAMERA
                            // The check and the request use the fragment's host activity, so the
                            // result is delivered to that activity under the fragment's request
                            // code.
                            if (ContextCompat.checkSelfPermission(
                                    postContestFragment.requireActivity(),
                                    cameraPermission
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                ActivityCompat.requestPermissions(
                                    postContestFragment.requireActivity(),
                                    arrayOf(cameraPermission),
                                    postContestFragment.cameraPermissionRequestCode
                                )
                            } else {
                                // This reads the adapter's isEditMode directly; it holds the same
                                // value just copied to isPhotoCapture.
                                if (galleryAdapter.isEditMode) {
                                    postContestFragment.launchPhotoCapture()
                                } else {
                                    postContestFragment.launchVideoCapture()
                                }
                            }
                        } else {
                            // Call the same method even for older Android versions
                            postContestFragment.launchPhotoCapture()
                        }
                    }
                }
            }
            16 -> {
                val contestFeedAdapter = target as ContestFeedAdapter

                // The adapter's bottom sheet is dismissed first, whatever the context turns out to
                // be.
                contestFeedAdapter.dismissBottomSheet()

                val bundle = Bundle().apply {
                    putInt("contestType", 1)
                }

                // Navigation to POST_CONTEST with contestType 1 happens only when the context is a
                // ContestNavigationActivity with a non-null fragmentStack. Any other context only
                // gets the dismissal above.
                when (val context = contestFeedAdapter.context) {
                    is ContestNavigationActivity -> {
                        context.fragmentStack?.navigate(
                            AppFragmentState.POST_CONTEST,
                            bundle,
                            true
                        )
                    }
                }
            }
            17 -> {
                val activity = target as CancelReasonBottomSheet

                // Closes the cancel-reason sheet; nothing else changes.
                activity.dismiss()
            }
            18 -> {
                val feedAdapter = target as ContestInfoBottomSheet

                feedAdapter.dismiss()
            }
            19 -> {
                val activity = target as LanguageTimeZoneDialog

                // Restores the recommended selection, then asks the timezone adapter to reselect
                // the entry matching the saved description. A null adapter skips only that second
                // step.
                activity.selectRecommendedSecond()

                activity.timezoneAdapter?.selectMatchingTimezone(activity.savedTimezoneDescription)
            }
            20 -> {
                val activity = target as LoungeJoinSheet

                activity.dismiss()
            }
            21 -> {
                val activity = target as MoreUserActionSheet

                activity.dismiss()

                // The delegate profile sheet gets 0, this sheet's cameFrom and two empty strings.
                // With isCancelable set to false, the back button and taps outside do not close
                // it.
                val bottomSheetDialog = DelegateProfileBottomSheet.newInstance(0, activity.cameFrom, "", "")
                bottomSheetDialog.listener = FlagChangeListener()
                bottomSheetDialog.isCancelable = false
                // This sheet's host activity must be a FragmentActivity; the cast throws if the
                // host is of another type or the sheet is already detached.
                bottomSheetDialog.show((activity.activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)

                // linSecond is disabled right away so it takes no more clicks. UiActionRunnable,
                // given this sheet, runs 200 ms later on the main looper.
                activity.binding.linSecond.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(activity), 200)
            }
            22 -> {
                val activity = target as OptionsBottomSheet

                // The sheet is dismissed only once the cancel frame is fully opaque. At an alpha
                // below 1.0, for example 0.5, the tap is ignored.
                if (activity.layoutBottomSheetBinding.cancelFrame.alpha >= 1.0f) {
                    activity.dismiss()
                }
            }
            24 -> {
                val activity = target as ScheduleMeetingSheet

                activity.dismiss()
            }
            25 -> {
                val sessionView = target as SessionDetailBottomSheet

                // This branch first classifies the session as INPERSON, JOIN or WATCH from the
                // action button's tag. It then derives SESSION_VIDEO_TYPE and SESSION_VIDEO_ID
                // from the agenda's links. Finally it routes by playerMetaTypeId and playerTypeId
                // to SessionDetailActivity, a browser tab or the meeting join call. A null button,
                // a null tag or any other tag value counts as WATCH.
                val sessionButton = sessionView.actionButton
                val info = sessionView.agendaInfo
                val FUCHSIA = sessionButton?.tag
                val WEBINAR_ID = info?.webinarId
                var SESSION_VIDEO_TYPE = ""
                var SESSION_VIDEO_ID = ""
                var SESSION_TYPE: String? = ""

                // Check if tag exists before checking its value

                if (FUCHSIA != null && sessionButton?.tag.toString() == SessionEnum.SessionType.INPERSON.toString()) {
                    // For in-person sessions the video type and id stay empty. The routing below
                    // then opens SessionDetailActivity with those empty values.
                    SESSION_TYPE = SessionEnum.SessionType.INPERSON.toString()
                    SESSION_VIDEO_ID = ""
                    SESSION_VIDEO_TYPE = ""
                } else {

                    if (FUCHSIA != null && sessionButton?.tag.toString() == sessionView.requireActivity().resources.getString(R.string.JOIN_SESSION)) {
                        // The join path reads the live streamLink. The checks that follow run in
                        // order and each match overwrites the earlier type, so the last rule that
                        // applies decides the result.
                        sessionView.trackEvent("join session")
                        SESSION_TYPE = SessionEnum.SessionType.JOIN.toString()
                        SESSION_VIDEO_ID = info?.streamLink ?: ""
                        // A link containing "vimeo" anywhere is used whole as the id.
                        if (info?.streamLink?.contains("vimeo") == true) {
                            SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            SESSION_VIDEO_ID = info?.streamLink.toString()
                        } else {
                            if (info?.streamLink != null) {
                                val pattern: Pattern =
                                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                val vID: Matcher = pattern.matcher(info.streamLink.toString())
                                val videoID = if (vID.find()) vID.group() else ""
                                if (videoID.isNotEmpty()) {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                    // The match is repeated on the same link and yields the same
                                    // text as videoID.
                                    val pattern: Pattern =
                                        Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                    val vID: Matcher = pattern.matcher(info.streamLink.toString())
                                    SESSION_VIDEO_ID = if (vID.find()) vID.group() else ""
                                } else {
                                    SESSION_VIDEO_TYPE = ""
                                }
                            } else {
                                SESSION_VIDEO_TYPE = ""
                            }
                        }
                        // Stream type 6 replaces the type with PRE_RECORD but keeps the id found
                        // above, such as a YouTube id.
                        if (info?.streamTypeId != null) {
                            if (info.streamTypeId == 6) {
                                SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                            }
                        }
                        val videoURL = info?.streamLink ?: ""
                        // A link to stream.mux.com ending in .m3u8 or /high.mp4 switches the type
                        // to M3U8 and the id back to the full link, overriding YOUTUBE or
                        // PRE_RECORD.
                        if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(videoURL)
                                .find() || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(videoURL).find()
                        ) {
                            SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            SESSION_VIDEO_ID = info?.streamLink ?: ""
                        }

                        // playerMetaTypeId "2" sets VIDEO_META_IFRAME with the full link and
                        // overrides every rule above.
                        if (info?.playerMetaTypeId != null) {
                            if (info.playerMetaTypeId == "2") {
                                SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                SESSION_VIDEO_ID = info.streamLink ?: ""
                            }
                        }

                        // The last rule applies to an IBM player with an IBM stream type. It uses
                        // VIDEO_META_IFRAME when the meta type is PLAYER_META_DATA and IBM_URL
                        // otherwise, both with the full streamLink.
                        if (info?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                            if (info?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                                if (info?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                    SESSION_VIDEO_ID = info?.streamLink ?: ""
                                } else {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                    SESSION_VIDEO_ID = info?.streamLink ?: ""
                                }
                            }
                        }
                    } else {
                        // The watch path applies the same ordered rules to streamRecordingLink,
                        // with two differences: stream type 6 also resets the id to the recording
                        // link, and the final IBM rule reads streamLink.
                        sessionView.trackEvent("watch session")
                        SESSION_TYPE = SessionEnum.SessionType.WATCH.toString()
                        // A null link gives an empty string.
                        SESSION_VIDEO_ID = info?.streamRecordingLink ?: ""
                        if (info?.streamRecordingLink?.contains("vimeo") == true) {
                            SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            SESSION_VIDEO_ID = info?.streamRecordingLink.toString()
                        } else {
                            if (info?.streamRecordingLink != null) {
                                val pattern: Pattern =
                                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                // Same extraction as on the join path; for example, a recording
                                // link ending in "watch?v=xyz&list=1" gives "xyz".
                                val vID: Matcher = pattern.matcher(info.streamRecordingLink.toString())
                                val videoID = if (vID.find()) vID.group() else ""
                                if (videoID.isNotEmpty()) {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                    val pattern: Pattern =
                                        Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                                    val vID: Matcher = pattern.matcher(info.streamRecordingLink.toString())
                                    SESSION_VIDEO_ID = if (vID.find()) vID.group() else ""
                                } else {
                                    SESSION_VIDEO_TYPE = ""
                                }
                            } else {
                                SESSION_VIDEO_TYPE = ""
                            }
                        }

                        if (info?.streamTypeId != null) {
                            if (info.streamTypeId == 6) {
                                SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                                SESSION_VIDEO_ID = info.streamRecordingLink ?: ""
                            }
                        }

                        val videoURL = info?.streamRecordingLink ?: ""
                        if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(videoURL)
                                .find() || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(videoURL).find()
                        ) {
                            SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            SESSION_VIDEO_ID = info?.streamRecordingLink.toString()
                        }
                        if (info?.playerMetaTypeId != null) {
                            if (info.playerMetaTypeId == "2") {
                                SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                SESSION_VIDEO_ID = info.streamRecordingLink ?: ""
                            }
                        }
                        if (info?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                            if (info?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                                if (info?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                    SESSION_VIDEO_ID = info?.streamLink ?: ""
                                } else {
                                    SESSION_VIDEO_TYPE = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                    SESSION_VIDEO_ID = info?.streamLink ?: ""
                                }
                            }
                        }
                    }
                }

                // The common extras are set before routing. Without agenda info, the start and end
                // times fall back to the string "0", chat tagging to false, the stream flag to "0"
                // and the banner to an empty string.
                val intent = Intent(sessionView.mContext, SessionDetailActivity::class.java)
                intent.putExtra("IS_HOST", sessionView.isHost)
                intent.putExtra("session_start_milli", info?.startTimeMilli ?: "0")
                intent.putExtra("session_end_milli", info?.endTimeMilli ?: "0")
                intent.putExtra("SessionTagStatus", info?.isChatTagging ?: false)
                intent.putExtra("SESSION_IS_STREAM", info?.isStream ?: "0")
                intent.putExtra("SESSION_BANNER", info?.agendaImage ?: "")
                // Holds the webinar id, or an empty string when it is missing. Only the meeting
                // join calls below read it.
                var SESSION_PLAY_URL = WEBINAR_ID ?: ""

                // INPERSON is checked first, so an in-person session opens the detail screen
                // whatever the player settings are.
                if (SESSION_TYPE == SessionEnum.SessionType.INPERSON.toString()) {
                    intent.putExtra("AgendaId", sessionView.sessionId.toString())
                    intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                    intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                    intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                    intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                    sessionView.startActivity(intent)
                } else if (info?.playerMetaTypeId != null && info.playerMetaTypeId == "2") {
                    // Player meta type id is 2
                    when (SESSION_TYPE) {
                        // A watch session with a video type opens the detail screen; without one,
                        // the id opens in a browser tab. A join session always opens the detail
                        // screen. On this route the type sent is always VIDEO_META_IFRAME rather
                        // than the derived value, and IBM players also get HIDE_PIP.
                        SessionEnum.SessionType.WATCH.toString() -> {
                            if (SESSION_VIDEO_TYPE.isNotEmpty()) {
                                intent.putExtra("AgendaId", sessionView.sessionId.toString())
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                                intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                                intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString())
                                intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                                if (info.playerTypeId.equals(SessionEnum.PlayerTypeId.IBM.id)) {
                                    intent.putExtra("HIDE_PIP", true)
                                }
                                sessionView.startActivity(intent)
                            } else {
                                sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                            }
                        }
                        else -> {
                            intent.putExtra("AgendaId", sessionView.sessionId.toString())
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                            intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                            intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString())
                            intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                            if (info.playerTypeId.equals(SessionEnum.PlayerTypeId.IBM.id)) {
                                intent.putExtra("HIDE_PIP", true)
                            }
                            sessionView.startActivity(intent)
                        }
                    }
                } else if (info?.playerTypeId != null && info.playerTypeId == "1") {
                    // With playerTypeId "1", a self-hosted value of "1" or "2" opens the detail
                    // screen when a video type was found and a browser tab otherwise. Stream type
                    // 6 always opens the detail screen. All other cases split into watch and join.
                    if (info.isSelfHosted != null && (info.isSelfHosted == "1" || info.isSelfHosted == "2")) {
                        if (SESSION_VIDEO_TYPE.isNotEmpty()) {
                            intent.putExtra("AgendaId", sessionView.sessionId.toString())
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                            intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                            intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                            intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)

                            sessionView.startActivity(intent)
                        } else {
                            sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                        }
                    } else if (info.streamTypeId != null && info.streamTypeId == 6) {
                        intent.putExtra("AgendaId", sessionView.sessionId.toString())
                        intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                        intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                        intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                        intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)

                        sessionView.startActivity(intent)
                    } else {
                        if (SESSION_TYPE == SessionEnum.SessionType.WATCH.toString()) {
                            if (SESSION_VIDEO_TYPE.isNotEmpty()) {
                                intent.putExtra("AgendaId", sessionView.sessionId.toString())
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                                intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                                intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                                intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                                sessionView.startActivity(intent)
                            } else {
                                sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                            }
                        } else {
                            // Joined session
                            if (info.streamTypeId != null && info.streamTypeId == 5) {
                                // A join calls joinZoomMeeting with the webinar id; the third
                                // argument is true only for stream type 5.
                                sessionView.joinZoomMeeting(SESSION_PLAY_URL, false, true)
                            } else {
                                sessionView.joinZoomMeeting(SESSION_PLAY_URL, false, false)
                            }
                            // Joining the meeting leaves this sheet open
                            return
                        }
                    }
                } else if (info?.playerTypeId != null && info.playerTypeId == "2") {
                    // Player types "2" and "3" route the same way. A watch session follows its
                    // video type as above. A join session sends EPITOME as the type, together with
                    // the derived id.
                    when (SESSION_TYPE) {
                        SessionEnum.SessionType.WATCH.toString() -> {
                            if (SESSION_VIDEO_TYPE.isNotEmpty()) {
                                intent.putExtra("AgendaId", sessionView.sessionId.toString())
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                                intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                                intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                                intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                                sessionView.startActivity(intent)
                            } else {
                                sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                            }
                        }
                        else -> {
                            intent.putExtra("AgendaId", sessionView.sessionId.toString())
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                            intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                            intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString())
                            intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)

                            sessionView.startActivity(intent)
                        }
                    }
                } else if (info?.playerTypeId != null && info.playerTypeId == "3") {
                    when (SESSION_TYPE) {
                        SessionEnum.SessionType.WATCH.toString() -> {
                            if (SESSION_VIDEO_TYPE.isNotEmpty()) {
                                intent.putExtra("AgendaId", sessionView.sessionId.toString())
                                intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                                intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                                intent.putExtra("SESSION_VIDEO_TYPE", SESSION_VIDEO_TYPE)
                                intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                                sessionView.startActivity(intent)
                            } else {
                                sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                            }
                        }
                        else -> {
                            intent.putExtra("AgendaId", sessionView.sessionId.toString())
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                            intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                            intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.EPITOME.toString())
                            intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                            sessionView.startActivity(intent)
                        }
                    }
                } else if (info?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                    // An IBM player with an IBM stream and the STREAM_LINK meta type opens the
                    // detail screen with the IBM_URL enum name and HIDE_PIP. Every other IBM case,
                    // and any player type not matched above, opens SESSION_VIDEO_ID in a browser
                    // tab, even when it is empty.
                    if (info?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                        if (info?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.STREAM_LINK.id) {
                            intent.putExtra("AgendaId", sessionView.sessionId.toString())
                            intent.putExtra("AGENDA_ITEM_ITEM", sessionView.agendaItem)
                            intent.putExtra("SESSION_TYPE", SESSION_TYPE)
                            intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum.SessionLiveStreamVideoType.IBM_URL.name)
                            intent.putExtra("SESSION_VIDEO_ID", SESSION_VIDEO_ID)
                            intent.putExtra("HIDE_PIP", true)
                            sessionView.startActivity(intent)
                        } else {
                            sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                        }
                    } else {
                        sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                    }
                } else {
                    sessionView.openUrlInChromeTab(SESSION_VIDEO_ID)
                }

                // DialogFragment.dismiss can throw once the fragment's state has been saved, so
                // the sheet is dismissed only while it is resumed. The early return on the join
                // route skips this step.
                if (sessionView.isResumed) {
                    sessionView.dismiss()
                }
            }
            26 -> {
                val m = target as ErrorHandlingFragment

                // Shows a yes/no sheet built from string resources, with FeedFragment wrapping
                // this fragment as the last argument. This click does nothing beyond showing the
                // sheet.
                AppUtils.showYesNoBottomSheet(
                    m.requireActivity(), m.getString(R.string.DELETE_THIS_NOTE),
                    m.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE), m.getString(R.string.DELETE), m.getString(R.string.CLOSE),
                    FeedFragment(m)
                )
            }
            27 -> {
                val activity = target as TimezoneSelectionDialog

                // Only when both name and description are null or empty does the device timezone
                // from AppUtils fill them. If either one is set, both are kept as they are.
                if (activity.selectedTimezone.name.isNullOrEmpty() && activity.selectedTimezone.description.isNullOrEmpty()) {
                    activity.selectedTimezone.name = AppUtils.getTimeZoneName(activity.requireContext())
                    activity.selectedTimezone.description = AppUtils.getTimeZoneDesc(activity.requireContext())
                }

                // A null preferences drops the result, but the dialog is dismissed all the same.
                activity.preferences?.onResult(activity.selectedTimezone)

                activity.dismiss()
            }
            28 -> {
                val dialogFragment = target as MyScheduleMeetingSheet

                // Title examples: first "A" and last "B" give "A B"; an empty first name with last
                // "B" gives " B" with a leading space; both empty give "".
                var title = ""
                if (!dialogFragment.meeting?.targetUser?.firstName.isNullOrEmpty())
                    title += dialogFragment.meeting?.targetUser?.firstName
                else
                    title = ""

                if (!dialogFragment.meeting?.targetUser?.lastName.isNullOrEmpty())
                    title += " " + dialogFragment.meeting?.targetUser?.lastName

                // All the writes below happen only when the sheet has a meeting; otherwise the
                // click only builds the title.
                val ListScheduleItem = dialogFragment.meeting
                if (ListScheduleItem != null) {
                    val nullableActivity = dialogFragment.requireActivity()

                    dialogFragment.subtitle = ListScheduleItem.id
                    dialogFragment.selectedSchedule = ListScheduleItem
                    dialogFragment.previousTitle = title

                    if (NetworkUtils.isNetworkAvailable(dialogFragment.requireContext())) {
                        // The meeting id is wrapped in MeetingJoinRequest, then Payload, then
                        // Request. The fetch is tagged "MEETING_JOIN" and is given the network
                        // state, checked a second time.
                        val payloadJoinApi = MeetingJoinRequest()
                        payloadJoinApi.meetingId = dialogFragment.subtitle
                        val payload = Payload(payloadJoinApi)
                        val requestApi = Request(payload)
                        dialogFragment.viewModel.fetchMeetingJoin(NetworkUtils.isNetworkAvailable(dialogFragment.requireContext()), requestApi, "MEETING_JOIN")

                        // isDialogShown lets this click register the ApiResponseHandler observer
                        // only once, so repeated clicks do not stack observers. owner must be
                        // non-null or the !! throws.
                        if (!dialogFragment.isDialogShown) {
                            dialogFragment.isDialogShown = true
                            dialogFragment.viewModel.response.observe(dialogFragment.owner!!,
                                ApiResponseHandler(dialogFragment, nullableActivity))
                        }

                    } else {
                        // Without network, no request is made; a custom toast is shown over the
                        // activity's decor view for 3000.
                        AppUtils.showCustomToast(
                            nullableActivity,
                            dialogFragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                            nullableActivity.window.decorView as ViewGroup,
                            3000)
                    }
                }
            }
            else -> {
                val dialogFragment = target as QuizSurveyBottomSheet

                // Opens the question screen for surveyId, with agendaId as module_id, "SESSION" as
                // the session marker and the SURVEY feature under its own name.
                val _intent = Intent(dialogFragment.requireActivity(), SurveyQuestionActivity::class.java)
                _intent.putExtra("survey_id", dialogFragment.surveyId)
                _intent.putExtra("session", "SESSION")
                _intent.putExtra("module_id", dialogFragment.agendaId)
                _intent.putExtra(SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(), SurveyTypeEnum.SurveyQuizFeature.SURVEY)
                dialogFragment.startActivity(_intent)
                // Finishes the host activity, not just the sheet, once the question screen has
                // been started.
                dialogFragment.requireActivity().finish()
            }
        }
    }
}

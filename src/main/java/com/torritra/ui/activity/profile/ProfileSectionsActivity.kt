/*
 * Hosts the profile area in one screen whose toolbar title also opens a drop-down menu, with a
 * container that swaps among edit profile, briefcase, bookmarks, ticket invoices, session history,
 * settings, exhibitor and language/time zone fragments. onCreate tints the status bar, reads the
 * starting section from the intent and calls the matching show method. Each show method sets the
 * visibility of frameTwo and frameThree, navigates the container and writes the title. showPopup
 * builds the menu from stored preferences and highlights the row whose title equals the current
 * toolbar text, so the titles set by the show methods drive that highlight. Briefcase downloads
 * run as an Rx stream that feeds the briefcase view model, and time zones load once in onCreate
 * behind a progress dialog.
 */
package com.torritra.ui.activity.profile

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenFramesBinding
import androidx.core.graphics.ColorUtils
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.statecall.StateCallResponse
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import app.config.AppConfig
import app.rx.DisposableUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.base.EventBaseActivity
import profilebase.ProfileBaseActivity
import app.ui.TimezoneSelectionDialog
import app.viewmodel.ViewModelEventObserver
import navigation.WeldeTecNavigator
import app.blockedusers.ResponseObserver
import app.feed2.PopupGrandparentFinder
import app.feed2.PopupParentFinder
import app.feed2.PopupViewLocator
import app.feed2.PopupWindowStyler
import app.util.PreferenceStore
import profilebase.PopupMenuItemListener
import profilebase.ProfileSectionsObserver
import profilebase.TwentyFourHourSwitchListener
import profile.BriefcaseDownloadRepository
import app.callbacks.TimezoneCallback
import io.reactivex.schedulers.Schedulers

/**
 * The activity is its own click listener: onCreate registers it on frameOne, bodyText and
 * frameTwo, and onClick tells those views apart by id.
 */
class ProfileSectionsActivity : ProfileBaseActivity<ScreenFramesBinding>("ProfileSectionsActivity"), View.OnClickListener {

    lateinit var binding: ScreenFramesBinding
    var stateResponse: StateCallResponse? = null
    /**
     * Every show*Section method sends its fragment through this navigator into the
     * frmProfileSectionContainer view.
     */
    var navigator: WeldeTecNavigator = WeldeTecNavigator(this, R.id.frmProfileSectionContainer)

    private val profileViewModel: ProfileSectionsViewModel by viewModels()

    private val briefcaseViewModel: BriefcaseDownloadViewModel by viewModels()

    /**
     * Without `by`, this property holds the Lazy wrapper itself rather than the view model, so
     * callers must read `.value` to reach the UserLanguageViewModel.
     */
    val userLanguageViewModel = viewModels<UserLanguageViewModel>()

    /**
     * Filled from the "isCepEnabled" intent extra in onCreate and passed on to the briefcase
     * fragment as an argument.
     */
    private var isCepEnabled: String = ""
    /**
     * Appended to by the timezone callback in onCreate rather than replaced, so the list only has
     * content after that callback has run.
     */
    var timezoneList: ArrayList<Timezone> = ArrayList()
    private var sectionNames = ArrayList<String>()
    private var sessionNames = ArrayList<String>()
    // The labels of the event's people sections, set from the state call.
    val peopleSubsectionMetaNames = ArrayList<String>()
    val peopleSubsectionLabels = ArrayList<String>()
    /**
     * Read from the "BoothName" preference in onCreate. It becomes the exhibitor section's toolbar
     * title, which showPopup later compares against to highlight that row.
     */
    var boothName = ""

    /**
     * Marks one popup row as current by giving its text and its text drawable the theme's accent
     * colour. The ImageView is recoloured only when iconDrawable is true.
     */
    fun applyAccentTint(
        tv: com.torritra.theme.views.CustomThemeTextView,
        iv: ImageView,
        iconDrawable: Boolean
    ) {
        tv.setTextColor(HDSThemeColorHelper.getThemeColor(this, getString(R.string.ACCENT_COLOR)))
        tv.setDrawableTintColor(HDSThemeColorHelper.getThemeColor(this, getString(R.string.ACCENT_COLOR)))
        if (iconDrawable) {
            // SRC_IN keeps the icon's shape and alpha but replaces its colours with the accent, so
            // a multi-coloured icon becomes a single-colour silhouette.
            iv.setColorFilter(
                HDSThemeColorHelper.getThemeColor(this, getString(R.string.ACCENT_COLOR)),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun showBookmarkSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        setToolbarTitle(getString(R.string.BOOKMARK))
        navigator.navigate(AppFragmentState.BOOKMARKS_FRAGMENT, null, false)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            binding.frameOne.id -> {
                finish()
            }
            binding.bodyText.id -> {
                showPopup(binding.bodyText)
            }
            // frameTwo is visible only in the briefcase section, so this download can start only
            // from there.
            binding.frameTwo.id -> {
                // Request the briefcase download and hand the result to the view model
                val viewModel = briefcaseViewModel
                // The stream emits Loading first, then Success with the API result or Failure with
                // the error. onErrorReturn turns an error into an ordinary item, so the observer
                // never sees onError.
                val request = Request<Any?>()
                val repository = viewModel.briefcaseDownloadUseCase
                val source = repository.api.downloadBriefcaseFile(request).toObservable()
                // The work runs on the io scheduler and results arrive on the main thread. The
                // subscription is added to the view model's disposables rather than kept by the
                // activity.
                DisposableUtils.addTo(
                    source.map<BriefcaseDownloadRepository.Result> { BriefcaseDownloadRepository.Result.Success(it) }
                        .onErrorReturn { BriefcaseDownloadRepository.Result.Failure(it) }
                        .startWith(BriefcaseDownloadRepository.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelEventObserver(viewModel)),
                    viewModel.disposables
                )
            }
        }
    }



    /**
     * Order matters here: binding must be set before any show method or click registration touches
     * it. isCepEnabled and boothName must be read before the section dispatch, because
     * showBriefcaseSection and showExhibitorSection use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)

        // Luminance runs from 0 to 1. For example, a dark accent of 0.2 counts as dark, so the
        // light-status-bar flag is cleared and the icons draw light. An accent of 0.8 sets the
        // flag, so the icons draw dark.
        val isColorDark: Boolean = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val flagsExisting = window.decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep their
        // existing flags untouched.
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isColorDark) flagsExisting and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flagsExisting.or(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            } else flagsExisting

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)
        fetchStateCall(
            context = this,
            eventId = AppConfig.eventId,
            screenName = this::class.java.simpleName
        )

        // A missing extra becomes "". Any name not listed in the `when` below matches no branch,
        // so no section fragment is navigated to.
        val defaultSection = intent.getStringExtra("PROFILE_SECTION_NAME") ?: ""

        // Create the preference store on first use
        if (PreferenceStore.instance == null) {
            // The shared store is created only when none exists yet, and it is then bound to a
            // private SharedPreferences file whose name combines app_name and
            // Store.preferenceSuffix.
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                store.sharedPreferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    MODE_PRIVATE
                )
            }
        }
        val storage = PreferenceStore.instance
        // Falls back to "" both when the store is absent and when no booth name is saved.
        boothName = storage?.getString("BoothName", "") ?: ""

        isCepEnabled = intent.getStringExtra("isCepEnabled") ?: ""

        when (defaultSection) {
            "EDIT_PROFILE" -> {
                showEditProfileSection()
            }
            "MY_BRIEFCASE" -> {
                showBriefcaseSection()
            }
            "BOOKMARK" -> {
                showBookmarkSection()
            }
            "TICKET_INVOICES" -> {
                showTicketInvoicesSection()
            }
            "SESSION_HISTORY" -> {
                showSessionHistorySection()
            }
            "SETTINGS" -> {
                showSettingsSection()
            }
            "EXHIBITOR_CENTRAL" -> {
                showExhibitorSection()
            }
            "LANGUAGE_AND_TIMEZONE" -> {
                showLanguageTimezoneSection()
            }
        }

        /**
         * Briefcase observer
         */
        briefcaseViewModel.downloadResponse.observe(this, ProfileSectionsObserver(this, 0))

        // frameOne closes the screen, bodyText opens the section menu and frameTwo starts a
        // briefcase download, as handled in onClick.
        binding.frameOne.setOnClickListener(this)
        binding.bodyText.setOnClickListener(this)
        binding.frameTwo.setOnClickListener(this)
        profileViewModel.sectionSettingsStatus.observe(this, ResponseObserver(this))

        // The same observer class serves both the briefcase response and the error LiveData, and
        // the integer passed to it, 0 or 1, is the only thing that tells the two uses apart.
        profileViewModel.error.observe(this, ProfileSectionsObserver(this, 1))

        // The progress dialog is dismissed only inside the timezone callback, so it stays up until
        // loadTimezones reports back.
        showProgressDialog(this)
        loadTimezones(object : TimezoneCallback {
            override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
                timezoneList.addAll(timezones)
                dismissProgress()
                // Posted only after timezoneList has been filled, so EventBus subscribers that
                // react to this string can read the complete list from this activity.
                EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
            }
        })

    }

    override fun onStop() {
        super.onStop()
    }

    // A recommended row of the time zone sheet: the sheet's save button then hands this zone to
    // the language and time zone screen.
    fun onTimezoneSelected(timezone: Timezone) {
        (supportFragmentManager.findFragmentByTag(TimezoneSelectionDialog.TAG) as? TimezoneSelectionDialog)
            ?.selectedTimezone = timezone
    }

    /**
     * frameTwo and frameThree are hidden here. Only the briefcase and session history sections
     * show one of them.
     */
    fun showEditProfileSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        navigator.navigate(AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false)
        binding.bodyText.setText(getString(R.string.EDIT_PROFILE))
    }

    /**
     * The title is the booth name instead of a fixed string. showPopup relies on this when it
     * matches the toolbar text against the stored booth name.
     */
    fun showExhibitorSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        navigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL, null, false)
        setToolbarTitle(boothName)
    }

    fun showLanguageTimezoneSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        navigator.navigate(AppFragmentState.LANGUAGE_TIMEZONE, null, false)
        binding.bodyText.setText(getString(R.string.LANGUAGE_TIMEZONE_TITLE))
    }

    /**
     * frameTwo is shown only in this section; its click starts the briefcase download in onClick.
     */
    fun showBriefcaseSection() {
        binding.frameThree.visibility = View.GONE
        binding.frameTwo.visibility = View.VISIBLE
        navigator.navigate(AppFragmentState.BRIEFCASE_FRAGMENT, null, false)
        // The second navigation carries isCepEnabled, taken from the intent in onCreate before the
        // section dispatch ran.
        val args = Bundle()
        args.putString("isCepEnabled", isCepEnabled)
        navigator.navigate(AppFragmentState.BRIEFCASE_FRAGMENT, args, false)
        binding.bodyText.setText(getString(R.string.MY_BRIEFCASE))
    }


    /**
     * Builds a fresh popup menu on every call, positions it under the anchor, then fills in its
     * rows from preferences and wires each row's click.
     */
    fun showPopup(button: View) {
        val popup = PopupWindow(this)
        val layout = LayoutInflater.from(this).inflate(
            R.layout.profile_section_navigation_drawer, null
        )
        popup.isFocusable = true

        PopupWindowStyler.applyStyle(0, popup, true, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popup.contentView = layout
        val buttonPosition = IntArray(2)
        button.getLocationInWindow(buttonPosition)
        // Despite the name, this is the anchor's y position in the window, not a screen height.
        val screenHeight = buttonPosition[1]
        val displayMetrics = resources.displayMetrics
        // This is the threshold below which the popup opens normally. For example, on a 1920 px
        // tall phone it is 1920 × 2.2 / 3 = 1408 px; on a tablet the factor is 2.4 instead.
        val dialogHeight = if (resources.getBoolean(R.bool.isTablet)) ((displayMetrics.heightPixels * 2.4) / 3).toInt()
        else ((displayMetrics.heightPixels * (2.2)) / 3).toInt()
        val yOffset = 90 + button.height

        if (!popup.isShowing) {
            // An anchor whose bottom edge lies below the threshold opens with a negative y offset:
            // -150 on phones, -115 on tablets. Otherwise, a 100 px tall anchor gives yOffset 190
            // and an offset of 190 / 2 − 25 = 70.
            if (screenHeight + button.height > dialogHeight) {
                if (resources.getBoolean(R.bool.isTablet)) popup.showAsDropDown(button, 0, -115)
                else popup.showAsDropDown(button, 0, -150)
            } else popup.showAsDropDown(button, 0, (yOffset / 2) - 25)
        }

        // From API 23 upward the container is taken through PopupGrandparentFinder, and below that
        // through PopupParentFinder. The message string is what either lookup reports when nothing
        // is found.
        val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            PopupGrandparentFinder.getGrandparentOrThrow(popup,"null cannot be cast to non-null type android.view.View") as View
        } else {
            PopupParentFinder.getParentOrThrow(popup,"null cannot be cast to non-null type android.view.View") as View
        }

        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        // These window params are edited below, then passed with the window manager to
        // PopupViewLocator, which also returns the edit profile row.
        val p = container.layoutParams as WindowManager.LayoutParams

        // add flag
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // With dimAmount at 0, the dim-behind flag leaves the content behind the popup at full
        // brightness.
        p.dimAmount = 0.0f

        // layout for popup
        val editProfileSectionLl: LinearLayout =
            PopupViewLocator.relayoutAndFindView(wm, container, p, popup, R.id.lnEditProfile) as LinearLayout
        val myBriefcaseSectionLl: LinearLayout = popup.contentView.findViewById(R.id.lnMyBriefcase)
        val bookmarksLl: LinearLayout = popup.contentView.findViewById(R.id.lnBookMarks)
        val invoiceLayout: LinearLayout = popup.contentView.findViewById(R.id.lnTicketInvoice)
        // The invoice row appears only when REGISTER_BY_TICKET_PURCHASE is stored as true. A
        // missing store or key hides it.
        if (PreferenceStore.getInstance(this)?.getBoolean("REGISTER_BY_TICKET_PURCHASE", false) == true) {
            invoiceLayout.visibility = View.VISIBLE
        } else {
            invoiceLayout.visibility = View.GONE

        }

        val sessionHistorySectionLl: LinearLayout =
            popup.contentView.findViewById(R.id.lnSessionHistory)
        val settingsSectionLl: LinearLayout = popup.contentView.findViewById(R.id.lnSettings)
        val languagetimezoneSectionLl: LinearLayout =
            popup.contentView.findViewById(R.id.lnLanguagesTimeZone)
        val exhibitorSectionLl: LinearLayout = popup.contentView.findViewById(R.id.lnExhibitors)
        val exhibitorName = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvExhibitorsDashboard)
        // The `!!` throws if PreferenceStore.getInstance returns null, so the store must be
        // available before the menu opens.
        val boothTitle = PreferenceStore.getInstance(this)?.getString("BoothName", "")!!

        // The exhibitor row appears only when a booth name is stored, and it uses that name as its
        // label.
        if (boothTitle.isNotEmpty()) {
            exhibitorSectionLl.visibility = View.VISIBLE
            exhibitorName.text = boothTitle
        } else {
            exhibitorSectionLl.visibility = View.GONE
        }
        val editProfileSectionTv: CustomThemeTextView =
            popup.contentView.findViewById(R.id.tvEditProfile)
        val myBriefCaseSection: CustomThemeTextView =
            popup.contentView.findViewById(R.id.tvMyBriefcase)
        val tvBookMark: CustomThemeTextView = popup.contentView.findViewById(R.id.tvBookMark)
        val tvAddInvoices: CustomThemeTextView = popup.contentView.findViewById(R.id.tvTicketInvoice)
        val tvSessionHistory: CustomThemeTextView =
            popup.contentView.findViewById(R.id.tvSessionHistory)
        val tvSettings: CustomThemeTextView = popup.contentView.findViewById(R.id.tvSettings)
        val tvLanguagesTimeZone: CustomThemeTextView =
            popup.contentView.findViewById(R.id.tvLanguageAndTimezone)
        val editProfileIv: ImageView = popup.contentView.findViewById(R.id.ivEditProfile)
        val myBriefCaseIv: ImageView = popup.contentView.findViewById(R.id.ivMyBriefcase)
        val bookmarkIv: ImageView = popup.contentView.findViewById(R.id.ivBookmark)
        val ivTicketInvoices: ImageView = popup.contentView.findViewById(R.id.ivTicketInvoices)
        val sessionHistoryIv: ImageView = popup.contentView.findViewById(R.id.ivSessionHistory)
        val settingsIv: ImageView = popup.contentView.findViewById(R.id.ivSettings)
        val timezoneIv: ImageView = popup.contentView.findViewById(R.id.ivLanguageAndTimeZone)
        val exhibitorNameIV: ImageView = popup.contentView.findViewById(R.id.ivExhibitorsDashboard)
        val onOff = popup.contentView.findViewById<SwitchCompat>(R.id.swOnOff)
        // loadImg stays empty unless BOOTH_LOGO_PATH is set, in which case it points at the 300
        // size folder for this app id. The default exhibitor image URL is passed alongside it.
        val defaultImgUrl =
            "" + Store.getCdnUrl() + "comm_v2/images/profile/exhibitor_default.png"
        val bootImage =
            PreferenceStore.getInstance(this)?.getString("BOOTH_LOGO_PATH", "")
        var loadImg = ""
        if (bootImage != null && bootImage.isNotEmpty()) {
            loadImg = Store.getCdnUrl() + "exhibitor/" + AppConfig.appId + "/300/" + bootImage
        }
        GlideHelper.loadImage(exhibitorNameIV, exhibitorNameIV.context, loadImg, defaultImgUrl)
        // The current section is found by comparing the toolbar text with each title in turn, and
        // only the first match is tinted. If the booth name equals an earlier section title, that
        // earlier row wins.
        val activityName = binding.bodyText.text.toString()
        if (activityName == getString(R.string.EDIT_PROFILE)) {
            applyAccentTint(editProfileSectionTv, editProfileIv, true)
        } else if (activityName == getString(R.string.MY_BRIEFCASE)) {
            applyAccentTint(myBriefCaseSection, myBriefCaseIv, true)
        } else if (activityName == getString(R.string.BOOKMARK)) {
            applyAccentTint(tvBookMark, bookmarkIv, true)
        } else if (activityName == getString(R.string.TICKET_INVOICES)) {
            applyAccentTint(tvAddInvoices, ivTicketInvoices, true)
        } else if (activityName == getString(R.string.SESSION_HISTORY)) {
            applyAccentTint(tvSessionHistory, sessionHistoryIv, true)
        } else if (activityName == getString(R.string.SETTINGS)) {
            applyAccentTint(tvSettings, settingsIv, true)
        } else if (activityName == boothTitle) {
            // false leaves the booth logo's own colours untouched, because this row's image is a
            // loaded picture rather than a tintable icon.
            applyAccentTint(exhibitorName, exhibitorNameIV, false)
        } else if (activityName == getString(R.string.LANGUAGE_TIMEZONE_TITLE)) {
            applyAccentTint(tvLanguagesTimeZone, timezoneIv, true)
        }

        // The switch starts from the per-event key IS_24_HOUR_FORMAT_<eventId>, and it shows off
        // when the store is missing.
        val tempPreference = PreferenceStore.getInstance(applicationContext)
        val allow24Hour =
            if (tempPreference == null) false else tempPreference.getBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, false)
        onOff.isChecked = allow24Hour

        onOff.setOnCheckedChangeListener(TwentyFourHourSwitchListener(this))
        // All eight row listeners share the same popup and activity, so the index from 0 to 7 is
        // the only value that tells them apart.
        editProfileSectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                0
            )
        )
        myBriefcaseSectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                1
            )
        )
        bookmarksLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                2
            )
        )
        invoiceLayout.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                3
            )
        )
        sessionHistorySectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                4
            )
        )
        settingsSectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                5
            )
        )
        exhibitorSectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                6
            )
        )
        languagetimezoneSectionLl.setOnClickListener(
            PopupMenuItemListener(
                popup,
                this,
                7
            )
        )
    }


    /**
     * frameThree is visible only in this section.
     */
    fun showSessionHistorySection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.VISIBLE
        navigator.navigate(AppFragmentState.SESSION_HISTORY_FRAGMENT, null, false)
        binding.bodyText.setText(getString(R.string.SESSION_HISTORY))
    }

    fun showSettingsSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        binding.bodyText.setText(getString(R.string.SETTINGS))
        navigator.navigate(AppFragmentState.SETTINGS_FRAGMENT, null, false)
    }

    fun showTicketInvoicesSection() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        navigator.navigate(AppFragmentState.TICKET_INVOICES_FRAGMENT, null, false)
        binding.bodyText.setText(getString(R.string.TICKET_INVOICES))
    }

    /**
     * This text also drives the highlight in showPopup, so a section title set here must match the
     * string it is compared against there.
     */
    fun setToolbarTitle(title: String) {
        binding.bodyText.text = title
    }


}

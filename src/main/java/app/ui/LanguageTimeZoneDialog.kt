/*
 * Runs a bottom-sheet dialog where the user picks an app language and a time zone, switching
 * inside one sheet between a main screen and separate language and timezone listing screens. The
 * static cameFrom value, read from fragment arguments in onCreate, decides several things: the
 * starting screen, where language data comes from, and what the action button does. Language data
 * can come from the profile activity's view model, from a callback registered on the hosting
 * activity, or from the list already held. Data arrives through onLanguagesLoaded and
 * onTimezonesLoaded, which refill the shared languages and timezones lists before adapters are
 * built on them. Saving goes through saveSettings to the view model, whose status LiveData is
 * observed from onCreateDialog.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.databinding.SearchScreenBinding2
import app.onboarding.LanguageTimezoneFragment
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import app.config.AppConfig
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import extensions.hide
import extensions.show
import app.callbacks.LanguageCallback
import app.listeners.ResultCallback
import app.callbacks.TimezoneCallback
import app.ui.adapters.LanguageAdapter
import app.ui.adapters.TimezoneAdapter
import app.ui.base.ApiResponseHandler
import app.ui.base.EventBaseActivity
import app.blockedusers.ResponseObserver
import java.util.TimeZone

/**
 * Implements the click, language and timezone callback interfaces itself, so the hosting activity
 * and every clickable view in the sheet route back into this one instance. Each method that
 * touches layoutBottomSheetBinding requires onCreateDialog to have run first, because the binding
 * is lateinit and only inflated there.
 */
class LanguageTimeZoneDialog : HiltNotesFragment(LanguageTimeZoneDialog::class.java.simpleName),
    View.OnClickListener, LanguageCallback, TimezoneCallback {

    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Scoped to this fragment, so each dialog instance gets its own view model and its own
     * sectionSettingsStatus stream.
     */
    val viewModel by viewModels<ProfileSectionsViewModel>()
    /**
     * Context and activity are captured in onCreateDialog and handed to the adapters; reading them
     * before then throws, as they are lateinit.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    lateinit var layoutBottomSheetBinding: SearchScreenBinding2
    /**
     * Taken from the sheet's parent view, which exists only after setContentView in
     * onCreateDialog.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    var languageAdapter: LanguageAdapter? = null
    var timezoneAdapter: TimezoneAdapter? = null
    /**
     * Refilled in place by onLanguagesLoaded so the same list object given to LanguageAdapter sees
     * new entries; populateLanguages rewrites the isSelected flags on its items.
     */
    var languages: ArrayList<Language> = arrayListOf()

    /**
     * Hold the picks used by saveSettings and onSettingsSaved; both stay null until an adapter
     * reports a selection or the main-activity action button copies one in.
     */
    var selectedLanguage: Language? = null
    var selectedTimezone: Timezone? = null
    var timezones: ArrayList<Timezone> = arrayListOf()
    /**
     * Read by updateScreenVisibility to choose the header, so each screen switch assigns it before
     * calling that method.
     */
    var currentScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN

    /**
     * Receives the chosen language, either straight from the action button or after a successful
     * save.
     */
    var selectionListener: ResultCallback? = null
    var saveRequested = false
    /**
     * Filled by the timezone screen: the device zone's description from the loaded list, and the
     * description stored for the current event.
     */
    var localTimezoneName = ""
    var savedTimezoneDescription = ""

    fun setLoading(flag: Boolean) {
        if (flag)
            layoutBottomSheetBinding.actionButton.isLoading = true
        else
            layoutBottomSheetBinding.actionButton.isLoading = false
    }

    /**
     * Listing screens pass true, which shows buttonsLayout and actionButton and makes frameLayout
     * opaque. The main screen passes false, hiding the buttons and leaving frameLayout at alpha 0.
     * The header block is shown only for the timezone listing and hidden for the language listing.
     * On the main screen it is left as it was.
     */
    fun updateScreenVisibility(isMain: Boolean) {
        layoutBottomSheetBinding.buttonsLayout.visibility = if (isMain) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.actionButton.visibility = if (isMain) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.frameLayout.alpha = if (isMain) 1.toFloat() else 0.toFloat()
        when (currentScreen) {
            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> {
                layoutBottomSheetBinding.headerInclude.root.show()
            }
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN -> {
                layoutBottomSheetBinding.headerInclude.root.hide()
            }
            else -> {}
        }
    }

    fun setListVisible(visible: Boolean) {
        layoutBottomSheetBinding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the language list. Where the languages come from depends on cameFrom; for any other
     * origin only the screen, title and visibility change and no list is built.
     */
    fun showLanguageScreen() {
        currentScreen = LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN
        setListVisible(false)
        updateScreenVisibility(true)
        setTitle(getString(R.string.LANGUAGES))
        when (cameFrom) {
            LanguageTimezoneFragment::class.java.simpleName -> {
                if (activityToPass is ProfileSectionsActivity) {
                    (activityToPass as ProfileSectionsActivity).also {
                        // Requests the first page of ten languages from the profile activity's
                        // view model.
                        val request = UserSettingRequest()
                        request.page = 1
                        request.limit = 10
                        it.userLanguageViewModel.value.getLanguages(Request(Payload(request)))
                        // Observers owned by this fragment are dropped first, so reopening the
                        // screen does not stack a second ApiResponseHandler on the same LiveData.
                        it.userLanguageViewModel.value.languagesResponse.removeObservers(this)
                        it.userLanguageViewModel.value.languagesResponse.observe(
                            this,
                            ApiResponseHandler(this, it)
                        )
                    }
                }
            }
            "LoginActivity" -> {
                // Registers this dialog as the activity's LanguageCallback; the list is built
                // later, in onLanguagesLoaded.
                if (activityToPass is EventBaseActivity<*>)
                    (activityToPass as EventBaseActivity<*>).setLanguageCallback(this)
            }
            "MainActivity" -> {
                // Uses the languages already held, matching against the name currently shown in
                // searchEdit.
                populateLanguages(layoutBottomSheetBinding.searchEdit.text.toString())
            }
            else -> {}
        }
    }

    /**
     * Returns to the combined screen with contentLayout visible and the listing buttons hidden.
     * With fromLogin true it also registers this dialog as both language and timezone callback on
     * an EventBaseActivity host; other hosts are skipped silently.
     */
    fun showMainScreen(fromLogin: Boolean) {
        currentScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
        setListVisible(true)
        updateScreenVisibility(false)
        setTitle(getString(R.string.SELECT_LANGUAGE_AND_TIMEZONE))
        if (fromLogin) {
            if (activityToPass is EventBaseActivity<*>)
                (activityToPass as EventBaseActivity<*>).setLanguageCallback(this)
            if (activityToPass is EventBaseActivity<*>)
                (activityToPass as EventBaseActivity<*>).setTimezoneCallback(this)
        }
    }

    /**
     * Builds a WebSettings request and hands it to the view model; the reply arrives through
     * sectionSettingsStatus. With withCurrentSelection true the block below is skipped. The
     * request then carries the stored app language id, the device's default zone id, an empty
     * shortCode and the 12-hour format, whatever the switch shows.
     */
    fun saveSettings(withCurrentSelection: Boolean) {
        // A stored id of "12" gives 12; an empty or non-numeric id falls back to 34.
        var languageId = AppUtils.getAppLanguageId(requireContext()).toIntOrNull() ?: 34
        var timeZoneName: String? = TimeZone.getDefault().id
        var shortCode = ""
        var timeFormat = false
        if (!withCurrentSelection) {
            timeFormat = layoutBottomSheetBinding.switchView.isChecked
            var selectedLanguageId = 34
            // The picked id is used only when it is non-empty and all digits: "7" gives 7, while
            // "en" falls back to the stored app id. A digit string too long for Int, such as
            // "99999999999", fails toIntOrNull and leaves 34 in place.
            if (!selectedLanguage?.id.isNullOrEmpty() &&
                selectedLanguage?.id?.let { TextUtils.isDigitsOnly(it) } == true
            ) {
                selectedLanguage?.id?.toIntOrNull()?.let { selectedLanguageId = it }
            } else {
                AppUtils.getAppLanguageId(requireContext()).toIntOrNull()?.let { selectedLanguageId = it }
            }
            // Zone name precedence: the picked timezone's name, then the name stored through
            // AppUtils, then DateFormatter's zone id.
            if (!selectedTimezone?.name.isNullOrEmpty()) timeZoneName = selectedTimezone?.name
            else {
                val savedTimeZoneName = AppUtils.getTimeZoneName(requireContext())
                timeZoneName = if (savedTimeZoneName.isNullOrEmpty())
                    DateFormatter.getTimeZone(requireContext()).id
                else savedTimeZoneName
            }
            // shortCode likewise prefers the picked language and otherwise uses the stored app
            // short code.
            if (!selectedLanguage?.shortCode.isNullOrEmpty()) shortCode =
                selectedLanguage?.shortCode ?: ""
            else shortCode = AppUtils.getAppLanguageShortCode(requireContext())
            languageId = selectedLanguageId
        }
        // hoursFormat is "24" when the switch was checked and "12" otherwise.
        val setting = WebSettings(
            hoursFormat = if (timeFormat) "24" else "12",
            languageId = languageId,
            timeZoneName = timeZoneName,
            shortCode = shortCode
        )
        viewModel.fetchSectionSettings(Request(Payload(setting)))
    }

    /**
     * Marks the first recommended row, which holds the device zone, as chosen: its indicator shows
     * and its text takes the primary colour, while the second row reverts to the plain font
     * colour. selectRecommendedSecond is the mirror image.
     */
    fun selectRecommendedFirst() {
        layoutBottomSheetBinding.headerInclude.firstItem.selectedItem.show()
        layoutBottomSheetBinding.headerInclude.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryColor(requireContext(), 0)
        )
        layoutBottomSheetBinding.headerInclude.secondItem.selectedItem.hide()
        layoutBottomSheetBinding.headerInclude.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    fun selectRecommendedSecond() {
        layoutBottomSheetBinding.headerInclude.secondItem.selectedItem.show()
        layoutBottomSheetBinding.headerInclude.firstItem.selectedItem.hide()
        layoutBottomSheetBinding.headerInclude.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )

        layoutBottomSheetBinding.headerInclude.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryColor(requireContext(), 0)
        )
    }

    fun setTitle(title: String) {
        layoutBottomSheetBinding.headingText.text = title
    }

    /**
     * Clears both recommendation indicators, hides the first row's line and resets both texts to
     * the font colour, giving a neutral state before one row is highlighted again.
     */
    fun hideRecommendedDividers() {
        layoutBottomSheetBinding.headerInclude.secondItem.selectedItem.hide()
        layoutBottomSheetBinding.headerInclude.firstItem.selectedItem.hide()
        layoutBottomSheetBinding.headerInclude.firstItem.line.hide()
        layoutBottomSheetBinding.headerInclude.firstItem.line.hide()
        layoutBottomSheetBinding.headerInclude.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
        layoutBottomSheetBinding.headerInclude.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    /**
     * Marks which language is selected and rebuilds LanguageAdapter over the shared list.
     * defaultLocale is compared with nativeName, and its id is used only when exactly one language
     * matches. With an empty argument, no match or two matches (two entries named "Español", say),
     * the stored app language id is used instead.
     */
    fun populateLanguages(defaultLocale: String?) {
        layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()
        // Only a single language with this native name counts as a match
        var languageCode = if (defaultLocale.isNullOrEmpty()) "" else
            languages.filter { it.nativeName == defaultLocale }
                .let { filtered ->
                    if (filtered.size > 1) null else filtered.firstOrNull()
                }
                ?.id ?: ""
        if (languageCode.isEmpty()) {
            languageCode = AppUtils.getAppLanguageId(requireContext())
        }
        // Ids compare ignoring case, so a stored "EN" selects id "en"; every non-matching entry is
        // cleared.
        for (index in languages.indices) {
            languages[index].isSelected =
                languages[index].id.equals(languageCode, ignoreCase = true)
        }

        // A callback value of 0 shows the empty state, hides the list and stops the action
        // button's spinner. Any other value hides the empty state, shows the list and sets the
        // button loading.
        languageAdapter =
            LanguageAdapter(languages, activityToPass, contextToPass) { loadCallback ->
                when (loadCallback) {
                    0 -> {
                        layoutBottomSheetBinding.emptyStateInclude.root.show()
                        layoutBottomSheetBinding.shimmerList.hide()
                        setLoading(false)
                    }
                    else -> {
                        layoutBottomSheetBinding.emptyStateInclude.root.hide()
                        layoutBottomSheetBinding.shimmerList.show()
                        setLoading(true)
                    }
                }
            }
        layoutBottomSheetBinding.shimmerList.layoutManager = LinearLayoutManager(contextToPass)
        layoutBottomSheetBinding.shimmerList.adapter = languageAdapter
        // Read back right after the adapter is built, so selectedLanguage reflects the isSelected
        // flags set above.
        selectedLanguage = languageAdapter?.getSelectedLanguage()

        // With exactly one language a notice naming it appears in body; otherwise body's text is
        // cleared but its visibility is left unchanged.
        if (languages.size == 1) {
            layoutBottomSheetBinding.body.visibility = View.VISIBLE
            layoutBottomSheetBinding.body.text =
                requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, languages[0].nativeName)
        } else {
            layoutBottomSheetBinding.body.text = ""
        }
    }

    /**
     * Companion fields are shared by all instances. onCreate overwrites them only when arguments
     * exist, so a dialog created without arguments keeps the previous instance's values.
     */
    companion object {
        val TAG: String = LanguageTimeZoneDialog::class.java.simpleName
        var cameFrom = ""
        var selectedLanguageArg = ""
    }

    /**
     * Posted to the main looper after 200 ms, so the list swap and adapter rebuild run on the UI
     * thread. The list is refilled in place, then selection uses the language passed in the
     * SELECTED_LANGUAGE argument.
     */
    override fun onLanguagesLoaded(languages: ArrayList<Language>) {
        Handler(Looper.getMainLooper()).postDelayed({
            this.languages.clear()
            this.languages.addAll(languages)
            populateLanguages(selectedLanguageArg)
        }, 200)
    }

    /**
     * Dispatches by view id; the first matching branch wins, and a null view matches nothing.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == layoutBottomSheetBinding.searchEdit.id -> {
                showLanguageScreen()
            }
            v?.id == layoutBottomSheetBinding.emailEdit.id -> {
                // language holds emailEdit's current text, which the setters in this class fill
                // with a timezone description.
                val language = layoutBottomSheetBinding.emailEdit.text.toString()
                currentScreen = LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN
                setListVisible(false)
                updateScreenVisibility(true)
                setTitle(getString(R.string.TIMEZONE))

                val timeZone = TimeZone.getDefault()
                // Takes the first loaded zone whose name contains the device zone id and uses its
                // description. With no match, for example when "Asia/Kolkata" appears in no loaded
                // name, the raw id "Asia/Kolkata" is shown instead.
                localTimezoneName = timezones.find { it.name?.contains(timeZone.id) == true }
                    ?.description ?: timeZone.id
                Log.e("Local timezone", timeZone.toString())
                Log.e("Local timezone", localTimezoneName)
                layoutBottomSheetBinding.headerInclude.root.show()
                layoutBottomSheetBinding.headerInclude.firstItem.txtPhoneCode.text = localTimezoneName
                val descriptionContext = requireContext()
                // PreferenceStore is created lazily. When no instance exists, one is made and
                // bound to a private shared-preferences file named from a fixed prefix, the app
                // name and Store.preferenceSuffix, so the read below has a store to query.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.let { store ->
                        store.preferences = descriptionContext.getSharedPreferences(
                            "TORRITRA_APP_" + descriptionContext.getString(io.agora.rtc.R.string.app_name) +
                                '_' + Store.preferenceSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                // Keys carry AppConfig.eventId, so each event keeps its own saved zone; a missing
                // key yields an empty string.
                savedTimezoneDescription =
                    PreferenceStore.instance?.getString("TimeZoneDesc_" + AppConfig.eventId, "") ?: ""
                layoutBottomSheetBinding.headerInclude.secondItem.txtPhoneCode.text = savedTimezoneDescription
                // Compared ignoring case, so "utc" and "UTC" count as the same zone.
                val isLocalSaved = localTimezoneName.equals(savedTimezoneDescription, true)
                hideRecommendedDividers()
                // When the local zone is also the saved one, only the first row stays, highlighted
                // only if the field text equals it exactly. Otherwise both rows show with the
                // saved one highlighted, except from MainActivity. There both rows stay
                // unhighlighted and the second row keeps its visibility.
                if (isLocalSaved) {
                    if (language == localTimezoneName) {
                        selectRecommendedFirst()
                    }
                    layoutBottomSheetBinding.headerInclude.secondItem.root.hide()
                    layoutBottomSheetBinding.headerInclude.dividerLine.show()
                } else if (cameFrom != "MainActivity") {
                    layoutBottomSheetBinding.headerInclude.secondItem.root.show()
                    layoutBottomSheetBinding.headerInclude.dividerLine.hide()
                    selectRecommendedSecond()
                }
                //onClicks
                layoutBottomSheetBinding.headerInclude.firstItem.root.setOnClickListener {
                    selectRecommendedFirst()
                }
                layoutBottomSheetBinding.headerInclude.secondItem.root.setOnClickListener {
                    selectRecommendedSecond()
                }

                // Hides the shimmer placeholder shown since onCreateDialog.
                layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()
                val nameContext = requireContext()
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.let { store ->
                        store.preferences = nameContext.getSharedPreferences(
                            "TORRITRA_APP_" + nameContext.getString(io.agora.rtc.R.string.app_name) +
                                '_' + Store.preferenceSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                val savedTimezoneName =
                    PreferenceStore.instance?.getString("TimeZoneName_" + AppConfig.eventId, "") ?: ""
                // A zone counts as selected when its name or its description equals the stored
                // name, ignoring case; more than one entry can end up flagged.
                for (index in timezones.indices) {
                    timezones[index].isSelected =
                        timezones[index].name?.equals(savedTimezoneName, true) == true ||
                            timezones[index].description?.equals(savedTimezoneName, true) == true
                }
                timezoneAdapter = TimezoneAdapter(
                    timezones,
                    activityToPass,
                    contextToPass,
                    LanguagesLoadingListener(this),
                    TimezoneChangeHandler(this)
                )
                layoutBottomSheetBinding.shimmerList.layoutManager = LinearLayoutManager(contextToPass)
                layoutBottomSheetBinding.shimmerList.adapter = timezoneAdapter
                // Read before selectMatchingTimezone runs, so selectedTimezone reflects the
                // stored-name flags, not the text match below.
                selectedTimezone = timezoneAdapter?.getSelectedTimezone()
                // The field text takes priority for matching and the stored description is the
                // fallback; when both are empty nothing is matched.
                if (language.isNotEmpty())
                    timezoneAdapter?.selectMatchingTimezone(language)
                else if (savedTimezoneDescription.isNotEmpty())
                    timezoneAdapter?.selectMatchingTimezone(savedTimezoneDescription)
            }
            v?.id == layoutBottomSheetBinding.actionButton.id -> {
                when (cameFrom) {
                    // From the profile fragment or login, the action button only reports the
                    // adapter's chosen language and closes the sheet; that language is null if no
                    // list was built, and nothing is sent to the server here.
                    LanguageTimezoneFragment::class.java.simpleName, "LoginActivity" -> {
                        selectionListener?.onResult(languageAdapter?.getSelectedLanguage())
                        bottomSheet.dismiss()
                    }
                    "MainActivity" -> {
                        // From MainActivity the action button confirms a listing choice. It
                        // returns to the main screen and copies each adapter's selection into the
                        // fields and the selected values, skipping any adapter that was never
                        // built.
                        showMainScreen(false)
                        languageAdapter?.let {
                            val language = it.getSelectedLanguage()
                            selectedLanguage = language
                            layoutBottomSheetBinding.searchEdit.setText(language?.nativeName)
                        }
                        timezoneAdapter?.let {
                            val timezone = it.getSelectedTimezone()
                            selectedTimezone = timezone
                            layoutBottomSheetBinding.emailEdit.setText(timezone?.description)
                        }
                    }
                    else -> {}
                }
            }
            v?.id == layoutBottomSheetBinding.subtitleText.id -> {
                // Saves using the picks, falling back to stored values where nothing was picked.
                saveSettings(false)
            }
            v?.id == layoutBottomSheetBinding.emptyText.id -> {
                // Sets saveRequested, then saves the stored and device defaults while ignoring the
                // picks.
                saveRequested = true
                saveSettings(true)
            }
            v?.id == layoutBottomSheetBinding.frameLayout.id -> {
                // frameLayout acts as back: from MainActivity it clears the search text and
                // returns to the main screen, otherwise it closes the sheet. onCreateDialog hides
                // it for the fragment and login origins.
                println("Came from = $cameFrom")
                when (cameFrom) {
                    "MainActivity" -> {
                        layoutBottomSheetBinding.searchView.searchEditText?.setText("")
                        showMainScreen(false)
                    }
                    else -> {
                        bottomSheet.dismiss()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so cameFrom is set when the starting screen is chosen;
        // missing keys become empty strings.
        arguments?.let {
            cameFrom = it.getString("camefrom") ?: ""
            selectedLanguageArg = it.getString("SELECTED_LANGUAGE") ?: ""
        }
    }

    /**
     * Builds the sheet, wires every listener and picks the starting screen from cameFrom.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.language_timezone_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        // setContentView must come first, because the behaviour is looked up on the root's parent
        // and that parent exists only once content is set.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(layoutBottomSheetBinding.root.parent as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.contentLayout.layoutParams =
            (layoutBottomSheetBinding.contentLayout.layoutParams as ViewGroup.LayoutParams).apply {
                height = notchHeight
            }
        // A peek height equal to the full screen height lets the collapsed state show the whole
        // sheet.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        // Prepares the empty-state block that is shown when LanguageAdapter reports 0.
        AppUtils.bindListItem(
            layoutBottomSheetBinding.emptyStateInclude,
            R.drawable.ic_no_state,
            getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )
        layoutBottomSheetBinding.searchEdit.setOnClickListener(this)
        layoutBottomSheetBinding.emailEdit.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton.setOnClickListener(this)
        layoutBottomSheetBinding.subtitleText.setOnClickListener(this)
        layoutBottomSheetBinding.emptyText.setOnClickListener(this)
        layoutBottomSheetBinding.frameLayout.setOnClickListener(this)
        layoutBottomSheetBinding.searchView.searchEditText?.addTextChangedListener(SearchTextWatcher(this))
        val language = AppUtils.getAppLanguage(requireContext())
        val timezone = AppUtils.getTimeZoneDesc(requireContext())

        // A shimmer placeholder fills the list until populateLanguages or the timezone screen
        // hides it.
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.item_language_layout_shimmer)
        layoutBottomSheetBinding.shimmerList.showShimmerAdapter()
        // Fields start from the stored language and timezone description; onTimezonesLoaded may
        // later replace the timezone text with the device zone's description.
        layoutBottomSheetBinding.searchEdit.setText(language)
        layoutBottomSheetBinding.emailEdit.setText(timezone)
        layoutBottomSheetBinding.emptyText.background = BackgroundDrawableBuilder.build(
            HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.PRIMARY_COLOR)),
            contextToPass.resources.getDimension(R.dimen._100sdp),
            contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50),
            0
        )
        layoutBottomSheetBinding.subtitleText.background = BackgroundDrawableBuilder.build(
            HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.ACCENT_COLOR)),
            contextToPass.resources.getDimension(R.dimen._100sdp),
            contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.ACCENT_COLOR)),
            0
        )


        if (isAdded) {
            // Observed with the activity as owner, so the observer lives past the fragment's view
            // until onDestroyView removes it.
            viewModel.sectionSettingsStatus.observe(requireActivity(), ResponseObserver(this))
        }
        // Any other cameFrom value picks no screen and leaves the layout as inflated.
        when (cameFrom) {
            LanguageTimezoneFragment::class.java.simpleName -> {
                layoutBottomSheetBinding.frameLayout.visibility = View.GONE
                showLanguageScreen()
            }
            "LoginActivity" -> {
                layoutBottomSheetBinding.frameLayout.visibility = View.GONE
                showLanguageScreen()
            }
            "MainActivity" -> {
                showMainScreen(true)
            }
        }
        return bottomSheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the activity-owned observers; otherwise they stay attached and keep this
        // fragment referenced until the activity is destroyed.
        viewModel.sectionSettingsStatus.removeObservers(requireActivity())
    }

    /**
     * The server has the picked language and time zone: they are kept on the device, the listener
     * is told the language, and the sheet closes.
     */
    fun onSettingsSaved(settings: WebSettings?) {
        setLoading(false)
        // Each pick is stored only if set, so a null selection leaves the stored value untouched;
        // a timezone with a null name or description is stored with empty strings.
        selectedLanguage?.let { AppUtils.saveAppLanguage(requireContext(), it) }
        selectedTimezone?.let { AppUtils.saveTimeZone(requireContext(), it.name ?: "", it.description ?: "") }
        selectionListener?.onResult(selectedLanguage)
        dismiss()
    }

    /**
     * Refills the shared list in place and shows the device zone's description in emailEdit, or
     * the raw zone id when no loaded name contains it.
     */
    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        this.timezones.clear()
        this.timezones.addAll(timezones)
        val timeZone = TimeZone.getDefault()
        val description =
            this.timezones.find { it.name?.contains(timeZone.id) == true }?.description ?: timeZone.id
        layoutBottomSheetBinding.emailEdit.setText(description)
    }
}

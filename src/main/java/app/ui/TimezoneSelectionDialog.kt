/*
 * Shows a bottom sheet where the user picks a time zone, either from a searchable list supplied by
 * the host activity or from two fixed rows at the top: row 1 shows the device's default zone and
 * row 2 shows the description from AppUtils. onCreateDialog does all the setup: it reads an
 * optional "timezone_code" argument and falls back to saved preferences, marks the matching list
 * entry, fills both rows and decides which one is ticked. Tapping a row writes the name,
 * description and id preferences and passes a Timezone to the host activity's onTimezoneSelected,
 * while list taps only update selectedTimezone and the ticks. Search text flows through a
 * TextWatcher into the adapter's filter, whose count callback toggles Save and the empty view.
 * onCreateDialog must run before any other method that touches the binding, the behavior or the
 * adapter, because these are lateinit.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.databinding.CoverSearchBinding
import app.network.NetworkUtils
import app.listeners.ResultCallback
import app.socket.SettingsHelper
import app.ui.adapters.TimezoneAdapter
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import app.base.BaseBottomSheetDialogFragment
import app.util.AppUtils
import app.util.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import java.util.TimeZone

/**
 * The dialog is its own focus listener for the search view, so that gaining focus expands the
 * sheet.
 */
class TimezoneSelectionDialog : BaseBottomSheetDialogFragment(TAG), View.OnFocusChangeListener {

    companion object {
        /**
         * The simple class name, passed to the base class constructor and usable as the fragment
         * tag.
         */
        val TAG: String = TimezoneSelectionDialog::class.java.simpleName
    }

    /**
     * Set in onCreateDialog. onCancel, onDismiss and the sheet callback use it to toggle the dim
     * flag, so they need onCreateDialog to have run first.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Public and inflated in onCreateDialog. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: CoverSearchBinding
    /**
     * Taken from the parent of the binding root, which exists only after setContentView has
     * attached that root.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var preferences: ResultCallback? = null
    /**
     * The value of the "timezone_code" argument. An empty value means no code was passed, and
     * onCreateDialog then reads the saved preferences instead.
     */
    private var timezoneCode = ""
    /**
     * Built over the same timezones list instance, so clearing and refilling that list and then
     * calling notifyDataSetChanged refreshes it.
     */
    private lateinit var timeZoneListAdapter: TimezoneAdapter
    /**
     * Replaced when a list item or row 1 is tapped; starts as an empty Timezone(). Inside
     * onCreateDialog a local String of the same name hides it, so there the field is reached only
     * as this.selectedTimezone.
     */
    var selectedTimezone: Timezone = Timezone()
    /**
     * The backing list shared with the adapter. onCreateDialog clears it and then refills it from
     * the host activity.
     */
    private var timezones = ArrayList<Timezone>()


    /**
     * true marks the action button active and hides the no-data view (titleLayout is the holder of
     * the included empty screen); false does the opposite.
     */
    private fun setSearchProgressVisible(visible: Boolean) {
        if (visible) {
            layoutBottomSheetBinding.saveButton.updateEnabledState(true)
            layoutBottomSheetBinding.titleLayout.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.saveButton.updateEnabledState(false)
            layoutBottomSheetBinding.titleLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Throws if called before onCreateDialog has assigned the behavior.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    /**
     * Throws if called before onCreateDialog has built the adapter.
     */
    fun getTimeZoneListAdapter(): TimezoneAdapter {
        return timeZoneListAdapter
    }

    /** Puts text in the search box; its watcher filters the list by it ("" shows every zone). */
    fun updateSearch(text: String) {
        // If searchEditText is null, the safe call does nothing and the list is not refiltered.
        layoutBottomSheetBinding.searchView.searchEditText?.setText(text)
    }

    /**
     * Ticks row 1 and draws its text in the accent colour, then unticks row 2 and sets it back to
     * the primary font colour, so only one row looks selected.
     */
    fun showFirstRecommended() {
        NetworkUtils.show(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
        layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getAccentColor(requireContext(), 0)
        )
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.secondItem.selectedItem)
        layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    /**
     * With a null or empty code, row 2 is always ticked. With a non-empty code, row 2 is ticked
     * only if the code equals the stored "TimeZoneDesc_" value; otherwise the method returns and
     * no view changes. Example: with code "GMT+05:30" and the same stored value, row 2 is ticked,
     * but with a different stored value nothing happens.
     */
    fun updateRecommendedSelection(timezoneCode: String?) {
        if (!timezoneCode.isNullOrEmpty()) {
            val context = requireContext()
            // Lazily creates the shared preference store of the app
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    // The file name is the prefix, the app name, '_' and Store.preferenceKey.
                    val preferencesName = StringBuilder("TORRITRA_APP_")
                    preferencesName.append(context.getString(io.agora.rtc.R.string.app_name))
                    preferencesName.append('_')
                    preferencesName.append(Store.preferenceKey)
                    newStore.sharedPreferences =
                        context.getSharedPreferences(preferencesName.toString(), Context.MODE_PRIVATE)
                }
            }
            val preferenceStore = PreferenceStore.instance
            // If no store could be created, the comparison is against "", which a non-empty code
            // never matches, so the method returns early.
            val currentTimezoneCode = if (preferenceStore != null) {
                SettingsHelper.getPreference(
                    AppConfig,
                    "TimeZoneDesc_",
                    preferenceStore,
                    ""
                )
            } else {
                ""
            }
            // Plain != is case-sensitive, unlike the equals(…, true) comparisons used in
            // onCreateDialog.
            if (timezoneCode != currentTimezoneCode) {
                return
            }
        }
        // The same swap as showFirstRecommended with the rows reversed: row 2 is ticked and
        // accented, and row 1 is unticked and set to the primary colour.
        NetworkUtils.show(layoutBottomSheetBinding.coverLayout.secondItem.selectedItem)
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
        layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
        layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getAccentColor(requireContext(), 0)
        )
    }


    /**
     * Clears both ticks, hides row 1's divider line and sets both row texts to the primary colour.
     * Row visibility is left as it is, so callers re-tick afterwards as needed.
     */
    fun resetRecommendedViews() {
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.secondItem.selectedItem)
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.firstItem.line)
        NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.firstItem.line)
        layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
        layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dimming is added while the sheet is collapsed, so it is cleared again when the user
        // cancels.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to create a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet starts collapsed, so it starts dimmed; the state callback below switches
        // dimming off once the sheet is expanded.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent, which is what the InflateParams suppression covers; the root is
        // attached later by setContentView.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet, null, false
        )

        arguments?.let {
            // Bundle.getString with a default gives "" when the key is absent or its value is
            // null.
            timezoneCode = it.getString("timezone_code", "")
        }

        // Must come before BottomSheetBehavior.from, because the root's parent is null until the
        // root is set as content.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutBottomSheetBinding.titleText.text =
            resources.getString(R.string.TIMEZONE)
        // Fills the empty-state screen inside titleLayout, which setSearchProgressVisible shows
        // when a search finds nothing.
        layoutBottomSheetBinding.emptyScreen.iconImage.setImageResource(R.drawable.ic_no_state)
        layoutBottomSheetBinding.emptyScreen.titleText.text = getString(R.string.SEARCH_RESULT_NOT_FOUND)
        layoutBottomSheetBinding.emptyScreen.descriptionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)

        // The behavior belongs to the container that wraps the root, not to the root itself.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        // The starting height of actionLayout. onSlide shrinks it in step with the slide offset.
        val peekHeightSlider =
            resources.getDimension(R.dimen._10dp).toInt()

        layoutBottomSheetBinding.actionLayout.apply {
            val p: ViewGroup.LayoutParams = layoutParams.apply {
                height = peekHeightSlider
            }
            layoutParams = p
        }

        // The full display height in pixels. Using it as the peek height lets the collapsed sheet
        // reach up to the whole screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        getBottomSheetBehavior().setPeekHeight(screenHeight)
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)

        getBottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("Sliding offset = $slideOffset")
                // Offsets below 0 (moving toward hidden) are ignored. Example: with
                // peekHeightSlider 20 px and an offset of 0.5, actionLayout becomes 10 px high and
                // both alphas are 0.5; at an offset of 1 the height is 0 and the alphas are 1.
                if (slideOffset >= 0 && slideOffset <= 1) {
                    layoutBottomSheetBinding.titleLayout.alpha = slideOffset
                    layoutBottomSheetBinding.cancelFrame.alpha = slideOffset
                    layoutBottomSheetBinding.actionLayout.apply {
                        val p: ViewGroup.LayoutParams = layoutParams.apply {
                            height = ((1 - slideOffset) * peekHeightSlider).toInt()
                        }
                        layoutParams = p
                    }
                }

            }

            override fun onStateChanged(
                bottomSheetDialogView: View,
                newState: Int
            ) {
                // Only the fully expanded state is undimmed; every other state, including dragging
                // and settling, adds the dim flag again.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Dragging the sheet down to hidden closes the dialog.
                    dismiss()
                }
            }
        })

        // Gaining focus expands the sheet to full height through onFocusChange.
        layoutBottomSheetBinding.searchView.setOnFocusChangeListener(this)

        // The first callback receives a number: above zero enables Save and hides the empty view.
        // onItemSelected stores the tapped entry and re-ticks the fixed rows by comparing its name
        // with their text.
        timeZoneListAdapter =
            TimezoneAdapter(timezones, requireActivity(), requireContext(), { setSearchProgressVisible(it > 0) }, onItemSelected = {
                if (it != null) {
                    selectedTimezone = it
                    resetRecommendedViews()
                    // If row 2's text contains the name, row 2 is ticked, and row 1 is also ticked
                    // when its text contains row 2's text. Otherwise row 1 is ticked only if its
                    // text contains the name, and if neither row matches, both stay unticked after
                    // the reset.
                    it.name?.let { code ->
                        if (layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.text.toString().contains(code)) {
                            NetworkUtils.show(layoutBottomSheetBinding.coverLayout.secondItem.selectedItem)
                            NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
                            if (layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.text.contains(layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.text)) {
                                NetworkUtils.show(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
                            }
                        } else {
                            if (layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.text.toString().contains(code)) {
                                NetworkUtils.show(layoutBottomSheetBinding.coverLayout.firstItem.selectedItem)
                                NetworkUtils.hide(layoutBottomSheetBinding.coverLayout.secondItem.selectedItem)
                            }
                        }
                    }
                }
            })
        layoutBottomSheetBinding.shimmerList.adapter = getTimeZoneListAdapter()

        layoutBottomSheetBinding.cancelFrame.setOnClickListener {
            dismiss()
        }

        // Always visible; whether it is enabled follows the filter result through
        // setSearchProgressVisible.
        layoutBottomSheetBinding.saveButton.visibility = View.VISIBLE

        layoutBottomSheetBinding.searchView.searchEditText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit creates a new TimezoneFilter and filters by the whole current
                    // text.
                    getTimeZoneListAdapter().TimezoneFilter().filter(s.toString())
                }

            })
        }

        // Save clicks go through a ScreenClickDispatcher built around this dialog.
        layoutBottomSheetBinding.saveButton.setOnClickListener(ScreenClickDispatcher(this))

        var timeZoneList: ArrayList<Timezone> = arrayListOf()
        // The nullable type check is also true when activity is null; the elvis operator then
        // gives an empty list. Hosts of any other type also leave the list empty.
        if (activity is ProfileSectionsActivity?) {
            timeZoneList = (activity as ProfileSectionsActivity?)?.timezoneList ?: arrayListOf()
        } else if (activity is OnBoardingActivity) {
            timeZoneList = (activity as OnBoardingActivity?)?.timezoneList ?: arrayListOf()
        }

        // Cleared first so that a rebuilt dialog does not add the host's entries a second time.
        timezones.clear()
        layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()
        var selectedTimezoneCode = timezoneCode

        // Without an argument, the code to mark is the stored "TimeZoneName_" value, or stays
        // empty if no store exists.
        if (selectedTimezoneCode.isEmpty()) {
            val context = requireContext()
            // Lazily creates the shared preference store of the app
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    val preferencesName = StringBuilder("TORRITRA_APP_")
                    preferencesName.append(context.getString(io.agora.rtc.R.string.app_name))
                    preferencesName.append('_')
                    preferencesName.append(Store.preferenceKey)
                    newStore.sharedPreferences =
                        context.getSharedPreferences(preferencesName.toString(), Context.MODE_PRIVATE)
                }
            }
            val preferenceStore = PreferenceStore.instance
            if (preferenceStore != null) {
                selectedTimezoneCode = SettingsHelper.getPreference(
                    AppConfig,
                    "TimeZoneName_",
                    preferenceStore,
                    ""
                )
            }
        }

        if (timeZoneList.size > 0) {
            for (i in 0 until timeZoneList.size) {
                // Marks only the first entry whose name or description equals the code, ignoring
                // case. The flag is set on the entry objects from the host's list, and flags
                // already set on other entries are not cleared.
                if ((timeZoneList[i].name != null && timeZoneList[i].name.equals(
                        selectedTimezoneCode,
                        true
                    ))
                    ||
                    (timeZoneList[i].description != null && timeZoneList[i].description.equals(
                        selectedTimezoneCode,
                        true
                    ))
                ) {
                    timeZoneList[i].isSelected = true
                    break
                }
            }
        }

        timezones.addAll(timeZoneList)

        // Refreshes the adapter after it has been given the filled shared list.
        layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()

        layoutBottomSheetBinding.coverLayout.dividerLine.visibility = View.GONE
        // Row 1's label is the description of the first entry whose name contains the device zone
        // id, or the raw id if no entry matches. Example: with id "Asia/Kolkata" and an entry
        // named "Asia/Kolkata" described as "(GMT+05:30) Kolkata", row 1 shows that description.
        val systemTimezone = TimeZone.getDefault()
        val selectedTimezone = timezones
            .firstOrNull { timezone ->
                timezone.name?.contains(systemTimezone.id) ?: false
            } ?.description ?: systemTimezone.id
        layoutBottomSheetBinding.coverLayout.root.visibility = View.VISIBLE


        layoutBottomSheetBinding.coverLayout.firstItem.txtPhoneCode.text = selectedTimezone
        // The value row 1 is compared against: the argument if one was passed, otherwise the
        // stored "TimeZoneDesc_" value. It is compared with a description, while the list matching
        // above uses the name.
        var selectedCode: String? = ""

        if (timezoneCode.isEmpty()) {
            val context = requireContext()
            // Lazily creates the shared preference store of the app
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    val preferencesName = StringBuilder("TORRITRA_APP_")
                    preferencesName.append(context.getString(io.agora.rtc.R.string.app_name))
                    preferencesName.append('_')
                    preferencesName.append(Store.preferenceKey)
                    newStore.sharedPreferences =
                        context.getSharedPreferences(preferencesName.toString(), Context.MODE_PRIVATE)
                }
            }
            val preferenceStore = PreferenceStore.instance
            if (preferenceStore != null) {
                selectedCode = SettingsHelper.getPreference(
                    AppConfig,
                    "TimeZoneDesc_",
                    preferenceStore,
                    ""
                )
            }
        } else {
            selectedCode = timezoneCode
        }

        // Row 2 always shows the AppUtils description, whatever the list contains.
        layoutBottomSheetBinding.coverLayout.secondItem.txtPhoneCode.text = AppUtils.getTimeZoneDesc(requireContext())

        // When row 1 equals the current selection, row 1 is ticked. Row 2 is hidden only if row
        // 1's text equals the AppUtils description; in that case only the divider is shown.
        val isSelected = selectedTimezone.equals(selectedCode, true)
        resetRecommendedViews()
        if (isSelected) {
            showFirstRecommended()
            if (selectedTimezone == AppUtils.getTimeZoneDesc(requireContext())) {
                layoutBottomSheetBinding.coverLayout.secondItem.root.visibility = View.GONE
                layoutBottomSheetBinding.coverLayout.firstItem.line.visibility = View.VISIBLE
            } else {
                layoutBottomSheetBinding.coverLayout.firstItem.line.visibility = View.GONE
                layoutBottomSheetBinding.coverLayout.secondItem.root.visibility = View.VISIBLE
            }
        } else {
            if (selectedTimezone == AppUtils.getTimeZoneDesc(requireContext())) {
                layoutBottomSheetBinding.coverLayout.secondItem.root.visibility = View.GONE
                layoutBottomSheetBinding.coverLayout.firstItem.line.visibility = View.VISIBLE
            } else {
                layoutBottomSheetBinding.coverLayout.secondItem.root.visibility = View.VISIBLE
                // With no argument, this ticks row 2 unconditionally; with an argument, it ticks
                // row 2 only when the argument equals the stored description.
                updateRecommendedSelection(timezoneCode)
            }

        }

        // Here plain selectedTimezone is the local row 1 label, while this.selectedTimezone is the
        // field, rebuilt from the device zone id and that label.
        layoutBottomSheetBinding.coverLayout.firstItem.root.setOnClickListener {
            if (selectedTimezone != null) {
                this.selectedTimezone = Timezone()
                this.selectedTimezone.name = TimeZone.getDefault().id
                this.selectedTimezone.description = selectedTimezone
                this.selectedTimezone.timezoneId = TimeZone.getDefault().id
                // Uses getInstance instead of the manual creation above. If it returns null,
                // nothing is saved but the host is still notified.
                val preferenceStore = PreferenceStore.getInstance(requireContext())
                if (preferenceStore != null) {
                    SettingsHelper.setPreference(
                        AppConfig,
                        "TimeZoneName_",
                        TimeZone.getDefault().id,
                        preferenceStore
                    )
                    SettingsHelper.setPreference(
                        AppConfig,
                        "TimeZoneDesc_",
                        selectedTimezone,
                        preferenceStore
                    )
                    SettingsHelper.setPreference(
                        AppConfig,
                        "TimeZoneId_",
                        TimeZone.getDefault().id,
                        preferenceStore
                    )
                }
                // Row 1's label is passed to updateRecommendedSelection before the host receives
                // the new Timezone; these two host types are not dismissed here.
                if (activity is ProfileSectionsActivity) {
                    updateRecommendedSelection(selectedTimezone)
                    (activity as ProfileSectionsActivity).onTimezoneSelected(this.selectedTimezone)
                } else if ((activity is OnBoardingActivity)) {
                    updateRecommendedSelection(selectedTimezone)
                    (activity as OnBoardingActivity).onTimezoneSelected(this.selectedTimezone)
                } else {
                    // Hosts of any other type get no callback, and the dialog just closes.
                    dismiss()
                }
            }
        }

        // Row 2 stores the AppUtils description, id and name, with a null name stored as "".
        layoutBottomSheetBinding.coverLayout.secondItem.root.setOnClickListener {
            val preferenceStore = PreferenceStore.getInstance(requireContext())
            val recommendedTimezone = AppUtils.getTimeZoneDesc(requireContext())
            if (preferenceStore != null) {
                SettingsHelper.setPreference(
                    AppConfig,
                    "TimeZoneDesc_",
                    recommendedTimezone,
                    preferenceStore
                )
                SettingsHelper.setPreference(
                    AppConfig,
                    "TimeZoneId_",
                    AppUtils.getTimeZoneId(),
                    preferenceStore
                )
                SettingsHelper.setPreference(
                    AppConfig,
                    "TimeZoneName_",
                    AppUtils.getTimeZoneName(requireContext()) ?: "",
                    preferenceStore
                )
            }
            // Called with the description just stored, so when the store exists and the
            // description is non-empty, row 2 ends up ticked.
            updateRecommendedSelection(recommendedTimezone)
            // Both known hosts receive a new Timezone built from the AppUtils name, description
            // and id; any other host just dismisses the dialog.
            if (activity is ProfileSectionsActivity) {
                (activity as ProfileSectionsActivity).onTimezoneSelected(
                    Timezone(
                        AppUtils.getTimeZoneName(
                            requireContext()
                        ),
                        recommendedTimezone,
                        AppUtils.getTimeZoneId()
                    )
                )
            } else if (activity is OnBoardingActivity) {
                (activity as OnBoardingActivity).onTimezoneSelected(
                    Timezone(
                        AppUtils.getTimeZoneName(
                            requireContext()
                        ),
                        recommendedTimezone,
                        AppUtils.getTimeZoneId()
                    )
                )
            } else {
                dismiss()
            }
        }
        return bottomSheet
    }

    /**
     * Clears dimming on every dismissal, including those from the hidden state and the cancel
     * button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Gaining focus applies background style 3 and expands the sheet. Losing focus applies style
     * 0, after trimming the text when the view is an EditText; v!! throws if the view is null.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.applyBackgroundStyle(requireContext(), v!!, 3)
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            var isBlank = true
            if (v is EditText) {
                // Writing back the trimmed text removes leading and trailing spaces before the
                // blank check.
                v.setText(v.text.toString().trim())
                isBlank = v.text.isBlank()
            }
            if (!isBlank) {
                AppUtils.applyBackgroundStyle(requireContext(), v!!, 0)
            } else {
                AppUtils.applyBackgroundStyle(requireContext(), v!!, 0)
            }
        }
    }

}

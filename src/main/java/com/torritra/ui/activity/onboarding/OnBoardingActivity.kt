/*
 * Walks the user through profile steps whose order comes from screenNames, which maps "Screen0",
 * "Screen1" and so on to ScreenNames names. onCreate wires the clicks and observers and then runs
 * the state call. Only the success of that call requests the profile fields and the interests
 * list, and their answers reach the observers registered in onCreate. The step button goes through
 * saveStep and validateStep and sends either the whole profile or, for the time zone step, only
 * the web settings. The pickers edit profileSettingResponse in place, and a file or image pick
 * runs from the permission check through onActivityResult to an upload callback.
 */
package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseCallback
import app.config.AppConfig
import app.config.ImageConfig
import com.torritra.di.Store
import app.databinding.FormBinding2
import app.onboarding3.ActionClickListener
import app.onboarding3.AddFieldClickListener
import app.onboarding3.BindingActivity
import app.onboarding3.CoverImageUploadCallback
import app.onboarding3.FieldPickerClickListener
import app.onboarding3.FileUploadClickListener
import app.onboarding3.GenderPickerClickListener
import app.onboarding3.GroupValueTextWatcher
import app.onboarding3.ManageStoragePermissionCallback
import app.onboarding3.OnBoardingObserver
import app.onboarding3.OnboardingClickListener
import app.onboarding3.OnboardingPermissionListener
import app.onboarding3.OnboardingResponseObserver
import app.onboarding3.ProfileFieldFocusListener
import app.onboarding3.ProfileImageUploadCallback
import app.onboarding3.ProgressUpdateListener
import app.onboarding3.RemoveExtraViewsLambda
import app.onboarding3.RemoveItemClickListener
import app.onboarding3.UserProfileUploadCallback
import app.ui.TimezoneSelectionDialog
import app.ui.adapters.InterestListAdapter
import app.ui.adapters.MultiSelectAdapter
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.viewmodels.user.UserViewModel
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * The onboarding wizard shown after the first login. Its steps (ScreenNames) depend on the
 * event's features: the basic profile with the event's custom fields and cover image, what the
 * user is looking for and offers, the interests, and the language and time zone. Each step is
 * saved (users/on-board/ver/1_1) before the next one shows; the last one finishes the activity
 * with RESULT_OK.
 */
class OnBoardingActivity : BindingActivity<FormBinding2>("OnBoardingActivity"), View.OnClickListener {

    /**
     * Compared by name against the server's flag strings, so YES.name is the literal "YES". The
     * match is case sensitive except where equals(..., true) is used, as for isShow.
     */
    enum class valueMatch { YES, NO }

    /**
     * These names are the values of screenNames, which stepAt reads. showStep compares a step's
     * name with each constant's name to choose its sections. Any other name, null included, gets
     * the language and time zone heading with no section shown.
     */
    enum class ScreenNames { BasicProfile, LookingForOffering, Interest, TimeZone }

    enum class FeatureTypes { industry, looking_for, interest }

    companion object {
        const val REQUEST_NONE = 0
        const val REQUEST_CODE = 101
        const val DEFAULT_CODE = 0

        /**
         * Hands GlideHelper both the thumbnail and an avatar URL that AppUtils builds from the
         * name; GlideHelper decides which of the two is shown.
         */
        @JvmStatic
        fun loadProfileImage(activity: OnBoardingActivity, imageView: ImageView, thumb: String?, name: String) {
            GlideHelper.loadProfileImage(imageView, activity, thumb, AppUtils.getInitialAvatarUrl(name))
        }

        /**
         * Makes the uploaded image (uploadedFileName, of type uploadedFileType) the cover image.
         */
        @JvmStatic
        fun refreshUploadState(activity: OnBoardingActivity, uploaded: Boolean) {
            // The name and type left by the last upload are copied first, because
            // refreshCoverImage builds its URL and its preview state from coverImageName and
            // coverImageTemplateType.
            activity.coverImageName = activity.uploadedFileName
            activity.coverImageTemplateType = activity.uploadedFileType
            activity.refreshCoverImage(uploaded)
        }

        /**
         * Clears the value of a sub-field that is hidden again.
         */
        fun resetSubField(activity: OnBoardingActivity, item: UserProfileFieldsItem) {
            // Both the single value and the list are emptied, because validateStep counts either
            // one as a value entered. The skip button's visibility is then recomputed with this
            // item.
            item.fieldValue = ""
            item.fieldValueArray = ArrayList()
            activity.updateSkipVisibility(item)
        }
    }

    /**
     * Set in onCreate before any other method reads it, so every other method depends on onCreate
     * having run.
     */
    lateinit var binding: FormBinding2

    /**
     * Each view model is scoped to this activity by viewModels(), so the LiveData observed in
     * onCreate lives in the activity's ViewModelStore.
     */
    val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    val onboardingViewModel: ProfileSectionsViewModel by viewModels()
    val sessionViewModel: UserViewModel by viewModels()

    /**
     * Holds the user's profile as the server sent it, and the code edits it in place. The
     * looking-for and offering pickers add and remove names in its lists, and refreshCoverImage
     * writes its cover fields. saveStep reads all of these back into the ProfileUpdateRequest.
     */
    @JvmField
    var profileSettingResponse: ProfileSettingResponse? = null

    /**
     * Profile edit mode runs every step the event asks for; otherwise only the time zone step.
     */
    var isProfileEdit = true
    var screenIndex = 0
    /**
     * Keys are "Screen" plus a zero-based index, and values are ScreenNames names. A missing key
     * gives null and marks the end. For example, with Screen0 set to BasicProfile and Screen1 set
     * to TimeZone, step 1 finds no Screen2 and is labelled Finish.
     */
    val screenNames = HashMap<String, String>()
    /**
     * Index into screenNames of the step on screen. saveStep advances it before the save's answer
     * arrives, and Skip advances it at once.
     */
    @JvmField
    var currentStep = 0
    /**
     * Either "Next" or "Finish", written by showStep from whether another step follows. saveStep,
     * the skip button and refreshScreen compare it with the literal string to decide whether to
     * move on or to finish.
     */
    @JvmField
    var buttonAction = "Next"
    /**
     * Reset to zero by each validateStep and then raised once for every field with isShow YES that
     * holds any value, hidden sub-fields included.
     */
    @JvmField
    var enteredFieldCount = 0
    val analyticsProps = HashMap<String, String>()
    var layoutType = 0
    /**
     * When true, validateStep starts from invalid, so the step cannot be saved whatever its fields
     * hold; validateStep itself never resets it.
     */
    @JvmField
    var hasValidationError = false

    var lookingForName = ""
    var lookingForSelected = false
    var interestSelected = false
    var interestText = ""

    val interestList = ArrayList<IndustryItem?>()
    private val interestItems = ArrayList<IndustryItem?>()
    /**
     * Shares interestItems and filters it through its own filter as the search text changes.
     * getInterestAdapter force-unwraps it, which works only after onCreate has built it.
     */
    private var interestAdapter: InterestListAdapter? = null
    val industryItems = ArrayList<IndustryItem>()
    /**
     * Options of the looking-for picker; onClick marks each one selected when the profile's
     * lookingfor list holds its name.
     */
    @JvmField
    val lookingForList = ArrayList<Gender>()
    /**
     * Options of the offering picker, marked against the profile's offering list in the same way.
     */
    @JvmField
    val lookingForListCopy = ArrayList<Gender>()
    var lookingForAdapter: MultiSelectAdapter? = null
    var offeringAdapter: MultiSelectAdapter? = null
    var industryAdapter: MultiSelectAdapter? = null

    /**
     * Replaced as a whole by each cover images answer in onCreate, which then notifies the
     * shimmerList adapter.
     */
    val coverImages = ArrayList<CoverImage>()
    /**
     * This name is joined to a CDN path in refreshCoverImage, and coverImageTemplateType chooses
     * the path: DEFAULT uses cover_image/default/, and any other value uses
     * ImageConfig.coverImagePath.
     */
    var coverImageName = ""
    var coverImageTemplateType = ""

    /**
     * Chosen in the time zone step. A null value means nothing was picked, and saveStep and
     * refreshScreen then fall back to the app's current language or time zone.
     */
    var appLanguage: Language? = null
    var timezone: Timezone? = null
    var timezoneList: ArrayList<Timezone> = arrayListOf()

    /**
     * Custom fields shown only for one option of a parent field, keyed by that option.
     */
    val subFields = HashMap<CustomKey, ArrayList<UserProfileFieldsItem>>()
    /**
     * Every field the server sent, in server order and with nulls kept. setUserProfileFields sets
     * it, validateStep walks it again, and saveStep sends it whole with the nulls dropped.
     */
    private var userProfileFields: List<UserProfileFieldsItem?> = emptyList()

    @JvmField
    var countryInputView: HDSSuffixTextField? = null
    @JvmField
    var countryField: UserProfileFieldsItem? = null
    @JvmField
    var stateInputView: HDSSuffixTextField? = null
    @JvmField
    var stateField: UserProfileFieldsItem? = null
    @JvmField
    var selectedCountry: CountryStateItem? = null
    /**
     * An alias with no storage of its own: reads and writes go straight to selectedCountry.
     */
    var selectedCountryState: CountryStateItem?
        get() = selectedCountry
        set(value) {
            selectedCountry = value
        }

    // The file field whose upload is running, and its views.
    @JvmField
    var uploadField: UserProfileFieldsItem? = null
    /**
     * An alias over uploadField: setting one sets the other.
     */
    var pendingProfileField: UserProfileFieldsItem?
        get() = uploadField
        set(value) {
            uploadField = value
        }
    @JvmField
    var imgDelete: ImageView? = null
    @JvmField
    var tvUploadedFileName: TextView? = null
    @JvmField
    var linFileName: LinearLayout? = null
    @JvmField
    var linUploadLayout: LinearLayout? = null
    @JvmField
    var fileSizeInfo: HDSCaptionTextView? = null
    @JvmField
    var fileInfo: HDSCaptionTextView? = null
    /**
     * The MIME types the file picker offers through EXTRA_MIME_TYPES, each turned into a string.
     * When it is null, openFilePicker offers every type.
     */
    @JvmField
    var localMimeTypes: ArrayList<*>? = null
    /**
     * Name and type left by the last upload; refreshUploadState copies them into the cover image
     * fields.
     */
    @JvmField
    var uploadedFileName = ""
    @JvmField
    var uploadedFileType = ""
    @JvmField
    var imgUploadStatus: ImageView? = null
    @JvmField
    var txtUploadStatus: TextView? = null
    var uploadLabelView: View? = null
    var uploadHintView: View? = null

    /**
     * Whether the image picked next is the profile picture (true) or the cover image (false).
     */
    var isPickingImage = false
    /**
     * Distinct codes route the answers: onActivityResult branches on the two picker codes, and
     * onRequestPermissionsResult checks permissionRequestCode.
     */
    val pickImageRequestCode = 1001
    val pickFileRequestCode = 1002
    val manageStorageRequestCode = 1003
    val permissionRequestCode = 1004
    /**
     * Only READ_EXTERNAL_STORAGE is requested.
     */
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Remembers which picker to open once the permission answer comes back, because
     * onRequestPermissionsResult gets no other hint.
     */
    private var pickFileNext = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_onboarding)
        // An intent without this extra keeps edit mode on.
        isProfileEdit = intent.getBooleanExtra("isProfileEdit", true)

        binding.themeButton.setOnClickListener(this)
        binding.bodyTextFirst.setOnClickListener(this)
        binding.themeImageSecond.setOnClickListener(this)
        binding.themeImageTop.setOnClickListener(this)
        binding.suffixFieldFirst.setOnClickListener(this)
        binding.suffixFieldSecond.setOnClickListener(this)
        binding.leftIconFieldSecond.setOnClickListener(this)
        binding.leftIconFieldThird.setOnClickListener(this)
        // These fields open pickers: a tap clicks them rather than focusing them (as createGroupRow's pickers).
        listOf(binding.suffixFieldFirst, binding.suffixFieldSecond, binding.leftIconFieldFirst, binding.leftIconFieldSecond, binding.leftIconFieldThird).forEach { it.isFocusableInTouchMode = false }

        // The adapter is given relativeFirst, which showStep hides outside the interest step. The
        // includedBar icon and texts set just below are the no-result messages.
        interestAdapter = InterestListAdapter(interestItems, this, this, binding.relativeFirst)
        binding.includedBar.iconImage.setImageResource(R.drawable.ic_no_state)
        binding.includedBar.titleText.text = getString(R.string.NO_RESULT_FOUND)
        binding.includedBar.descriptionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        interestAdapter?.selectionListener = app.onboarding3.InterestChangeListener(this)
        binding.recyclerViewFourth.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewFourth.adapter = interestAdapter
        // Each change of the search text reruns the adapter's filter with the whole current text.
        // When there is no search field, no listener is added.
        binding.searchView.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                interestAdapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Each observer object takes this activity and an integer that selects how it handles the
        // answer; the integers are for those classes to interpret.
        profileSettingViewModel.profileSettingResponse.observe(this, OnBoardingObserver(this, 2))
        profileSettingViewModel.industryListResponseSecond.observe(this, OnBoardingObserver(this, 0))
        profileSettingViewModel.industryListResponseThird.observe(this, OnboardingResponseObserver(this, 0))
        profileSettingViewModel.coverImagesResponse.observe(this) {
            coverImages.clear()
            coverImages.addAll(it?.success?.data?.images ?: emptyList())
            binding.shimmerList.adapter?.notifyDataSetChanged()
        }
        onboardingViewModel.sectionSettingsStatus.observe(this, OnBoardingObserver(this, 1))
        onboardingViewModel.sectionActionResponse.observe(this, OnBoardingObserver(this, 4))

        // The progress dialog stays up until an answer handler dismisses it, and onError dismisses
        // it here. The profile fields and the interests list are requested only from onSuccess, so
        // the state call must succeed first.
        showProgressDialog(this)
        fetchStateCall(this, eventId = AppConfig.eventId, screenName = "OnBoardingActivity",
            callback = object : ResponseCallback {
                override fun onSuccess(response: StateCallResponse?) {
                    // The fields request carries a UserProfileFieldsItem whose only set value is
                    // onboarding = true.
                    val item = UserProfileFieldsItem()
                    item.onboarding = true
                    profileSettingViewModel.loadProfileFields(Request(Payload(item)))
                    // Sent right after the fields request without waiting for it. The two answers
                    // come back through separate LiveData, so they may arrive in either order.
                    profileSettingViewModel.updateEvent(Request(Payload()), AppConfig.eventId.toString(), "INTERESTS_LIST")
                }

                override fun onError(error: Error?) {
                    dismissProgress()
                    AppUtils.handleApiError(this@OnBoardingActivity, error, "")
                }
            })
    }

    fun getViewModel(): ProfileSettingViewModel = profileSettingViewModel

    fun getInterestAdapter(): InterestListAdapter = interestAdapter!!

    fun hideProgress() = dismissProgress()

    /**
     * Shows a status message under the step; an empty one hides it.
     */
    fun setStatusMessage(message: String) {
        binding.bodyTextSecond.text = message
    }

    /**
     * Errors share the status line, so the setStatusMessage("") at the start of validateStep also
     * clears them.
     */
    fun showErrorMessage(message: String) = setStatusMessage(message)

    /**
     * Label form mode: the event marks required fields in their hints.
     */
    fun isLabelFormEnabled(): Boolean =
        stateCallResponse?.isLookingForMandatory == valueMatch.YES.name

    /**
     * Gives null past the last step or while screenNames is empty. showStep then hides every step
     * section and shows the language and time zone heading.
     */
    fun stepAt(index: Int): String? = screenNames["Screen$index"]

    /**
     * The layout of the first step.
     */
    fun showStartLayout(type: Int) {
        // Always restarts at step 0, whatever step was on screen. The type is only stored.
        layoutType = type
        currentStep = 0
        showStep(stepAt(0), 0)
    }

    /**
     * Behaves the same as showStartLayout.
     */
    fun showAltLayout(type: Int) = showStartLayout(type)

    /**
     * Shows one step: its section, its title and the button that saves it.
     */
    fun showStep(name: String?, index: Int) {
        // Each section belongs to one step name. Basic profile shows linearFirst and linearEighth,
        // looking for and offering shows themeLinearFourth and themeLinearFifth, interests shows
        // the list with its search, and time zone shows themeLinearFirst.
        binding.linearFirst.visibility = if (name == ScreenNames.BasicProfile.name) View.VISIBLE else View.GONE
        binding.linearEighth.visibility = binding.linearFirst.visibility
        // The industry row needs the basic profile step together with either an industry value in
        // the profile or an industry adapter that already exists.
        binding.themeLinearThird.visibility =
            if (name == ScreenNames.BasicProfile.name && (profileSettingResponse?.industry != null || industryAdapter != null)) View.VISIBLE else View.GONE
        binding.themeLinearFourth.visibility = if (name == ScreenNames.LookingForOffering.name) View.VISIBLE else View.GONE
        binding.themeLinearFifth.visibility = binding.themeLinearFourth.visibility
        binding.recyclerViewFourth.visibility = if (name == ScreenNames.Interest.name) View.VISIBLE else View.GONE
        binding.searchView.visibility = binding.recyclerViewFourth.visibility
        // relativeFirst is only ever hidden here, never shown, so the interest step leaves it as
        // the adapter set it.
        if (name != ScreenNames.Interest.name) binding.relativeFirst.visibility = View.GONE
        binding.themeLinearFirst.visibility = if (name == ScreenNames.TimeZone.name) View.VISIBLE else View.GONE
        binding.headingText.text = when (name) {
            ScreenNames.BasicProfile.name -> getString(R.string.EDIT_PROFILE)
            ScreenNames.LookingForOffering.name -> getString(R.string.LOOKING_AND_OFFERING)
            // A non-empty interestText replaces the standard interests heading.
            ScreenNames.Interest.name -> interestText.ifEmpty { getString(R.string.INTERESTS) }
            else -> getString(R.string.SELECT_LANGUAGE_AND_TIMEZONE)
        }
        // Entering the time zone step fills both inputs with the app's current language and time
        // zone. This overwrites any earlier pick shown there, while appLanguage and timezone keep
        // their chosen values.
        if (name == ScreenNames.TimeZone.name) {
            binding.leftIconFieldSecond.setText(AppUtils.getAppLanguage(this))
            binding.leftIconFieldThird.setText(AppUtils.getTimeZoneDesc(this))
        }
        // For example, with Screen0 to Screen2 filled, index 2 finds no Screen3 and becomes
        // Finish, while index 1 stays Next.
        val isLast = stepAt(index + 1) == null
        buttonAction = if (isLast) "Finish" else "Next"
        binding.themeButton.text = getString(if (isLast) R.string.FINISH else R.string.NEXT)
        binding.nestedScroll.scrollTo(0, 0)
    }

    /**
     * Builds the event's custom fields; sub-fields of an option are kept in subFields and shown
     * when that option is picked.
     */
    fun setUserProfileFields(fields: List<UserProfileFieldsItem?>?) {
        // The default profile values come from profileSettingResponse, so it should be set before
        // this runs. If it is null, every input is left empty.
        userProfileFields = fields ?: emptyList()
        val settings = profileSettingResponse
        binding.editTextFifth.setText(settings?.firstName ?: "")
        binding.editTextSixth.setText(settings?.lastName ?: "")
        binding.editTextFourth.setText(settings?.designation ?: "")
        binding.editTextSeventh.setText(settings?.organisationName ?: "")
        binding.editTextThird.setText(settings?.country ?: "")
        binding.editTextFirst.setText(settings?.about ?: "")
        binding.themeTextSecond.text = settings?.phoneCode
        // The old views and subFields are cleared first, so rebuilding does not duplicate fields.
        binding.linearSeventh.removeAllViews()
        subFields.clear()
        for (field in userProfileFields) {
            // Skipped here are null fields, fields whose isShow is not YES in any letter case, and
            // default fields, which use the step's own inputs from defaultInputs instead of a
            // built view.
            if (field == null || !field.isShow.equals(valueMatch.YES.name, true) || field.isDefault == valueMatch.YES.name) continue
            val view = createFieldView(field, 1, ArrayList(), false, RemoveExtraViewsLambda(binding.linearSeventh, 0, binding.themeButton))
            // A field with a parent becomes a sub-field. It is grouped under the key of its
            // optionId and parent, its view is kept on the field so the parent's pick can reveal
            // it, and it stays hidden until then.
            if (!field.parent.isNullOrEmpty()) {
                subFields.getOrPut(CustomKey(field.optionId, field.parent)) { ArrayList() }.add(field)
                field.subfield = view
                view.visibility = View.GONE
            }
            binding.linearSeventh.addView(view)
        }
        // linearEighth shows when at least one custom field view was added, even if all of them
        // are hidden sub-fields.
        binding.linearEighth.visibility = if (binding.linearSeventh.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Creates the input of one field by its type: text (1), text area (2), date (3), a pick from
     * options (4, 5, 6; country and state open the country dialog), a repeatable group (8) or a
     * file (11). Copies of a group field are numbered by copyIndex and removed through onRemove.
     */
    fun createFieldView(
        field: UserProfileFieldsItem,
        copyIndex: Int,
        errorList: ArrayList<GroupValueItem>,
        isCopy: Boolean,
        onRemove: Function1<Int, Unit>
    ): View {
        // Every branch fills one vertical container with a top margin and adds the label, then the
        // input or rows, and errorView last. The only exception is the pick with a please-specify
        // input, which adds its own views and returns early.
        val container = ViewFactory.createMarginLinearLayout(this, topMarginDp = 20f)
        // The label prefers the field's name in the app language's short code, then fieldName,
        // then an empty string. Only the title gets the trailing asterisk for a required field;
        // the error text uses the plain label.
        val label = field.fieldNameLang?.get(AppUtils.getAppLanguageShortCode(this)) ?: field.fieldName ?: ""
        val title = if (field.isRequired == valueMatch.YES.name) "$label*" else label
        val errorView = ViewFactory.createLabelCaptionView(this, getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label),
            ContextCompat.getColor(this, R.color.color_ef574c), 0f)
        errorView.visibility = View.GONE
        field.errorView = errorView
        // Passed by reference to the focus listener. It names the unit of the length limit: digits
        // when isNumber is "1", characters otherwise.
        val charRule = Ref.ObjectRef<String>()
        charRule.element = getString(if (field.properties?.isNumber == "1") R.string.DIGITS else R.string.CHARACTERS)
        when (field.fieldTypeId) {
            "2" -> {
                val input = ViewFactory.createTextAreaField(this, null, null, field.fieldValue ?: "", title)
                val layout = ViewFactory.createLeftIconInputLayout(this, title, null, null)
                layout.addView(input)
                field.inputLayoutView = layout
                input.addTextChangedListener(FieldValueWatcher(field))
                if (field.properties?.length != null) {
                    input.onFocusChangeListener = ProfileFieldFocusListener(field, input, layout, this, charRule)
                }
                container.addView(layout)
            }
            "8" -> {
                // The copies of a group field are numbered by team, and their count is the highest
                // team in groupValueArray, at least 1. For example, saved teams 1 and 3 give three
                // rows, and row 2 starts empty.
                val rows = ViewFactory.createMarginLinearLayout(this, topMarginDp = 0f)
                val addButton = HDSCustomThemeButton(this)
                addButton.text = "+ $label"
                if (field.groupValueArray == null) field.groupValueArray = ArrayList()
                val copies = maxOf(1, field.groupValueArray?.mapNotNull { it?.team }?.maxOrNull() ?: 1)
                for (team in 1..copies) rows.addView(createGroupRow(field, team, rows, addButton))
                addButton.setOnClickListener(AddFieldClickListener(errorView, rows, this, field, 5, addButton, rows.childCount))
                container.addView(ViewFactory.createLabelCaptionView(this, title, ContextCompat.getColor(this, R.color.appColor), 0f))
                container.addView(rows)
                container.addView(addButton)
            }
            "11" -> {
                // Ref holders let the inflate callbacks hand back the inner views that the
                // listeners below capture. A holder whose callback is never called stays null, and
                // the ?. calls on it then do nothing.
                val uploadLayout = Ref.ObjectRef<LinearLayout?>()
                val fileNameLayout = Ref.ObjectRef<LinearLayout?>()
                val deleteImage = Ref.ObjectRef<ImageView?>()
                val fileName = Ref.ObjectRef<TextView?>()
                val fileView = ViewFactory.inflateFileInputView(this, { fileName.element = it },
                    { fileNameLayout.element = it }, { uploadLayout.element = it }, { deleteImage.element = it })
                val sizeInfo = ViewFactory.createCaptionTextView(this, getString(R.string.ACCENT_COLOR), getString(R.string.MAX_FILE_SIZE_INFO))
                val typesInfo = ViewFactory.createCaptionTextView(this, getString(R.string.ACCENT_COLOR), getString(R.string.SUPPORTED_FILE_TYPES))
                // A field that already has a value counts as uploaded. Its shown name is the part
                // after the last slash, so a/b/cv.pdf shows cv.pdf, and the file name row replaces
                // the upload area.
                val uploaded = !field.fieldValue.isNullOrEmpty()
                fileName.element?.text = field.fieldValue?.substringAfterLast('/')
                fileNameLayout.element?.visibility = if (uploaded) View.VISIBLE else View.GONE
                uploadLayout.element?.visibility = if (uploaded) View.GONE else View.VISIBLE
                // The upload listener is given images and PDF as the accepted types.
                uploadLayout.element?.setOnClickListener(FileUploadClickListener(this, deleteImage, fileName, fileNameLayout,
                    uploadLayout, field, sizeInfo, typesInfo, arrayListOf("image/*", "application/pdf")))
                deleteImage.element?.setOnClickListener(OnboardingClickListener(this, uploadLayout, fileNameLayout, field))
                fileName.element?.setOnClickListener(com.google.android.exoplayer2.ui.PairClickListener(field, this))
                container.addView(ViewFactory.createLabelCaptionView(this, title, ContextCompat.getColor(this, R.color.appColor), 0f))
                container.addView(fileView)
                container.addView(sizeInfo)
                container.addView(typesInfo)
            }
            else -> {
                // Types 3 to 6 are picks and pass false as the text field's last argument. Any
                // other type, 1 included, passes true and gets the text watcher and, when a length
                // is set, the length focus check.
                val isPick = field.fieldTypeId == "3" || field.fieldTypeId == "4" || field.fieldTypeId == "5" || field.fieldTypeId == "6"
                // A non-null fieldValue wins even when it is empty. Otherwise the list is joined
                // with commas, so [A, B] shows as "A, B".
                val input = ViewFactory.createSuffixTextField(this, null, null, field.properties?.isNumber,
                    field.fieldValue ?: field.fieldValueArray?.joinToString(", ") ?: "", title, !isPick)
                val layout = ViewFactory.createLeftIconInputLayout(this, title, null,
                    if (field.fieldTypeId == "3") R.drawable.ic_calendar else null)
                layout.addView(input)
                field.inputLayoutView = layout
                when (field.fieldTypeId) {
                    "3" -> input.setOnClickListener(FieldPickerClickListener(this, input, field))
                    "4", "5", "6" -> if (field.defaultFieldId == "9" || field.defaultFieldId == "10") {
                        // These two default fields get a picker listener built with the field
                        // before the input, unlike the date picker above.
                        input.setOnClickListener(FieldPickerClickListener(this, field, input))
                    } else {
                        // The hidden please-specify input also writes into fieldValue, so typing
                        // there replaces the picked value.
                        val otherInput = ViewFactory.createSuffixTextField(this, null, null, null, "", getString(R.string.PLEASE_SPECIFY))
                        val otherLayout = ViewFactory.createLeftIconInputLayout(this, getString(R.string.PLEASE_SPECIFY), null, null)
                        otherLayout.addView(otherInput)
                        otherLayout.visibility = View.GONE
                        otherInput.visibility = View.GONE
                        otherInput.addTextChangedListener(FieldValueWatcher(field))
                        // The event sends no option list for these fields, so the sheet lists what the
                        // field already holds.
                        val options = ArrayList<Gender>()
                        // Every option is built already selected and tied to the field through
                        // parentId. A field with neither a value nor a list gives an empty sheet.
                        for (option in field.fieldValueArray ?: listOfNotNull(field.fieldValue)) {
                            val gender = Gender(option, true)
                            gender.parentId = field.id
                            options.add(gender)
                        }
                        input.setOnClickListener(GenderPickerClickListener(label, options, field, this, input, otherInput, otherLayout))
                        container.addView(layout)
                        container.addView(otherLayout)
                        container.addView(errorView)
                        // This branch returns here with its own order of input, please-specify and
                        // error, so the shared tail below is not reached.
                        return container
                    }
                    else -> {
                        // Plain text types update fieldValue on every edit.
                        input.addTextChangedListener(FieldValueWatcher(field))
                        if (field.properties?.length != null) {
                            input.onFocusChangeListener = ProfileFieldFocusListener(field, input, layout, this, charRule)
                        }
                    }
                }
                container.addView(layout)
            }
        }
        container.addView(errorView)
        return container
    }

    /**
     * One copy (team) of a group field: a text input kept in the field's groupValueArray, and its
     * remove icon.
     */
    private fun createGroupRow(field: UserProfileFieldsItem, team: Int, rows: LinearLayout, addButton: HDSCustomThemeButton): View {
        // The row starts with the saved value for its team, or empty when that team has none.
        val value = field.groupValueArray?.firstOrNull { it?.team == team }?.fieldValue ?: ""
        val input = ViewFactory.createSuffixTextField(this, null, null, null, value, field.fieldName)
        val layout = ViewFactory.createLeftIconInputLayout(this, field.fieldName, R.drawable.ic_delete, null)
        layout.addView(input)
        // The watcher gets the field, its id (empty when the id is null) and this row's team
        // number.
        input.addTextChangedListener(GroupValueTextWatcher(field, field.id ?: "", team))
        // The delete end icon passes this row's team to a RemoveExtraViewsLambda bound to the rows
        // layout and the add button.
        layout.setEndIconOnClickListener(RemoveItemClickListener(RemoveExtraViewsLambda(rows, 1, addButton), team, 0))
        // A date group field is tapped rather than typed into: focus in touch mode is turned off,
        // and a tap opens the picker for this team.
        if (field.fieldTypeId == "3") {
            input.isFocusableInTouchMode = false
            input.setOnClickListener(ActionClickListener(this, input, field, field.id ?: "", team))
        }
        return layout
    }

    /**
     * Keeps a field's value in step with its input.
     */
    private class FieldValueWatcher(val field: UserProfileFieldsItem) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Each edit also clears the field's error mark and error caption, so an error shown by
         * validateStep goes away as soon as the user types.
         */
        override fun afterTextChanged(s: Editable?) {
            field.fieldValue = s.toString()
            field.inputLayoutView?.error = ""
            field.errorView?.visibility = View.GONE
        }
    }

    /**
     * A required sub-field that is shown keeps the skip button hidden.
     */
    fun updateSkipVisibility(item: UserProfileFieldsItem) {
        // Skip hides when any sub-field in subFields is marked sent and required, or when the
        // given item is, and shows otherwise. The item counts even if it is not in subFields.
        val required = subFields.values.flatten().any { it.subFieldSend && it.isSubFieldRequired == true }
        binding.bodyTextFirst.visibility = if (required || (item.subFieldSend && item.isSubFieldRequired == true)) View.GONE else View.VISIBLE
    }

    /**
     * Shows the chosen cover image (a default template or an uploaded one) and keeps it for the
     * save.
     */
    fun refreshCoverImage(uploaded: Boolean) {
        // Both cover values are written into the profile that saveStep sends, before the preview
        // loads.
        profileSettingResponse?.coverImage = coverImageName
        profileSettingResponse?.coverImageType = coverImageTemplateType
        // For example, a DEFAULT template named blue.jpg loads from cdnUrl plus
        // cover_image/default/blue.jpg, while an uploaded image loads from cdnUrl plus
        // coverImagePath plus its name.
        val url = if (coverImageTemplateType == "DEFAULT") "${Store.cdnUrl}cover_image/default/$coverImageName"
        else Store.cdnUrl + ImageConfig.coverImagePath + coverImageName
        GlideHelper.loadImage(binding.includedList.coverImage, this, null, url)
        // The preview container shows when the refresh follows an upload or a cover name is set,
        // and hides when neither holds.
        binding.includedList.imageContainer.visibility = if (uploaded || coverImageName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The language and time zone saved in the time zone step; applied once the server has them.
     */
    fun refreshScreen() {
        // Falls back to the app's current language and time zone when nothing was picked. After a
        // final time zone save, this method is what finishes the wizard; saveStep itself does not.
        binding.leftIconFieldSecond.setText(appLanguage?.name ?: AppUtils.getAppLanguage(this))
        binding.leftIconFieldThird.setText(timezone?.description ?: AppUtils.getTimeZoneDesc(this))
        if (buttonAction == "Finish") {
            finishOnboarding()
        }
    }

    /**
     * Only keeps and shows the choice; nothing is sent until the step's button is pressed.
     */
    fun onTimezoneSelected(selected: Timezone?) {
        timezone = selected
        binding.leftIconFieldThird.setText(selected?.description)
    }

    /**
     * Asks for storage access, then opens the file picker (a file field) or the image picker.
     */
    fun requestStoragePermission(forFile: Boolean) {
        pickFileNext = forFile
        val missing = storagePermissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // From Android 13 the permission is not requested and the picker opens at once. Below
        // that, the picker opens only when no permission is missing; otherwise the missing ones
        // are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || missing.isEmpty()) {
            if (forFile) openFilePicker() else launchImagePicker()
        } else {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // All requested permissions must be granted, and an empty result counts as a refusal.
            // On a refusal, Android 11 or later offers the storage permission sheet, and older
            // versions do nothing more.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (pickFileNext) openFilePicker() else launchImagePicker()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppUtils.showYesNoBottomSheet(this, getString(R.string.PERMISSION_TITLE), getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                    getString(R.string.CONTINUE), getString(R.string.CANCEL), ManageStoragePermissionCallback(this))
            }
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, localMimeTypes?.map { it.toString() }?.toTypedArray() ?: arrayOf("*/*"))
        startActivityForResult(intent, pickFileRequestCode)
    }

    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    fun launchLegacyPicker() = launchImagePicker()

    /**
     * Like launchLegacyPicker, this opens the same gallery picker; no camera intent is built.
     */
    fun openCameraOption() = launchImagePicker()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a URI returns before the result code is checked. The file is copied to
        // the cache before upload, and a failed copy stops here. The content type falls back to
        // image/jpeg when the resolver does not know it.
        val uri: Uri = data?.data ?: return
        if (resultCode != RESULT_OK) return
        val file = copyToCache(uri) ?: return
        val contentType = contentResolver.getType(uri) ?: "image/jpeg"
        when (requestCode) {
            // The request code and isPickingImage choose the upload folder and callback: a file
            // field goes to user_profile, a profile picture to profile, and any other image pick
            // to cover_image.
            pickFileRequestCode -> uploadFile(file, contentType, "user_profile", UserProfileUploadCallback(this), ProgressUpdateListener(this), false)
            pickImageRequestCode -> if (isPickingImage) {
                uploadFile(file, contentType, "profile", ProfileImageUploadCallback(this), ProgressUpdateListener(this), false)
            } else {
                uploadFile(file, contentType, "cover_image", CoverImageUploadCallback(this), ProgressUpdateListener(this), false)
            }
        }
    }

    /**
     * The cache name is the URI's last segment after its last slash, with an extension added when
     * it has no dot. The extension comes from AppUtils' MIME type, then the resolver's, then jpg.
     * For example, a segment 42 of type image/png becomes 42.png. A file of the same name in
     * cacheDir is overwritten.
     */
    private fun copyToCache(uri: Uri): File? {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        val extension = AppUtils.getMimeType(uri.toString())?.substringAfter('/') ?: contentResolver.getType(uri)?.substringAfter('/') ?: "jpg"
        val file = File(cacheDir, if (name.contains('.')) name else "$name.$extension")
        // A null input stream returns null, so onActivityResult drops the pick; use closes both
        // streams.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file
    }

    /**
     * The basic profile step's own inputs of the default profile fields, by defaultFieldId.
     */
    private val defaultInputs by lazy {
        // Lazy so that binding exists when it is first read. A default field whose defaultFieldId
        // is not a key here has no input on the step.
        mapOf("1" to binding.editTextFifth, "2" to binding.editTextSixth, "6" to binding.editTextFirst,
            "7" to binding.editTextFourth, "8" to binding.editTextSeventh, "9" to binding.editTextThird)
    }

    /**
     * Checks the fields of the current step; a required field left empty shows its error. A
     * default field takes what its input of the step holds (one without an input keeps its value)
     * and shows its error in the status message.
     */
    private fun validateStep(): Boolean {
        // Only the basic profile step checks fields. Any other step is valid unless
        // hasValidationError is set.
        setStatusMessage("")
        var valid = !hasValidationError
        enteredFieldCount = 0
        if (stepAt(currentStep) == ScreenNames.BasicProfile.name) {
            for (field in userProfileFields) {
                if (field == null || !field.isShow.equals(valueMatch.YES.name, true)) continue
                // A default field's value is replaced by its input's current text before the
                // check. A default field without an input skips the rest of the loop, so it is
                // neither counted nor checked.
                if (field.isDefault == valueMatch.YES.name) field.fieldValue = (defaultInputs[field.defaultFieldId] ?: continue).getText()
                // A single value, a non-empty list or any group copy with text each counts as a
                // value.
                val hasValue = !field.fieldValue.isNullOrEmpty() || !field.fieldValueArray.isNullOrEmpty() ||
                    field.groupValueArray?.any { !it?.fieldValue.isNullOrEmpty() } == true
                if (hasValue) enteredFieldCount++
                val shown = field.parent.isNullOrEmpty() || field.subFieldSend
                // A sub-field that is not shown (a parent set and subFieldSend false) is never
                // required. A default field also writes its error into the status message, and the
                // last such message wins.
                if (shown && field.isRequired == valueMatch.YES.name && !hasValue) {
                    field.errorView?.visibility = View.VISIBLE
                    if (field.isDefault == valueMatch.YES.name) showErrorMessage(getString(R.string.EDIT_PROFILE_ERROR_PREFIX, field.fieldName))
                    valid = false
                }
            }
        }
        return valid
    }

    /**
     * Saves the current step and moves on; the answer reaches OnboardingResponseObserver, which
     * shows the next step or, after the last one, finishes.
     */
    private fun saveStep() {
        if (!validateStep()) return
        val step = stepAt(currentStep)
        // The time zone step sends only the web settings and returns without advancing
        // currentStep, so refreshScreen decides from buttonAction whether to finish.
        if (step == ScreenNames.TimeZone.name) {
            // hoursFormat is 24 when the switch is on and 12 otherwise. A language id that is not
            // a number becomes null.
            val settings = com.torritra.models.profile.WebSettings(
                timeZoneName = timezone?.name ?: AppUtils.getTimeZoneName(this),
                languageId = appLanguage?.id?.toIntOrNull(),
                shortCode = appLanguage?.shortCode,
                hoursFormat = if (binding.themeSwitch.isChecked) "24" else "12"
            )
            showProgressDialog(this)
            onboardingViewModel.fetchSectionSettings(Request(Payload(settings)))
            return
        }
        // Advanced before the request goes out, so the index already names the next step when the
        // answer comes; on the last step it stays where it is.
        if (buttonAction != "Finish") currentStep++
        val settings = profileSettingResponse
        // Lists, links and the cover image come from profileSettingResponse as the pickers left
        // them. The text fields are read from the inputs now, and the custom fields go out with
        // nulls dropped.
        val request = ProfileUpdateRequest(
            settings?.intrests, settings?.lookingfor, settings?.offering, settings?.profilePictures,
            settings?.facebookUrl, settings?.instagramLink, settings?.linkdinUrl, settings?.website, settings?.twitterUrl, null
        )
        request.firstName = binding.editTextFifth.getText()
        request.lastName = binding.editTextSixth.getText()
        request.designation = binding.editTextFourth.getText()
        request.organisationName = binding.editTextSeventh.getText()
        request.country = binding.editTextThird.getText()
        request.about = binding.editTextFirst.getText()
        request.coverImage = settings?.coverImage
        request.coverImageType = settings?.coverImageType
        request.industry = settings?.industry
        request.userProfileFields = userProfileFields.filterNotNull()
        showProgressDialog(this)
        profileSettingViewModel.updateProfile(Request(Payload(request)))
    }

    private fun finishOnboarding() {
        // The caller gets RESULT_OK together with the intent that started this activity, and a
        // flag for the time zone bottom sheet is stored before finishing.
        setResult(RESULT_OK, intent)
        PreferenceStore.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.themeButton.id -> saveStep()
            binding.bodyTextFirst.id -> {
                // Skip leaves the step unsaved.
                if (buttonAction == "Finish") finishOnboarding() else {
                    // On a middle step, Skip shows the next step at once without waiting for any
                    // answer.
                    currentStep++
                    showStep(stepAt(currentStep), currentStep)
                }
            }
            // Logout asks for confirmation first, and OnboardingPermissionListener receives the
            // answer.
            binding.themeImageSecond.id -> AppUtils.showYesNoBottomSheet(this, getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                getString(R.string.LOGOUT_CONFIRMATION_MSG), getString(R.string.LOGOUT), getString(R.string.CANCEL),
                OnboardingPermissionListener(this))
            binding.themeImageTop.id -> {
                // With isPickingImage true, the picked image uploads as the profile picture.
                isPickingImage = true
                requestStoragePermission(false)
            }
            binding.suffixFieldFirst.id, binding.suffixFieldSecond.id -> {
                // One branch serves both pickers: suffixFieldFirst is looking for, and
                // suffixFieldSecond is offering. Each option is marked selected when the matching
                // profile list holds its name.
                val lookingFor = view.id == binding.suffixFieldFirst.id
                val options = if (lookingFor) lookingForList else lookingForListCopy
                val selected = (if (lookingFor) profileSettingResponse?.lookingfor else profileSettingResponse?.offering) ?: arrayListOf()
                options.forEach { it.isSelected = selected.contains(it.name) }
                val sheet = app.ui.OptionsBottomSheet.newInstance(
                    getString(if (lookingFor) R.string.SELECT_LOOKING_FOR else R.string.SELECT_OFFERING), options, "",
                    profileSettingResponse?.settings?.isLknMul == true, selected.size)
                sheet.setListeners(object : app.listeners.ResultCallback {
                    override fun onResult(result: Any?) {
                        val list = if (lookingFor) profileSettingResponse?.lookingfor else profileSettingResponse?.offering
                        // In single-select mode (isLknMul not true), the list is cleared before
                        // the pick is applied. A pick already in the list is removed instead of
                        // added, so in multi-select a second tap unselects it. The input then
                        // shows the count followed by the SELECTED string, or the value in single
                        // mode.
                        if (profileSettingResponse?.settings?.isLknMul != true) list?.clear()
                        val value = result.toString()
                        if (list?.contains(value) == true) list.remove(value) else list?.add(value)
                        (if (lookingFor) lookingForAdapter else offeringAdapter)?.notifyDataSetChanged()
                        (if (lookingFor) binding.suffixFieldFirst else binding.suffixFieldSecond).setText(
                            if (profileSettingResponse?.settings?.isLknMul == true) "${list?.size ?: 0} ${getString(R.string.SELECTED)}" else value)
                    }
                }, null, profileSettingResponse?.settings?.isLknMul != true)
                sheet.show(supportFragmentManager, app.ui.OptionsBottomSheet.TAG)
            }
            binding.leftIconFieldFirst.id -> {
                // Each industry is offered, marked selected when the profile's industry list holds
                // its name, and IndustrySelectionHandler applies the choice.
                val options = ArrayList(industryItems.map { Gender(it.name, profileSettingResponse?.industry?.contains(it.name) == true) })
                val sheet = app.ui.OptionsBottomSheet.newInstance(getString(R.string.INDUSTRY), options, "",
                    profileSettingResponse?.settings?.isIndMul == true, profileSettingResponse?.industry?.size ?: 0)
                sheet.setListeners(app.onboarding3.IndustrySelectionHandler(this), null, profileSettingResponse?.settings?.isIndMul != true)
                sheet.show(supportFragmentManager, app.ui.OptionsBottomSheet.TAG)
            }
            // The language pick is kept in appLanguage and shown at once, but it is sent only by
            // the time zone step's button.
            binding.leftIconFieldSecond.id -> showLanguageDialog("LoginActivity") { language ->
                appLanguage = language
                binding.leftIconFieldSecond.setText(language.name)
            }
            binding.leftIconFieldThird.id -> {
                // The time zone list loads first through the callback. The dialog opens only once
                // the list arrives, and its result goes to onTimezoneSelected.
                setTimezoneCallback(object : app.callbacks.TimezoneCallback {
                    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
                        timezoneList = timezones
                        TimezoneSelectionDialog().apply {
                            preferences = object : app.listeners.ResultCallback {
                                override fun onResult(result: Any?) = onTimezoneSelected(result as Timezone?)
                            }
                        }.show(supportFragmentManager, TimezoneSelectionDialog.TAG)
                    }
                })
            }
        }
    }
}

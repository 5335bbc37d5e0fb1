/*
 * Builds and saves the personal profile form. onViewCreated registers observers on the view model
 * and starts the loads for profile fields and industries, and the field views are added through
 * the addFieldView, addChoiceField, addDropdownField, addGroupField and addFileUploadField
 * methods. Each add method appends its field to the shared fields list and stores its layout and
 * error view on that field, so validate can show errors and the submit click can send the same
 * list. profileSettings is read by the header, cover image, industry sheet and submit, and until
 * it is assigned they see null. Picture and file uploads go through a permission check, a picker,
 * onActivityResult and the host activity's uploadFile.
 */
package app.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FragmentPersonalInfoBinding
import app.onboarding3.ActionClickListener
import app.onboarding3.AddFieldClickListener
import app.onboarding3.FileUploadClickListener
import app.onboarding3.OnboardingClickListener
import app.onboarding3.ProfileFieldFocusListener
import app.onboarding3.RemoveItemClickListener
import app.ui.EditCoverImageSheet
import app.ui.adapters.MultiSelectAdapter
import app.ui.base.EventBaseActivity
import app.ui.common.ViewFactory
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.di.Store
import app.config.AppConfig
import app.config.ImageConfig
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * The personal info tab of edit profile: the profile picture and cover image, the event's default
 * and custom profile fields (built from users/profile/ver/1_2 by ProfileResponseObserver2), the
 * phone and the industry. The update button saves them (users/on-board/ver/1_1).
 */
class PersonalInfoFragment : HiltInjectFragmentG(), View.OnClickListener {

    companion object {
        const val NO_REQUEST = 0

        /**
         * Hides the progress dialog only when the host activity is an EventBaseActivity; with any
         * other host, or none, the call does nothing.
         */
        @JvmStatic
        fun dismissLoader(fragment: PersonalInfoFragment) {
            (fragment.activity as? EventBaseActivity<*>)?.dismissProgress()
        }

        /**
         * Has the same effect as dismissLoader: an upload finishing only hides the loader.
         */
        @JvmStatic
        fun onUploadComplete(fragment: PersonalInfoFragment) = dismissLoader(fragment)
    }

    /**
     * Assigned in onCreateView; reading it through binding or getBinding() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPersonalInfoBinding
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getBinding() function below,
     * which returns the same object.
     */
    val binding: FragmentPersonalInfoBinding
        @JvmName("binding") get() = viewBinding

    fun getBinding(): FragmentPersonalInfoBinding = viewBinding

    /**
     * Scoped to this fragment by viewModels(); the JvmName avoids a JVM signature clash with
     * getViewModel().
     */
    @get:JvmName("viewModelLazy")
    val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * The single storage behind profileSettingResponse, so writes through either name are seen by
     * both.
     */
    @JvmField
    var profileSettings: ProfileSettingResponse? = null
    var profileSettingResponse: ProfileSettingResponse?
        get() = profileSettings
        set(value) {
            profileSettings = value
        }
    /**
     * Industry options for the sheet opened from countryInput; only their names are shown, and
     * industryLabel is the sheet's title.
     */
    val industries = ArrayList<IndustryItem>()
    var industryLabel = ""
    /**
     * The industry chips of a multi-select industry.
     */
    var saveButton: MultiSelectAdapter? = null
    val subFields = HashMap<CustomKey, ArrayList<UserProfileFieldsItem>>()
    /**
     * Every field registered by an add method, in the order added; validate walks it, and submit
     * sends it as userProfileFields.
     */
    private val fields = ArrayList<UserProfileFieldsItem>()
    @JvmField
    var skipValidation = false
    /**
     * Set to true when the banner opens the cover sheet, and reset to false just before a gallery
     * image is uploaded as the profile picture.
     */
    var isCoverImageFlow = false

    var selectedCountry: CountryStateItem? = null
    var countryInputView: HDSSuffixTextField? = null
    var countryFieldItem: UserProfileFieldsItem? = null
    var countryErrorView: HDSCaptionTextView? = null
    var stateInputView: HDSSuffixTextField? = null
    var stateFieldItem: UserProfileFieldsItem? = null
    @JvmField
    var stateErrorView: HDSCaptionTextView? = null

    // The file field whose upload is running, and its views.
    @JvmField
    var pendingField: UserProfileFieldsItem? = null
    @JvmField
    var profileIconView: ImageView? = null
    @JvmField
    var phoneErrorView: TextView? = null
    @JvmField
    var bottomLayout: LinearLayout? = null
    @JvmField
    var topLayout: LinearLayout? = null
    @JvmField
    var bioErrorView: HDSCaptionTextView? = null
    @JvmField
    var mimeTypes: ArrayList<*>? = null
    @JvmField
    var uploadedFileName = ""

    /**
     * The three codes differ so that onActivityResult and onRequestPermissionsResult can tell
     * their results apart.
     */
    private val pickImageRequestCode = 2001
    private val pickFileRequestCode = 2002
    private val permissionRequestCode = 2003
    /**
     * Remembers which picker to open once the storage permission is granted: true means the
     * document picker, false the image picker.
     */
    private var pickFileNext = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and without attaching, using an inflater built from context;
        // every later method reads this binding.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_personal_info, null, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated, so the list is emptied first to
        // keep fields from an earlier view out of validation and submit.
        fields.clear()
        binding.submitButton.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.bannerImage.setOnClickListener(this)
        binding.countryInput.setOnClickListener(this)
        // A tap on the industry input then reaches onClick, which opens the options sheet, instead
        // of focusing the field and raising the keyboard.
        binding.countryInput.isFocusableInTouchMode = false
        // Observers are attached to viewLifecycleOwner before the loads start, so no result is
        // missed, and they stop when the view is destroyed; the same classes are built with
        // different second arguments for each stream.
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, ProfileResponseObserver2(this, 1))
        viewModel.industryListResponse.observe(viewLifecycleOwner, ProfileResponseObserver2(this, 0))
        viewModel.commonResponse.observe(viewLifecycleOwner, ProfileUpdateObserver(this, 1))
        viewModel.errorData.observe(viewLifecycleOwner, ProfileUpdateObserver(this, 0))
        (activity as? EventBaseActivity<*>)?.showProgressDialog(requireActivity())
        viewModel.loadProfileFields(Request(Payload(UserProfileFieldsItem())))
        // Requests the list under the INDUSTRY_LIST key for the current event id.
        viewModel.updateEvent(Request(Payload()), AppConfig.eventId.toString(), "INDUSTRY_LIST")
    }

    fun getViewModel(): ProfileSettingViewModel = viewModel

    /**
     * The header shows the name, designation and organisation of the profile.
     */
    fun updateHeaderInfo() {
        // With no settings, the header keeps its current text.
        val settings = profileSettings ?: return
        // firstName "Ana" and lastName null give "Ana " before trim, so the title is "Ana".
        binding.titleText.text = "${settings.firstName ?: ""} ${settings.lastName ?: ""}".trim()
        // Null and empty parts are dropped: designation "Chef" with organisation "" gives "Chef";
        // with both set, the AT string joins them, as in "Chef <AT> Org".
        binding.subtitleText.text = listOfNotNull(settings.designation, settings.organisationName)
            .filter { it.isNotEmpty() }.joinToString(" ${getString(R.string.AT)} ")
    }

    fun loadCoverImage() {
        val name = profileSettings?.coverImage ?: return
        // A DEFAULT cover is read from the CDN's default cover folder; any other type uses
        // ImageConfig.coverImagePath. With no cover name, nothing is loaded.
        val url = if (profileSettings?.coverImageType == "DEFAULT") "${Store.cdnUrl}cover_image/default/$name"
        else Store.cdnUrl + ImageConfig.coverImagePath + name
        GlideHelper.loadImage(binding.coverImage, requireContext(), null, url)
    }

    fun loadProfileImage(imageView: ImageView, thumb: String?, name: String) {
        // Passes the thumb, and an avatar URL built from name, to GlideHelper.
        GlideHelper.loadProfileImage(imageView, requireContext(), thumb, AppUtils.getInitialAvatarUrl(name))
    }

    fun getFieldLabel(field: UserProfileFieldsItem?): String {
        // Picks the label in the app's language from fieldNameLang, then falls back to fieldName,
        // then to "".
        val label = field?.fieldNameLang?.get(AppUtils.getAppLanguageShortCode(requireContext())) ?: field?.fieldName ?: ""
        // A required field gets a trailing asterisk: "Email" becomes "Email*".
        return if (field?.isRequired == OnBoardingActivity.valueMatch.YES.name) "$label*" else label
    }

    private fun errorViewFor(field: UserProfileFieldsItem?): HDSCaptionTextView {
        // Builds a red caption from the error prefix string and the field name, hidden at first;
        // validate makes it visible.
        val errorView = ViewFactory.createLabelCaptionView(requireContext(),
            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, field?.fieldName ?: ""),
            ContextCompat.getColor(requireContext(), R.color.color_ef574c), 0f)
        errorView.visibility = View.GONE
        // Each call replaces field.errorView, so only the view made last for a field is the one
        // validate can show.
        field?.errorView = errorView
        return errorView
    }

    /**
     * Adds a text (or, with endIcon set, a date) field with its label icon.
     */
    fun addFieldView(
        field: UserProfileFieldsItem?,
        startIcon: Int?,
        endIcon: Int?,
        minLines: Int,
        type: Int,
        focusable: Boolean,
        isEnable: Boolean,
        parent: LinearLayout
    ) {
        // A null field adds nothing and is not registered.
        field ?: return
        fields.add(field)
        val title = getFieldLabel(field)
        val input = ViewFactory.createSuffixTextField(requireActivity(), null, null, field.properties?.isNumber,
            field.fieldValue ?: "", title, focusable)
        input.isEnabled = isEnable
        input.minLines = minLines
        val layout = ViewFactory.createLeftIconInputLayout(requireActivity(), title, endIcon, startIcon)
        layout.addView(input)
        field.inputLayoutView = layout
        // The maximum length comes from a string; a value that is not a number, such as "abc",
        // sets no filter, while "50" limits input to 50 characters. Any filters the view already
        // had are replaced.
        field.properties?.length?.max?.toIntOrNull()?.let { input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it)) }
        // Type 4 fields react to clicks through OnboardingClickListener rather than typing; all
        // other types get a ProfileFieldTextWatcher on the field.
        if (type == 4) {
            input.setOnClickListener(OnboardingClickListener(this, input, field, layout))
        } else {
            input.addTextChangedListener(ProfileFieldTextWatcher(field))
            if (field.properties?.length != null) {
                // The ObjectRef carries the unit word, DIGITS when isNumber is "1" and CHARACTERS
                // otherwise, to the focus listener, which is attached only when a length rule
                // exists.
                val charRule = Ref.ObjectRef<String>()
                charRule.element = getString(if (field.properties?.isNumber == "1") R.string.DIGITS else R.string.CHARACTERS)
                input.onFocusChangeListener = ProfileFieldFocusListener(field, input, layout, this, charRule)
            }
        }
        attach(field, parent, layout)
    }

    /**
     * Adds a field whose value is picked from its options; several can be picked when multi is
     * set.
     */
    fun addChoiceField(field: UserProfileFieldsItem?, multi: Boolean, parent: LinearLayout, isSubField: Boolean) {
        field ?: return
        fields.add(field)
        val title = getFieldLabel(field)
        val input = ViewFactory.createSuffixTextField(requireActivity(), null, null, null,
            if (multi) field.fieldValueArray?.joinToString(", ") ?: "" else field.fieldValue ?: "", title, false)
        val layout = ViewFactory.createLeftIconInputLayout(requireActivity(), title, null, null)
        layout.addView(input)
        field.inputLayoutView = layout
        // The "please specify" input starts hidden and is handed to GenderOptionClickListener; its
        // watcher writes to the same field as the main input.
        val otherInput = ViewFactory.createSuffixTextField(requireActivity(), null, null, null, "", getString(R.string.PLEASE_SPECIFY))
        val otherLayout = ViewFactory.createLeftIconInputLayout(requireActivity(), getString(R.string.PLEASE_SPECIFY), null, null)
        otherLayout.addView(otherInput)
        otherLayout.visibility = View.GONE
        otherInput.addTextChangedListener(ProfileFieldTextWatcher(field))
        val errorView = errorViewFor(field)
        // The event sends no option list for these fields, so the sheet lists the values the
        // field holds.
        val options = ArrayList(field.fieldValueArray ?: listOfNotNull(field.fieldValue))
        input.setOnClickListener(GenderOptionClickListener(field.fieldName ?: "", options, field, this, input, errorView,
            otherLayout, otherInput))
        // The container holds the main input, then the hidden "please specify" input, then the
        // error caption.
        val container = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 20f)
        container.addView(layout)
        container.addView(otherLayout)
        container.addView(errorView)
        parent.addView(container)
        if (isSubField) field.subfield = container
    }

    /**
     * Adds a pick field; country (9) and state (10) open the country dialog.
     */
    fun addDropdownField(field: UserProfileFieldsItem?, parent: LinearLayout, isEnable: Boolean, isSubField: Boolean) {
        field ?: return
        // Any field other than country (9) or state (10) is passed to addChoiceField, which
        // registers it itself; the early return keeps it from being added twice.
        if (field.defaultFieldId != "9" && field.defaultFieldId != "10") {
            addChoiceField(field, false, parent, isSubField)
            return
        }
        fields.add(field)
        val title = getFieldLabel(field)
        val input = ViewFactory.createSuffixTextField(requireActivity(), null, null, null, field.fieldValue ?: "", title, false)
        input.isEnabled = isEnable
        val layout = ViewFactory.createLeftIconInputLayout(requireActivity(), title, null, null)
        layout.addView(input)
        field.inputLayoutView = layout
        val container = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 20f)
        container.addView(layout)
        val errorView = errorViewFor(field)
        container.addView(errorView)
        // This four-argument OnboardingClickListener takes the error view, unlike the text-field
        // form used for type 4.
        input.setOnClickListener(OnboardingClickListener(this, field, input, errorView))
        parent.addView(container)
        if (isSubField) field.subfield = container
    }

    /**
     * Adds a repeatable group field: one row per copy and a button that adds a copy.
     */
    fun addGroupField(field: UserProfileFieldsItem?, isSubField: Boolean) {
        field ?: return
        fields.add(field)
        // An empty list is created up front so createFieldView and the row watchers always have a
        // groupValueArray.
        if (field.groupValueArray == null) field.groupValueArray = ArrayList()
        val container = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 20f)
        val rows = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 0f)
        val addButton = HDSCustomThemeButton(requireContext())
        addButton.text = "+ ${field.fieldName ?: ""}"
        val errorView = errorViewFor(field)
        // The number of rows is the highest team number stored, and at least 1: teams 1 and 3 give
        // three rows, with row 2 empty.
        val copies = maxOf(1, field.groupValueArray?.mapNotNull { it?.team }?.maxOrNull() ?: 1)
        // Each row gets its team number, an empty error list and a TabRemover over the rows layout
        // and the add button.
        for (team in 1..copies) rows.addView(createFieldView(field, team, ArrayList(), false, TabRemover(rows, 1, addButton)))
        addButton.setOnClickListener(AddFieldClickListener(errorView, rows, this, field, 5, addButton, 1))
        container.addView(ViewFactory.createLabelCaptionView(requireContext(), getFieldLabel(field),
            ContextCompat.getColor(requireContext(), R.color.appColor), 0f))
        container.addView(rows)
        container.addView(addButton)
        container.addView(errorView)
        // Group fields always go into secondRow; they take no parent argument.
        binding.secondRow.addView(container)
        if (isSubField) field.subfield = container
    }

    /**
     * One copy (team) of a group field, kept in its groupValueArray, with its remove icon.
     */
    fun createFieldView(
        field: UserProfileFieldsItem,
        copyIndex: Int,
        errorList: ArrayList<GroupValueItem>,
        isCopy: Boolean,
        onRemove: Function1<Int, Unit>
    ): View {
        // Fills the row from the entry whose team equals copyIndex, or "" when there is none.
        val value = field.groupValueArray?.firstOrNull { it?.team == copyIndex }?.fieldValue ?: ""
        val input = ViewFactory.createSuffixTextField(requireActivity(), null, null, null, value, field.fieldName)
        val layout = ViewFactory.createLeftIconInputLayout(requireActivity(), field.fieldName, R.drawable.ic_delete, null)
        layout.addView(input)
        // Edits are recorded per field id and copy index, so each row writes only its own team's
        // value.
        input.addTextChangedListener(GroupValueWatcher(field, field.id, copyIndex))
        // The delete end icon calls onRemove with this row's copyIndex.
        layout.setEndIconOnClickListener(RemoveItemClickListener(onRemove, copyIndex, 1))
        // For fieldTypeId "3" the row cannot be typed into; a tap goes to ActionClickListener,
        // with "" as the id when field.id is null.
        if (field.fieldTypeId == "3") {
            input.isFocusableInTouchMode = false
            input.setOnClickListener(ActionClickListener(this, input, field, field.id ?: "", copyIndex))
        }
        return layout
    }

    /**
     * Adds a file field: the upload control, or the uploaded file's name with a delete icon.
     */
    fun addFileUploadField(field: UserProfileFieldsItem?, isSubField: Boolean) {
        field ?: return
        fields.add(field)
        // These holders are filled by callbacks that inflateFileInputView runs, and the lines
        // below read them; a holder left empty is skipped through the ?. calls.
        val uploadLayout = Ref.ObjectRef<LinearLayout?>()
        val fileNameLayout = Ref.ObjectRef<LinearLayout?>()
        val deleteImage = Ref.ObjectRef<ImageView?>()
        val fileName = Ref.ObjectRef<TextView?>()
        val fileView = ViewFactory.inflateFileInputView(requireContext(), { fileName.element = it },
            { fileNameLayout.element = it }, { uploadLayout.element = it }, { deleteImage.element = it })
        val sizeInfo = ViewFactory.createCaptionTextView(requireContext(), getString(R.string.ACCENT_COLOR), getString(R.string.MAX_FILE_SIZE_INFO))
        val typesInfo = ViewFactory.createCaptionTextView(requireContext(), getString(R.string.ACCENT_COLOR), getString(R.string.SUPPORTED_FILE_TYPES))
        // A non-empty fieldValue counts as uploaded: only the file name is shown, and
        // "docs/cv.pdf" shows as "cv.pdf".
        val uploaded = !field.fieldValue.isNullOrEmpty()
        fileName.element?.text = field.fieldValue?.substringAfterLast('/')
        fileNameLayout.element?.visibility = if (uploaded) View.VISIBLE else View.GONE
        uploadLayout.element?.visibility = if (uploaded) View.GONE else View.VISIBLE
        uploadLayout.element?.setOnClickListener(FileUploadClickListener(this, deleteImage, fileName, fileNameLayout,
            uploadLayout, field, sizeInfo, typesInfo, arrayListOf("image/*", "application/pdf")))
        deleteImage.element?.setOnClickListener {
            // Deleting only clears the value locally, so validate then treats the field as empty;
            // nothing is sent until submit.
            field.fieldValue = ""
            fileNameLayout.element?.visibility = View.GONE
            uploadLayout.element?.visibility = View.VISIBLE
        }
        fileName.element?.setOnClickListener(app.click.ClickActionHandler(field, this))
        val container = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 20f)
        container.addView(ViewFactory.createLabelCaptionView(requireContext(), getFieldLabel(field),
            ContextCompat.getColor(requireContext(), R.color.appColor), 0f))
        container.addView(fileView)
        container.addView(sizeInfo)
        container.addView(typesInfo)
        container.addView(errorViewFor(field))
        binding.secondRow.addView(container)
        if (isSubField) field.subfield = container
    }

    private fun attach(field: UserProfileFieldsItem, parent: LinearLayout, layout: View) {
        val container = ViewFactory.createMarginLinearLayout(requireContext(), topMarginDp = 20f)
        container.addView(layout)
        container.addView(errorViewFor(field))
        parent.addView(container)
        // Unlike the other add methods, which use isSubField, this sets subfield whenever the
        // field has a parent.
        if (!field.parent.isNullOrEmpty()) field.subfield = container
    }

    fun trackFieldEdit(value: String) {
        // Shows the count followed by the SELECTED string when more than one industry is chosen (3
        // gives "3 " plus that string), otherwise value; with a null industry list the input is
        // left as it is.
        profileSettings?.industry?.let { binding.countryInput.setText(if (it.size > 1) "${it.size} ${getString(R.string.SELECTED)}" else value) }
    }

    fun requestStoragePermission(forFile: Boolean) {
        // Set before any picker opens, so the permission result can open the right one.
        pickFileNext = forFile
        // On Android 13 and later, READ_EXTERNAL_STORAGE is not checked and the picker opens at
        // once; on older versions it opens only if the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (forFile) openDocumentPicker() else openImagePicker()
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != permissionRequestCode) return
        // An empty result, as when the request is cancelled, counts as denied and shows the
        // settings prompt.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            if (pickFileNext) openDocumentPicker() else openImagePicker()
        } else {
            AppUtils.showYesNoBottomSheet(requireActivity(), getString(R.string.PERMISSION_TITLE),
                getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), getString(R.string.CONTINUE), getString(R.string.CANCEL),
                OpenAppSettingsListener(this))
        }
    }

    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes?.map { it.toString() }?.toTypedArray() ?: arrayOf("*/*"))
        startActivityForResult(intent, pickFileRequestCode)
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a data URI, as on cancel, or a host that is not an EventBaseActivity,
        // does nothing.
        val uri: Uri = data?.data ?: return
        val activity = activity as? EventBaseActivity<*> ?: return
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        val type = activity.contentResolver.getType(uri) ?: "image/jpeg"
        // A name without a dot gets its extension from the MIME subtype: "12345" with "image/png"
        // becomes "12345.png". A missing name becomes "upload" and a missing type "image/jpeg".
        val file = File(activity.cacheDir, if (name.contains('.')) name else "$name.${type.substringAfter('/')}")
        // The picked content is copied into the cache dir so the upload has a File; if no stream
        // opens, the method returns without uploading.
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        if (requestCode == pickFileRequestCode) {
            // Documents go to the user_profile folder with PersonalInfoUploadListener; gallery
            // images go to profile with PersonalInfoListener.
            activity.uploadFile(file, type, "user_profile", PersonalInfoUploadListener(this), UploadProgressListener(this), false)
        } else if (requestCode == pickImageRequestCode) {
            isCoverImageFlow = false
            activity.uploadFile(file, type, "profile", PersonalInfoListener(this), UploadProgressListener(this), false)
        }
    }

    /**
     * Checks the required fields; an empty one that is shown shows its error.
     */
    private fun validate(): Boolean {
        var valid = true
        for (field in fields) {
            // A field counts as shown when it has no parent or when its subFieldSend is set.
            val shown = field.parent.isNullOrEmpty() || field.subFieldSend
            // Any one of a value, a non-empty value array or a group copy with a value counts; a
            // group whose copies are all empty fails.
            val hasValue = !field.fieldValue.isNullOrEmpty() || !field.fieldValueArray.isNullOrEmpty() ||
                field.groupValueArray?.any { !it?.fieldValue.isNullOrEmpty() } == true
            // The loop does not stop at the first failure, so every empty required field that is
            // shown gets its error.
            if (shown && field.isRequired == OnBoardingActivity.valueMatch.YES.name && !hasValue) {
                field.errorView?.visibility = View.VISIBLE
                valid = false
            }
        }
        return valid
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submitButton.id -> {
                // When validation fails, nothing is sent and the errors stay in view.
                if (!validate()) return
                val settings = profileSettings
                // With profileSettings null, every value copied into the request is null; only
                // userProfileFields comes from the views.
                val request = ProfileUpdateRequest(settings?.intrests, settings?.lookingfor, settings?.offering, settings?.profilePictures,
                    settings?.facebookUrl, settings?.instagramLink, settings?.linkdinUrl, settings?.website, settings?.twitterUrl, null)
                request.firstName = settings?.firstName
                request.lastName = settings?.lastName
                request.designation = settings?.designation
                request.organisationName = settings?.organisationName
                request.country = settings?.country
                request.about = settings?.about
                request.coverImage = settings?.coverImage
                request.coverImageType = settings?.coverImageType
                request.industry = settings?.industry
                request.userProfileFields = fields
                // The button is disabled before the call so another tap cannot send a second
                // update.
                binding.submitButton.updateEnabledState(false)
                viewModel.updateProfile(Request(Payload(request)))
            }
            binding.avatarImage.id -> requestStoragePermission(false)
            binding.bannerImage.id -> {
                // The flag is set before the sheet opens, and CoverImageCallback receives the
                // sheet's result.
                isCoverImageFlow = true
                val sheet = EditCoverImageSheet()
                sheet.resultCallback = CoverImageCallback(this)
                sheet.show(childFragmentManager, EditCoverImageSheet.TAG)
            }
            binding.countryInput.id -> {
                val options = ArrayList(industries.mapNotNull { it.name })
                // Each industry name becomes a Gender option, marked selected when it is already
                // in profileSettings.industry.
                val sheet = app.ui.OptionsBottomSheet.newInstance(industryLabel, ArrayList(options.map {
                    Gender(it, profileSettings?.industry?.contains(it) == true) }), "",
                    profileSettings?.settings?.isIndMul == true, profileSettings?.industry?.size ?: 0)
                // The third argument is true exactly when the sheet is not multi-select.
                sheet.setListeners(IndustrySelectionCallback(this), null, profileSettings?.settings?.isIndMul != true)
                sheet.show(childFragmentManager, app.ui.OptionsBottomSheet.TAG)
            }
        }
    }
}

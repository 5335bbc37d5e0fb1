/*
 * Lets an exhibitor edit name, description, email, phone with dial code, location, a logo and a
 * spotlight banner that is either an image or a video, then sends them all in one save request.
 * onViewCreated fills the form from the EXHIBITOR_DATA argument. Logo and banner changes go
 * through a popup, the gallery or camera, a crop step for banners only, and uploadImage, which
 * asks SignedUrlViewModel for an upload URL. The stored file names of the banner and the logo
 * travel through AppUtils.userName and AppUtils.refreshToken: onViewCreated seeds them, upload
 * success and the tvNone click overwrite them, and the save reads them. isProfileImage must be set
 * by onClick before any picker result arrives, because it chooses the request code, the crop step
 * and the upload type.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base2.ImageLoader
import app.listeners.GalleryListener
import app.callbacks.UploadCallback
import app.config.AppConfig
import app.contest.ApiResponseObserver
import app.databinding.FormFieldsBinding
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.video.VideoSelectionBottomSheet
import app.feed2.PopupViewLocator
import app.feed2.PopupWindowStyler
import app.network.NetworkUtils
import app.onboarding3.EnableOnDismissListener
import app.ui.base.UploadResponseHandler
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.PreferenceStore
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryData
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Acts as the single click listener for the five tappable views; onClick tells them apart by view
 * id.
 */
class WeldeTecInformationFragment : HiltBaseFragmentB(), View.OnClickListener, GalleryListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FormFieldsBinding
    val exhibitorViewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()
    var popupWindow: PopupWindow? = null

    /**
     * Loaded from the country_code.json asset. Index x here matches index x in dialCodes, and the
     * saved phone code lookup relies on that.
     */
    var countries: ArrayList<Country>? = null
    /**
     * One entry per country holding its dial code; when built, only the first entry is flagged
     * selected.
     */
    private var dialCodes: ArrayList<DropdownModel> = ArrayList()

    /**
     * True after the logo is tapped and false after the banner image option. It is read by
     * openGallery, the camera result and uploadImage, and keeps its last value until the next such
     * tap.
     */
    private var isProfileImage: Boolean? = false
    // Image kind of the upload in progress, read when the upload succeeds
    private var isUploadingProfileImage = false
    // Stored banner value meaning "no banner"
    private val emptyBannerJson = "[[]]"
    /**
     * Banner file name parsed from the stored JSON, used only to build the banner URL shown when
     * the screen opens.
     */
    private var bannerFileName = ""
    /**
     * Stays an empty ExhibitorResponse when no EXHIBITOR_DATA argument is passed. Video selection
     * and a finished crop change its spotlightBannerType in place, and the save reads that type.
     */
    private var exhibitor: ExhibitorResponse = ExhibitorResponse()

    /**
     * Keep the save observers from being added again on every save tap; onDestroyView clears both.
     */
    private var isResultObserverAdded = false
    private var isErrorObserverAdded = false

    /**
     * Gallery request codes. The code openGallery picks tells onActivityResult whether to upload
     * at once (logo) or crop first (banner).
     */
    private val PROFILE_IMG = 1001
    private val BANNER_IMG = 1002
    val storageRequestCode = 101
    private val CAMERA_REQUEST_CODE = 123
    val permissionRequestCode = 1
    /**
     * Video banner state: filled from the stored JSON, replaced by the bottom sheet, reset by
     * tvNone, and written on save whenever the type isn't IMAGE.
     */
    private var productVideo = ProductVideoModel()

    /**
     * Every crop writes to this one file in the cache directory, overwriting the previous crop.
     */
    private var cropFileName: String = "SampleCropImage1.jpg"

    /**
     * MediaStore entry made by openCamera. The camera result reads the image from here, because
     * the capture is written to this URI and not returned in the intent.
     */
    private var cameraImageUri: Uri? = null

    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_information,
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EXHIBITOR_DATA carries the exhibitor as a Gson JSON string.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("EXHIBITOR_DATA")) {
                val exhibitorJson = bundle.getString("EXHIBITOR_DATA")
                val gson = Gson()
                exhibitor = gson.fromJson(exhibitorJson, ExhibitorResponse::class.java)
            }
        }

        // Clearing both first means a save sends empty names unless the stored banner or logo
        // below, or a new upload, sets them.
        AppUtils.userName = ""
        AppUtils.refreshToken = ""

        binding.titleHeading.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.titleHeading4.setOnClickListener(this)
        binding.titleHeading5.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)

        binding.frameContainer.background = BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR)), requireContext().resources.getDimension(
            R.dimen._5sdp), 0, HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR)), 0)

        // Five numbers fill the IMAGE_UPLOAD_SIZE_INFO format; any comma grouping is stripped from
        // 1920 only.
        binding.titleHeading3.text = requireContext().getString(
            R.string.IMAGE_UPLOAD_SIZE_INFO,
            AppUtils.formatIntegerNumber(300), AppUtils.formatIntegerNumber(300),
            AppUtils.formatIntegerNumber(1920) .replace(",", ""),AppUtils.formatIntegerNumber(400),
            AppUtils.formatIntegerNumber(50),
        )

        // Reads the whole asset as text; use closes the reader afterwards.
        val json = requireActivity().application.assets.open("country_code.json")
            .bufferedReader().use { it.readText() }
        val country = Gson().fromJson(json, CountryData::class.java)

        countries = country.countries

        // Builds dialCodes in the same order as countries, so an index found in one is valid in
        // the other.
        for (x in 0..countries!!.size - 1) {
            dialCodes.add(DropdownModel(countries?.get(x)?.dialCode ?: "", x == 0))
        }
        if (!dialCodes.isNullOrEmpty()) {
            // With no saved phone code the prefix is the first country's. Otherwise the first
            // country is unselected and every country whose dial code equals the saved one is
            // selected, so a code shared by several countries selects them all. With no match, no
            // country is selected and the prefix stays unchanged.
            if (exhibitor.phoneCode.isNullOrEmpty()) {
                binding.titleField.updatePrefix(countries?.get(0)?.dialCode ?: "")
            }else{
                countries?.get(0)?.isSelected = false
                for (x in 0..dialCodes.size - 1) {
                    if (dialCodes.get(x).dropdownItem == exhibitor.phoneCode) {
                        countries?.get(x)?.isSelected = true
                        binding.titleField.updatePrefix(countries?.get(x)?.dialCode ?: "")
                    }
                }
            }
            // The dial code dropdown is wired only when dialCodes has entries.
            binding.titleField.setDropDownClickListener(CountryPopupListener(this))
        }

        // Setting only the raw input type, without a multi-line flag, makes the keyboard offer
        // Done instead of a newline key.
        binding.descriptionField1.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.descriptionField1.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.descriptionField.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.descriptionField.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.descriptionField.setOnTouchListener(NestedScrollTouchListenerB.INSTANCE)
        binding.descriptionField1.setOnTouchListener(NestedScrollTouchListenerC.INSTANCE)
        binding.linkField1.setOnTouchListener(NestedScrollTouchListenerD.INSTANCE)

        // Each counter starts at the field's limit when empty (150, 4000 and 500, matching the
        // filters below) or at the current length.
        if(binding.linkField1.length()>0){
            binding.linkField1.setSuffix(AppUtils.formatIntegerNumber(binding.linkField1.text?.length?:0))
        }else{
            binding.linkField1.setSuffix(AppUtils.formatIntegerNumber(150))
        }

        if(binding.descriptionField1.length()>0){
            binding.descriptionField1.setSuffix(AppUtils.formatIntegerNumber(binding.descriptionField1.text?.length?:0).replace(",",""))  }
        else{
            binding.descriptionField1.setSuffix(AppUtils.formatIntegerNumber(4000).replace(",","") )
        }

        if(binding.descriptionField.length()>0){
            binding.descriptionField.setSuffix(AppUtils.formatIntegerNumber(binding.descriptionField.text?.length?:0) )
        }else{
            binding.descriptionField.setSuffix(AppUtils.formatIntegerNumber(500) )
        }

        // Hard caps: 150 characters for the name, 4000 for the description, 500 for the location.
        binding.linkField1.filters= arrayOf(InputFilter.LengthFilter(150))
        binding.descriptionField1.filters= arrayOf(InputFilter.LengthFilter(4000))
        binding.descriptionField.filters= arrayOf(InputFilter.LengthFilter(500))

        // The watchers are attached before the stored values are set below, so those setText calls
        // pass through them too.
        binding.descriptionField.addTextChangedListener(AddressTextWatcher(this))
        binding.descriptionField1.addTextChangedListener(DescriptionTextWatcher(this))

        binding.linkField1.addTextChangedListener(NameTextWatcher(this))

        if(exhibitor.name?.isNotEmpty()==true){
            binding.linkField1.setText(exhibitor.name)
        }

        // The description is stored as HTML. FROM_HTML_MODE_LEGACY is used from Android N, and the
        // one-argument form before it.
        if(exhibitor.description?.isNotEmpty()==true) {
            binding.descriptionField1.setText(
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    Html.fromHtml(exhibitor.description, Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(exhibitor.description)
            )
        }

        if(exhibitor.email?.isNotEmpty()==true) {
            binding.linkField.setText(exhibitor.email)
        }

        if(exhibitor.phone?.isNotEmpty()==true) {
            binding.titleField.setText(exhibitor.phone)
        }

        if(exhibitor.location?.isNotEmpty()==true) {
            binding.descriptionField.setText(exhibitor.location)
        }


        // Only the exact string IMAGE counts as an image banner; any other type, including null,
        // takes the video branch.
        if (exhibitor.spotlightBannerType == "IMAGE") {
            // The banner is a JSON array of objects, and with several objects the last
            // img_file_name wins. Malformed JSON, or an element that isn't an object, is logged
            // and leaves bannerFileName unchanged.
            if (exhibitor.spotlightBanner?.isNotEmpty()==true && exhibitor.spotlightBanner!= emptyBannerJson) {
                val jsonArray: JSONArray?
                try {
                    jsonArray = JSONArray(exhibitor.spotlightBanner)

                    if (jsonArray.length() > 0) {
                        for (x in 0..jsonArray.length() - 1) {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(x)
                            if (jsonObject.has("img_file_name")) {
                                bannerFileName = jsonObject.getString("img_file_name")
                                AppUtils.userName = bannerFileName
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // With no file name the URL ends at the folder. GlideHelper also gets the initials
            // avatar URL, which stays empty when the exhibitor has no name.
            var userImagerUrl = Store.cdnUrl + "banner/exhibitor_spotlight_banner/" +
                    AppConfig.appId + "/1036/" + bannerFileName
            var profileImageUrl: String = ""

            if (exhibitor.name?.isNotEmpty() == true) {
                profileImageUrl = AppUtils.getInitialAvatarUrl(exhibitor.name!!)
            }

            GlideHelper.loadImage(binding.uploadImage ,binding.uploadImage.context , userImagerUrl , profileImageUrl)


        } else {
            // Reads link and type into productVideo, with the last object's values winning. No
            // image is loaded here; the banner area is only tinted.
            if (exhibitor.spotlightBanner?.isNotEmpty()==true && exhibitor.spotlightBanner!= emptyBannerJson) {
                val jsonArray: JSONArray?
                try {
                    jsonArray = JSONArray(exhibitor.spotlightBanner)

                    if (jsonArray.length() > 0) {
                        for (x in 0..jsonArray.length() - 1) {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(x)
                            if (jsonObject.has("link")) {
                                productVideo.link = jsonObject.getString("link")
                            }

                            if (jsonObject.has("type")) {
                                productVideo.type = jsonObject.getString("type")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            var profileImageUrl: String = ""

            if (exhibitor.name?.isNotEmpty() == true) {
                profileImageUrl = AppUtils.getInitialAvatarUrl(exhibitor.name!!)
            }

            binding.uploadImage.setBackgroundColor(HDSThemeColorHelper.getThemeColor(requireContext(),getString(R.string.PRIMARY_COLOR),30))

        }

        // The stored logo name seeds AppUtils.refreshToken, so a save without a new logo keeps it.
        // The image comes from the 300 folder and is cached on disk.
        if (exhibitor.profileImg?.isNotEmpty()==true) {
            AppUtils.refreshToken = exhibitor.profileImg!!

            var userImagerUrl =
                Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/" + "300" + "/" + exhibitor.profileImg

            ImageLoader.load(binding.profileImage.context, userImagerUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profileImage)
        }

    }


    /**
     * Each banner option (image, video, none) highlights itself and clears the other two
     * highlights.
     */
    override fun onClick(itemView: View?) {


        if (itemView!!.id == R.id.tvImage) {
            binding.titleHeading.background= BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), requireContext().resources.getDimension(R.dimen._5sdp), 0, HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), 0)
            // With isProfileImage false, a picked or captured image is cropped and then uploaded
            // as the banner.
            isProfileImage = false
            binding.titleHeading4.setBackgroundColor(Color.TRANSPARENT)
            binding.titleHeading5.setBackgroundColor(Color.TRANSPARENT)
            showImagePopup(binding.titleHeading)
        } else if (itemView.id == R.id.llUploadLogo) {
            // With isProfileImage true, the picked image is uploaded without cropping, and no
            // highlight changes.
            isProfileImage = true
            showImagePopup(binding.contentLayout)
        } else if (itemView.id == R.id.tvVideo) {

            binding.titleHeading4.background= BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), requireContext().resources.getDimension(R.dimen._5sdp), 0, HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), 0)
            binding.titleHeading.setBackgroundColor(Color.TRANSPARENT)
            binding.titleHeading5.setBackgroundColor(Color.TRANSPARENT)

            // The sheet starts from the current productVideo, so an existing video link shows up
            // for editing.
            val videoSheet = VideoSelectionBottomSheet(productVideo)
            videoSheet.show(requireActivity().supportFragmentManager, VideoSelectionBottomSheet.TAG)

            videoSheet.dismissListener = (object : VideoSelectionBottomSheet.VideoSelectionListener {
                override fun onVideoSelected(data: ProductVideoModel) {
                    binding.uploadImage.setBackgroundColor(
                        HDSThemeColorHelper.getThemeColor(
                            requireContext(),
                            getString(R.string.PRIMARY_COLOR),
                            30
                        )
                    )

                    // Choosing a video switches the type to VIDEO and leaves AppUtils.userName as
                    // it was; the save then writes only the video.
                    exhibitor.spotlightBannerType = "VIDEO"
                    productVideo = data
                }
            })

            // While disabled, a quick second tap can't open another sheet. ActionRunnable is
            // posted to the main looper 200 ms later.
            binding.titleHeading4.isEnabled = false


            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this), 200L)


        } else if (itemView.id == R.id.tvNone) {
            binding.titleHeading5.background= BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), requireContext().resources.getDimension(R.dimen._5sdp), 0, HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.ACCENT_COLOR_PRESSED_60)), 0)
            binding.titleHeading.setBackgroundColor(Color.TRANSPARENT)
            binding.titleHeading4.setBackgroundColor(Color.TRANSPARENT)
            // None clears the stored banner name, the video and the shown image. spotlightBannerType is
            // left as it was, so an IMAGE banner is then saved with an empty img_file_name.
            AppUtils.userName = ""
            productVideo = ProductVideoModel()
            binding.uploadImage.setImageResource(0)
        } else if(itemView.id == R.id.llSaveChangesBottomView){
            // The name is required after trimming. The email may be empty, but if given it must
            // pass AppUtils.isValidEmail. Only the first failing check shows a toast, for 3000 ms,
            // and nothing is sent.
            if(binding.linkField1.text!!.toString().trim().isEmpty()){
                AppUtils.showCustomToast(requireActivity(),requireActivity().getString(R.string.EXHIBITOR_NAME_REQUIRED_MSG),requireActivity().window.decorView as ViewGroup, 3000)
            } else if (binding.linkField.text?.toString()?.trim()
                    ?.isNotEmpty() == true && !AppUtils.isValidEmail(
                    binding.linkField.text?.toString()?.trim()
                )
            ) {
                AppUtils.showCustomToast(
                    requireActivity(),
                    requireActivity().getString(R.string.EMAIL_FORMAT_IS_INCORRECT),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            } else{
                // Values are sent untrimmed. The email is left unset when the field is empty,
                // while phone and location are sent even when empty.
                val exhibitorOriginalData= ExhibitorListRequest()
                exhibitorOriginalData.name= binding.linkField1.text!!.toString()
                exhibitorOriginalData.description= binding.descriptionField1.text.toString()

                if (binding.linkField.text.toString().length > 0) {
                    exhibitorOriginalData.email = binding.linkField.text.toString()
                }

                exhibitorOriginalData.phone = binding.titleField.text.toString()
                exhibitorOriginalData.location = binding.descriptionField.text.toString()
                exhibitorOriginalData.phoneCode = binding.titleField.mPrefix

                // For example, type IMAGE with AppUtils.userName "a.jpg" gives spotlightBanner
                // [{"img_file_name":"a.jpg"}]. Any other type writes link and type and sets VIDEO,
                // so an exhibitor with a null type is saved as VIDEO.
                if (exhibitor.spotlightBannerType == "IMAGE") {
                    val jsonArray = JSONArray()
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("img_file_name", AppUtils.userName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    jsonArray.put(jsonObject)
                    exhibitorOriginalData.spotlightBanner= jsonArray.toString()
                    exhibitorOriginalData.spotlightBannerType= "IMAGE"
                } else{
                    val jsonArray = JSONArray()
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("link", productVideo.link)
                        jsonObject.put("type", productVideo.type)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    jsonArray.put(jsonObject)
                    exhibitorOriginalData.spotlightBanner= jsonArray.toString()
                    exhibitorOriginalData.spotlightBannerType= "VIDEO"
                }

                // Holds the logo file name: the stored one, a newly uploaded one, or empty after a
                // new pick whose upload hasn't succeeded.
                exhibitorOriginalData.profileImg= AppUtils.refreshToken


                val payload = Payload(exhibitorOriginalData)
                val request = Request(payload)
                NetworkUtils.checkNetwork(requireContext())
                // The reply is handled by ResponseObserver and the error by ApiResponseObserver,
                // both registered below.
                exhibitorViewModel.fetchAnalytics(request)
                // Observers are registered only once per view
                if (!isResultObserverAdded) {
                    isResultObserverAdded = true
                    exhibitorViewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this))
                }
                if (!isErrorObserverAdded) {
                    isErrorObserverAdded = true
                    exhibitorViewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(this))
                }
            }
        }
    }


    /**
     * Creates an empty MediaStore image named after the current time in milliseconds and asks the
     * camera to write the photo there.
     */
    fun openCamera() {

        val currentTimeMillis = System.currentTimeMillis()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFileName = "$currentTimeMillis.jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, imageFileName)
        }

        cameraImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    /**
     * Shows the take-photo and select-photo menu next to the anchor and dims everything behind it.
     * The two rows get ProductPermissionClickListener with 0 for take and 1 for select, and the
     * remove row is hidden.
     */
    fun showImagePopup(view: View) {
        val popupWindow = PopupWindow(view.context)
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.layout_popup_edit_profile, null)
        popupWindow.isFocusable = true

        PopupWindowStyler.applyStyle(
            0,
            popupWindow,
            true,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow.contentView = contentView

        val location = IntArray(2)
        view.getLocationInWindow(location)
        val y = location[1]

        // Views in the lower part of the screen open the popup above themselves
        val displayMetrics = resources.displayMetrics
        // The threshold is 2.2/3 of the screen height on phones and 2.4/3 on tablets. For example,
        // a 2400 px phone gives 1760.
        val maxHeight = if (resources.getBoolean(R.bool.isTablet)) {
            (displayMetrics.heightPixels * 2.4 / 3).toInt()
        } else {
            (displayMetrics.heightPixels * 2.2 / 3).toInt()
        }

        // showAsDropDown puts the popup top at the anchor's bottom plus the offset, so -(height -
        // 20) places it 20 px below the anchor's top. A 100 px anchor gives -80.
        val verticalOffset = view.height - 20
        val popupHeight = popupWindow.contentView.measuredHeight
        // For example, an anchor at y 1700 with height 100 ends at 1800, which is past 1760, so
        // the popup is lifted 400 px (300 on tablets).
        if (y + view.height > maxHeight) {
            if (resources.getBoolean(R.bool.isTablet)) {
                popupWindow.showAsDropDown(view, 0, -300)
            } else {
                popupWindow.showAsDropDown(view, 0, -400)
            }
        } else {
            popupWindow.showAsDropDown(view, 0, -verticalOffset)
        }

        // The container treated as the popup's window root is the content view's grandparent above
        // API 22 and its parent otherwise. Its layout params are the popup window's.
        val decorView: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            (popupWindow.contentView.parent.parent) as View
        } else {
            popupWindow.contentView.parent as View
        }

        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = decorView.layoutParams as WindowManager.LayoutParams
        // Changing p alone doesn't update the window already shown. wm, decorView and p are handed
        // to PopupViewLocator, which also returns the take-photo row.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f

        val tvTakeProfilePic = PopupViewLocator.relayoutAndFindView(
            wm, decorView, p, popupWindow, R.id.menuTakeProfilePic
        ) as LinearLayout

        val tvSelectProfilePic = contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val tvRemoveProfilePic = contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)
        tvRemoveProfilePic.visibility = View.GONE

        tvTakeProfilePic.setOnClickListener(ProductPermissionClickListener(popupWindow, this, 0))
        tvSelectProfilePic.setOnClickListener(ProductPermissionClickListener(popupWindow, this, 1))

        popupWindow.setOnDismissListener(EnableOnDismissListener(view, 3))
    }

    /**
     * Requests a signed upload URL for filePath. The upload type follows isProfileImage: the
     * exhibitor profile image or the spotlight banner.
     */
    fun uploadImage(filePath: String) {

        var uploadImageId = ""

        // The image kind is kept here, so the returned file name goes to the slot chosen when
        // the upload started.
        isUploadingProfileImage = isProfileImage!!
        uploadImageId = if (isProfileImage!!) {
            MediaUploadType.EXHIBITOR_PROFILE_IMAGE.toString()
        } else {
            MediaUploadType.EXHIBITOR_SPOTLIGHT_BANNER.toString()
        }

        val file = File(filePath)
        // The observer added on the first call keeps that call's callback for the rest of the
        // view's life, so callbacks from later calls are never registered. Reading
        // isUploadingProfileImage, not a captured local, routes each success to the current image
        // kind.
        val callback: UploadCallback = object : UploadCallback {
            // On failure, the name that was cleared before the upload stays empty, so a save then
            // sends no new image.
            override fun onUploadFailure(errorMessage: String) {
                AppUtils.handleApiError(requireActivity(), null, errorMessage)
            }

            // Success stores the new file name where the save reads it: refreshToken for the logo,
            // userName for the banner.
            override fun onUploadSuccess(urlListsItem: UrlListsItem) {
                if (isUploadingProfileImage) {
                    AppUtils.refreshToken = urlListsItem.fileName!!
                } else {
                    AppUtils.userName = urlListsItem.fileName!!
                }

            }
        }

        // Both keys are overwritten on every call, before the signed URL is requested.
        val preferenceStore = PreferenceStore.getInstance(requireActivity())
        preferenceStore?.put("filePath", file.absolutePath)

        val preferenceStore1 = PreferenceStore.getInstance(requireActivity())
        preferenceStore1?.put("contentType", "image/*")

        val path = file.path
        // The extension is everything from the last dot of the path, so
        // "/cache/SampleCropImage1.jpg" gives "jpg". A path with no dot sends no request and shows
        // no message.
        val extension = if (path.lastIndexOf(".") >= 0) path.substring(path.lastIndexOf(".")) else ""
        if (extension.isNotEmpty()) {

            val fileType: String = extension.substring(1, extension.length)

            val signedUrlRequest = SignedUrlRequest()
            signedUrlRequest.extension = fileType
            signedUrlRequest.contentType = "image/*"
            signedUrlRequest.pathType = ""
            signedUrlRequest.uploadType = uploadImageId

            val payload = Payload(signedUrlRequest)
            val request = Request(payload)
            signedUrlViewModel.fetchSignedUrl(request)
            // Only one observer is added per view until onDestroyView resets the flag. It uses
            // the view as its lifecycle owner.
            if (uploadImageObserverFlag.not()) {
                uploadImageObserverFlag = true
                signedUrlViewModel.response.observe(
                    viewLifecycleOwner,
                    UploadResponseHandler(this, callback, null, true)
                )
            }
        }

    }



    /**
     * Set once the signed URL observer is added; reset in onDestroyView.
     */
    private var uploadImageObserverFlag = false
    /**
     * The observers are bound to viewLifecycleOwner and are removed with the view. Resetting the
     * flags lets the next view register them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        signedUrlViewModel.disposables.clear()
        uploadImageObserverFlag = false
        isResultObserverAdded = false
        isErrorObserverAdded = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picked or captured images must be smaller than 50 MB
        if(requestCode==PROFILE_IMG){
            data?.data?.let {
                val url = FilePathResolver.resolvePath(requireContext(), data.data!!)
                // A path that can't be resolved is ignored without a message.
                if (url.isNullOrEmpty().not()) {
                    val fileSize: Double = File(url!!).length() / (1024.0 * 1024.0)
                    if (fileSize < 50.0) {
                        AppUtils.refreshToken = ""
                        binding.profileImage.setImageURI(data.data)
                        uploadImage(url)
                    } else {
                        AppUtils.showCustomToast(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000)
                    }
                }
            }
        }else if(requestCode==BANNER_IMG){

            data?.data?.let {
                val url = FilePathResolver.resolvePath(requireContext(), data.data!!)
                if (url.isNullOrEmpty().not()) {
                    val fileSize: Double = File(url!!).length() / (1024.0 * 1024.0)
                    if (fileSize < 50.0) {
                        startCrop(data.data!!)
                    } else {
                        AppUtils.showCustomToast(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000)
                    }
                }
            }
        }else if(requestCode == CAMERA_REQUEST_CODE){
            // Camera result: only RESULT_OK is handled, and the image is read from cameraImageUri.
            // isProfileImage chooses a direct upload (logo) or a crop (banner).
            if (resultCode == Activity.RESULT_OK) {
                val url = FilePathResolver.resolvePath(requireContext(), cameraImageUri!!)
                if (url.isNullOrEmpty().not()) {
                    val fileSize: Double = File(url!!).length() / (1024.0 * 1024.0)
                    if (fileSize < 50.0) {
                        if(isProfileImage!!){
                            AppUtils.refreshToken = ""
                            binding.profileImage.setImageURI(cameraImageUri)
                            uploadImage(url)
                        }else{
                            startCrop(cameraImageUri!!)
                        }
                    } else {
                        AppUtils.showCustomToast(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000)
                    }
                }
            }
        } else if(requestCode == UCrop.REQUEST_CROP){
            // Crop result: the cropped file in the cache directory is uploaded as the banner, with
            // no size check. userName is cleared and the type forced to IMAGE first, so the banner
            // is saved as an image even after a video was chosen.
            if (resultCode == Activity.RESULT_OK) {

                val croppedimageUri = data!!.getParcelableExtra<Uri?>(UCrop.EXTRA_OUTPUT_URI)
                if (croppedimageUri != null) {
                        val url = croppedimageUri.path?:""
                        // An empty path returns before any state changes.
                        if(url.isNotEmpty().not())return
                        AppUtils.userName = ""
                        exhibitor.spotlightBannerType= "IMAGE"
                        binding.uploadImage.setImageURI(croppedimageUri)
                        uploadImage(url)
                }
            }
        }
    }

    /**
     * Opens UCropActivity on uri with a fixed 43:11 crop; the result comes back under
     * UCrop.REQUEST_CROP.
     */
    fun startCrop(uri: Uri) {

        val ASPECT_RATIO_X = 43f
        val ASPECT_RATIO_Y = 11f
        // 860 × 220 is 43 × 20 by 11 × 20, so the size cap keeps the same 43:11 ratio.
        val MAX_SIZE_X = 860
        val MAX_SIZE_Y = 220

        val destinationUri = Uri.fromFile(File(activity?.cacheDir, cropFileName))

        val intent = Intent()
        val b = Bundle()
        b.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
        b.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri)
        b.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, ASPECT_RATIO_X)
        b.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, ASPECT_RATIO_Y)
        b.putInt(UCrop.EXTRA_MAX_SIZE_X, MAX_SIZE_X)
        b.putInt(UCrop.EXTRA_MAX_SIZE_Y, MAX_SIZE_Y)

        // Create a Bundle for configuration parameters
        val configBundle = Bundle()

        // The options go into the same extras bundle as the input and output URIs. Bottom controls
        // and the grid are hidden, quality 100 is used, and the bars take the theme colors.
        configBundle.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)

        configBundle.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.PRIMARY_COLOR)))
        configBundle.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.PRIMARY_COLOR)))

        configBundle.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 100)
        configBundle.putInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, HDSThemeColorHelper.getColorForKey(requireContext(), getString(R.string.ACCENT_COLOR)))
        configBundle.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)

        b.putAll(configBundle)

        intent.setClass(requireContext(), UCropActivity::class.java)
        intent.putExtras(b)
        startActivityForResult(intent, UCrop.REQUEST_CROP)
    }


    /**
     * Uses the system document picker limited to images. The request code follows isProfileImage,
     * so onActivityResult knows whether to crop.
     */
    fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        }

        if (isProfileImage!!) {
            startActivityForResult(intent, PROFILE_IMG)
        } else {
            startActivityForResult(intent, BANNER_IMG)
        }
    }

    /**
     * Only storageRequestCode is handled, and only the first result is checked. If granted, the
     * gallery opens; if not, a dialog with Settings and Cancel is shown and given
     * PermissionSettingsCallback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            storageRequestCode -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openGallery()
                } else {
                    val sMessage = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    AppUtils.showAlertDialog(
                        requireActivity(),
                        requireActivity(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        sMessage,
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        PermissionSettingsCallback(this)
                    )
                }

            }
        }
    }

}

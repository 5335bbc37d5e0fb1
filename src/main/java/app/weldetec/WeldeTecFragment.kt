/*
 * Builds one product and saves it back inside the booth's whole product list. onViewCreated fills
 * products from the profile JSON, lets a list passed by the caller replace it, and prefills the
 * fields when editing a position that exists. The image path runs from the upload tap through a
 * popup, the camera or the document picker, the size check in onActivityResult and uploadImage,
 * whose callback keeps the server's file name in productImageName. saveProduct validates the form,
 * merges it into products, serialises every product and sends the list. Observers for the save,
 * its errors and the upload are added once per view, and onDestroyView clears their flags.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks.UploadCallback
import app.contest.ApiResponseObserver
import app.databinding.ProfileFormBinding2
import app.feed2.PopupWindowStyler
import app.network.NetworkUtils
import app.onboarding3.EnableOnDismissListener
import app.ui.base.ApiResponseHandler
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.PreferenceStore
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Exhibitor Central product form (EXHIBITOR_CENTRAL_ADD_PRODUCT): a product image taken with the
 * camera or picked from the gallery, a title (150), a description (1000), a button label (50) and
 * the button's link. Opened from the product list with EC_IMAGE_ADD false, EC_PRODUCT_POSITION and
 * EC_PRODUCT_ITEM (the whole list), it edits the product at that position; otherwise it adds one.
 * Saving sends the whole product list; on success ApiResponseObserver goes back to Exhibitor
 * Central.
 */
class WeldeTecFragment : HiltBaseFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Marks no chosen product; any position outside the indices of products, this one
         * included, makes the form add rather than edit.
         */
        const val NO_POSITION = -1
    }

    lateinit var binding: ProfileFormBinding2
    val viewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()

    var exhibitor: ExhibitorResponse = ExhibitorResponse()

    /**
     * The booth's products; the edited one is products[productPosition].
     */
    var products = ArrayList<ProductImagesModel>()
    /**
     * True by default and when EC_IMAGE_ADD is absent; saveProduct sets it to false after its
     * first add so that a second save does not append a duplicate.
     */
    var isAdd = true
    var productPosition = NO_POSITION

    /**
     * File name the server gave the uploaded product image; empty until an upload succeeds.
     */
    var productImageName = ""

    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Permission request codes: onRequestPermissionsResult opens the camera for 1 and the gallery
     * for 101, once every requested permission is granted.
     */
    val permissionRequestCode = 1
    val storageRequestCode = 101
    /**
     * Activity result codes that onActivityResult uses to tell a gallery pick from a camera
     * capture.
     */
    private val GALLERY_CODE = 1001
    private val CAMERA_REQUEST_CODE = 123
    /**
     * Set just before the camera starts and read back when it returns RESULT_OK; the camera writes
     * the photo to this MediaStore entry.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Each flag keeps its observer from being added twice to the same view; onDestroyView clears
     * all three because their observers end with the view.
     */
    private var observingSave = false
    private var observingError = false
    private var observingUpload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_add_product,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed first so that the profile's products serve as a fallback when the caller passes
        // no list.
        if (arguments != null && requireArguments().containsKey("EXHIBITOR_DATA")) {
            exhibitor = Gson().fromJson(
                requireArguments().getString("EXHIBITOR_DATA"),
                ExhibitorResponse::class.java
            )
            products = parseProducts(exhibitor.productImages)
        }
        if (arguments != null && requireArguments().containsKey("EC_IMAGE_ADD")) {
            // With the key present, a missing position falls back to NO_POSITION. EC_PRODUCT_ITEM,
            // when it is an ArrayList, replaces the parsed list so that the position indexes the
            // same list the caller showed; a missing or differently typed value keeps the parsed
            // one.
            isAdd = requireArguments().getBoolean("EC_IMAGE_ADD", true)
            productPosition = requireArguments().getInt("EC_PRODUCT_POSITION", NO_POSITION)
            @Suppress("UNCHECKED_CAST")
            (requireArguments().getSerializable("EC_PRODUCT_ITEM") as? ArrayList<ProductImagesModel>)?.let {
                products = it
            }
        }

        binding.contentPanel.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)
        binding.textArea.setOnTouchListener(NestedScrollTouchListener.INSTANCE)

        // Limits match the counters of the watchers: title 150, description 1000, label 50.
        binding.thirdField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.textArea.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        binding.firstField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        binding.thirdField.setSuffix(AppUtils.formatIntegerNumber(150))
        // The suffixes show each maximum; for the description, any comma the formatting inserts is
        // removed.
        binding.textArea.setSuffix(AppUtils.formatIntegerNumber(1000).replace(",", ""))
        binding.firstField.setSuffix(AppUtils.formatIntegerNumber(50))
        binding.thirdField.addTextChangedListener(TitleCounterWatcher(this))
        binding.textArea.addTextChangedListener(DescriptionCounterWatcher(this))
        binding.firstField.addTextChangedListener(ButtonLabelTextWatcher(this))
        binding.secondField.addTextChangedListener(UrlTextWatcher(this))

        // Editing: the fields start with the chosen product's values.
        if (!isAdd && productPosition in products.indices) {
            // A position outside the list leaves the fields empty, and a save then appends a new
            // product.
            val product = products[productPosition]
            binding.thirdField.setText(product.title ?: "")
            binding.textArea.setText(product.description ?: "")
            binding.firstField.setText(product.button_label ?: "")
            binding.secondField.setText(product.link ?: "")
            // Kept so that a save with no new upload keeps the product's current image.
            productImageName = product.img_file_name ?: ""
        }
    }

    /**
     * Reads the saved products (a JSON array text); "[[]]" or malformed text gives the items read
     * before the problem.
     */
    private fun parseProducts(json: String?): ArrayList<ProductImagesModel> {
        val list = ArrayList<ProductImagesModel>()
        // A null or empty text and the literal "[[]]" both give an empty list without parsing.
        if (json.isNullOrEmpty() || json == "[[]]") return list
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                // getJSONObject throws for an element that is not an object, and getInt throws for
                // an id that is not numeric (a numeric string such as "5" is accepted); either
                // ends the loop in the catch. For three items whose second id is "x", only the
                // first is returned.
                val item = array.getJSONObject(i)
                val product = ProductImagesModel()
                // An absent key leaves the model's field at its default.
                if (item.has("id")) product.id = item.getInt("id")
                if (item.has("title")) product.title = item.getString("title")
                if (item.has("description")) product.description = item.getString("description")
                if (item.has("button_label")) product.button_label = item.getString("button_label")
                if (item.has("link")) product.link = item.getString("link")
                if (item.has("img_file_name")) product.img_file_name = item.getString("img_file_name")
                list.add(product)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llProductUpload -> {
                // Disabled while the popup is open; EnableOnDismissListener enables it again.
                v.isEnabled = false
                showImagePopup(v)
            }
            R.id.llSaveChangesBottomView -> saveProduct()
        }
    }

    /**
     * The title is required and a typed link must be a valid url; otherwise a toast explains why
     * nothing is sent.
     */
    private fun saveProduct() {
        // Title and link are trimmed; the description and button label are sent as typed.
        val title = binding.thirdField.text.toString().trim()
        val link = binding.secondField.text.toString().trim()
        if (title.isEmpty()) {
            AppUtils.showCustomToast(
                requireActivity(),
                getString(R.string.PLEASE_ENTER_TITLE),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }
        // An empty link passes; an invalid one shows titleText and stops, with no toast.
        if (link.isNotEmpty() && !AppUtils.isValidUrl(link)) {
            binding.titleText.visibility = View.VISIBLE
            return
        }

        // An edit replaces the product at its position; an add puts the new one last. The
        // server takes the whole list.
        val product = if (!isAdd && productPosition in products.indices) products[productPosition] else ProductImagesModel()
        // When editing, this changes the object inside products itself, so the list already holds
        // the edit before it is serialised.
        product.title = title
        product.description = binding.textArea.text.toString()
        product.button_label = binding.firstField.text.toString()
        product.link = link
        product.img_file_name = productImageName
        if (isAdd || productPosition !in products.indices) {
            // The new id is one more than the count before the add: with three products, the new
            // one gets id 4, lands at index 3, and productPosition becomes 3.
            product.id = products.size + 1
            products.add(product)
            // Later saves from this form update the product just added.
            isAdd = false
            productPosition = products.size - 1
        }
        val productArray = JSONArray()
        // Every product is written, not just the edited one; org.json's put removes a key whose
        // value is null, so a null field is left out of that object.
        for (item in products) {
            val json = JSONObject()
            try {
                json.put("id", item.id)
                json.put("title", item.title)
                json.put("description", item.description)
                json.put("button_label", item.button_label)
                json.put("link", item.link)
                json.put("img_file_name", item.img_file_name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // An object is still added when one of its puts fails, holding the keys put before the
            // failure.
            productArray.put(json)
        }

        val request = ExhibitorListRequest()
        request.productImages = productArray.toString()
        NetworkUtils.checkNetwork(requireContext())
        // The list travels as a JSON string in productImages, sent through fetchAnalytics; its
        // answer arrives on requestResult and its failures on error.
        viewModel.fetchAnalytics(Request(Payload(request)))

        // The observers are added after the request starts; LiveData hands the latest value to a
        // newly added active observer, so the first answer still arrives.
        if (!observingSave) {
            observingSave = true
            viewModel.requestResult.observe(viewLifecycleOwner, ApiResponseObserver(this))
        }
        if (!observingError) {
            observingError = true
            // Errors go to app.ui.base.ApiResponseObserver, a different class from the app.contest
            // one that handles results.
            viewModel.error.observe(viewLifecycleOwner, app.ui.base.ApiResponseObserver(this))
        }
    }

    fun showImagePopup(view: View) {
        val popupWindow = PopupWindow(view.context)
        val contentView = LayoutInflater.from(view.context).inflate(R.layout.layout_popup_edit_profile, null)
        popupWindow.isFocusable = true
        PopupWindowStyler.applyStyle(
            0,
            popupWindow,
            true,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.contentView = contentView
        // The y offset moves the popup up by the anchor's height less 20 px: for an anchor 120 px
        // tall it is -100, so the popup starts 20 px below the anchor's top.
        popupWindow.showAsDropDown(view, 0, -(view.height - 20))

        val takePicture = contentView.findViewById<LinearLayout>(R.id.menuTakeProfilePic)
        val selectPicture = contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)
        val removePicture = contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)
        // The remove option is hidden; this form only takes or picks an image.
        removePicture.visibility = View.GONE

        // The last argument tells ExhibitorPermissionClickListener which option was tapped: 0 for
        // the camera, 1 for the gallery.
        takePicture.setOnClickListener(ExhibitorPermissionClickListener(popupWindow, this, 0))
        selectPicture.setOnClickListener(ExhibitorPermissionClickListener(popupWindow, this, 1))

        popupWindow.setOnDismissListener(EnableOnDismissListener(view, 1))
    }

    fun openCamera() {
        val values = ContentValues().apply {
            // The title is the current time in milliseconds followed by .jpg.
            put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
        }
        // The entry is created before the capture so that the camera has a URI to write to.
        cameraImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            // Limits the picker to image types.
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        }
        startActivityForResult(intent, GALLERY_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery result is taken without checking resultCode because a cancelled pick carries
        // no data. A camera result needs RESULT_OK because cameraImageUri exists before any photo
        // is taken.
        val uri: Uri? = when (requestCode) {
            GALLERY_CODE -> data?.data
            CAMERA_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) cameraImageUri else null
            else -> null
        }
        if (uri != null) {
            val path = FilePathResolver.resolvePath(requireContext(), uri)
            if (!path.isNullOrEmpty()) {
                // Images must be smaller than 50 MB.
                val fileSize = File(path).length() / (1024.0 * 1024.0)
                // A file of 10,485,760 bytes gives 10.0 and is accepted; the limit is strict, so
                // exactly 50.0 is refused.
                if (fileSize < 50.0) {
                    // The old name is cleared before uploading, so a save made before this upload
                    // succeeds sends an empty image name; the preview shows the picked image at
                    // once.
                    productImageName = ""
                    binding.avatarImage.setImageURI(uri)
                    uploadImage(path)
                } else {
                    AppUtils.showCustomToast(
                        requireActivity(),
                        requireContext().getString(R.string.IMAGE_VALIDATION),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }

    /**
     * Asks for a signed url; ApiResponseHandler uploads the file to it and reports to the callback,
     * which keeps the uploaded file's name for the save.
     */
    fun uploadImage(filePath: String) {
        val file = File(filePath)
        PreferenceStore.getInstance(requireActivity())?.put("filePath", file.absolutePath)
        PreferenceStore.getInstance(requireActivity())?.put("contentType", "image/*")

        val callback = object : UploadCallback {
            override fun onUploadSuccess(urlData: UrlListsItem) {
                // A missing name stores the empty string, the same as no image.
                productImageName = urlData.fileName ?: ""
            }

            override fun onUploadFailure(message: String) {
                AppUtils.handleApiError(requireActivity(), null, message)
            }
        }

        // The extension is the text after the last dot of the whole path, for example jpeg for a
        // path ending in photo.jpeg; with none, no request is sent and productImageName stays
        // empty.
        val extension = file.path.substringAfterLast('.', "")
        if (extension.isNotEmpty()) {
            val signedUrlRequest = SignedUrlRequest()
            signedUrlRequest.extension = extension
            signedUrlRequest.contentType = "image/*"
            signedUrlRequest.pathType = ""
            signedUrlRequest.uploadType = MediaUploadType.EXHIBITOR_PRODUCT_IMAGE.toString()
            signedUrlViewModel.fetchSignedUrl(Request(Payload(signedUrlRequest)))
            // Only the first upload in a view adds the observer, so that call's callback also
            // serves later answers; every callback writes the same field, so the outcome is the
            // same.
            if (!observingUpload) {
                observingUpload = true
                signedUrlViewModel.response.observe(viewLifecycleOwner, ApiResponseHandler(this, callback))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as denied; one denied
        // permission out of several also counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            permissionRequestCode -> if (granted) openCamera()
            storageRequestCode -> if (granted) openGallery()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        signedUrlViewModel.disposables.clear()
        observingUpload = false
        observingSave = false
        observingError = false
    }
}

/*
 * Lets the user write a contest post, with a description held within the contest's character
 * limits and an optional photo or video that is previewed and uploaded through a signed-URL
 * request. onViewCreated reads the contest from the arguments, decides which media buttons appear
 * and wires the click and text listeners. Picked or captured media comes back through
 * onActivityResult into handleSelectedFile. An image goes up in one uploadFile call. For a video,
 * uploadSelectedFile first uploads a thumbnail, then flips isVideo and calls itself to upload the
 * video. Every upload shares one response observer per view, which forwards through
 * uploadCallbackRelay to the callback that uploadFile stored last; isUploading, isVideo and the
 * uploaded names carry state between these calls and are reset in onDestroyView.
 */
package app.contest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.gallery.GalleryPickerViewModel
import app.listeners.GalleryListener
import callbacks.PermissionCallback
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import app.ui.adapters.GalleryAdapter
import app.ui.base.ActionIntentHelper
import app.ui.base.UploadResponseHandler
import app.databinding.BaseLayoutBinding
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.MediaFiles
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import java.io.File
import java.util.ArrayList

class PostContestFragment : HiltPostContestBase() , GalleryListener {
    /**
     * Request codes link each chooser launch or permission request to its branch in
     * onActivityResult or onRequestPermissionsResult. The activity-result codes (1001 to 1003) and
     * the permission codes (101, 102) are checked in separate callbacks, so the two sets never
     * meet.
     */
    val galleryRequestCode = 1001
    val photoRequestCode = 1002
    val videoRequestCode = 1003
    val storagePermissionRequestCode = 101
    val cameraPermissionRequestCode = 102

    /** Set while the gallery picker opened from imgGallery (ScreenActionClickListener) is on its way or open. */
    var isPickingMedia = false

    /**
     * All three view models come from viewModels(), so they are scoped to this fragment and
     * survive view recreation, while their observers are tied to each view's lifecycle.
     */
    val galleryViewModel: GalleryPickerViewModel by viewModels()

    val createContestViewModel: CreateContestViewModel by viewModels()
    /**
     * Starts as DISCUSSION. handleSelectedFile changes it to PHOTO for an image and to VIDEO for
     * anything else, so it reflects the last accepted file.
     */
    @JvmField var feedType = FeedType.DISCUSSION.toString()

    val signedUrlViewModel: SignedUrlViewModel by viewModels()
    /**
     * Created lazily on first access, sized by the picture count, but it starts empty.
     * requireContext() means the first access must come after the fragment is attached.
     * showPhotoGallery only asks the view model to load when the list is still empty.
     */
    val photoList: ArrayList<GalleryPicture> by lazy {
        ArrayList<GalleryPicture>(galleryViewModel.countPictures(requireContext(), true))
    }
    val videoList: ArrayList<GalleryPicture> by lazy {
        ArrayList<GalleryPicture>(galleryViewModel.countPictures(requireContext(), false))
    }

    /**
     * Set in onCreateView. Most uses go through safe calls, but the !! uses on userThumb and
     * rvImage throw if the binding is absent.
     */
    @JvmField var binding: BaseLayoutBinding? = null
    var isUploading = false
    /**
     * Remembers which gallery the user asked for while the storage permission request is pending;
     * true means photos. onRequestPermissionsResult reads it on grant.
     */
    private var pendingPhotoGallery = true
    /**
     * Holds the callback from the most recent uploadFile call. The relay below is the only object
     * the response observer sees, so every result goes to whichever callback is current. If none
     * has been stored yet, the result is dropped.
     */
    private var activeUploadCallback: UploadCallback? = null
    private val uploadCallbackRelay: UploadCallback = object : UploadCallback {
        override fun onUploadFailure(message: String) {
            activeUploadCallback?.onUploadFailure(message)
        }

        override fun onUploadSuccess(urlData: UrlListsItem) {
            activeUploadCallback?.onUploadSuccess(urlData)
        }
    }

    /**
     * Server file name of the uploaded video. It is set only in the second pass of
     * uploadSelectedFile, once the thumbnail name is already known.
     */
    @JvmField var uploadedFileName: String? = null
    @JvmField var uploadedWidth: Int? = null
    /**
     * Server file name of the video thumbnail. Together with isVideo it tells the shared success
     * callback which pass has finished.
     */
    @JvmField var uploadedThumbName: String? = null
    /**
     * False means the next uploadSelectedFile call uploads the thumbnail; true means it uploads
     * the video itself.
     */
    @JvmField var isVideo = false
    /**
     * Chooses whether populateMediaGrid shows photoList or videoList, and is also passed on to the
     * adapter.
     */
    var showPhotos = false
    /**
     * Chooses which capture chooser to open once the camera permission is granted.
     */
    var isPhotoCapture = false
    /**
     * Output target created before the chooser opens. The photo branch of onActivityResult falls
     * back to its path when the result carries no URI.
     */
    var cameraFile: File? = null

    var contestType: String? = null
    var contestListItem: ContestListItem? = null
    @JvmField var contestDetail: ContestDetailResponse? = null
    /**
     * Copied from contestDetail in onViewCreated; both stay 0 when no detail was passed.
     */
    var maxChars: Int = 0
    var minChars: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through an inflater built from contextWrapper instead of the one supplied, with
        // no parent and no attach. The views are therefore created against that context.
        binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), R.layout.activity_create_contest,null, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the signed-URL view model's disposables as the view goes away. Resetting
        // isUploading lets the next view register its own observer on its new viewLifecycleOwner.
        signedUrlViewModel.disposables.clear()
        isUploading = false
        // Clearing the names and isVideo makes the next video upload begin again with the
        // thumbnail pass.
        uploadedFileName = null

        uploadedThumbName = null
        isVideo = false

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);

        // Capture writes to cameraFile, so that path is handed on unless the result carries a
        // picked URI. Cancelled results are ignored.
        if (requestCode == photoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val pickedUri = data?.data
                // Example: the camera writes to EXTRA_OUTPUT and returns no data, so pickedUri is
                // null and the path of cameraFile is used. A gallery pick returns a URI, which
                // FilePathResolver turns into a path.
                handleSelectedFile(if (pickedUri != null) FilePathResolver.resolve(requireActivity(), pickedUri) else cameraFile?.absolutePath.toString())
            }

        } else if (requestCode == videoRequestCode) {
            // A result is only processed when the intent carries a URI, and that URI is resolved
            // to the path passed on.
            data?.let {
                if (data.data != null) {
                    handleSelectedFile(FilePathResolver.resolve(requireActivity(), data.data!!))
                }
            }

        } else if (requestCode == galleryRequestCode) {
            // Unlike the photo branch, resultCode is not checked here. Any result that carries a
            // URI is handled.
            if (data != null && data.data != null) {
                handleSelectedFile(FilePathResolver.resolve(requireActivity(),data.data!!))
            }
        }
    }

    /**
     * Only calls super; no state is refreshed on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "contestType" argument holds a whole ContestListItem. The is-check against a
        // nullable type accepts a ContestListItem or null, and any other type gives null. The
        // contest type string is then taken from the item.
        if (arguments != null && arguments?.containsKey("contestType") == true) {
            contestListItem = if (arguments?.getSerializable("contestType") is ContestListItem?)
                arguments?.getSerializable("contestType") as ContestListItem?

            else null

            contestType = contestListItem?.contestType
        }

        // Same pattern for the "contestDetail" argument. The attachment types and character limits
        // below depend on it.
        if (arguments != null && arguments?.containsKey("contestDetail") == true) {
            contestDetail = if (arguments?.getSerializable("contestDetail") is ContestDetailResponse?)
                arguments?.getSerializable("contestDetail") as ContestDetailResponse?
            else null
        }

        binding?.etdesc?.isCursorVisible = true
        binding?.etdesc?.isActivated = true
        binding?.etdesc?.isPressed = true

        // equals on a nullable String is null-safe, so a missing contestType does not match
        // RESPONSE and the media section is shown.
        if (contestType.equals(ContestType.RESPONSE.toString())) {
            // hide media section
            binding?.mediaScroller?.visibility = View.GONE
        } else {
            // show media section
            binding?.mediaScroller?.visibility = View.VISIBLE

            // visibility of photo button section
            if (contestDetail != null && contestDetail?.attachmentType != null && contestDetail?.attachmentType!!.contains("PHOTO", false)) {
                // attachmentType is matched as a case-sensitive substring. A value such as
                // "PHOTO,VIDEO" shows both buttons, lowercase "photo" shows neither, and with no
                // contestDetail both stay hidden.
                binding?.imgGallery?.visibility = View.VISIBLE
            } else {
                binding?.imgGallery?.visibility = View.GONE
            }

            // visibility of video button section
            if (contestDetail != null && contestDetail?.attachmentType != null && contestDetail?.attachmentType!!.contains("VIDEO", false)) {
                binding?.videoGallery?.visibility = View.VISIBLE
            } else {
                binding?.videoGallery?.visibility = View.GONE
            }

        }

        contestDetail?.let {
            // When contestDetail is present, maxChar and minChar are asserted non-null and throw
            // otherwise. The length filter caps typing at maxChars, and the counter starts as
            // "0/max", for example "0/280" when maxChars is 280.
            maxChars = contestDetail?.maxChar!!
            minChars = contestDetail?.minChar!!
            binding?.etdesc?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChars))
            binding?.captionText?.text = "0/${maxChars}"
        }


        // set user profile thumb
        val context = requireContext()
        // Creates the PreferenceStore singleton when it does not exist yet. Its preferences file
        // name is built from the app name and Store.defaultEventType, so it must exist before the
        // reads below.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.defaultEventType,
                Context.MODE_PRIVATE
            )
        }
        val preferenceStore = PreferenceStore.instance

        // Missing preferences fall back to empty strings, so name and thumb are never null.
        val name = preferenceStore?.getValue("LoggedInUserFirstName", "") ?: ""
        val thumb = preferenceStore?.getValue("LoggedInUserProfileThumb", "") ?: ""

        // Passes the stored thumb and a fallback URL derived from the first name to GlideHelper,
        // which decides which of them to show.
        val initialGmImgUrl = AppUtils.getInitialAvatarUrl(name)
        GlideHelper.loadProfileImage(binding?.userThumb!!, binding?.userThumb!!.context, thumb, initialGmImgUrl)
        binding?.userThumb!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The same ContestFeedClickListener class serves both the video button (0) and the submit
        // button (1), told apart by the integer.
        binding?.videoGallery?.setOnClickListener(ContestFeedClickListener(this, 0))
        binding?.imgGallery?.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))
        binding?.btnSubmit?.setOnClickListener( ContestFeedClickListener(this, 1))

        // The description's text watcher is a ProductFilesFragment built with this fragment.
        binding?.etdesc?.addTextChangedListener(ProductFilesFragment(this))

        setTitleDelayed("")

        // The activity's action button starts disabled. In this class it is enabled only in the
        // video upload success path, when the description is long enough.
        if(activity is ContestNavigationActivity){
            activity?.let { (it as ContestNavigationActivity).setActionButtonEnabled(false) }
        }
    }

    /**
     * Selected shows the VIDEOS label beside the icon; unselected passes empty text, which leaves
     * the icon alone.
     */
    fun updateVideoButton(selected: Boolean) {
        if (selected) {
            styleMediaButton(
                selected,
                binding?.videoGallery,
                R.drawable.ic_video_play,
                getString(R.string.VIDEOS)
            )
        } else {
            styleMediaButton(
                selected,
                binding?.videoGallery,
                R.drawable.ic_video_play,
                ""
            )
        }
    }

    fun updatePhotoButton(selected: Boolean) {
        if (selected) {
            styleMediaButton(selected, binding?.imgGallery, R.drawable.ic_gallery, getString(R.string.IMAGES))
        } else {
            styleMediaButton(selected, binding?.imgGallery, R.drawable.ic_gallery, "")
        }
    }

    /**
     * Selected: background style 0, width wraps content, icon padding of _8sdp and icon tinted
     * with the tertiary colour. Unselected: style 1, a square of _36sdp on each side, no icon
     * padding and an accent tint. In both cases the text and layout params are applied at the end.
     */
    fun styleMediaButton(isSelected: Boolean,
        button: HDSCustomThemeButton?,
        Icon: Int,
        text: String
    ) {
        // The dimension is converted to pixels and cut to an Int. It gives the height in both
        // states and also the width when unselected.
        val buttonHeight = resources.getDimension(R.dimen._36sdp).toInt()
        val params = button?.layoutParams
        if (isSelected) {

            button?.setButtonBgAndBorder(0, getString(R.string.ACCENT_COLOR), getString(
                R.string.ACCENT_COLOR
            ))
            button?.setIconOnStartOrEnd(ContextCompat.getDrawable(requireContext(), Icon), null)
            button?.drawableIconPadding = (resources.getDimension(R.dimen._8sdp).toInt())
            button?.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            button?.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.height = buttonHeight
            button?.layoutParams = params

        } else {
            button?.setButtonBgAndBorder(1, getString(R.string.ACCENT_COLOR), getString(
                R.string.ACCENT_COLOR
            ))
            button?.setIconOnStartOrEnd(ContextCompat.getDrawable(requireContext(), Icon), null)
            button?.drawableIconPadding = (0)
            button?.setDrawableTintColor(getString(R.string.ACCENT_COLOR))
            button?.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))

            params?.width = buttonHeight
            params?.height = buttonHeight
        }

        button?.text = text
        button?.layoutParams = params

    }


    /**
     * Rebuilds the horizontal list each time with a new adapter and layout manager. An empty-path
     * GalleryPicture is added before and after the media, so 5 photos give the adapter 7 entries.
     */
    fun populateMediaGrid() {
        binding?.rv?.visibility = View.VISIBLE
        val items = ArrayList<GalleryPicture>()

        items.add(GalleryPicture(""))

        if (showPhotos) {
            items.addAll(photoList)
        } else {
            items.addAll(videoList)
        }

        items.add(GalleryPicture(""))

        val adapter =
            GalleryAdapter(requireActivity(), items, this,  showPhotos);

        binding?.rv?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rv?.adapter = adapter

    }


    /**
     * Starts loading only when photoList is empty. The grid is built straight away from whatever
     * the list holds at that moment.
     */
    fun showPhotoGallery() {
        if (photoList.isEmpty()) {
            galleryViewModel.loadGallery(requireActivity(), 5, true, PhotoPicksCallback(this))
        }
        updateVideoButton(false)
        updatePhotoButton(true)
        populateMediaGrid()
    }

    /**
     * Same as showPhotoGallery for videos, with the button states swapped.
     */
    fun showVideoGallery() {
        if (videoList.isEmpty()) {
            galleryViewModel.loadGallery(requireActivity(), 5, false, VideoPicksCallback(this))
        }
        updatePhotoButton(false)
        updateVideoButton(true)
        populateMediaGrid()
    }

    /**
     * On denial it saves which gallery was wanted and requests READ_EXTERNAL_STORAGE. The outcome
     * arrives in onRequestPermissionsResult under storagePermissionRequestCode. When the
     * permission is already granted, the gallery opens at once.
     */
    fun checkStoragePermission(isPhoto: Boolean) {
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            pendingPhotoGallery = isPhoto
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                storagePermissionRequestCode
            )
        } else if (isPhoto) {
            showPhotoGallery()
        } else {
            showVideoGallery()
        }
    }


    fun handleSelectedFile(filePath: String?) {
        // Null or empty paths are ignored without any message.
        if (filePath.isNullOrEmpty()) return

            // Bytes divided by 1,048,576. For example, 60,000,000 bytes is about 57.2 MB and is
            // rejected. A file of exactly 50 MB passes because the check is strictly greater.
            // File.length() returns 0 for a missing file.
            val sizeInMB = File(filePath).length() / (1024f * 1024f)

            if (sizeInMB > 50) {
                AppUtils.showCustomToast(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB),
                    requireActivity().window.decorView as ViewGroup
                )
            } else {
                // When the fragment is not visible, an accepted selection is dropped without
                // upload or message.
                if (isVisible) {
                    binding?.loaderLayout?.visibility = View.VISIBLE

                    if (AppUtils.isValidImageFile(filePath)) {
                        if (filePath.isEmpty()) return
                        binding?.rvImage?.visibility = android.view.View.VISIBLE
                        binding?.removeImageLayout?.visibility = android.view.View.VISIBLE

                        val ivCallout = binding?.rvImage
                        val context1 = binding?.rvImage!!.context
                        if (context1 != null) {
                            if (ivCallout != null) {
                                Glide.with(context1).asBitmap().load(filePath).into(ivCallout)
                            }
                        }

                        val file = File(filePath)
                        val mediaType: String
                        val uploadType: String
                        if (AppUtils.isValidImageFile(filePath)) {
                            feedType = FeedType.PHOTO.toString()
                            mediaType = MediaContentType.Photo.toString()
                            uploadType = MediaUploadType.CONTEST_IMAGE.toString()
                        } else {
                            mediaType = MediaContentType.video.toString()
                            uploadType = MediaUploadType.CONTEST_VIDEO.toString()
                        }
                        // Images upload in a single request, with a BaseFragment4 built on this
                        // fragment as the callback. The loader shown above is left for that
                        // callback to hide.
                        uploadFile(
                            file,
                            mediaType,
                            uploadType,
                            BaseFragment4(this)
                        )


                    } else {
                        // Anything that is not a valid image is treated as a video. The state is
                        // reset so that uploadSelectedFile starts with the thumbnail pass. If a
                        // previous video's thumbnail name were left set with isVideo false, the
                        // success callback would match neither branch.
                        isVideo = false
                        uploadedFileName = null
                        uploadedThumbName = null
                        feedType = FeedType.VIDEO.toString()
                        uploadSelectedFile(filePath)
                    }
                }
            }

    }

    // Requests a signed upload URL for the file and observes the result once per view
    fun uploadFile(
        file: File,
        contentTye: String,
        uploadType: String,
        callback: UploadCallback,
        progressCallback: ProgressCallback? = null,
        quiet: Boolean = false
    ) {
        // The path and content type are stored in preferences before the request is sent.
        PreferenceStore.getInstance(requireActivity())?.putValue("filePath", file.absolutePath)
        PreferenceStore.getInstance(requireActivity())?.putValue("contentType", contentTye)

        // The extension is taken from the last dot in the path, so "/x/clip.mp4" gives ".mp4" and
        // the request carries "mp4". With no dot, no request is sent and the callback is neither
        // stored nor called.
        val extension = if (file.path.lastIndexOf(".") >= 0) file.path.substring(file.path.lastIndexOf(".")) else ""
        if (extension.isNotEmpty()) {
            val request = SignedUrlRequest()
            request.extension = extension.substring(1, extension.length)
            request.contentType = contentTye
            request.pathType = ""
            request.uploadType = uploadType
            val payload = Payload(request)
            // Stored before the fetch so that the relay already points at this callback when the
            // response arrives.
            activeUploadCallback = callback
            signedUrlViewModel.fetchSignedUrl(Request(payload))
            // The observer is registered once per view. Later calls only issue a new request and
            // reuse the first observer, which forwards to the latest callback. isUploading is
            // cleared in onDestroyView so that a recreated view registers again.
            if (!isUploading) {
                isUploading = true
                // The handler gets the relay and never the callback itself, which is why one
                // registration can serve every later upload.
                signedUrlViewModel.response.observe(viewLifecycleOwner, UploadResponseHandler(quiet, this, uploadCallbackRelay, null))
            }
        }
    }

    /**
     * Runs twice per video. The first pass (isVideo false) uploads the file returned by
     * AppUtils.getVideoFile as a Photo with type CONTEST_VIDEO_THUMB. Its success sets isVideo and
     * calls this method again, and the second pass uploads the original file as CONTEST_VIDEO.
     * Each pass returns early when userVisibleHint is false, and the action button is disabled
     * before the path check.
     */
    fun uploadSelectedFile(filePath: String?) {
        if (!userVisibleHint) return
        (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
        if (filePath.isNullOrEmpty()) return

            val thumbnailFile: File? = if (isVideo) {
                File(filePath)
            } else {
                AppUtils.getVideoFile(requireContext(), filePath)
            }

            binding?.rvImage?.visibility = View.VISIBLE
            binding?.removeImageLayout?.visibility = View.VISIBLE
            // When getVideoFile returns null, the preview views are shown but nothing is loaded or
            // uploaded.
            if (thumbnailFile != null) {
                binding?.rvImage?.context?.let {
                    Glide.with(it)
                        .asBitmap()
                        .load(thumbnailFile)
                        .into(binding?.rvImage!!)
                }

            val mediaType: String
            val uploadType: String

            if (isVideo) {
                mediaType = MediaContentType.video.toString()
                uploadType = MediaUploadType.CONTEST_VIDEO.toString()
            } else {
                mediaType = MediaContentType.Photo.toString()
                uploadType = MediaUploadType.CONTEST_VIDEO_THUMB.toString()
            }

            uploadFile(
                thumbnailFile,
                mediaType,
                uploadType,
                object : UploadCallback {
                    // Runs only while the fragment is added. It shows the API error, hides the
                    // remove control and the loader, and leaves the action button disabled.
                    override fun onUploadFailure(message: String) {
                        if (isAdded) {
                            AppUtils.handleApiError(requireActivity(), null, message)
                            binding?.removeImageLayout?.visibility = View.GONE
                            (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
                            binding?.loaderLayout?.visibility = View.GONE


                        }
                    }

                    // Trace: thumbnail success (isVideo false, no thumb name) stores the thumb
                    // name and starts the video pass. Video success (isVideo true, thumb set, no
                    // file name) stores the file name and checks the description.
                    override fun onUploadSuccess(urlData: UrlListsItem) {

                        if (isVideo && uploadedFileName.isNullOrEmpty() && !uploadedThumbName.isNullOrEmpty()) {
                            uploadedFileName = urlData.fileName!!
                            // The width is replaced only when the server returns one; otherwise
                            // the earlier value stays.
                            if (urlData.width != null) uploadedWidth = urlData.width

                            // The length is measured after trimming. With minChars 10, "  hello  "
                            // counts as 5, so the button stays disabled and the message shows the
                            // min and max limits.
                            val charCount =
                                binding?.etdesc?.text.toString().trim().length

                            if( (charCount >= minChars && uploadedFileName.isNullOrEmpty().not())){
                                binding?.tvValidation?.visibility = View.GONE
                                (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(true)
                            } else {
                                (requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
                                binding?.tvValidation?.visibility = View.VISIBLE
                                binding?.tvValidation?.text = getString(
                                    R.string.CHAR_VALIDATION,
                                    AppUtils.formatIntegerNumber(minChars), AppUtils.formatIntegerNumber(maxChars)
                                )
                            }

                            // The loader is hidden only here, so it stays visible through the
                            // thumbnail pass until the video finishes.
                            binding?.loaderLayout?.visibility = View.GONE
                        } else if (!isVideo && (uploadedThumbName.isNullOrEmpty())) {
                            uploadedThumbName = urlData.fileName!!
                            // thumbnail is uploaded, now upload the video itself
                            isVideo = true
                            // Re-enters with the same path. isVideo is now true, so the original
                            // file is uploaded instead of a thumbnail.
                            uploadSelectedFile(filePath)
                        }
                    }

                })
            }
    }

    /**
     * The given text is used as the dialog message. Confirm opens this app's system details
     * settings page; dismiss does nothing.
     */
    fun showPermissionDeniedDialog(permission: String) {

        val message =permission

        AppUtils.showAlertDialog(
            requireActivity(), requireActivity(),
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL),
            object : PermissionCallback {
                override fun onDismiss() {

                }

                override fun onConfirm() {
                    val i = ActionIntentHelper.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    // Asserts that ActionIntentHelper returned an intent before the package URI is
                    // attached.
                    i!!.data = uri
                    startActivity(i)
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read. An empty result array, as when the request is
        // interrupted, counts as a denial and shows the settings dialog.
        if (requestCode == storagePermissionRequestCode) { // Gallery Permission
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
     // Opens the gallery the user asked for before the permission prompt.
     if (pendingPhotoGallery) showPhotoGallery() else showVideoGallery()
            } else {
                showPermissionDeniedDialog(resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG))
            }
        } else if (requestCode == cameraPermissionRequestCode) { // Camera Permission
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                // Permission granted, launch the pending capture
                if (isPhotoCapture) {
                    launchPhotoCapture()
                } else {
                    launchVideoCapture()
                }
            } else {
                showPermissionDeniedDialog(resources.getString(R.string.CAMERA_PERMISSION_MSG))
            }
        }
    }

    fun launchPhotoCapture() { // Launch the file picker to select a photo (from gallery or by capturing)
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.setType("image/*")

            cameraFile =  MediaFiles.createMediaFile(requireActivity(), true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Generate Uri using Authority for the created file
                val photoURI = FileProvider.getUriForFile(requireActivity(),
                    requireActivity().packageName +
                            getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)!!, cameraFile!!)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI)

            } else { // For old devices generate Uri using file path
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(cameraFile))
            }

            // Grant write permission for this capture intent
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            // EXTRA_INITIAL_INTENTS expects an array, so the single capture intent is wrapped in
            // one.
            val intentArray = arrayOf(captureIntent)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            startActivityForResult(chooserIntent, photoRequestCode)
        } catch (e: Exception) {
            Log.e("","${e.message}");
        }
    }

    fun launchVideoCapture() {
        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.setType("video/*")

        cameraFile = MediaFiles.createMediaFile(requireActivity(), false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Generate Uri using Authority for the created file
            val photoURI = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName +
                    getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)!!, cameraFile!!)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        } else { // For old devices generate Uri using file path
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
        }

        // Grant write permission for this capture intent
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        val intentArray = arrayOf(captureIntent)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        startActivityForResult(chooserIntent, videoRequestCode)
    }

    companion object {
        /** No offset into the picked media list. */
        const val NO_OFFSET = 0
    }
}

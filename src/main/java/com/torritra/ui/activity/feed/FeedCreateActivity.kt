/*
 * Keeps the state of a post being composed in fields marked @JvmField or exposed through alias
 * properties, and hands this activity to the helpers in app.feed2 that are wired up in onCreate.
 * The Post button is only ever switched through setPostEnabled: checkPostContent and validatePoll
 * drive it for text and polls, while onMediaSelected and onRequestError drive it for media and
 * failed calls. Media goes from requestMediaPermission or launchCapture, through the permission
 * and activity-result callbacks, to onMediaSelected. That method sets feedType from the file
 * extension and starts the upload.
 */
package com.torritra.ui.activity.feed

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScreenContentBinding
import app.feed2.FeedCreateClickListener
import app.feed2.FeedCreateClickListener2
import app.feed2.FeedCreateDataHandler
import app.feed2.FeedCreateHiltActivity
import app.feed2.FeedCreateListAppender
import app.feed2.FeedCreateResultHandler
import app.feed2.FeedCreateSecondListAppender
import app.feed2.ImageUploadListener
import app.feed2.PostTextWatcher
import app.feed2.TimeSetListener
import app.gallery.GalleryPicksCallback
import app.gallery.GalleryPickerViewModel
import app.rx.DisposableUtils
import app.ui.adapters.GalleryAdapter
import app.ui.adapters.PollOptionsAdapter
import app.util.AppUtils
import app.util.DatePickerController
import app.util.FilePathResolver
import app.util.MediaFiles
import com.torritra.amcoe2023.R
import com.torritra.enumeration.FeedType
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar

/**
 * A new post: text (a link in it gets a preview), a photo or a video from the gallery or the
 * camera, an introduction on a template, or a poll with its end date. The choices the event allows
 * come from the navigate call; Post sends feed/post and the feed is told by broadcast.
 */
class FeedCreateActivity : FeedCreateHiltActivity<ScreenContentBinding>("FeedCreateActivity") {

    /**
     * introType, templateType and selectedIntroType hold these as toString() strings, not as enum
     * values, so they are compared as text.
     */
    enum class IntroType { LOOK, OFFER }
    enum class PollsType { RADIO, CHECK }
    enum class TemplateType { DEFAULT, CUSTOM }

    @JvmField var binding: ScreenContentBinding? = null
    /**
     * The kind being posted, compared case-insensitively against FeedType names; it starts as
     * DISCUSSION, and onMediaSelected switches it to PHOTO or VIDEO.
     */
    @JvmField var feedType = FeedType.DISCUSSION.toString()
    @JvmField var introType = IntroType.LOOK.toString()
    @JvmField var templateType = TemplateType.DEFAULT.toString()
    @JvmField var template = ""
    @JvmField var mediaUrl: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var imageWidth: Int? = null
    @JvmField var imageHeight: Int? = null
    @JvmField var videoWidth: String? = null
    @JvmField var videoHeight: String? = null
    /**
     * Local path of the last picked or captured file, set by onMediaSelected before the upload
     * starts.
     */
    @JvmField var attachmentPath = ""
    @JvmField var previewLink: PreviewLinkResponse? = null
    @JvmField var pollOptionsAdapter: PollOptionsAdapter? = null
    /**
     * Copied from endTimeMillis on each validatePoll call, with 0 when no end time is set.
     */
    @JvmField var pollEndMillis = 0L
    @JvmField var scheduledTimeMillis = 0L
    @JvmField var pickVideo = false
    @JvmField var permissionPending = false
    @JvmField var templatesObserverAdded = false
    @JvmField var timePicker: TimePickerDialog? = null
    @JvmField var datePicker: DatePickerController? = null
    @JvmField var selectedCalendar: Calendar? = null
    @JvmField var selectedYear: Int? = null
    @JvmField var selectedMonth: Int? = null
    @JvmField var selectedDay: Int? = null
    @JvmField var selectedHour = 0
    @JvmField var selectedMinute = 0
    @JvmField var minHour = 0
    @JvmField var minMinute = 0
    var endCalendar: Calendar? = null
    var endYear = 0
    var endMonth = 0
    var endDay = 0
    var endHour: Int? = null
    var endMinute: Int? = null
    /**
     * Poll end time; while it is null, validatePoll keeps Post disabled whatever else is filled
     * in.
     */
    var endTimeMillis: Long? = null
    var selectedIntroType: String? = null
    /**
     * Set by onMediaSelected; while it is true, onRequestError leaves Post disabled for every kind
     * except polls.
     */
    var isUploading = false
    var fromCamera = false
    /**
     * Chooses which capture onRequestPermissionsResult starts once the camera permission is
     * granted; true picks a photo.
     */
    var isPhotoCapture = true
    var lastTextChangeTime = 0L
    val linkPreviewDelay = 1000L
    val linkHandler = Handler(Looper.getMainLooper())
    /**
     * Posting this to linkHandler runs fetchLinkPreview on the main thread, and keeping one
     * instance lets a pending run be removed with removeCallbacks.
     */
    val linkPreviewRunnable = Runnable { fetchLinkPreview() }
    var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Activity request codes matched in onActivityResult: a pick result carries its Uri in data,
     * while both captures write to cameraFile and their data is ignored.
     */
    val pickMediaRequestCode = 1001
    val photoRequestCode = 1002
    val videoRequestCode = 1003
    /**
     * Permission request codes matched in onRequestPermissionsResult: storage reopens the picker,
     * and camera starts the capture chosen by isPhotoCapture.
     */
    val storagePermissionRequestCode = 101
    val cameraPermissionRequestCode = 102
    /**
     * The file the camera writes to through EXTRA_OUTPUT; it is kept in a field because the result
     * only arrives later, in onActivityResult.
     */
    private var cameraFile: File? = null
    /**
     * Recent gallery items of each kind, filled once by the appenders; openMediaPicker reuses them
     * for as long as they are not empty.
     */
    private val photoList = ArrayList<GalleryPicture>()
    private val videoList = ArrayList<GalleryPicture>()

    /** The uploaded photo or video; the upload callback names it uploadedFileName. */
    var uploadedFileName: String?
        get() = mediaUrl
        set(value) {
            mediaUrl = value
        }

    /** The chosen template, posted as template. */
    var selectedTemplate: String
        get() = template
        set(value) {
            template = value
        }

    /** The link preview, under the names the text watcher and the data handler use. */
    var linkPreview: PreviewLinkResponse?
        get() = previewLink
        set(value) {
            previewLink = value
        }
    /**
     * A second alias for previewLink; the field and both properties read and write the same value.
     */
    var previewLinkResponse: PreviewLinkResponse?
        get() = previewLink
        set(value) {
            previewLink = value
        }

    var navigateResponse: NavigateCallResponse?
        get() = navigateCallResponse
        set(value) {
            navigateCallResponse = value
        }

    val activityContext: Context?
        get() = this

    /**
     * The JvmName keeps the generated getter from clashing with the explicit getFeedPostViewModel
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("feedPostViewModelLazy")
    private val feedPostViewModel: FeedPostViewModel by viewModels()
    private val navigationCallViewModel: NavigationCallViewModel by viewModels()
    private val galleryViewModel: GalleryPickerViewModel by viewModels()
    /**
     * In the shown code it serves only @-mentions: the tag listener calls fetchTagSuggestions, and
     * its response goes to FeedCreateDataHandler kind 0.
     */
    private val chatViewModel: com.torritra.viewmodels.exhibitor.GroupChatViewModel by viewModels()

    fun getFeedPostViewModel(): FeedPostViewModel = feedPostViewModel

    /**
     * Returns photoList itself through an unchecked cast rather than a copy, so additions made
     * through the result change photoList.
     */
    fun primaryItems(): MutableList<Any?> = photoList as MutableList<Any?>

    fun secondaryItems(): MutableList<Any?> = videoList as MutableList<Any?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_feed)
        // Each listener receives this activity and an index; the index is the only thing that
        // tells apart the views sharing a listener class, and the same number means different
        // views in FeedCreateClickListener2 and FeedCreateClickListener.
        binding?.imgCover?.setOnClickListener(FeedCreateClickListener2(this, 0))
        binding?.btnSubmit?.setOnClickListener(FeedCreateClickListener2(this, 1))
        binding?.btnPrimary?.setOnClickListener(FeedCreateClickListener2(this, 2))
        binding?.btnSecondary?.setOnClickListener(FeedCreateClickListener2(this, 3))
        binding?.linHeader?.setOnClickListener(FeedCreateClickListener2(this, 4))
        binding?.includedProfile?.bodyTextOne?.setOnClickListener(FeedCreateClickListener2(this, 5))
        binding?.btnJoin?.setOnClickListener(FeedCreateClickListener(this, 0))
        binding?.btnShare?.setOnClickListener(FeedCreateClickListener(this, 1))
        binding?.btnLeave?.setOnClickListener(FeedCreateClickListener(this, 2))
        binding?.linMain?.setOnClickListener(FeedCreateClickListener(this, 3))
        binding?.includedProfile?.bodyTextTwo?.setOnClickListener(FeedCreateClickListener(this, 4))
        binding?.edtSearch?.addTextChangedListener(PostTextWatcher(this))
        // "@" and a word ask for people to mention (FeedCreateDataHandler 0 shows them), as in a post's comments.
        binding?.edtSearch?.setOnTagDetectListener { chatViewModel.fetchTagSuggestions(Request(Payload(com.torritra.models.tagging.TagSuggestionRequest(it, "", 0, 10)))) }
        chatViewModel.tagSuggestionsResponse.observe(this, FeedCreateDataHandler(0, this))

        // The current hour and minute become the time picker's starting values and are kept as
        // minHour and minMinute; the final false gives a 12-hour clock.
        val now = Calendar.getInstance()
        minHour = now.get(Calendar.HOUR_OF_DAY)
        minMinute = now.get(Calendar.MINUTE)
        timePicker = TimePickerDialog(this, TimeSetListener(this), minHour, minMinute, false)
        datePicker = DatePickerController(this)

        // Post starts disabled until checkPostContent, validatePoll or the upload path enables it.
        setPostEnabled(false)
        feedPostViewModel.previewLinkResult.observe(this, FeedCreateDataHandler(2, this))
        feedPostViewModel.error.observe(this, FeedCreateResultHandler(0, this))
        navigationCallViewModel.navigateResponse.observe(this, FeedCreateDataHandler(1, this))
    }

    /** link-preview for the link typed as the post; FeedCreateDataHandler shows it. */
    private fun fetchLinkPreview() {
        val request = FeedPostRequest()
        request.info = binding?.edtSearch?.text.toString().trim()
        // The call runs on the io scheduler and answers on the main thread. A result is set on
        // previewLinkResult rather than used here, so the observer registered in onCreate handles
        // it, and any error goes to onRequestError. The subscription is added to
        // feedPostViewModel.compositeDisposable.
        DisposableUtils.addTo(
            feedPostViewModel.feedPostUseCase.feedService.previewLink(Request(Payload(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feedPostViewModel.previewLinkResult.value = it }, { onRequestError() }),
            feedPostViewModel.compositeDisposable
        )
    }

    fun setPostEnabled(enabled: Boolean) {
        binding?.btnSubmit?.isEnabled = enabled
        // A disabled Post is also drawn at half opacity.
        binding?.btnSubmit?.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * setSubmitEnabled and enablePostButton both forward unchanged to setPostEnabled.
     */
    fun setSubmitEnabled(enabled: Boolean) = setPostEnabled(enabled)

    fun enablePostButton(enabled: Boolean) = setPostEnabled(enabled)

    /** Post is allowed once there is text, for the kinds that need only text. */
    fun checkPostContent(text: String) {
        // The match ignores case, since feedType is a String; for example "polls" and "POLLS" both
        // route to validatePoll.
        if (feedType.equals(FeedType.POLLS.toString(), true)) {
            validatePoll(text)
        } else {
            setPostEnabled(text.isNotEmpty())
        }
    }

    /**
     * Unlike checkPostContent, this runs the poll rules whatever feedType is.
     */
    fun onPostTextChanged(text: String) = validatePoll(text)

    /** A poll needs its question, an end date and two filled options. */
    fun validatePoll(text: String) {
        // Example: with the question typed, an end time set and one filled option, options is 1
        // and Post stays disabled; a second filled option enables it. Without an adapter the count
        // is 0.
        val options = pollOptionsAdapter?.countFilledOptions() ?: 0
        setPostEnabled(text.isNotEmpty() && endTimeMillis != null && options >= 2)
        pollEndMillis = endTimeMillis ?: 0L
    }

    fun showProgress(show: Boolean) {
        binding?.progressLoader?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * After a failed call, this hides the loader and recomputes Post: polls from the current text,
     * other kinds enabled unless isUploading is still set.
     */
    fun onRequestError() {
        showProgress(false)
        if (feedType.equals(FeedType.POLLS.toString(), true)) {
            validatePoll(binding?.edtSearch?.text?.toString().orEmpty())
        } else {
            setPostEnabled(!isUploading)
        }
    }

    /**
     * A missing communityFunctionality allows every kind. Once it is present, only a value equal
     * to YES, ignoring case, allows a kind, so null or any other text disallows it.
     */
    private fun isAllowed(value: String?): Boolean =
        navigateCallResponse?.communityFunctionality == null || value.equals("YES", true)

    /**
     * The fields read by these five checks are post, photo, video, poll and intro respectively.
     */
    fun isDefaultAllowed(): Boolean = isAllowed(navigateCallResponse?.communityFunctionality?.post)
    fun isSecondaryAllowed(): Boolean = isAllowed(navigateCallResponse?.communityFunctionality?.photo)
    fun isShareAllowed(): Boolean = isAllowed(navigateCallResponse?.communityFunctionality?.video)
    fun isLeaveAllowed(): Boolean = isAllowed(navigateCallResponse?.communityFunctionality?.poll)
    fun isJoinAllowed(): Boolean = isAllowed(navigateCallResponse?.communityFunctionality?.intro)

    /**
     * btnJoin's selected state follows the visibility of the intro content and list, so the button
     * shows as active while the section is open.
     */
    fun showIntroSection(show: Boolean) {
        binding?.btnJoin?.isSelected = show
        binding?.constraintContent?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.recyclerList?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showPollSection(show: Boolean) {
        binding?.btnLeave?.isSelected = show
        binding?.includedProfile?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showAttachmentSection(show: Boolean) {
        binding?.relBottom?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showScheduleSection(show: Boolean) {
        binding?.linFooter?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hiding uses INVISIBLE, so the image keeps its space. Selecting stores LOOK in
     * selectedIntroType, while deselecting leaves the previous value in place.
     */
    fun setDefaultIntroSelected(selected: Boolean) {
        binding?.imgThumb?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        if (selected) selectedIntroType = IntroType.LOOK.toString()
    }

    /**
     * Mirrors setDefaultIntroSelected for imgBanner and OFFER; neither method clears the other's
     * image, so both can be visible at once.
     */
    fun setIntroOfferSelected(selected: Boolean) {
        binding?.imgBanner?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        if (selected) selectedIntroType = IntroType.OFFER.toString()
    }

    fun setPollsVisible(selected: Boolean) = setDefaultIntroSelected(selected)

    fun setIntroVisible(selected: Boolean) = setIntroOfferSelected(selected)

    /** Photos (isPhoto) or videos need the storage permission before the gallery row loads. */
    fun requestMediaPermission(isPhoto: Boolean) {
        // pickVideo is set before the check, so openMediaPicker loads the right kind whether it
        // runs now or later from onRequestPermissionsResult.
        pickVideo = !isPhoto
        // From API 33, photos and videos need separate READ_MEDIA permissions; older versions use
        // READ_EXTERNAL_STORAGE for both.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isPhoto) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), storagePermissionRequestCode)
        }
    }

    fun requestGalleryPermission(isPhoto: Boolean) = requestMediaPermission(isPhoto)

    /**
     * Opens the photo row by clearing pickVideo, without going through requestMediaPermission.
     */
    fun openGallery() {
        pickVideo = false
        openMediaPicker()
    }

    /** The row of recent photos or videos, loaded once, with the camera/picker entry last. */
    fun openMediaPicker() {
        val isPhoto = !pickVideo
        val list = if (isPhoto) photoList else videoList
        // An empty list means this kind has not been loaded yet, so the gallery view model loads
        // it and the callback appends the items and shows the row. A list that is not empty is
        // shown as it stands, without reloading.
        if (list.isEmpty()) {
            galleryViewModel.loadGallery(this, 5, isPhoto, object : GalleryPicksCallback {
                override fun onPicks(pictures: ArrayList<GalleryPicture>) {
                    if (isPhoto) FeedCreateListAppender(this@FeedCreateActivity).invoke(pictures)
                    else FeedCreateSecondListAppender(this@FeedCreateActivity).invoke(pictures)
                    showGallery(isPhoto)
                }
            })
        } else {
            showGallery(isPhoto)
        }
    }

    private fun showGallery(isPhoto: Boolean) {
        // Copies the list before adding the trailing empty GalleryPicture, so that entry never
        // enters photoList or videoList.
        val items = ArrayList<GalleryPicture>(if (isPhoto) photoList else videoList)
        items.add(GalleryPicture(""))
        binding?.recyclerList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerList?.adapter = GalleryAdapter(this, items, null, isPhoto)
        binding?.recyclerList?.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults counts as denied, and a denial starts nothing.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (requestCode == storagePermissionRequestCode && granted) {
            openMediaPicker()
        } else if (requestCode == cameraPermissionRequestCode && granted) {
            if (isPhotoCapture) launchPhotoCapture() else launchVideoCapture()
        }
    }

    fun launchPhotoCapture() = launchCapture(true)

    fun launchVideoCapture() = launchCapture(false)

    private fun launchCapture(isPhoto: Boolean) {
        fromCamera = true
        val captureIntent = Intent(if (isPhoto) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
        cameraFile = MediaFiles.createMediaFile(this, isPhoto)
        // From API 24 a file Uri cannot be passed to another app, so a FileProvider content Uri is
        // built from packageName plus the suffix string; older versions pass the file Uri
        // directly.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), cameraFile!!)
        } else {
            Uri.fromFile(cameraFile)
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Grants the camera app write access to that Uri, so it can save the capture into
        // cameraFile.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(captureIntent, if (isPhoto) photoRequestCode else videoRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, and cameraFile keeps its value.
        if (resultCode != RESULT_OK) return
        if (requestCode == photoRequestCode || requestCode == videoRequestCode) {
            // Capture results use cameraFile's path, because EXTRA_OUTPUT was set; a picked item's
            // Uri is turned into a path by FilePathResolver.
            cameraFile?.let { onMediaSelected(it.absolutePath) }
        } else if (requestCode == pickMediaRequestCode) {
            data?.data?.let { onMediaSelected(FilePathResolver.resolve(this, it)) }
        }
    }

    /** A picked or captured photo/video: shown, then uploaded; ImageUploadListener enables Post. */
    fun onMediaSelected(path: String) {
        // The kind comes from the file extension alone, ignoring case: clip.MOV is a video, while
        // photo.png or a file with no extension counts as a photo.
        val isVideo = path.lowercase().let { it.endsWith(".mp4") || it.endsWith(".3gp") || it.endsWith(".mov") || it.endsWith(".mkv") }
        feedType = if (isVideo) FeedType.VIDEO.toString() else FeedType.PHOTO.toString()
        attachmentPath = path
        binding?.relBottom?.visibility = View.VISIBLE
        binding?.imgAvatarLarge?.visibility = View.VISIBLE
        binding?.imgAvatarLarge?.setImageURI(Uri.fromFile(File(path)))
        binding?.progressLoader?.visibility = View.VISIBLE
        // With isUploading set and Post disabled, onRequestError does not re-enable Post while
        // this upload is in progress.
        isUploading = true
        setPostEnabled(false)
        // The MIME type follows the same split, so every video extension is sent as video/mp4 and
        // any other file as image/jpeg.
        uploadFile(
            File(path),
            if (isVideo) "video/mp4" else "image/jpeg",
            "FEED",
            ImageUploadListener(this, path),
            null,
            false
        )
    }
}

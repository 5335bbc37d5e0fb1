/*
 * Edits the two banner values through two shared AppUtils fields rather than through the exhibitor
 * object. onViewCreated copies the profile passed as EXHIBITOR_DATA into those fields, and every
 * later step reads or writes only them. An upload or replace tap records the banner in selection
 * and opens the document picker. onActivityResult checks the picked file and starts the signed-URL
 * request, whose success writes the returned file name into that banner's field and redraws.
 * Remove taps clear a field only locally, and only save sends both fields to the server; each
 * observer is added once, guarded by the two observing flags.
 */
package app.weldetec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks.UploadCallback
import app.databinding.BannerUploadBinding
import app.network.NetworkUtils
import app.ui.base.UploadResponseHandler
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import java.io.File

/**
 * Exhibitor central listing banner images: the large banner (spotlightBanner) and the small one
 * (smallBannerImage) can be uploaded, replaced or removed, then saved with the exhibitor info. An
 * upload's file name waits in AppUtils.deviceId (large) or AppUtils.sessionKey (small) until the
 * save, which clears both (ResponseObserver).
 */
class ErrorReportFragment2 : HiltBaseFragmentThree(), View.OnClickListener {
    val viewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()
    lateinit var binding: BannerUploadBinding
    /**
     * Starts empty and is replaced by the profile parsed from the EXHIBITOR_DATA argument; only
     * its two banner values are read, once, in onViewCreated.
     */
    var exhibitor: ExhibitorResponse = ExhibitorResponse()
    /** Which banner the picked image is for: LARGE_BANNER or SMALL_BANNER. */
    var selection = NO_SELECTION
    /**
     * Set on the first upload so that the signed-URL observer is added only once; onDestroyView
     * does not reset it, since that observer is bound to the fragment rather than to its view.
     */
    var observingUpload = false
    /**
     * Reset in onDestroyView because the save observers are bound to viewLifecycleOwner and are
     * removed with the view; the next view's first save adds them again.
     */
    var observingSave = false

    companion object {
        /**
         * The value before any pick; pickImage always replaces it with LARGE_BANNER or
         * SMALL_BANNER before an upload can start.
         */
        const val NO_SELECTION = 0
        const val LARGE_BANNER = 1
        const val SMALL_BANNER = 2
        /**
         * Request code of the document picker, matched in onActivityResult.
         */
        const val PICK_IMAGE = 301
    }

    fun getHostActivity(): Activity = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_ec_banner_images,
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.containsKey("EXHIBITOR_DATA") == true) {
            exhibitor = Gson().fromJson(arguments?.getString("EXHIBITOR_DATA"), ExhibitorResponse::class.java)
        }
        // A null banner becomes the empty string, which everywhere here means no banner.
        AppUtils.deviceId = exhibitor.spotlightBanner ?: ""
        AppUtils.sessionKey = exhibitor.smallBannerImage ?: ""
        showBanners()
        // actionsLayout/footerLayout upload, tertiary/quaternary replace, primary/secondary remove
        // the large/small banner; bannerLayout saves.
        binding.actionsLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.tertiaryButton.setOnClickListener(this)
        binding.quaternaryButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.bannerLayout.setOnClickListener(this)
    }

    /** Shows each banner with its replace/remove row, or its upload row when it is empty. */
    fun showBanners() {
        val large = AppUtils.deviceId
        val small = AppUtils.sessionKey
        // Each banner has two states: with the large value empty, the image and its replace/remove
        // row are hidden and the upload row is shown; with a value, the reverse holds.
        binding.imageView.visibility = if (large.isEmpty()) View.GONE else View.VISIBLE
        binding.infoLayout.visibility = if (large.isEmpty()) View.GONE else View.VISIBLE
        binding.actionsLayout.visibility = if (large.isEmpty()) View.VISIBLE else View.GONE
        // Glide is given the stored value as it stands, whether it came from the profile or from
        // an upload's file name.
        if (large.isNotEmpty()) Glide.with(this).load(large).into(binding.imageView)
        binding.avatarImage.visibility = if (small.isEmpty()) View.GONE else View.VISIBLE
        binding.detailsLayout.visibility = if (small.isEmpty()) View.GONE else View.VISIBLE
        binding.footerLayout.visibility = if (small.isEmpty()) View.VISIBLE else View.GONE
        if (small.isNotEmpty()) Glide.with(this).load(small).into(binding.avatarImage)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Targets are matched by view id, so a tapped view whose id is not listed here does
            // nothing.
            R.id.llUploadBanner, R.id.ivReplaceBanner -> pickImage(LARGE_BANNER)
            R.id.llUploadSmallBanner, R.id.ivReplaceSmallBanner -> pickImage(SMALL_BANNER)
            R.id.ivRemoveBanner -> {
                // Clears only the pending value; the server keeps the old banner until save sends
                // the empty string.
                AppUtils.deviceId = ""
                showBanners()
            }
            R.id.ivRemoveSmallBanner -> {
                AppUtils.sessionKey = ""
                showBanners()
            }
            R.id.llUploadBannerBottomView -> save()
        }
    }

    fun pickImage(banner: Int) {
        // Stored before the picker opens because the result and the later upload callback read
        // this field to know which banner to fill.
        selection = banner
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(intent, PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code ends here with no message.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val path = FilePathResolver.resolvePath(requireContext(), uri)
        // A URI that FilePathResolver cannot turn into a path is ignored silently.
        if (path.isNullOrEmpty()) return
        // Images must be smaller than 50 MB, as for the other exhibitor images.
        if (File(path).length() / (1024.0 * 1024.0) < 50.0) {
            // The size is measured in MiB and the limit is strict: 52,428,800 bytes gives exactly
            // 50.0 and is refused with the IMAGE_VALIDATION toast, while one byte less is
            // uploaded.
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

    /** Asks for a signed URL; UploadResponseHandler then sends the file stored under filePath. */
    fun uploadImage(filePath: String) {
        val file = File(filePath)
        val banner = selection
        // The callback reads selection when the answer arrives, not when the upload started, so a
        // second pick made before the first answer fills the banner of the second pick.
        val callback: UploadCallback = object : UploadCallback {
            override fun onUploadFailure(message: String) {
                AppUtils.handleApiError(requireActivity(), null, message)
            }

            override fun onUploadSuccess(urlData: UrlListsItem) {
                // A missing file name stores the empty string, which hides that banner again as if
                // it had been removed.
                if (selection == LARGE_BANNER) AppUtils.deviceId = urlData.fileName ?: ""
                else AppUtils.sessionKey = urlData.fileName ?: ""
                showBanners()
            }
        }
        // Both values are written to PreferenceStore before the signed-URL request goes out, so
        // they are in place when the answer arrives.
        PreferenceStore.getInstance(requireActivity())?.put("filePath", file.absolutePath)
        PreferenceStore.getInstance(requireActivity())?.put("contentType", "image/*")
        val signedUrlRequest = SignedUrlRequest()
        // File.extension is the text after the last dot of the name, or empty for a name without
        // one; it is sent either way.
        signedUrlRequest.extension = file.extension
        signedUrlRequest.contentType = "image/*"
        signedUrlRequest.pathType = ""
        // Both banners use the EXHIBITOR_SPOTLIGHT_BANNER upload type; only the field written on
        // success tells them apart.
        signedUrlRequest.uploadType = MediaUploadType.EXHIBITOR_SPOTLIGHT_BANNER.toString()
        signedUrlViewModel.fetchSignedUrl(Request(Payload(signedUrlRequest)))
        // Only the first call adds an observer, so the callback built by that first call handles
        // every later answer; this works because the callback reads the selection field rather
        // than anything local to its call.
        if (!observingUpload) {
            observingUpload = true
            signedUrlViewModel.response.observe(this, UploadResponseHandler(this, callback, null, false))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observingSave = false
    }

    fun save() {
        val requestDTO = ExhibitorListRequest()
        // Both pending values are sent as they stand, so an emptied field goes as the empty string
        // and an unchanged one as the profile's value.
        requestDTO.spotlightBanner = AppUtils.deviceId
        requestDTO.spotlightBannerType = "IMAGE"
        requestDTO.smallBannerImage = AppUtils.sessionKey
        NetworkUtils.checkNetwork(requireContext())
        viewModel.saveExhibitorInfo(Request(Payload(requestDTO)))
        // The observers are added after the request starts; LiveData gives a newly added active
        // observer the latest value, so the answer is not missed.
        if (!observingSave) {
            observingSave = true
            viewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this))
            viewModel.error.observe(viewLifecycleOwner) { error ->
                if (error != null) AppUtils.handleApiError(requireActivity(), error, "")
            }
        }
    }
}

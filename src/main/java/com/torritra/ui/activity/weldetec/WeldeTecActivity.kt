package com.torritra.ui.activity.weldetec

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import api.UploadFileApi
import app.activity.BaseActivity
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import app.databinding.ToolbarBindingBase
import app.util.AppUtils
import app.util.FileDownloader
import app.util.PreferenceStore
import app.weldetec.ImageUploadCallback
import app.weldetec.UploadProgressListener
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import navigation.WeldeTecNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class WeldeTecActivity : BaseActivity("WeldeTecActivity"), View.OnClickListener, app.util2.Supplier<Any> {

    /** Its Hilt pages (home, edit profile, editors) take their component from the activity's, as in the other Hilt activities. */
    private val componentManager by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }

    override fun get2(): Any = componentManager.generatedComponent()

    var navigator: WeldeTecNavigator? = null
    var binding: ToolbarBindingBase? = null
    private val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()
    var progressDialog: Dialog? = null
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    private var signedUrlObserved = false
    private var uploadListener: UploadCallback? = null
    private var uploadProgress: ProgressCallback? = null
    private var uploadWithProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // calculateLuminance gives 0 (black) to 1 (white); below 0.5 the status bar counts as
        // dark, so the light-status-bar flag is cleared to keep the icons light.
        val colorLum = ColorUtils.calculateLuminance(window.statusBarColor)
        val decorView: View = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar icons only on a light status bar background
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (colorLum < 0.5) systemUiVisibility and (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv() else systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility

        // The navigator targets exhibitor_information_frame, so resetTo must run after
        // setContentView has inflated that container.
        navigator = WeldeTecNavigator(this, R.id.exhibitor_information_frame)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        navigator?.resetTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false)


        // onClick reacts only to a view whose id is llBack, and then pops one fragment.
        binding?.toolbarInclude?.rootLayout?.findViewById<View>(R.id.llBack)?.setOnClickListener(this)
    }

    /** The system back leaves a page as the app bar's back does: the page under it shows again, or the screen closes. */
    override fun onBackPressed() {
        navigator?.popFragment(true)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.llBack -> {
                    navigator?.popFragment(true)
                }
            }
        }
    }

    /**
     * Uploads [file] (a booth file of [uploadType]) the way the other screens do: a signed URL is
     * asked for first and the file is then sent to the first URL returned; with [withProgress] the
     * body reports its progress to [progressCallback]. [uploadListener] hears the result. The file
     * path and content type wait in the preferences ("filePath", "contentType") until the URL
     * arrives.
     */
    fun uploadMedia(
        file: File,
        contentType: String,
        uploadType: String,
        uploadListener: UploadCallback,
        progressCallback: ProgressCallback?,
        withProgress: Boolean
    ) {
        this.uploadListener = uploadListener
        uploadProgress = progressCallback
        uploadWithProgress = withProgress
        PreferenceStore.getInstance(this)?.putString("filePath", file.absolutePath)
        PreferenceStore.getInstance(this)?.putString("contentType", contentType)
        // ".pptx" gives the extension "pptx"; a name without a dot is not uploaded.
        val dot = file.path.lastIndexOf(".")
        if (dot < 0) return
        val request = SignedUrlRequest()
        request.extension = file.path.substring(dot + 1)
        request.contentType = contentType
        request.pathType = ""
        request.uploadType = uploadType
        signedUrlViewModel.fetchSignedUrl(Request(Payload(request)))
        if (!signedUrlObserved) {
            signedUrlObserved = true
            signedUrlViewModel.response.observe(this) { response ->
                if (response.error != null) {
                    AppUtils.showCustomToast(
                        this, response.error?.message.orEmpty(), window.decorView as ViewGroup, 3000, true
                    )
                    return@observe
                }
                // Only the first signed URL is used.
                val urlItem = response.success?.data?.urlLists?.firstOrNull() ?: return@observe
                val uploadUrl = urlItem.uploadURL ?: return@observe
                val stored = File(PreferenceStore.getInstance(this)?.getString("filePath", "").orEmpty())
                val storedType = PreferenceStore.getInstance(this)?.getString("contentType", "").orEmpty()
                val body: RequestBody = if (uploadWithProgress) {
                    FileDownloader().also {
                        it.upload(
                            this, FileDownloader.UploadProgressInfo(Uri.fromFile(stored), stored.length()),
                            UploadProgressListener(stored, uploadProgress), stored
                        )
                    }
                } else {
                    stored.asRequestBody(storedType.toMediaTypeOrNull())
                }
                val listener = this.uploadListener ?: return@observe
                Retrofit.Builder()
                    .baseUrl(Store.baseurl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(UploadFileApi::class.java)
                    .postRequest(uploadUrl, body)
                    .enqueue(ImageUploadCallback(listener, urlItem))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed only while it is showing, so stopping the activity does not
        // leave it up.
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }
}

/*
 * Turns a signed-URL response into a file upload for one of four hosts. On an error the host shows
 * a toast with the server message. On success the first URL item is taken, and the file path and
 * content type are read from the PreferenceStore entries "filePath" and "contentType". A request
 * body is then built, and a new Retrofit UploadFileApi enqueues a POST to that item's uploadURL.
 * Every branch follows these steps and differs only in how the host is cast, which context it
 * passes, and which progress listener and result callback it plugs in. The preference entries are
 * read when the response arrives, so they must already be set by then.
 */
package app.ui.base

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import app.contest.FileUploadProgressCallback
import app.contest.FileUploadResponseHandler
import app.contest.PostContestFragment
import app.weldetec.ErrorReportFragment2
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.ImageUploadCallback as ExhibitorImageUploadCallback
import app.weldetec.UploadProgressListener as ExhibitorUploadProgressListener
import app.weldetec.FileProgressListener
import app.weldetec.UrlDownloadCallback
import app.util.AppUtils
import app.util.FileDownloader
import app.util.PreferenceStore
import api.UploadFileApi
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.image.UrlListsItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Observes a signed-URL response and uploads the stored file to the first URL. type fixes what
 * activity holds: 0 EventBaseActivity, 1 PostContestFragment, 2 ErrorReportFragment2, 3
 * WeldeTecInformationFragment. It also fixes which progress listener and result callback
 * are used.
 */
class UploadResponseHandler private constructor(
    val type: Int,
    val isContestVideoUpload: Boolean,
    val activity: Any,
    val uploadListener: UploadCallback,
    val callback: ProgressCallback?
) : Observer<Any?> {

    /**
     * WeldeTecInformationFragment host: progress goes to the aliased
     * ExhibitorUploadProgressListener and the result to ExhibitorImageUploadCallback.
     */
    constructor(
        fragment: WeldeTecInformationFragment,
        uploadListener: UploadCallback,
        callback: ProgressCallback?,
        isContestVideoUpload: Boolean
    ) : this(3, isContestVideoUpload, fragment, uploadListener, callback)

    /**
     * ErrorReportFragment2 host: progress goes to FileProgressListener and the result to
     * UrlDownloadCallback, with getHostActivity() supplying the context.
     */
    constructor(
        fragment: ErrorReportFragment2,
        uploadListener: UploadCallback,
        callback: ProgressCallback?,
        isContestVideoUpload: Boolean
    ) : this(2, isContestVideoUpload, fragment, uploadListener, callback)

    /**
     * EventBaseActivity host, the only one that shows a progress dialog, dismisses it, and resets
     * signedUrlObserved.
     */
    constructor(
        isContestVideoUpload: Boolean,
        activity: EventBaseActivity<*>,
        uploadListener: UploadCallback,
        callback: ProgressCallback?
    ) : this(0, isContestVideoUpload, activity, uploadListener, callback)

    /**
     * PostContestFragment host: like the activity host, its result callback also receives the host
     * itself.
     */
    constructor(
        isContestVideoUpload: Boolean,
        fragment: PostContestFragment,
        uploadListener: UploadCallback,
        callback: ProgressCallback?
    ) : this(1, isContestVideoUpload, fragment, uploadListener, callback)

    /**
     * The observed value must be a CommonResponse; each branch casts it without checking.
     */
    override fun onChanged(t: Any?) {
        // Each branch resets this to null and fills it only from an error-free response. It
        // uploads only when the value ends up non-null, so a success whose data is null does
        // nothing.
        var signedUrlResponse: SignedUrlResponse?
        when (type) {
            1 -> {
                val commonResponse = (t as CommonResponse<*>)
                signedUrlResponse = null
                run {
                    if (commonResponse.error == null) {
                        // Null data stays null and skips the upload; data of another type throws
                        // on this cast.
                        signedUrlResponse = commonResponse.success?.data as SignedUrlResponse?
                    } else {
                        (activity as PostContestFragment).apply {
                            // On an error the server message is shown as a toast on the host
                            // activity's decor view, and nothing is uploaded.
                            AppUtils.showCustomToast(
                                requireActivity(), commonResponse.error?.message!!,
                                requireActivity().window?.decorView as ViewGroup,
                                3000, true
                            )
                        }
                    }
                }
                if (signedUrlResponse != null) {
                    (activity as PostContestFragment).apply {
                        // For a progress-tracked upload the fragment's isUploading flag is cleared
                        // as soon as the signed URL arrives, before the upload is sent.
                        if (isContestVideoUpload) isUploading = false

                        val pref = PreferenceStore.get(requireActivity())
                        val fPath = pref?.getString("filePath", "")
                        // The path stored under "filePath" names the file to upload; its length is
                        // read from disk for the progress info.
                        val file = File(fPath!!)
                        val pref2 = PreferenceStore.get(requireActivity())
                        val typeManual = pref2?.getString("contentType", "").toString()
                        // Only the first URL item is used; any further items in urlLists are
                        // ignored.
                        val urlListsItem = ((signedUrlResponse)!!.urlLists as List<UrlListsItem?>)[0]
                        var requestBody: RequestBody

                        val fileType: String = if (typeManual.equals(
                                MediaContentType.Photo.toString(),
                                ignoreCase = true
                            )
                            || typeManual.equals("image/*", ignoreCase = true)
                        ) "image/*" else "video/*"
                        // isContestVideoUpload picks the body. When true, the file goes into a
                        // FileDownloader that gets its Uri, its length and a progress listener
                        // wired to callback. When false, the file is sent as a plain body with no
                        // progress reports.
                        requestBody = if (isContestVideoUpload) {
                            // The progress-reporting body is set up in place and sent itself
                            val progressBody = FileDownloader()
                            // FileUploadProgressCallback receives the file and the optional
                            // ProgressCallback given to the constructor.
                            progressBody.upload(
                                requireActivity(), FileDownloader.UploadProgressInfo(
                                    Uri.fromFile(file),
                                    file.length()
                                ),
                                FileUploadProgressCallback(file, callback),
                                file
                            )
                            progressBody
                        } else {
                            file
                                .asRequestBody(fileType.toMediaTypeOrNull())
                        }

                        // A new Retrofit client with a Gson converter is built for every upload on
                        // Store.baseurl, and the item's uploadURL is handed to postRequest as the
                        // target.
                        val uploadFileApi: UploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        // The call is enqueued, so the result arrives later in
                        // FileUploadResponseHandler together with the fragment, uploadListener and
                        // the chosen URL item.
                        uploadFileApi.postRequest((urlListsItem?.uploadURL)!!, requestBody)
                            .enqueue(FileUploadResponseHandler(this, uploadListener, urlListsItem))

                    }
                }
            }

            2 -> {
                // Same flow as the contest branch but for ErrorReportFragment2; no loading flag is
                // cleared here.
                val errorReportResponse=t as CommonResponse<*>
                signedUrlResponse=null
                run {
                    if (errorReportResponse.error == null) {
                        signedUrlResponse = errorReportResponse.success?.data as SignedUrlResponse?
                    } else {
                        (activity as ErrorReportFragment2).apply {
                            // getHostActivity() supplies both the toast's context and the decor
                            // view it is placed in.
                            AppUtils.showCustomToast(
                                getHostActivity(), errorReportResponse.error?.message!!,
                                getHostActivity().window?.decorView as ViewGroup,
                                3000, true
                            )
                        }
                    }
                }
                if (signedUrlResponse != null) {
                    (activity as ErrorReportFragment2).apply{
                        val pref = PreferenceStore.get(getHostActivity())
                        val fPath = pref?.getString("filePath", "")
                        val file = File(fPath!!)
                        val pref2 = PreferenceStore.get(getHostActivity())
                        val typeManual = pref2?.getString("contentType", "").toString()
                        val urlListsItem = ((signedUrlResponse)!!.urlLists as List<UrlListsItem?>)[0]
                        var requestBody: RequestBody

                        val fileType: String = if (typeManual.equals(
                                MediaContentType.Photo.toString(),
                                ignoreCase = true
                            )
                            || typeManual.equals("image/*", ignoreCase = true)
                        ) "image/*" else "video/*"
                        requestBody = if (isContestVideoUpload) {
                            // The progress-reporting body is set up in place and sent itself
                            val progressBody = FileDownloader()
                            // Progress for this host goes to FileProgressListener with the same
                            // file and callback.
                            progressBody.upload(
                                getHostActivity(), FileDownloader.UploadProgressInfo(
                                    Uri.fromFile(file),
                                    file.length()
                                ),
                                FileProgressListener(file, callback),
                                file
                            )
                            progressBody
                        } else {
                            file
                                .asRequestBody(fileType.toMediaTypeOrNull())
                        }

                        val uploadFileApi: UploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        // Unlike the contest branch, UrlDownloadCallback gets only uploadListener
                        // and the URL item, not the fragment.
                        uploadFileApi.postRequest((urlListsItem?.uploadURL)!!, requestBody)
                            .enqueue(UrlDownloadCallback(uploadListener, urlListsItem))

                    }
                }
            }

            3->{
                // Same flow for WeldeTecInformationFragment, using requireActivity() as the
                // context.
                val exhibitorImageUrlResponse=t as CommonResponse<*>
                signedUrlResponse=null
                run {
                    if (exhibitorImageUrlResponse.error == null) {
                        signedUrlResponse = exhibitorImageUrlResponse.success?.data as SignedUrlResponse?
                    } else {
                        (activity as WeldeTecInformationFragment).apply {
                            AppUtils.showCustomToast(
                                requireActivity(), exhibitorImageUrlResponse.error?.message!!,
                                requireActivity().window?.decorView as ViewGroup,
                                3000, true
                            )
                        }
                    }
                }
                if (signedUrlResponse != null) {
                    (activity as WeldeTecInformationFragment).apply {
                        val pref = PreferenceStore.get(requireActivity())
                        val fPath = pref?.getString("filePath", "")
                        val file = File(fPath!!)
                        val pref2 = PreferenceStore.get(requireActivity())
                        val typeManual = pref2?.getString("contentType", "").toString()
                        val urlListsItem = ((signedUrlResponse)!!.urlLists as List<UrlListsItem?>)[0]
                        var requestBody: RequestBody

                        val fileType: String = if (typeManual.equals(
                                MediaContentType.Photo.toString(),
                                ignoreCase = true
                            )
                            || typeManual.equals("image/*", ignoreCase = true)
                        ) "image/*" else "video/*"
                        requestBody = if (isContestVideoUpload) {
                            // The progress-reporting body is set up in place and sent itself
                            val progressBody = FileDownloader()
                            // This is app.weldetec.UploadProgressListener under its import alias.
                            // The activity branch's UploadProgressListener resolves without that
                            // alias, so it is not this class.
                            progressBody.upload(
                                requireActivity(), FileDownloader.UploadProgressInfo(
                                    Uri.fromFile(file),
                                    file.length()
                                ),
                                ExhibitorUploadProgressListener(file, callback),
                                file
                            )
                            progressBody
                        } else {
                            file
                                .asRequestBody(fileType.toMediaTypeOrNull())
                        }

                        val uploadFileApi: UploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        // ExhibitorImageUploadCallback is the aliased
                        // app.weldetec.ImageUploadCallback, taking only uploadListener and the URL
                        // item.
                        uploadFileApi.postRequest((urlListsItem?.uploadURL)!!, requestBody)
                            .enqueue(ExhibitorImageUploadCallback(uploadListener, urlListsItem))

                    }
                }

            }

            else -> {
                // Covers type 0, the EventBaseActivity host; after either the toast or the upload
                // setup, dismissProgress is called on the activity.
                val commonResponse = (t as CommonResponse<*>)
                signedUrlResponse = null
                run {
                    if (commonResponse.error == null) {
                        signedUrlResponse = commonResponse.success?.data as SignedUrlResponse?
                    } else {
                        (activity as EventBaseActivity<*>).apply {
                            // Inside apply the activity is itself the context, so its own window
                            // supplies the decor view.
                            AppUtils.showCustomToast(
                                this, commonResponse.error?.message!!,
                                window.decorView as ViewGroup,
                                3000, true
                            )
                        }
                    }
                }
                if (signedUrlResponse != null) {
                    (activity as EventBaseActivity<*>).apply {
                        // Only progress-tracked uploads reset the activity's signedUrlObserved
                        // flag once the signed URL arrives.
                        if (isContestVideoUpload) signedUrlObserved = false
                        // This branch reads preferences through PreferenceStore.getInstance, while
                        // the fragment branches use get.
                        val pref = PreferenceStore.getInstance(activity as Context)
                        val fPath = pref?.getString("filePath", "")
                        val file = File(fPath!!)
                        val pref2 = PreferenceStore.getInstance(activity as Context)
                        val typeManual = pref2?.getString("contentType", "").toString()
                        val urlListsItem = ((signedUrlResponse)!!.urlLists as List<UrlListsItem?>)[0]
                        // The dialog shown here is dismissed by the dismissProgress call that ends
                        // this branch.
                        showProgressDialog(activity as Context)
                        var requestBody: RequestBody

                        val fileType: String = if (typeManual.equals(
                                MediaContentType.Photo.toString(),
                                ignoreCase = true
                            )
                            || typeManual.equals("image/*", ignoreCase = true)
                        ) "image/*" else "video/*"
                        requestBody = if (isContestVideoUpload) {
                            // The progress-reporting body is set up in place and sent itself
                            val progressBody = FileDownloader()
                            progressBody.upload(
                                activity as Context, FileDownloader.UploadProgressInfo(
                                    Uri.fromFile(file),
                                    file.length()
                                ),
                                UploadProgressListener(file, callback),
                                file
                            )
                            progressBody
                        } else {
                            file
                                .asRequestBody(fileType.toMediaTypeOrNull())
                        }

                        val uploadFileApi: UploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        // ImageUploadCallback gets the activity, uploadListener and the URL item,
                        // like the contest branch's handler.
                        uploadFileApi.postRequest((urlListsItem?.uploadURL)!!, requestBody)
                            .enqueue(ImageUploadCallback(this, uploadListener, urlListsItem))

                    }
                }
                (activity as EventBaseActivity<*>).dismissProgress()
            }
        }

    }
}

package app.contest

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of a contest file upload to its signed URL, passed on to the upload callback of the
 * contest post screen.
 */
class FileUploadResponseHandler(
    private val fragment: PostContestFragment,
    private val resultCallback: UploadCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            resultCallback.onUploadSuccess(item)
        } else {
            resultCallback.onUploadFailure("HTTP ${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        resultCallback.onUploadFailure(t.message.toString())
    }
}

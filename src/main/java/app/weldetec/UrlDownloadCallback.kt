package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlDownloadCallback(
    val listener: UploadCallback,
    val urlItem: UrlListsItem
) : Callback<ResponseBody> {

    /**
     * The body is not read. On a successful status the listener gets back the urlItem this callback was built with.
     */
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!response.isSuccessful) {
            listener.onUploadFailure("HTTP ${response.code()} ${response.message()}")
            return
        }
        listener.onUploadSuccess(urlItem)
    }

    override fun onFailure(call: Call<ResponseBody?>, error: Throwable) {
        // A null message becomes the text "null" through toString().
        listener.onUploadFailure(error.message.toString())
    }
}

/*
 * A Retrofit callback that reports an upload result to an UploadCallback. A 2xx response passes on
 * the UrlListsItem given at construction, not the response body, and any other status is reported
 * as text such as "HTTP 404 Not Found".
 */
package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrochureUploadCallback(private val listener: UploadCallback, private val urlData: UrlListsItem) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            listener.onUploadSuccess(urlData)
        } else {
            listener.onUploadFailure("HTTP ${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A throwable with no message is reported as the text "null".
        listener.onUploadFailure(t.message.toString())
    }
}

/*
 * Bridges a Retrofit upload call to UploadCallback and hands the uploaded item back on success.
 */
package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadCallback(val callback: UploadCallback, val item: UrlListsItem): Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A non-2xx reply fails with its code and message, e.g. "500 Internal Server Error".
        if (response.isSuccessful) callback.onUploadSuccess(item)
        else callback.onUploadFailure("${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // On a transport error the throwable's message is passed on, or the text "null" when it
        // has none.
        callback.onUploadFailure(t.message.toString())
    }
}

/*
 * Reports the outcome of a Retrofit upload call for one UrlListsItem to an UploadCallback,
 * dismissing the activity's progress indicator first in both outcomes.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadCallback(
    private val fragment: EventBaseActivity<*>,
    private val resultCallback: UploadCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {
    /**
     * Only a successful HTTP response counts as success; error codes are reported as failures,
     * and transport failures reach onFailure.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        fragment.dismissProgress()
        if (response.isSuccessful) {
            resultCallback.onUploadSuccess(item)
        } else {
            // The failure text joins the status code and reason, so a 404 reply with message Not
            // Found yields "404 Not Found".
            resultCallback.onUploadFailure("${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        fragment.dismissProgress()
        // A Throwable without a message yields the text "null", since toString is called on the
        // nullable message.
        resultCallback.onUploadFailure(t.message.toString())
    }
}

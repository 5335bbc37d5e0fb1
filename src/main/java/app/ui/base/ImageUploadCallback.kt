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
     * Any HTTP response counts as success, error codes included; only transport failures reach
     * onFailure.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        fragment.dismissProgress()
        resultCallback.onUploadSuccess(item)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        fragment.dismissProgress()
        // A null message is passed on as the text "null".
        resultCallback.onUploadFailure(t.message.toString())
    }
}

package app.fragments

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import android.view.View

internal class GifSelectionListener(
    private val chatFragment: ChatConversationFragment
) : GiphyDialogFragment.b_2 {
    /**
     * gifView.media set here is what SendMessageAction later reads as mediaId. The load callback
     * ignores both response and error, so the preview views are shown either way.
     */
    override fun a(media: Media, term: String?, contentType: GPHContentType) {
        chatFragment.fragmentBinding.gifView.setMediaWithId(media.id) { response, e -> }
        chatFragment.fragmentBinding.messageBox.gifPreview.visibility = View.VISIBLE
        chatFragment.fragmentBinding.gifActionView.visibility = View.VISIBLE
        chatFragment.fragmentBinding.gifView.setBackgroundVisible(false)
    }

    /**
     * Search term and content-type changes need no handling here.
     */
    override fun b(term: String) {}

    override fun c(contentType: GPHContentType) {}
}

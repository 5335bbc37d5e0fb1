package app.fragments

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import android.view.View

internal class GifSelectionListener(
    private val chatFragment: ChatConversationFragment
) : GiphyDialogFragment.GifSelectionListener {
    /**
     * binding.gifView.media set here is what SendMessageAction later reads as mediaId. The load callback
     * ignores both response and error, so the preview views are shown either way.
     */
    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        chatFragment.binding.gifView.setMediaWithId(media.id) { response, e -> }
        chatFragment.binding.cardView.visibility = View.VISIBLE
        chatFragment.binding.loadingFrame.visibility = View.VISIBLE
        chatFragment.binding.gifView.setBackgroundVisible(false)
    }

    /**
     * Search term and content-type changes need no handling here.
     */
    override fun onSearchTermSelected(term: String) {}

    override fun onContentTypeChanged(contentType: GPHContentType) {}
}

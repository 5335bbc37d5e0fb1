package app.ui2

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

/**
 * The GIF picked for a group chat message: it is shown above the input with its remove button,
 * and the send button appears.
 */
class GifPickListener(private val fragment: GroupChatFragment) : GiphyDialogFragment.GifSelectionListener {

    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        fragment.binding.gifMediaView.setMedia(media)
        fragment.binding.gifMediaView.setBackgroundVisible(false)
        fragment.binding.cardView.visibility = View.VISIBLE
        fragment.binding.containerFrame.visibility = View.VISIBLE
        fragment.binding.secondaryButton.visibility = View.VISIBLE
    }

    override fun onSearchTermSelected(term: String) {}

    override fun onContentTypeChanged(contentType: GPHContentType) {}
}

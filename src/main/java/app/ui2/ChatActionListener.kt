/*
 * Runs one of three click actions on a GroupChatFragment, chosen by actionType, and works directly
 * on that fragment's fields and binding. Action 0 clears the new-message count, hides frameExtra
 * and queues ActionRunnable. Action 1 opens the profile sheet for the pinned user and disables
 * themeRelativeAlt. Any other value opens a GIF-only GIPHY picker whose selection goes to
 * GifPickListener.
 */
package app.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.exhibitor.engage.ActionRunnable
import app.ui.DelegateProfileBottomSheet
import app.base.NoOpDialogListener
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class ChatActionListener(private val fragment: GroupChatFragment,
                         private val actionType: Int
                        ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.newMessageCount = 0
                fragment.binding.frameExtra.visibility = View.GONE
                // Posting queues the runnable on the UI thread, so it runs after this click
                // handler returns and after frameExtra is set to GONE.
                fragment.binding.shimmerList.post(ActionRunnable(fragment))
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("AttendeeId", fragment.pinnedUserId)
                val delegateProfileBottomSheet = DelegateProfileBottomSheet.newInstance(
                        0,
                        GroupChatFragment::class.java.simpleName,
                        "",
                        fragment.pinnedUserId ?: ""
                )
                delegateProfileBottomSheet.listener = NoOpDialogListener()
                delegateProfileBottomSheet.show(fragment.requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
                fragment.binding.themeRelativeAlt.isEnabled = false
                // This Handler is not tied to the fragment lifecycle, so RunnableTask runs about
                // 500 ms later even if the fragment has been closed by then.
                Handler(Looper.getMainLooper()).postDelayed(
                        RunnableTask(fragment, 1),
                        500
                )
            }
            else -> {
                val contentTypes = ArrayList<GPHContentType>()
                contentTypes.add(GPHContentType.gif)
                // This changes the shared gifSettings in place to allow GIFs only, and the dialog
                // then receives a copy that carries selectedContentType.
                fragment.gifSettings.mediaTypeConfig = contentTypes.toTypedArray()
                val giphyDialog = GiphyDialogFragment.newInstance(
                        fragment.gifSettings.copy(selectedContentType = fragment.gifContentType)
                )
                giphyDialog.gifSelectionListener = GifPickListener(fragment)
                giphyDialog.show(fragment.requireActivity().supportFragmentManager, "gifs_dialog")
            }
        }
    }
}

package app.ui.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.DelegateProfileBottomSheet
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.feeds.CommentsItem
import java.util.ArrayList

/**
 * A tap on the avatar of a session Q&A row (kind 0 the main-stage row, 1 a listed question):
 * opens the profile sheet of the row's author. The avatar is disabled while the sheet opens.
 */
class ProfileClickListener(
    private val list: ArrayList<CommentsItem>,
    private val position: Int,
    private val adapter: QnaAdapter,
    private val avatar: HDSCustomAvatarCircularImageView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val userId = list.getOrNull(position)?.user?.id ?: return
        val cameFrom = if (kind == 0) "MAIN_STAGE_QNA" else QnaAdapter::class.java.simpleName
        val sheet = DelegateProfileBottomSheet.newInstance(position, cameFrom, "", userId.toString())
        sheet.listener = NoopSelectionListener()
        avatar.isEnabled = false
        sheet.show((adapter.activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
        // Enabled again on the main looper 500 ms after the sheet is shown.
        Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(avatar, 1), 500L)
    }
}

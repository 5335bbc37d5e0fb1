/*
 * Shows the moderators of a room as avatar rows, in one of two layouts chosen by the screen that
 * created the adapter. getItemViewType picks the layout from sourceScreen, so every row in one
 * adapter shares a type. onCreateViewHolder inflates the matching binding and wraps it in a
 * ModeratorViewHolder, which keeps it in one of two typed fields. onBindViewHolder then fills that
 * binding with a caption built from the moderator's names and an avatar loaded through GlideHelper
 * with an initials placeholder.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarCaptionBinding
import app.databinding.AvatarCaptionBinding2
import app.session3.CaptionTextBinder
import app.ui.RoomJoinSheet
import app.util.AppUtils
import com.torritra.models.roomresponse.ModeratorDataItem
import com.torritra.utils.GlideHelper

/**This adapter is used to show the moderators possessing a room and can be reused for showing the moderators at join session*/
class ModeratorAdapter(
    context: Context?, private val moderators: List<ModeratorDataItem?>, private val sourceScreen: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding from the most recent host-type inflation; each new holder replaces it, and
     * binding reads from the holder's own field instead.
     */
    private var hostBinding: AvatarCaptionBinding2? = null
    private var joinBinding: AvatarCaptionBinding? = null
    override fun getItemCount(): Int {
        return moderators.size
    }

    private val VIEW_TYPE_JOIN = 1
    private val VIEW_TYPE_HOST = 2

    override fun getItemViewType(position: Int): Int {
        // The type depends only on sourceScreen, never on position. A value equal to
        // RoomJoinSheet's simple class name selects the join layout, and any other value, null
        // included, selects the host layout.
        return if (sourceScreen == RoomJoinSheet::class.java.simpleName) VIEW_TYPE_JOIN else VIEW_TYPE_HOST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var modHolder: ModeratorViewHolder? = null
        // Only 1 or 2 can arrive here because getItemViewType returns nothing else, so modHolder
        // is always set before the non-null assertion below.
        if (viewType == VIEW_TYPE_JOIN) {
            joinBinding = AvatarCaptionBinding.inflate(inflater)
            modHolder = ModeratorViewHolder(joinBinding!!, VIEW_TYPE_JOIN)
        } else if (viewType == VIEW_TYPE_HOST) {
            hostBinding =
                AvatarCaptionBinding2.inflate(inflater)
            modHolder = ModeratorViewHolder(hostBinding!!, VIEW_TYPE_HOST)
        }
        return modHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modHolder = holder as ModeratorViewHolder
        val viewType = getItemViewType(position)
        var imageUrl = ""
        var userName = ""
        // A null entry in moderators leaves the row's views as they are, since both branches bind
        // only inside a null check.
        if (viewType == VIEW_TYPE_JOIN) {
            if (moderators[position] != null) {
                val moderator = moderators[position]
                if (moderator!!.firstName != null && moderator.firstName!!.isNotEmpty()) {
                    // The name is the first name, then a space and the last name, each added only
                    // when non-empty. For example, "Ann" and "Lee" give "Ann Lee", and "Ann" with
                    // a null last name gives "Ann".
                    userName += moderator.firstName
                }
                if (moderator.lastName != null && moderator.lastName!!.isNotEmpty()) {
                    userName += " " + moderator.lastName
                }
                // The thumbnail is preferred and the original picture is the fallback. With
                // neither, imageUrl stays empty and the initials placeholder built from userName
                // is what the avatar shows.
                if (moderator.profilePictures != null && !moderator.profilePictures!!.thumb
                        .isNullOrEmpty()
                ) {
                    imageUrl = moderator.profilePictures!!.thumb!!
                } else if (moderator.profilePictures != null && !moderator.profilePictures!!.orignal
                        .isNullOrEmpty()
                ) {
                    imageUrl = moderator.profilePictures!!.orignal!!
                }
                val placeholderUrl = AppUtils.getInitialAvatarUrl(userName)
                // The join layout writes to captionText and avatarImage, while the host branch
                // below writes to caption and avatar.
                CaptionTextBinder.setCaptionText(userName, modHolder.joinBinding!!.captionText)
                GlideHelper.loadProfileImage(
                    modHolder.joinBinding!!.avatarImage,
                    modHolder.joinBinding!!.avatarImage.context,
                    imageUrl,
                    placeholderUrl
                )
                modHolder.joinBinding!!.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        } else {
            if (moderators[position] != null) {
                val moderator = moderators[position]
                if (moderator!!.firstName != null && moderator.firstName!!.isNotEmpty()) {
                    userName += moderator.firstName
                }
                if (moderator.lastName != null && moderator.lastName!!.isNotEmpty()) {
                    userName += " " + moderator.lastName
                }
                if (moderator.profilePictures != null && !moderator.profilePictures!!.thumb
                        .isNullOrEmpty()
                ) {
                    imageUrl = moderator.profilePictures!!.thumb!!
                } else if (moderator.profilePictures != null && !moderator.profilePictures!!.orignal
                        .isNullOrEmpty()
                ) {
                    imageUrl = moderator.profilePictures!!.orignal!!
                }
                val placeholderUrl = AppUtils.getInitialAvatarUrl(userName)
                // The host caption view is reached through a safe call, so a null binding or
                // caption skips the text without failing.
                modHolder.hostBinding?.caption?.let { captionView ->
                    CaptionTextBinder.setCaptionText(
                        userName, captionView
                    )
                }
                GlideHelper.loadProfileImage(
                    modHolder.hostBinding!!.avatar,
                    modHolder.hostBinding!!.avatar.context,
                    imageUrl,
                    placeholderUrl
                )
                modHolder.hostBinding!!.avatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    /**This view holder holds the joinBinding and hostBinding. joinBinding will be
    instantiated for the join view type else host binding will be instantiated*/
    internal inner class ModeratorViewHolder(viewBinding: ViewDataBinding, viewType: Int) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Exactly one of these two fields is non-null, matching the view type given to the
         * constructor.
         */
        var joinBinding: AvatarCaptionBinding? = null
        var hostBinding: AvatarCaptionBinding2? = null

        init {
            // The cast follows the view type, so the binding passed in must be the class that
            // matches that type, or the cast throws.
            if (viewType == VIEW_TYPE_JOIN) {
                this.joinBinding = viewBinding as AvatarCaptionBinding?
            } else {
                this.hostBinding = viewBinding as AvatarCaptionBinding2?
            }
        }
    }
}

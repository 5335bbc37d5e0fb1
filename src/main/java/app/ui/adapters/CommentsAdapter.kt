/*
 * Binds a list of comment items to rows inflated from comment_row_layout, one row per entry of the
 * public comments list, found by adapter position. While binding, it reads the logged-in user's id
 * from the PreferenceStore singleton, creating that store and its shared preferences on first use.
 * It compares that id with each comment's author to decide whether imageView is shown and whether
 * the name uses the NAME_YOU format. Taps on mentions, the avatar and imageView go to listener
 * objects that receive this adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedItemBinding4
import app.feed2.ClickDispatcher
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import io.agora.rtc.R

class CommentsAdapter(var context: Context,var listener: CommentActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so a caller that changes it must
     * notify the adapter before RecyclerView asks for rows.
     */
    @JvmField var comments: ArrayList<CommentsItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingM: FeedItemBinding4 =
            DataBindingUtil.inflate(LayoutInflater.from(context), com.torritra.amcoe2023.R.layout.comment_row_layout, parent, false)
       return CommentViewHolder(bindingM)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CommentViewHolder
        if (comments.isNotEmpty()) {
            val comment = comments[position]
            // The preferences are opened on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    store.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.prefsSuffix}",
                        Context.MODE_PRIVATE
                    )
                }
            }
            val loggedInUserId = PreferenceStore.instance!!.getString("LoggedInUSerMongoId", "")
            // Shown only on the logged-in user's own comments
            if (comment.user?.id.equals(loggedInUserId, true)) {
                holder.binding.imageView.visibility = View.VISIBLE
            }
            else {
                holder.binding.imageView.visibility = View.GONE
            }

            // A null comment body is shown as empty text.
            holder.binding.descriptionView.setMentionText(
                comment.mBlocks, comment.comment ?: ""
            )

            holder.binding.descriptionView.mentionClickListener =
                FeedCommentMentionListener(
                    this
                )
            if (comment.user != null){
                var name = comment.user.firstName + " " + comment.user.lastName
                // For the own user the name goes into the NAME_YOU string; for example first name
                // Ana and last name Lee give the argument "Ana Lee".
                if (comment.user.id.equals(loggedInUserId, true)) {
                    holder.binding.roleView.text = context.getString(
                        com.torritra.amcoe2023.R.string.NAME_YOU,
                        name
                    )
                } else {
                    holder.binding.roleView.text = name
                }

                // nameView holds the designation and is hidden when it is null or empty, so no
                // blank line remains.
                if (comment.user.designation.isNullOrEmpty()){
                    holder.binding.nameView.visibility = View.GONE
                }
                else{
                    holder.binding.nameView.visibility = View.VISIBLE
                    holder.binding.nameView.text = comment.user.designation
                }

                // The fallback URL is built from the trimmed name just set on roleView, so
                // roleView must be filled before this call.
                GlideHelper.loadProfileImage(holder.binding.avatarView,holder.binding.avatarView.context,comment.user.profilePictures?.thumb,
                    AppUtils.getInitialAvatarUrl(holder.binding.roleView.text.toString().trim()))
            }
            // Each comment must carry localCreatedAt; a null value throws here.
            holder.binding.timeView.text = ViewFactory.formatRelativeTime(context,comment.localCreatedAt!!)
            holder.binding.avatarView.setOnClickListener(com.google.android.exoplayer2.ui.PairClickListener(this, comment))

            holder.binding.rootLayout.background?.setTint(
                HDSThemeColorHelper.getColorForKey(context,context.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR_PRESSED_10)))

            holder.binding.imageView.setOnClickListener(ClickDispatcher(this, holder, position, comment))
        }
    }

    interface CommentActionListener {
        fun onMentionClick(mentionsData: MentionTextView.MentionData,
                           mentionTypeTag: String)
    }

    /**
     * viewType 0 equals the value RecyclerView's default getItemViewType returns.
     */
    class CommentViewHolder(itemView: FeedItemBinding4) : RecyclerView.ViewHolder(itemView.root) {

        companion object {
            const val viewType: Int = 0
        }
       val  binding = itemView
    }


}

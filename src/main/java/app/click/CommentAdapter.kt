/*
 * Binds each contest comment into a comment_row_layout row. The caller fills comments and notifies
 * the adapter. Each bind works out ownership from the comment's user id, fills in the name,
 * designation, avatar and relative time, and hands the more icon's click to a ClickDispatcher
 * along with this adapter, holder, position and comment.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestDetailFragment
import app.databinding.CommentItemBinding3
import app.feed2.ClickDispatcher
import app.ui.common.ViewFactory
import app.util.AppUtils
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper

/**
 * The comments (responses) of one contest entry on its detail screen. The more icon, which opens
 * the delete popup, shows only on the logged-in user's own comments while the contest has not
 * ended.
 */
class CommentAdapter(
    activity: Activity,
    val loggedInUserId: String,
    @JvmField val fragment: ContestDetailFragment,
    val contestStatus: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val context: Context = activity

    /**
     * Filled by the caller, which must notify the adapter itself; getItemCount reads its size.
     */
    @JvmField
    var comments: ArrayList<ResponseContestItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CommentItemBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.torritra.amcoe2023.R.layout.comment_row_layout, parent, false
        )
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CommentViewHolder
        val comment = comments[position]
        val user = comment.user
        // The ids are compared ignoring case, so "AB12" matches "ab12"; a null user or id gives
        // false.
        val isOwn = user?.id.equals(loggedInUserId, true)

        // The status is also matched ignoring case, so any status other than ENDED keeps the icon
        // on the user's own rows.
        if (isOwn && !contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            holder.binding.ivSelfMore.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelfMore.visibility = View.GONE
        }

        // A null comment text shows as empty.
        holder.binding.descriptionView.text = comment.comment ?: ""

        if (user != null) {
            val name = user.firstName + " " + user.lastName
            if (isOwn) {
                // On the user's own comments the name goes through the NAME_YOU format.
                holder.binding.roleView.text =
                    context.getString(com.torritra.amcoe2023.R.string.NAME_YOU, name)
            } else {
                holder.binding.roleView.text = name
            }
            if (user.designation.isNullOrEmpty()) {
                holder.binding.nameView.visibility = View.GONE
            } else {
                holder.binding.nameView.visibility = View.VISIBLE
                holder.binding.nameView.text = user.designation
            }
            // The fallback initials come from the text just put in roleView, so own rows use the
            // NAME_YOU-formatted string.
            GlideHelper.loadProfileImage(
                holder.binding.avatarView, holder.binding.avatarView.context, user.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(holder.binding.roleView.text.toString().trim())
            )
        }
        comment.localCreatedAt?.let {
            holder.binding.timeView.text = ViewFactory.formatRelativeTime(context, it)
        }

        // A new dispatcher is set on every bind, so it always carries the row's current position
        // and comment.
        holder.binding.ivSelfMore.setOnClickListener(ClickDispatcher(this, holder, position, comment))
    }

    class CommentViewHolder(itemView: CommentItemBinding3) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}

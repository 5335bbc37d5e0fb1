package app.click

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.databinding.AvatarItemBinding3
import app.databinding.ItemRowBaseBinding
import app.feed2.ClickDispatcher
import app.ui.common.ViewFactory
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper

/**
 * The responses of a RESPONSE contest on its list screen, one text row (text_contest_layout) per
 * response: author, response text, time and likes. The more icon, which opens the fragment's
 * delete popup, shows only on the logged-in user's own responses while the contest has not ended.
 */
class ResponseAdapter(
    activity: Activity,
    @JvmField val fragment: ContestListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val context: Context = activity

    /** The rows shown, in order; the fragment adds pages and new responses to it directly. */
    @JvmField
    var items: ArrayList<ResponseContestItem> = ArrayList()

    val responseItems: ArrayList<ResponseContestItem>
        get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemRowBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.text_contest_layout, parent, false
        )
        return ResponseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ResponseViewHolder
        val item = items[position]
        item.position = position
        val user = item.user
        val loggedInUserId = (fragment.hostActivity as? ContestNavigationActivity)?.loginResponse?.id
        val isOwn = user?.id != null && user.id.equals(loggedInUserId, true)

        if (isOwn && !fragment.contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            holder.binding.nameContainer.ivMore.visibility = View.VISIBLE
        } else {
            holder.binding.nameContainer.ivMore.visibility = View.GONE
        }

        holder.binding.bodyText.text = item.comment ?: ""

        if (user != null) {
            val name = user.firstName + " " + user.lastName
            holder.binding.nameContainer.bodyText.text = name
            if (user.designation.isNullOrEmpty()) {
                holder.binding.nameContainer.captionText.visibility = View.GONE
            } else {
                holder.binding.nameContainer.captionText.visibility = View.VISIBLE
                holder.binding.nameContainer.captionText.text = user.designation
            }
            GlideHelper.loadProfileImage(
                holder.binding.nameContainer.avatarImage, holder.binding.nameContainer.avatarImage.context,
                user.profilePictures?.thumb, AppUtils.getInitialAvatarUrl(name.trim())
            )
        }
        item.localCreatedAt?.let {
            holder.binding.captionText.text = ViewFactory.formatRelativeTime(context, it)
        }

        // Plural for 0 or more than 1, singular for exactly 1.
        val likes = item.likes ?: 0
        holder.binding.footer.captionBottom.text = if (likes > 1 || likes == 0) {
            context.getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(likes))
        } else {
            context.getString(R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(likes))
        }
        holder.binding.footer.imageStart.isSelected = "YES".equals(item.isLiked, true)
        holder.binding.footer.imageStart.setOnClickListener {
            // toggleLike's ContestLikeEvent updates the entries' rows; a response's row takes a ResponseLikeEvent.
            val like = if ("YES".equals(item.isLiked, true)) "NO" else "YES"
            fragment.toggleLike(item)
            org.greenrobot.eventbus.EventBus.getDefault().post(app.event.ResponseLikeEvent(item.id ?: "", like, maxOf(0, likes + if (like == "YES") 1 else -1)))
        }
        holder.binding.footer.captionBottom.setOnClickListener {
            if (likes > 0) {
                fragment.showResponseDialog(fragment.hostActivity as ContestNavigationActivity, item.id, true)
            }
        }

        holder.binding.nameContainer.ivMore.setOnClickListener(ClickDispatcher(this, holder, position, item))
    }

    class ResponseViewHolder(itemView: ItemRowBaseBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}

/** The author row (text_contest_post_name_title) of a response row. */
val ItemRowBaseBinding.nameContainer: AvatarItemBinding3
    get() = header

/** The more icon (ivMore) of a response's author row. */
val AvatarItemBinding3.ivMore: View
    get() = imageThemed

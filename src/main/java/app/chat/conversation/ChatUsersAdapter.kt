package app.chat.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBadgeBinding
import app.util.AppUtils
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.models.chat.UserChat
import com.torritra.utils.GlideHelper

/**
 * The rows of the chat inbox: the other person's avatar and name, the last message and its time,
 * and the unread count. Each callback gets the row position: a tap opens the conversation, a tap
 * on the avatar the profile, a long tap the options, and binding the last row asks for the next
 * page.
 */
class ChatUsersAdapter(
    private val context: Context,
    private val chats: List<UserChat>,
    private val onChatClick: (Any?) -> Any?,
    private val onProfileClick: (Any?) -> Any?,
    private val onOptionsClick: (Any?) -> Any?,
    private val onLastRowBound: (Any?) -> Any?
) : RecyclerView.Adapter<ChatUsersAdapter.ChatViewHolder>() {

    class ChatViewHolder(val binding: AvatarBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_messages_list, parent, false))

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = chats[position]
        val name = "${chat.target?.firstName.orEmpty()} ${chat.target?.lastName.orEmpty()}".trim()
        holder.binding.nameText.text = name
        holder.binding.bodyText.text = chat.message
        holder.binding.subtitleText.text = chat.timestamp?.toLongOrNull()
            ?.let { DateFormatter.formatDate(it, DateFormatter.getTimeFormat(context), context) }.orEmpty()
        val unread = chat.unRead ?: 0
        holder.binding.contentLayout.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.binding.captionText.text = unread.toString()
        GlideHelper.loadProfileImage(
            holder.binding.avatarBadge.avatarImageView, context,
            chat.target?.profilePictures?.thumb, AppUtils.getInitialAvatarUrl(name)
        )
        holder.binding.root.setOnClickListener { onChatClick(holder.bindingAdapterPosition) }
        holder.binding.avatarBadge.setOnClickListener { onProfileClick(holder.bindingAdapterPosition) }
        holder.binding.root.setOnLongClickListener { onOptionsClick(holder.bindingAdapterPosition) == true }
        holder.binding.profileImage.setOnClickListener { onOptionsClick(holder.bindingAdapterPosition) }
        if (position == chats.size - 1) onLastRowBound(position)
    }
}

package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedItemBinding2
import app.ui2.GroupChatFragment
import app.util.AppUtils
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper

/**
 * The messages of a group chat (GroupChatFragment), newest first: the sender's avatar and name,
 * the text with its @mentions, a GIF, the time and the reactions. A tap on a reaction adds it, or
 * takes it back when it is the user's own; the options button opens the message options.
 */
class GroupChatMessageAdapter(
    @JvmField val messages: ArrayList<MessagesItem>,
    private val source: String,
    private val activity: Activity,
    @JvmField val context: Context,
    private val fragment: GroupChatFragment,
    @JvmField var listener: MessageActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val groupChatFragment: GroupChatFragment
        get() = fragment

    interface MessageActionListener {
        fun onMentionClicked(data: MentionTextView.MentionData)

        /**
         * messageIndex is the reaction action (1 adds, 0 takes back), index the row, reactionName
         * the message text and reactionId the reaction type; 0 asks for the options.
         */
        fun onReactionClicked(
            messageId: String,
            messageIndex: Int,
            index: Int,
            reactionName: String,
            reactionId: Int,
            hideThumbFirst: Boolean,
            hideHeart: Boolean
        )
    }

    inner class ChatMessageViewHolder(val binding: FeedItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChatMessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.chat_message_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ChatMessageViewHolder).binding
        val message = messages[position]
        val name = "${message.firstName.orEmpty()} ${message.lastName.orEmpty()}".trim()
        binding.timeText.text = name
        binding.titleText.text = message.createdAtMilli
            ?.let { DateFormatter.formatDate(it, DateFormatter.getTimeFormat(context), context) }.orEmpty()
        GlideHelper.loadProfileImage(binding.avatar, context, message.profilePictures?.thumb, AppUtils.getInitialAvatarUrl(name))
        binding.mentionText.setMentionText(message.mBlocks, message.message ?: "")
        binding.mentionText.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionData) {
                listener.onMentionClicked(item)
            }
        })
        val isGiphy = !message.mediaId.isNullOrEmpty() &&
            message.mediaProvider.equals(context.getString(R.string.GIPHY), true)
        binding.gifView.visibility = if (isGiphy) View.VISIBLE else View.GONE
        binding.progress.visibility = View.GONE
        if (isGiphy) binding.gifView.setMediaWithId(message.mediaId ?: "")
        binding.thumbImage.setOnClickListener(MessageClickListener(this, holder, 0))

        val reactionsView = binding.mediaBinding.container
        reactionsView.removeAllViews()
        message.reactions?.forEach { reaction ->
            val type = reaction.reactionType ?: return@forEach
            val chip = TextView(context)
            chip.text = "${context.getString(reactionLabel(type))} ${reaction.count ?: 0}"
            chip.setPadding(12, 4, 12, 4)
            chip.setOnClickListener {
                val action = if (message.userReaction?.contains(type) == true) 0 else 1
                listener.onReactionClicked(message.id ?: "", action, holder.bindingAdapterPosition, "", type, false, false)
            }
            reactionsView.addView(chip)
        }
    }

    /**
     * Opens the options of the holder's message, as its options button does.
     */
    fun onReplyClicked(viewHolder: RecyclerView.ViewHolder) {
        MessageClickListener(this, viewHolder, 0).onClick(viewHolder.itemView)
    }

    private fun reactionLabel(type: Int): Int = when (type) {
        1 -> R.string.THUMBS
        2 -> R.string.HEART
        3 -> R.string.SMILE
        else -> R.string.CLAPS
    }
}

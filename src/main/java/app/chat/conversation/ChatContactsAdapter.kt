package app.chat.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.chat.UsersResponse
import com.torritra.utils.GlideHelper

/**
 * The people a new chat can be started with: avatar and name. A tap on the row starts the chat,
 * a tap on the avatar opens the profile, and binding the last row asks for the next page; each
 * callback gets the row position.
 */
class ChatContactsAdapter(
    private val context: Context,
    private val users: List<UsersResponse.ChatUser>,
    private val onUserClick: (Int) -> Unit,
    private val onProfileClick: (Int) -> Unit,
    private val onLastRowBound: (Int) -> Unit
) : RecyclerView.Adapter<ChatContactsAdapter.ContactViewHolder>() {

    class ContactViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_new_chat_contact_list, parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val user = users[position].user
        val name = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
        // txtStatus is the name view (tvUserName) of this row; txtName is the line under it.
        holder.binding.txtStatus.text = name
        GlideHelper.loadProfileImage(
            holder.binding.imgAvatarBadge.avatarImageView, context,
            user.profilePictures?.thumb, AppUtils.getInitialAvatarUrl(name)
        )
        holder.binding.root.setOnClickListener { onUserClick(holder.bindingAdapterPosition) }
        holder.binding.imgAvatarBadge.setOnClickListener { onProfileClick(holder.bindingAdapterPosition) }
        if (position == users.size - 1) onLastRowBound(position)
    }
}

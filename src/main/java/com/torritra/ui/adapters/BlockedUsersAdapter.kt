/*
 * Shows blocked users as rows, each with a full name, a role subtitle, an avatar and an action
 * button. The caller supplies the users by assigning the public list field, and a null list shows
 * as empty. Pressing a row's button passes that user and its position to the listener with the
 * UNBLOCK action, so the caller does the unblocking itself.
 */
package com.torritra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.models.block.user.BlockedUsers
import com.torritra.utils.GlideHelper
import app.databinding.AvatarRowBinding2
import app.util.AppUtils

class BlockedUsersAdapter(
    var context: Context,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<BlockedUsersAdapter.ItemViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(user: BlockedUsers?, position: Int, action: ActionType)
    }

    enum class ActionType {
        UNBLOCK, UPDATE_UI
    }

    var blockedUsers: MutableList<BlockedUsers>? = ArrayList()

    override fun getItemCount() = blockedUsers?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<AvatarRowBinding2>(
            layoutInflater, R.layout.item_blocked_user, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {


            bodyText.text = "${blockedUsers?.get(position)?.firstName}" + " " + "${blockedUsers?.get(position)?.lastName}"


            // The subtitle takes the first case that fits. With both fields set, designation, the
            // AT string and organization are joined by spaces, so Lead and Sales become "Lead <AT>
            // Sales". With one field set, only that field is shown. With neither set, the subtitle
            // is empty.
            if ((!blockedUsers?.get(position)?.designation.isNullOrEmpty()) && (!blockedUsers?.get(position)?.organization.isNullOrEmpty())) {
                subtitle.text = "${blockedUsers?.get(position)?.designation}" + " " + context.resources.getString(R.string.AT) + " " + "${blockedUsers?.get(position)?.organization}"
            } else subtitle.text = if (!blockedUsers?.get(position)?.designation.isNullOrEmpty()) {
                "${blockedUsers?.get(position)?.designation}"
            } else {
                if (blockedUsers?.get(position)?.organization.isNullOrEmpty()) {
                    ""
                } else {
                    "${blockedUsers?.get(position)?.organization}"
                }
            }


            // The first name goes to AppUtils to build a second avatar URL, which is handed to
            // GlideHelper along with the profile URL.
            GlideHelper.loadProfileImage(
                avatar, avatar.context,
                blockedUsers?.get(position)?.profileURL,
                AppUtils.getInitialAvatarUrl("${blockedUsers?.get(position)?.firstName}")
            )

            // The click reports the row's current adapter position, with the UNBLOCK
            // action.
            actionButton.setOnClickListener {
                val currentPosition = holder.adapterPosition
                // adapterPosition is -1 once the row is detached, and the list may have shrunk
                // since binding. In either case getOrNull returns null and the click is ignored.
                val user = blockedUsers?.getOrNull(currentPosition) ?: return@setOnClickListener
                listener.onItemClick(
                    user,
                    currentPosition,
                    ActionType.UNBLOCK
                )
            }
        }
    }

    inner class ItemViewHolder(val binding: AvatarRowBinding2) :
        RecyclerView.ViewHolder(binding.root)
}

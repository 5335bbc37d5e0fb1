/*
 * Lists the people behind a set of likes, each row showing name, designation, avatar and bookmark
 * state. A second icon is shown only when meetings are enabled for the person's groups. Callers
 * fill likesItemList directly, and each row wires its three icons to click listeners that receive
 * the adapter and the bound position. toggleBookmark flips a row's stored flag and refreshes rows
 * from that position.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding5
import app.feed2.ItemClickListener
import app.ui.ChatFragment
import app.util.AppUtils
import com.google.android.exoplayer2.ui.AdapterPositionClickListener
import com.torritra.amcoe2023.R
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper

class LikesAdapter(
    var context: Context,
    private val profileClickListener: ChatFragment,
    private val navigateCallResponse: NavigateCallResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var likesItemList: ArrayList<LikedByItem> = ArrayList()

    override fun getItemCount(): Int = likesItemList.size

    /** The sheet listing these people; a row's bookmark goes through it. */
    val host: ChatFragment
        get() = profileClickListener

    inner class LikesHolder(val binding: AvatarItemBinding5) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LikesHolder(
            AvatarItemBinding5.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Sets bookmarked to the opposite of the isSaved argument, not of the stored value. The second
     * notify covers likesItemList.size rows starting at position; for example, position 2 in a
     * list of 5 asks for rows 2 to 6.
     */
    fun toggleBookmark( position: Int, isSaved: Boolean) {
         likesItemList[position].bookmarked = !isSaved
        notifyItemRangeChanged(position, 1)
        notifyItemRangeChanged(position, likesItemList.size)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as LikesHolder
        if (likesItemList.isNotEmpty()) {
            val item = likesItemList[position]

            val name = item.firstName + " " + item.lastName
            holder.binding.subtitleText.text = name
            holder.binding.nameText.text = item.designation

            // Loads the thumbnail, using an initials avatar built from the joined name as the
            // fallback URL.
            GlideHelper.loadProfileImage(
                holder.binding.avatar,
                holder.binding.avatar.context,
                item.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(name)
            )

            if (item.bookmarked) {
                holder.binding.firstImage.setImageResource(R.drawable.ic_bookmark_selected)
            } else {
                holder.binding.firstImage.setImageResource(R.drawable.ic_bookmark)
            }

            // A status of 0 from getMeetingEnableStatus hides the second icon; any other value
            // shows it.
            if(AppUtils.getMeetingEnableStatus(navigateCallResponse,item.groups, 3) == 0){
                holder.binding.secondImage.visibility = View.GONE
            } else {
                holder.binding.secondImage.visibility = View.VISIBLE
            }

            // These listeners capture the position at bind time, so a row must be rebound before
            // its clicks refer to a changed position.
            val profileOnClickListener = ItemClickListener(this, position, name)
            holder.binding.secondImage.setOnClickListener(profileOnClickListener)

            val bookmarkOnClickListener = ItemClickListener(item, this, position)
            holder.binding.firstImage.setOnClickListener(bookmarkOnClickListener)

            val onClickListener = AdapterPositionClickListener(this, position)

            holder.binding.thirdImage.setOnClickListener(onClickListener)

        }
    }
}

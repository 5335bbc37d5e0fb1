package app.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding5
import app.util.AppUtils
import com.torritra.models.feeds.LikedByItem
import com.torritra.utils.GlideHelper

/**
 * The people who liked a post or a comment, a page at a time, with a loading row at the end while
 * more pages may come. A tap on a person goes to [onItemClick] when set, else to the click
 * interface with the person's event user id.
 */
class LikedByAdapter(
    likeList: ArrayList<LikedByItem>?,
    private val activity: Activity,
    private val loadMore: LoadMore,
    private val onClickInterface: OnClickInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val people = ArrayList<LikedByItem>(likeList ?: emptyList())

    /** False once the last page came (removeLoader); the loading row is then gone. */
    private var hasLoader = true

    var onItemClick: ((LikedByItem?) -> Unit)? = null

    inner class PersonHolder(val binding: AvatarItemBinding5) : RecyclerView.ViewHolder(binding.root)

    inner class LoaderHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = people.size + if (hasLoader && people.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < people.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val row = FrameLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            return LoaderHolder(row)
        }
        return PersonHolder(AvatarItemBinding5.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PersonHolder) {
            // The loading row came on screen: the next page is due.
            loadMore.onLoadMore()
            return
        }
        val person = people[position]
        val name = person.userName?.takeIf { it.isNotEmpty() }
            ?: "${person.firstName.orEmpty()} ${person.lastName.orEmpty()}".trim()
        holder.binding.subtitleText.text = name
        holder.binding.nameText.text = person.designation.orEmpty()
        GlideHelper.loadProfileImage(
            holder.binding.avatar, holder.binding.avatar.context,
            person.profilePhoto?.takeIf { it.isNotEmpty() } ?: person.profilePictures?.thumb,
            AppUtils.getInitialAvatarUrl(name)
        )
        holder.binding.firstImage.visibility = View.GONE
        holder.binding.secondImage.visibility = View.GONE
        holder.binding.thirdImage.visibility = View.GONE
        holder.itemView.setOnClickListener {
            val click = onItemClick
            if (click != null) click(person) else onClickInterface.onClickEvent(person.eventUserId.orEmpty())
        }
    }

    /**
     * Appends a page; the rows on screen stay where they are (the layout manager's scroll state is
     * kept across the insert).
     */
    fun addData(items: ArrayList<LikedByItem>?, layoutManager: LinearLayoutManager) {
        if (items.isNullOrEmpty()) return
        val state = layoutManager.onSaveInstanceState()
        val start = people.size
        val hadLoader = hasLoader && people.isNotEmpty()
        people.addAll(items)
        if (hadLoader) notifyItemRangeInserted(start, items.size) else notifyDataSetChanged()
        layoutManager.onRestoreInstanceState(state)
    }

    /** The last page came: the loading row goes. */
    fun removeLoader() {
        if (!hasLoader) return
        val hadLoader = people.isNotEmpty()
        hasLoader = false
        if (hadLoader) notifyItemRemoved(people.size)
    }
}

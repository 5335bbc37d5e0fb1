/*
 * Shows team members as avatar rows, each with a full-name heading, an email caption, a
 * designation and organisation subtitle, an avatar image and a divider. onCreateViewHolder
 * inflates the row layout into a TeamMemberHolder. onBindViewHolder fills that holder from members
 * at the given position and attaches an ItemClickListener built from this adapter, the position
 * and the holder.
 */
package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarHeaderBinding
import app.feed2.ItemClickListener
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper

class WeldeTecTeamAdapter(
    weldeTecTeamMemberArrayList: ArrayList<MembersItem>,
    val context: Context?,
    val activity: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by position on every bind and by getItemCount; the adapter holds the caller's list
     * itself, so later changes to that list show only after the RecyclerView is notified.
     */
    var members: ArrayList<MembersItem> = weldeTecTeamMemberArrayList
    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TeamMemberHolder).itemView.setOnClickListener(ItemClickListener(this, position, holder))
        // Container and footer are hidden on every row; this list fills only the heading, caption,
        // subtitle, avatar and divider.
        holder.binding?.container?.visibility = View.GONE
        holder.binding?.footer?.visibility = View.GONE
        // The heading shows both names joined by one space when both are non-empty ("Ana" and
        // "Lee" give "Ana Lee"), and is emptied otherwise, since holders are reused.
        if (members[position].firstName != null && members[position].lastName != null && members[position].firstName!!.isNotEmpty() && members[position].lastName!!.isNotEmpty()) {
            holder.binding?.heading?.text = members[position].firstName + " " + members[position].lastName
        } else {
            holder.binding?.heading?.text = ""
        }
        if (members[position].email != null && members[position].email!!.isNotEmpty()) {
            holder.binding!!.caption.visibility = View.VISIBLE
            holder.binding!!.caption.text = members[position].email
        } else {
            holder.binding!!.caption.visibility = View.GONE
        }
        // The subtitle has four cases: designation "Lead" with organisation "Studio" gives "Lead",
        // the AT string and "Studio" joined by spaces; designation alone gives "Lead";
        // organisation alone gives "Studio"; neither hides it. Only the joined case reads context,
        // which must then be non-null.
        if (members[position].designation != null && members[position].designation!!.isNotEmpty()) {
            holder.binding?.subtitle?.visibility = View.VISIBLE
            if (members[position].organisationName != null && members[position].organisationName!!.isNotEmpty()) {
                holder.binding?.subtitle?.text = members[position].designation
                    .toString() + " " + context!!.resources.getString(R.string.AT) + " " + members[position].organisationName
            } else {
                holder.binding?.subtitle?.text = members[position].designation
            }
        } else if (members[position].organisationName != null && members[position].organisationName!!.isNotEmpty()) {
            holder.binding?.subtitle?.visibility = View.VISIBLE
            holder.binding?.subtitle?.text = members[position].organisationName
        } else {
            holder.binding?.subtitle?.visibility = View.GONE
        }
        // fallback becomes an initials avatar URL only when the first name is non-empty, and url
        // is built only when an original picture name exists, so either may still be empty when
        // passed to GlideHelper.
        var url = ""
        var fallback = ""
        if (members[position].firstName != null && members[position].firstName!!.isNotEmpty()) {
            fallback = AppUtils.getInitialAvatarUrl(members[position].firstName ?: "")
        }
        if (members[position].profilePictures != null && members[position].profilePictures!!.orignal != null &&
                members[position].profilePictures!!.orignal!!.isNotEmpty()
        ) {
            // With original "a.jpg" the URL is Store.cdnUrl followed by "profile/a.jpg".
            url = Store.cdnUrl + "profile/" + members[position].profilePictures!!.orignal
        }
        GlideHelper.loadImageWithBackground(holder.binding!!.avatar, context, url, fallback,
                holder.binding!!.avatar, null, "")
        // With three members only position 2 hides its divider, so the list ends without a
        // trailing line.
        if (position == members.size - 1) {
            holder.binding?.divider?.visibility = View.GONE
        } else {
            holder.binding?.divider?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AvatarHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_engage_user, null, false)
        return TeamMemberHolder(binding)
    }

    /**
     * The constructor casts to AvatarHeaderBinding, so any other binding type throws
     * ClassCastException; binding is set there, so it is non-null in every holder that
     * onCreateViewHolder makes.
     */
    inner class TeamMemberHolder : RecyclerView.ViewHolder {
        var binding: AvatarHeaderBinding? = null

        constructor(viewBinding: ViewDataBinding) : super(viewBinding.root) {
            binding = viewBinding as AvatarHeaderBinding
        }
    }

    init {
        members = weldeTecTeamMemberArrayList
    }
}

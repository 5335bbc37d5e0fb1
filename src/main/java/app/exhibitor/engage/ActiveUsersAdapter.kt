package app.exhibitor.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarPairBinding
import app.dorterex.DorteRexFragment
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.UsersItem
import com.torritra.models.weldetec.TopUsersItem
import java.util.ArrayList

/**
 * A row of avatars of a booth's active users (item_exhibitor_central_active_user): the top users
 * on the Exhibitor Central analytics page, or a booth card's users in the exhibitor list
 * (cameFrom DorteRexFragment), which use the layout's second avatar.
 */
class ActiveUsersAdapter(
    var topUsers: ArrayList<TopUsersItem>?,
    var users: ArrayList<UsersItem>?,
    val context: Context,
    val cameFrom: String
) : RecyclerView.Adapter<ActiveUsersAdapter.UserViewHolder>() {

    class UserViewHolder(val binding: AvatarPairBinding) : RecyclerView.ViewHolder(binding.root)

    private val isBoothCard: Boolean get() = cameFrom == DorteRexFragment::class.java.simpleName

    override fun getItemCount(): Int = if (isBoothCard) users?.size ?: 0 else topUsers?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = DataBindingUtil.inflate<AvatarPairBinding>(
            LayoutInflater.from(context), R.layout.item_exhibitor_central_active_user, parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // Both visibilities are set on every bind because holders are reused.
        holder.binding.avatarLeft.visibility = if (isBoothCard) View.GONE else View.VISIBLE
        holder.binding.avatarRight.visibility = if (isBoothCard) View.VISIBLE else View.GONE
    }
}

/*
 * Lists exhibitors in a RecyclerView, writing each item's name, category and avatar into a
 * connection card. The avatar URL joins Store.cdnUrl, an exhibitor path with AppConfig.appId and a
 * 300 segment, and the item's profileImg. When profileImg is null or empty, a fixed default image
 * is used instead. Every row's root view gets a ClickListener built from this adapter, the bound
 * position and the holder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base2.ImageLoader
import app.config.AppConfig
import app.databinding.ConnectionItemBinding
import app.onboarding2.ClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.dorteRex.ExhibitorsItem
import java.util.ArrayList

class ExhibitorAdapter(
    dorteRexList: ArrayList<ExhibitorsItem>,
    val context: Context
) : RecyclerView.Adapter<ExhibitorAdapter.ExhibitorViewHolder?>() {

    /**
     * Holds the very list passed to the constructor, not a copy, so changes the caller makes to it
     * are seen by getItemCount and binding.
     */
    private var virtualBooths: java.util.ArrayList<ExhibitorsItem>
    /** The listed exhibitors, as the shared click listener (app.onboarding2.ClickListener) reads them. */
    val exhibitors: java.util.ArrayList<ExhibitorsItem> get() = virtualBooths

    override fun getItemCount(): Int {
        return virtualBooths.size
    }

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        // Name and category are written only when non-empty; otherwise the view's text is
        // cleared.
        if (virtualBooths[position].name != null && virtualBooths[position].name!!.isNotEmpty()) {
            holder.binding!!.bodyText.text = virtualBooths[position].name
        } else holder.binding!!.bodyText.text = ""
        if (virtualBooths[position].category != null && virtualBooths[position].category!!.isNotEmpty()) {
            holder.binding!!.captionText.text = virtualBooths[position].category
        } else holder.binding!!.captionText.text = ""
        if (virtualBooths[position].profileImg != null && virtualBooths[position].profileImg!!.isNotEmpty()) {
            // With profileImg p.png, the URL is Store.cdnUrl followed by
            // exhibitor/<appId>/300/p.png.
            val cdnUrl = Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + virtualBooths[position].profileImg
            val avatarView = holder.binding?.rightAvatar
            val viewContext = holder.binding?.rightAvatar?.context
            // The load is skipped when the binding is null, which leaves the avatar as it was.
            if (viewContext != null && avatarView != null) {
                ImageLoader.load(viewContext, cdnUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarView)
            }
        } else {
            val avatarView = holder.binding?.rightAvatar
            val viewContext = holder.binding?.rightAvatar?.context
            val cdnUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
            if (viewContext != null && avatarView != null) {
                ImageLoader.load(viewContext, cdnUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarView)
            }

        }
        // The position is captured at bind time, so the listener keeps it even if items shift
        // later without a rebind.
        holder.binding!!.rootLayout.setOnClickListener(
            ClickListener(this, position,holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder {
        val binding = ConnectionItemBinding.inflate(LayoutInflater.from(parent.context))
        return ExhibitorViewHolder(binding)
    }

    inner class ExhibitorViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ConnectionItemBinding?

        init {
            // The cast throws ClassCastException if a binding of another type is passed in.
            this.binding = binding as ConnectionItemBinding
        }
    }

    init {
        virtualBooths = dorteRexList
    }
}

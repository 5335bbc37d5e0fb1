/*
 * Shows exhibitor profile images in a RecyclerView, taking them from one of two lists depending on
 * which screen created the adapter. When sender equals the simple class name of
 * SessionDetailBottomSheet, the exhibitors list is used; otherwise exhibitorDetails is used.
 * getItemCount and onBindViewHolder make the same choice, so counts and positions agree. Each row
 * loads its image from a CDN path built from the item's profileImg, with a default exhibitor image
 * passed as the fallback.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.IconImageBinding
import app.ui.SessionDetailBottomSheet
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.utils.GlideHelper

class ExhibitorsAdapter(
    exhibitors: List<ExhibitorsItem>?,
    activity: Activity?,
    context: Context?,
    sender: String?,
    exhibitorDetails: List<ExhibitorsItemDetail>?,
    pageName: String,
    sessionId: String,
    sessionName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val exhibitors: List<ExhibitorsItem>?
    val sender: String?
    val exhibitorDetails: List<ExhibitorsItemDetail>?
    val activity: Activity?
    val pageType: String
    val sessionId: String
    val sessionName: String
    /**
     * Non-null assertion: constructing the adapter with a null context throws NullPointerException
     * at once.
     */
    val context: Context = context!!
    init {
        this.exhibitors = exhibitors
        this.activity = activity
        this.sender = sender
        this.exhibitorDetails = exhibitorDetails
        this.pageType = pageName
        this.sessionId = sessionId
        this.sessionName = sessionName
    }

    override fun getItemCount(): Int {
        // The list chosen here must be non-null for that sender, or the !! throws when the
        // RecyclerView asks for the count.
        return if (sender == SessionDetailBottomSheet::class.java.simpleName) {
            exhibitors!!.size
        } else {
            exhibitorDetails!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ExhibitorViewHolder = holder as ExhibitorViewHolder
        // Marking the holder non-recyclable keeps it from being reused for another position after
        // it scrolls away.
        viewHolder.setIsRecyclable(false)
        if (sender == SessionDetailBottomSheet::class.java.simpleName) {
            val exhibitor = exhibitors!![position]
            var image = ""
            // Null items get no image load, but they still receive the click listener set at the
            // end of this method.
            if (exhibitor != null) {
                // Example: profileImg "logo.png" gives cdnUrl + "exhibitor/" + appId +
                // "/300/logo.png". A null or empty profileImg leaves image empty, and blankDP is
                // passed beside it.
                if (!exhibitor.profileImg.isNullOrEmpty()) {
                    image = (Store.cdnUrl
                            + "exhibitor/"
                            + AppConfig.appId
                            + "/300/" + exhibitor.profileImg)
                }
                val blankDP = (Store.cdnUrl
                        + "comm_v2/images/profile/exhibitor_default.png")
                try {
                    GlideHelper.loadImage(viewHolder.binding.iconImage,
                        viewHolder.binding.iconImage.context,
                        image,
                        blankDP)
                } catch (e: Exception) {
                }
            }
        } else {
            val exhibitor = exhibitorDetails!![position]
            var image = ""
            if (exhibitor != null) {
                if (!exhibitor.profileImg.isNullOrEmpty()) {
                    image = (Store.cdnUrl
                            + "exhibitor/"
                            + AppConfig.appId
                            + "/300/" + exhibitor.profileImg)
                }
                val blankDP = (Store.cdnUrl
                        + "comm_v2/images/profile/exhibitor_default.png")
                GlideHelper.loadImage(viewHolder.binding.iconImage,
                    viewHolder.binding.iconImage.context,
                    image,
                    blankDP)
            }
        }

        // Set on every bind, replacing any listener this item view already had.
        viewHolder.itemView.setOnClickListener(
            PairClickListener(this, viewHolder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding =
            IconImageBinding.inflate(LayoutInflater.from(parent.context))

        return ExhibitorViewHolder(viewBinding)
    }

    /**
     * Casts the binding to IconImageBinding; passing any other binding type throws
     * ClassCastException.
     */
    class ExhibitorViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: IconImageBinding

        init {
            binding = viewBinding as IconImageBinding
        }
    }
}

/*
 * Binds cover-image tiles in a RecyclerView. An entry with a null or empty name becomes a
 * placeholder tinted with the accent color, and its taps go to onViewClick. A named entry loads
 * its image from Store.cdnUrl through GlideHelper, and its taps go to an ItemClickListener. The
 * selectedPosition field is read on every bind to decide which image row shows the selected icon,
 * so changing it has no effect until the affected rows are rebound.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.CoverImage
import com.torritra.utils.GlideHelper
import app.config.ImageConfig
import app.databinding.CoverImageItemBinding
import app.feed2.ItemClickListener

class CoverImageAdapter(
    private var coverImages: ArrayList<CoverImage>,
    activity: Activity,
    private val context: Context,
    val onImageClick: (CoverImage) -> Unit,
    private val onViewClick: (View) -> Unit
) :
    RecyclerView.Adapter<CoverImageAdapter.CoverImageViewHolder>() {

    /**
     * Index of the selected image. The default -1 matches no adapter position, so no selected icon
     * appears until this is set.
     */
    var selectedPosition = -1

    inner class CoverImageViewHolder(val binding: CoverImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return coverImages.size
    }

    override fun onBindViewHolder(holder: CoverImageViewHolder, position: Int) {
        val coverImage = coverImages[position]
        val name = coverImage?.name
        if (name.isNullOrEmpty()) {
            holder.binding.placeholderView.visibility = View.VISIBLE
            holder.binding.imageContainer.visibility = View.GONE
            holder.binding.placeholderView.background?.setTint(
                HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 25)
            )
            holder.binding.itemContainer.setOnClickListener {
                onViewClick(it)
            }
        } else {
            holder.binding.placeholderView.visibility = View.GONE
            holder.binding.imageContainer.visibility = View.VISIBLE
            // A template type of "DEFAULT" uses the fixed default folder: for example, name
            // "a.png" gives Store.cdnUrl + "cover_image/default/a.png". Any other type puts
            // ImageConfig.coverImagePath between the CDN URL and the name.
            val coverImageUrl = if (coverImage.isTemplateType() == "DEFAULT")
                "${Store.cdnUrl}cover_image/default/$name"
            else
                Store.cdnUrl + ImageConfig.coverImagePath + name
            // Holders are recycled, so the icon is hidden before the check. Without this reset, a
            // reused row could keep the icon from an earlier selected item.
            holder.binding.selectedIcon.visibility = View.GONE

            if (selectedPosition==position)
                holder.binding.selectedIcon.visibility = View.VISIBLE
            GlideHelper.loadImage(
                holder.binding.coverImage, holder.binding.coverImage.context,
                coverImageUrl, null
            )
            holder.binding.itemContainer.setOnClickListener(ItemClickListener(this, position, coverImage))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = CoverImageItemBinding.inflate(inflater)
        return CoverImageViewHolder(itemBinding)
    }
}

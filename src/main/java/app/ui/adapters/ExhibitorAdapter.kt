/*
 * Binds a nullable list of ExhibitorItem entries into card rows that show a category chip, the
 * exhibitor name and a profile image. The image is loaded by GlideHelper from a CDN path when the
 * item has a profile image, with a fixed default exhibitor image URL passed alongside. Tapping the
 * card or its button sends the bound item to onItemClick. Button colors are set once per holder
 * when it is created, so binding only sets per-item data.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.ChipCardBinding
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.profile.ExhibitorItem
import com.torritra.utils.GlideHelper

class ExhibitorAdapter(
    private val items: ArrayList<ExhibitorItem>?,
    activity: Activity,
    private val context: Context,
    @JvmField
    val onCategoryClick: (String) -> Unit,
    @JvmField
    val onItemClick: (ExhibitorItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so the adapter renders empty instead of failing.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExhibitorViewHolder).apply {
            val item = items?.get(position)

            // isNullOrEmpty is true for a null item as well as a null or blank category. Both
            // cases hide the chip. The GONE branch matters because a recycled holder may still
            // show a chip from an earlier row.
            if (!item?.category.isNullOrEmpty()) {
                binding.chip.visibility = View.VISIBLE
                binding.chip.text = item?.category ?: ""
            } else {
                binding.chip.visibility = View.GONE
            }

            binding.bodyText.text = item?.name ?: ""

            // Listeners are set again on every bind, so a recycled holder reports the item now at
            // this position rather than the one it showed before.
            binding.button.setOnClickListener {
                item?.let { onItemClick.invoke(it) }
            }

            binding.root.setOnClickListener {
                item?.let { onItemClick.invoke(it) }
            }

            val image = binding.image
            // url stays empty when there is no profileImg. For example, profileImg "a.png" gives
            // "<cdnUrl>exhibitor/<appId>/300/a.png".
            var url = ""
            if (!item?.profileImg.isNullOrEmpty())
                url =
                    "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${item?.profileImg}"
            val defaultAvatarUrl =
                Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
            GlideHelper.loadImage(image, image.context, url, defaultAvatarUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ExhibitorViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_bookmark_booth,
                null,
                false
            )
        )
    }

    inner class ExhibitorViewHolder(
        val binding: ChipCardBinding
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * This runs once per holder and colors the background and border with the accent color and
         * the drawable tint with the primary color. It can read context because the holder is an
         * inner class.
         */
        init {
            binding.button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )

            binding.button.setDrawableTintColor(
                context.resources.getString(R.string.PRIMARY_COLOR)
            )

        }
    }
}

/*
 * Renders the bottom navigation tabs and keeps one of them highlighted. Selection lives in two
 * places that must agree: each TabsModel's isSelected flag, which onBindViewHolder reads for
 * colors and the sub-heading, and selectedPosition, which clearSelection uses to undo the previous
 * highlight. A click clears the old selection, reports the tab id to the TabClickListener and
 * marks the clicked row; selectTab sets the same state from a tab id and redraws every row. Each
 * bind also URL-decodes and parses the tab's SVG icon and tints it with the row's text color.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.TabsModel
import com.pixplicity.sharp.Sharp
import app.databinding.ListItemBinding
import navigation.TabClickListener
import java.net.URLDecoder

class BottomNavMenuAdapter(
    private val tabs: ArrayList<TabsModel>,
    private val context: Context,
    private val listener: TabClickListener
) : RecyclerView.Adapter<BottomNavMenuAdapter.MenuItemViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference, and this
     * field is not read during binding.
     */
    private var lastBinding: ListItemBinding? = null
    /**
     * -1 means no row is tracked as selected, which clearSelection treats as nothing to undo.
     */
    private var selectedPosition = -1;

    inner class MenuItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ListItemBinding? = binding as ListItemBinding
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        lastBinding = ListItemBinding.inflate(LayoutInflater.from(parent.context))
        return MenuItemViewHolder(lastBinding!!)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val hdsThemeColorHelper = HDSThemeColorHelper
        var color = hdsThemeColorHelper.getColorForKey(context,
            context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))

        // Selected rows get the accent text and icon color, the pressed-accent background and a
        // visible sub-heading. Other rows keep the default color and hide the sub-heading with
        // INVISIBLE, which keeps its space in the layout.
        if (tabs[position].isSelected) {

            color = hdsThemeColorHelper.getColorForKey(context,
                context.getString(R.string.ACCENT_COLOR))

            holder.binding?.llHeading?.setBackgroundColor(
                hdsThemeColorHelper.getColorForKey(context,
                    context.getString(R.string.ACCENT_COLOR_PRESSED_10))
            )

            holder.binding?.llSubHeading?.visibility = View.VISIBLE
        } else {

            holder.binding?.llHeading?.setBackgroundColor(
                hdsThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_COLOR))
            )

            holder.binding?.llSubHeading?.visibility = View.INVISIBLE

        }

        val item = tabs[position]

        val binding = holder.binding!!
        binding.txtData.text = item.tabName
        binding.txtData.setTextColor(color)

        val decodedSvg: String
        try {
            // iconSvg is stored URL-encoded; the decoded markup is parsed, its drawable is cached
            // on item.icon, and then it is loaded with disk caching turned off.
            decodedSvg = URLDecoder.decode(item.iconSvg, "UTF-8")
            val svg = Sharp.loadString(decodedSvg)
            item.icon = svg.drawable
            val svgDrawable = svg.drawable
            if (context != null && binding.imgLeft != null) {
                Glide.with(context).asDrawable().load(svgDrawable)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.imgLeft)
            }
            binding.imgLeft.setColorFilter(color)
            if (item.isLive)
                binding.txtHeading.visibility = View.VISIBLE
            else
                binding.txtHeading.visibility = View.GONE
        } catch (e: Exception) {
            // Any decode or parse failure is only printed, so the icon tint and the live-badge
            // visibility are not updated for that bind.
            println("Decoded SVG exec= " + e.message)
        }

        holder.binding?.llHeading?.setOnClickListener(ViewClickListener(this, holder))
    }

    /**
     * Always clears the previous selection first. Only a click on a view whose id is
     * left_container then reports the tab and selects it; a click on any other id just clears the
     * selection.
     */
    inner class ViewClickListener(
        private val adapter: BottomNavMenuAdapter,
        private val holder: RecyclerView.ViewHolder,
    ) : View.OnClickListener {

        override fun onClick(getView: View?) {
            adapter.clearSelection()

            when (getView!!.id) {
                R.id.left_container -> {
                    // Reads the holder's adapter position at click time rather than the position
                    // at bind time.
                    val tabAdapterPosition = holder.adapterPosition
                    adapter.listener.onTabClicked(tabs[tabAdapterPosition].tabId)
                    selectedPosition = tabAdapterPosition
                    tabs[selectedPosition].isSelected = true
                    adapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    /**
     * Unhighlights and redraws the tracked row, then forgets it; does nothing when
     * selectedPosition is -1.
     */
    fun clearSelection() {
        if (selectedPosition != -1) {
            tabs[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

    /**
     * Flags every tab whose id matches and clears the rest. If none matches, all flags clear but
     * selectedPosition keeps its old value. notifyDataSetChanged then rebinds every row.
     */
    fun selectTab(tabId: Int) {
        val size = tabs.size
        if (size > 0) {
            for (i in 0 until size) {
                if (tabs[i].tabId == tabId) {
                    tabs[i].isSelected = true
                    selectedPosition = i
                } else {
                    tabs[i].isSelected = false
                }
            }
        }
        notifyDataSetChanged()
    }

}

/*
 * Shows a list of tags as selectable chips, with text search and selection tracking. The
 * constructor's arrayList is the full list. The filter replaces displayedTags, and every bind and
 * click reads displayedTags. Selections live in selectedTitles (title to id) and positions.
 * Binding syncs selectedTitles with each tag's isSelected flag, and clicks toggle entries and
 * rebind the row. The callback receives onTagSelected in single-select mode and onLastItemBound
 * when the last row binds while loadState is 0. onEmptyList is told whether the shown list is
 * empty.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.UserChipBinding
import app.ui2.PeopleFragment
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.utils.GlideHelper
import java.util.Locale

/**
 * arrayList is the full source list. The filter always searches it, never the currently displayed
 * subset.
 */
class InterestFilterAdapter(var arrayList: ArrayList<Tags>, private val activity:Activity, private val context: Context, private val showSpeakerAvatar:Boolean, private val callback:SelectionListener, private val sourceScreen:String, private val filterType: String = "", private var onEmptyList: (status: Boolean) -> Unit = DefaultEmptyListCallback, positionType: HashMap<String, List<Tags>>? = null, positionList: ArrayList<*>? = null, attendeeFeedType: ArrayList<*>? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Starts as the same list object as arrayList. publishResults later swaps in either arrayList
     * itself (empty search) or a freshly built filtered list.
     */
    var displayedTags: ArrayList<Tags> = arrayList

    /**
     * Holds displayedTags indexes recorded at click time. Clicks remove entries by value, not by
     * index, because remove is called with an Int element on a list of Int.
     */
    private val positions = arrayListOf<Int>()
    /**
     * Refers to the same listener as callback, and is used only to signal that the last row was
     * bound.
     */
    private var scrollCallback: SelectionListener? = callback

    /**
     * Only the value 0 lets binding the last row trigger onLastItemBound.
     */
    var loadState = 0
    /**
     * When true, deselecting clears all selections and every click reports onTagSelected.
     */
    var singleSelect = false

    override fun getItemCount(): Int {

        // RecyclerView calls this often, so the empty-list callback fires on each call, except
        // when the host screen is PeopleFragment.
        if(sourceScreen != PeopleFragment::class.java.simpleName)
        {
            if (displayedTags.isEmpty())
                onEmptyList.invoke(true)
            else
                onEmptyList.invoke(false)
        }

        return displayedTags.size

    }

    /**
     * Keyed by title, so two tags with the same title share one entry. The value is the tag id, or
     * an empty string when the id is null.
     */
    private val selectedTitles = HashMap<String, String>()

    // Read by the hosting filter fragment (PeopleFilterFragment) to report and clear selections.
    fun getSelectedTitles(): HashMap<String, String> = selectedTitles

    /**
     * Returns the live list, so a caller's changes affect the adapter's own state.
     */
    fun getPositions(): ArrayList<Int> = positions

    fun getSourceScreen(): String = sourceScreen

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val searchTerm = constraint.toString()

                val result: ArrayList<Tags>
                // An empty search restores the full list object. Otherwise matching is a
                // case-insensitive substring test under Locale.ROOT: "art" matches both "Art
                // History" and "Smart Cities".
                if (searchTerm.isEmpty()) {

                    result = arrayList
                } else {

                    val filteredList = ArrayList<Tags>()

                    arrayList.forEach { tag ->

                        if (tag.title!!.lowercase(Locale.ROOT).contains(searchTerm.lowercase(Locale.ROOT))) {
                            filteredList.add(tag)
                        }
                    }

                    result = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = result

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // Runs on the main thread. It swaps the list, redraws everything, then reports
                // emptiness regardless of the host screen.
                displayedTags = results?.values as ArrayList<Tags>
                notifyDataSetChanged()

                if (displayedTags.isEmpty())
                    onEmptyList.invoke(true)
                else
                    onEmptyList.invoke(false)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as InterestViewHolder
        // Only the first character is title-cased: "music events" shows as "Music events".
        viewHolder.loungeInterestListItemBinding!!.caption.text = displayedTags[position].title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        // A tag preselected through its own flag is added to selectedTitles here. From then on,
        // clicks see it as selected.
        if(selectedTitles.containsKey(displayedTags[position].title) || displayedTags[position].isSelected == true) {
            // isSelected must be set before applySelectionStyle, which reads it to choose the
            // style.
            viewHolder.loungeInterestListItemBinding!!.container.isSelected = true
            applySelectionStyle(viewHolder.loungeInterestListItemBinding!!.container, viewHolder.loungeInterestListItemBinding!!.caption, viewHolder.loungeInterestListItemBinding!!.image)
            selectedTitles[displayedTags[position].title] = displayedTags[position].id.orEmpty()
        }
        else {
            viewHolder.loungeInterestListItemBinding!!.container.isSelected = false
            applySelectionStyle(viewHolder.loungeInterestListItemBinding!!.container, viewHolder.loungeInterestListItemBinding!!.caption, viewHolder.loungeInterestListItemBinding!!.image)
            selectedTitles.remove(displayedTags[position].title)
        }

        if(showSpeakerAvatar) {

            val view = viewHolder.loungeInterestListItemBinding!!

            view.avatar.visibility = View.VISIBLE
            // The speaker URL joins the CDN base, "speaker/", the app id, "/150/" and the profile
            // value. Without a profile it is empty, and the title-based initials avatar serves as
            // the placeholder.
            val speakerIconUrl = if(displayedTags[position].speakerProfile?.isNotEmpty() == true) Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" + displayedTags[position].speakerProfile else ""
            val placeholderUrl = AppUtils.getInitialAvatarUrl(displayedTags[position].title)

            GlideHelper.loadImage(view.avatar, view.avatar.context, speakerIconUrl, placeholderUrl)
        }
        else
        {
            val view = viewHolder.loungeInterestListItemBinding!!

            view.avatar.visibility = View.GONE
        }

        // The click handler captures the bind-time position and reads displayedTags at that index
        // when clicked.
        viewHolder.loungeInterestListItemBinding!!.container.setOnClickListener {

            val tag = displayedTags[position]

            if (selectedTitles.containsKey(tag.title)) {
                // Deselecting in single-select mode clears every selection, not just this tag, and
                // redraws every row.
                if (singleSelect) {
                    selectedTitles.clear()
                    positions.clear()
                    notifyDataSetChanged()
                } else {
                    selectedTitles.remove(tag.title)
                }
                positions.remove(position)
                // The tag's own flag goes too, or the rebind would show it selected again.
                tag.isSelected = false
            } else {
                // Selecting never removes other entries, even in single-select mode. Only
                // deselecting does that.
                selectedTitles[tag.title] = tag.id.orEmpty()
                positions.add(position)
            }

            // Rebinding this row restyles it from the updated selectedTitles map.
            notifyItemChanged(position)

            // In single-select mode, this fires for both selecting and deselecting, with the tag's
            // id or an empty string.
            if (singleSelect) {
                callback.onTagSelected(position, tag.id.orEmpty())
            }
        }

        // With 20 tags, binding position 19 while loadState is 0 calls onLastItemBound. Reading
        // itemCount here also triggers the empty-list report.
        if(loadState==0 && position == itemCount-1)
        {
            scrollCallback?.onLastItemBound()
        }
    }

    class InterestViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast throws if any binding other than UserChipBinding is passed.
         */
        var loungeInterestListItemBinding: UserChipBinding? = binding as UserChipBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the chip's root layout params are not resolved against the
        // RecyclerView.
        val view = UserChipBinding.inflate(inflater)

        return InterestViewHolder(view)
    }

    /**
     * Chooses the look from layout.isSelected. Selected chips get accent text, a close icon and a
     * background built from the pressed accent color, an 8sdp and a 1dp dimension and the accent
     * color. Unselected chips get secondary text, an add icon and the hover color in both color
     * slots.
     */
    fun applySelectionStyle(
        layout: CustomThemeLinearLayout,
        textView: TextView,
        imageView: CustomThemeImageView
    ) {

        if (layout.isSelected) {
            textView.setTextColor(HDSThemeColorHelper.getColorForKey(context,context.getString(R.string.ACCENT_COLOR)))

            imageView.setImageResource(R.drawable.ic_close_blue)
            imageView.setImageTint(context.getString(R.string.ACCENT_COLOR))

            layout.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                ),
                activity.resources.getDimension(R.dimen._8sdp),
                context.resources.getDimension(R.dimen.dp1).toInt(),
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ),
                0
            )
        } else {
            textView.setTextColor(HDSThemeColorHelper.getColorForKey(context,context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))

            imageView.setImageResource(R.drawable.ic_add)
            imageView.setImageTint(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))

            layout.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                activity.resources.getDimension(R.dimen._8sdp),
                context.resources.getDimension(R.dimen.dp1).toInt(),
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                0
            )
        }
    }

    /**
     * Implemented by the host to react to single-select clicks and to the last row being bound.
     */
    interface SelectionListener {

        fun onTagSelected(position: Int, id:String)
        fun onLastItemBound()
    }

    /**
     * A no-op used when the caller passes no empty-list handler.
     */
    object DefaultEmptyListCallback : (Boolean) -> Unit {
        override fun invoke(status: Boolean) {

        }
    }
}

/*
 * Displays feed filter tags as tappable chips whose selected state lives in each Tags object's
 * isSelected flag, so the model, not the view, holds the selection. Binding both reads and writes
 * that flag: a tag already selected stays selected, and an unselected tag becomes selected when
 * isSelectAll is set or its featureValue contains selectedFilterValue. Clicks on the chip and on
 * its icon go to FeedTagClickListener instances built with the tag and its position.
 * getSelectedTags collects the flagged tags, and clearSelection resets all flags and the preset
 * value before redrawing.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCaptionBinding3
import app.ui.common.ColorTextUtils
import app.session3.ThemeColorResolver
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.Tags
import listeners.TagsActionListener

/**
 * isSelectAll and selectedFilterValue are read on every bind, so changing them takes effect only
 * when the affected rows are rebound.
 */
class FeedFilterAdapter(
    var context: Context,
    @JvmField
    var tags: java.util.ArrayList<Tags>,
    @JvmField
    var isSelectAll: Boolean,
    @JvmField
    val listener: TagsActionListener,
    @JvmField
    val isMultiSelect: Boolean,
    @JvmField
    val isSingleSelect: Boolean,
    @JvmField
    val isEnabled: Boolean,
    var selectedFilterValue: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = tags.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val feedFeedFilterViewHolder = holder as FeedFilterViewHolder
        // Guards indexing into tags; with an empty list getItemCount is zero, so no rows exist to
        // bind.
        if (tags.isNotEmpty()) {
            val tag = tags[position]
            feedFeedFilterViewHolder.binding.captionText.text = tag.title
            if (isSelectAll)
                feedFeedFilterViewHolder.binding.icon.setImageResource(R.drawable.ic_close_blue)
            else
                feedFeedFilterViewHolder.binding.icon.setImageResource(R.drawable.ic_check_blue)
            // Selection is sticky: once isSelected is true, a later bind never clears it, even if
            // isSelectAll is false and the value no longer matches. Only clearSelection or other
            // code resets it.
            if (!tag.isSelected) {
                // Example: with isSelectAll false and selectedFilterValue empty, no unselected tag
                // is auto-selected. With a non-empty value, a tag is selected when its
                // featureValue contains that value.
                if (isSelectAll || (selectedFilterValue.isNullOrEmpty().not() && tag.featureValue.contains(selectedFilterValue))) {
                    // Writing the flag here makes the preset selection visible to getSelectedTags
                    // without any click.
                    tag.isSelected = true
                    feedFeedFilterViewHolder.binding.icon.visibility = View.VISIBLE
                    // Selected style: accent text color and icon tint, a close icon, and a
                    // background built from the pressed-accent and accent colors with the _8sdp
                    // and _1sdp dimensions.
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.ACCENT_COLOR,
                        "context.getString(R.string.ACCENT_COLOR)",
                        HDSThemeColorHelper,
                        context,
                        feedFeedFilterViewHolder.binding.captionText
                    )
                    feedFeedFilterViewHolder.binding.icon.setImageResource(R.drawable.ic_close_blue)
                    feedFeedFilterViewHolder.binding.icon.setImageTint(context.getString(R.string.ACCENT_COLOR))
                    feedFeedFilterViewHolder.binding.container.background =
                        BackgroundDrawableBuilder.build(
                            ThemeColorResolver.resolveColor(
                                context,
                                R.string.ACCENT_COLOR_PRESSED_10, "context.getString(R.string.ACCENT_COLOR_PRESSED_10)", HDSThemeColorHelper, context),
                            context.resources.getDimension(R.dimen._8sdp),
                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                            ThemeColorResolver.resolveColor(
                                context,
                                R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                            ), 0
                        )
                } else {
                    // Unselected style: secondary body text color, an add icon, and a background
                    // built with STATE_HOVER_90 in both color slots.
                    feedFeedFilterViewHolder.binding.icon.setVisibility(View.VISIBLE)
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.SECONDARY_FONT_COLOR_BODY_20,
                        "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                        HDSThemeColorHelper,
                        context,
                        feedFeedFilterViewHolder.binding.captionText
                    )
                    feedFeedFilterViewHolder.binding.icon
                        .setImageResource(R.drawable.ic_add)
                    feedFeedFilterViewHolder.binding.icon.setImageTint(context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                    feedFeedFilterViewHolder.binding.container.background =
                        BackgroundDrawableBuilder.build(
                            ThemeColorResolver.resolveColor(
                                context,
                                R.string.STATE_HOVER_90, "context.getString(R.string.STATE_HOVER_90)", HDSThemeColorHelper, context),
                            context.resources.getDimension(R.dimen._8sdp),
                            context.resources.getDimension(R.dimen._1sdp)
                                .toInt(),
                            ThemeColorResolver.resolveColor(
                                context,
                                R.string.STATE_HOVER_90, "context.getString(R.string.STATE_HOVER_90)", HDSThemeColorHelper, context),
                            0
                        )
                }
            } else {
                // Same selected style as the matching branch above, applied to tags that were
                // already flagged before this bind.
                tag.isSelected = true
                feedFeedFilterViewHolder.binding.icon.visibility = View.VISIBLE
                ColorTextUtils.applyTextColor(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    feedFeedFilterViewHolder.binding.captionText
                )
                feedFeedFilterViewHolder.binding.icon.setImageResource(R.drawable.ic_close_blue)
                feedFeedFilterViewHolder.binding.icon.setImageTint(context.getString(R.string.ACCENT_COLOR))
                feedFeedFilterViewHolder.binding.container.background =
                    BackgroundDrawableBuilder.build(
                        ThemeColorResolver.resolveColor(
                            context,
                            R.string.ACCENT_COLOR_PRESSED_10, "context.getString(R.string.ACCENT_COLOR_PRESSED_10)", HDSThemeColorHelper, context
                        ),
                        context.resources.getDimension(R.dimen._8sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColorResolver.resolveColor(
                            context,
                            R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                        ), 0
                    )
            }
            // The container and the icon each get their own listener, built from the same tag and
            // bind-time position through two constructors with different argument orders.
            feedFeedFilterViewHolder.binding.container.setOnClickListener(
                FeedTagClickListener(
                    tag,
                    this,
                    position
                )
            )
            feedFeedFilterViewHolder.binding.icon.setOnClickListener(
                FeedTagClickListener(
                    this,
                    tag,
                    position
                )
            )
        }
    }

    /**
     * Inflates against parent without attaching, so the row gets the parent's layout params and
     * the RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewBinding = ImageCaptionBinding3.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return FeedFilterViewHolder(viewBinding)
    }

    class FeedFilterViewHolder(val binding: ImageCaptionBinding3) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Walks tags in order and returns a new list of those with isSelected true; an empty tags list
     * gives an empty result.
     */
    fun getSelectedTags(): java.util.ArrayList<Tags> {

        val selectedTags = ArrayList<Tags>()
        if (tags.size > 0) {
            for (x in tags.indices) {
                if (tags[x].isSelected) {
                    // A selected tag whose title matches the IMAGES_AND_VIDEOS string, ignoring
                    // case, is not returned itself but is expanded into two new tags.
                    if (tags[x].title
                            .equals(context.getString(R.string.IMAGES_AND_VIDEOS), true)
                    ) {
                        tags[x].isSelected = true
                        // The replacements carry the IMAGES and VIDEOS strings as titles, "PHOTO"
                        // and "VIDEO" as their last argument, and isSelected false. Example:
                        // selected tags [that combined tag, a Text tag] give [IMAGES tag, VIDEOS
                        // tag, Text tag].
                        selectedTags.add(
                            Tags(
                                context.getString(R.string.IMAGES),
                                false,
                                "",
                                "",
                                "PHOTO"
                            )
                        )
                        selectedTags.add(
                            Tags(
                                context.getString(R.string.VIDEOS),
                                false,
                                "",
                                "",
                                "VIDEO"
                            )
                        )
                    } else {
                        // Other selected tags are added as the same objects, so later changes to
                        // them also change the adapter's data.
                        selectedTags.add(tags[x])
                    }
                }
            }
        }
        return selectedTags
    }

    /**
     * Resetting selectedFilterValue first matters: otherwise the next bind would re-select every
     * tag whose featureValue still contains it.
     */
    fun clearSelection() {
        selectedFilterValue = ""
        if (tags.isNotEmpty()) {
            for (x in tags.indices) {
                tags[x].isSelected = false
            }
            // Refreshes only when there are tags; with an empty list the view is not redrawn.
            notifyDataSetChanged()
        }
    }

}

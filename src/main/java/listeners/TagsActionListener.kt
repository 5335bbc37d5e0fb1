package listeners

import com.torritra.models.feeds.Tags

/**
 * Told by a tag list (FeedFilterAdapter, FilterBottomSheet) of the tags chosen, and with true
 * when the selection is cleared so that the whole list is loaded again.
 */
interface TagsActionListener {
    fun onTagsLoaded(tags: ArrayList<Tags>)

    fun onRefresh(flag: Boolean)
}

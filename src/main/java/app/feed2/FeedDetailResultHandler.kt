/*
 * Handles one kind of async result for the feed detail screen and pushes it straight into the
 * owning FeedDetailActivity's state and views. Depending on the mode it gets, it builds and shows
 * the tag suggestion dropdown on the comment box, replaces and rebinds the displayed feed item, or
 * routes an entity hover to navigation or to a "not accessible" dialog. It has no state of its
 * own; it reads and writes the activity's fields directly. The value's runtime type must match the
 * mode, because each branch does an unchecked cast.
 */
package app.feed2

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.adapters.TagSuggestionsAdapter
import app.util.EntityHoverNavigator
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

// Observer for the feed detail screen; [type] selects which response it handles:
// 0 = tag suggestions, 1 = feed item, anything else = entity hover navigation.
class FeedDetailResultHandler(
    val activity: FeedDetailActivity,
    val type: Int
) : Observer<Any?> {

    /**
     * The casts below are unchecked, so a handler registered with the wrong type for its LiveData
     * throws ClassCastException on the first value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val response = value as CommonResponse<TagSuggestionsResponse>
                // A null success, data or list fails this check, and then no dropdown is shown.
                if (response.success?.data?.data is MutableList<DataX>) {
                    activity.tagSuggestionsAdapter = TagSuggestionsAdapter(
                        activity,
                        response.success?.data?.data as MutableList<DataX>
                    )
                    val size = response.success?.data?.data?.size ?: 0
                    // With more than five suggestions the dropdown is capped at 600 px and
                    // scrolls. With three it wraps its content.
                    if (size > 5) {
                        activity.binding?.commentInput?.editTextView?.dropDownHeight = 600
                    } else {
                        activity.binding?.commentInput?.editTextView?.dropDownHeight =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    activity.binding?.commentInput?.editTextView?.setAdapter(activity.tagSuggestionsAdapter)
                    activity.tagSuggestionsAdapter?.listener = activity.tagSuggestionListener
                    // This opens the dropdown at once, without waiting for the user to type more.
                    activity.binding?.commentInput?.editTextView?.showDropDown()
                }
            }
            1 -> {
                val response = value as CommonResponse<FeedsItem>
                // A response with an error or with null data leaves the current feed item and its
                // views unchanged.
                if (response.error == null) {
                    if (response.success?.data != null) {
                        activity.feedItem = response.success?.data
                        activity.bindFeedItem()
                    }
                }
            }
            else -> {
                // A null value is ignored.
                val response = value as EntityHoverResponse?
                if (response != null) {
                    // The AGENDA, ROOM and LOUNGE categories each need their tab to have a label.
                    // An empty label shows a not-accessible dialog instead of navigating. A null
                    // meta matches none of them and falls to the last branch.
                    if (response.linkItem.response.meta?.c == "AGENDA") {
                        if (activity.getTabLabel("AGENDA").isEmpty()) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                activity,
                                "AGENDA",
                                activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(activity, response, activity.navigationExtras, "")
                        }
                    } else if (response.linkItem.response.meta?.c == "ROOM") {
                        // The tab is looked up as "ROOMS", but the dialog is given "ROOM".
                        if (activity.getTabLabel("ROOMS").isEmpty()) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                activity,
                                "ROOM",
                                activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(activity, response, activity.navigationExtras, "")
                        }
                    } else if (response.linkItem.response.meta?.c == "LOUNGE") {
                        if (activity.getTabLabel("LOUNGE").isEmpty()) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                activity,
                                "LOUNGE",
                                activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(activity, response, activity.navigationExtras, "")
                        }
                    } else {
                        // Any other category, or a null meta, navigates without checking a tab.
                        EntityHoverNavigator.handleEntityHover(activity, response, activity.navigationExtras, "")
                    }
                }
            }
        }
    }
}

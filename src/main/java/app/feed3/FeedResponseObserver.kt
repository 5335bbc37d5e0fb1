/*
 * Applies observed results to EventFeedFragment's feed screen, switching on kind: 0 takes a plain
 * list of feed items, 1 a paged CommonResponse carrying FeedResponse, and any other value a
 * CommonResponse carrying NavigateCallResponse. Kinds 0 and 1 rebuild fragment.feedsAdapter and
 * fragment.feedItems and toggle the binding's list, empty-state and spinner views; kind 1 also
 * reads and writes currentPage, currentAdapterPosition and isFirstPage. The settings saved by the
 * last branch decide whether kind 1 inserts a header row and shows the container, and kind 1
 * results arriving before any settings get a header.
 */
package app.feed3

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.adapters.FeedAdapter
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper

/**
 * Each branch returns early once the fragment is not added, before it touches the view binding or
 * requireContext.
 */
class FeedResponseObserver(
    private val fragment: EventFeedFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (kind) {
            // Unlike kind 1, this path adds no header row and leaves the paging fields untouched.
            0 -> {
                // list of feed items
                val feedsListResponse = obj as List<FeedsItem>?
                if (!fragment.isAdded) return
                fragment.feedItems = ArrayList()

                // The unchecked cast expects the posted list to be an ArrayList at runtime; a null
                // list stays null and falls to the empty state.
                fragment.feedItems = feedsListResponse as ArrayList<FeedsItem>?
                if (fragment.feedItems?.isNotEmpty() == true) {

                    fragment.fragmentLayoutBinding.emptyScroll.visibility = View.GONE
                    fragment.fragmentLayoutBinding.progressBar.visibility = View.GONE
                    fragment.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE

                    // activity?.let leaves the adapter null when the fragment has no activity, and
                    // the safe calls below then skip attaching items.
                    fragment.feedsAdapter =
                        fragment.activity?.let {
                            FeedAdapter(
                                fragment,
                                it,
                                fragment.requireContext(),
                                navigateResponse = fragment.navigateCallResponse,
                                listener = fragment,
                            )
                        }
                    fragment.fragmentLayoutBinding.shimmerList.adapter = fragment.feedsAdapter
                    fragment.feedsAdapter?.addItems(fragment.feedItems)
                } else {
                    // A null or empty list hides the loading spinner and shows the empty state
                    // with only its icon.
                    fragment.fragmentLayoutBinding.emptyScroll.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.progressBar.visibility = View.GONE
                    fragment.fragmentLayoutBinding.shimmerList.visibility = View.GONE

                    fragment.fragmentLayoutBinding.emptyScreen.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_feed,
                        ),
                    )
                    fragment.fragmentLayoutBinding.emptyScreen.titleText.visibility = View.GONE
                    fragment.fragmentLayoutBinding.emptyScreen.descriptionText.visibility = View.GONE
                }
            }
            1 -> {
                // paged feed response
                val response = obj as CommonResponse<*>
                if (!fragment.isAdded) return
                fragment.isVisibleToUser = false
                if (response.error == null && fragment.isAdded) {
                    // A success with no FeedResponse data changes nothing, leaving the spinner and
                    // list as they were.
                    val posts = response.success?.data as FeedResponse?
                    if (posts != null) {
                        // currentAdapterPosition holds the server's total page count, or 0 when it
                        // is missing; it is compared with currentPage further down.
                        fragment.currentAdapterPosition = posts.totalPages ?: 0
                        // Page 1 is a fresh load: the old adapter's items are cleared and the
                        // adapter and list are dropped, which sends control into the rebuild
                        // branch below instead of appending.
                        if (fragment.currentPage == 1) {
                            fragment.feedsAdapter?.items?.clear()
                            fragment.currentPage = 1
                            fragment.feedsAdapter = null
                            fragment.feedItems = null
                        }
                        if (fragment.feedsAdapter == null) {
                            fragment.feedItems = ArrayList()
                            fragment.feedItems = posts.feeds

                            if (fragment.feedItems?.isNotEmpty() == true) {
                                fragment.fragmentLayoutBinding.container.visibility = View.GONE
                                fragment.fragmentLayoutBinding.emptyScroll.visibility = View.GONE
                                fragment.fragmentLayoutBinding.progressBar.visibility = View.GONE
                                fragment.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                                // prepend the create-post header row
                                if (fragment.navigateCallResponse?.communityFunctionality != null) {
                                    when {
                                        fragment.navigateCallResponse?.communityFunctionality?.post.equals(
                                            "YES",
                                            true,
                                        ) || fragment.navigateCallResponse?.communityFunctionality?.poll.equals(
                                            "YES",
                                            true,
                                        ) ||
                                            fragment.navigateCallResponse?.communityFunctionality?.photo.equals(
                                                "YES",
                                                true,
                                            ) || fragment.navigateCallResponse?.communityFunctionality?.video.equals(
                                                "YES",
                                                true,
                                            ) || fragment.navigateCallResponse?.communityFunctionality?.intro.equals(
                                                "YES",
                                                true,
                                            ) -> {
                                            // get(0) cannot fail here because the list was checked
                                            // non-empty; the index-0 test stops a second header,
                                            // and a null feedType counts as not a header.
                                            if (!fragment.feedItems?.get(0)?.feedType.equals("HEADER")) {
                                                fragment.feedItems?.add(0, FeedsItem(feedType = "HEADER"))
                                            }
                                        }
                                    }
                                } else {
                                    if (!fragment.feedItems?.get(0)?.feedType.equals("HEADER")) {
                                        fragment.feedItems?.add(0, FeedsItem(feedType = "HEADER"))
                                    }
                                }
                                fragment.feedsAdapter =
                                    fragment.activity?.let {
                                        FeedAdapter(
                                            fragment,
                                            it,
                                            fragment.requireContext(),
                                            navigateResponse = fragment.navigateCallResponse,
                                            listener = fragment,
                                        )
                                    }
                                fragment.fragmentLayoutBinding.shimmerList.adapter = fragment.feedsAdapter
                                fragment.feedsAdapter?.addItems(fragment.feedItems)
                            } else {
                                fragment.fragmentLayoutBinding.emptyScroll.visibility = View.VISIBLE
                                // This VISIBLE is overridden at the end of the block, where the
                                // spinner is hidden for every non-null response, so the empty
                                // state ends with no spinner.
                                fragment.fragmentLayoutBinding.progressBar.visibility = View.VISIBLE
                                fragment.fragmentLayoutBinding.shimmerList.visibility = View.GONE
                                when {
                                    fragment.navigateCallResponse?.communityFunctionality?.post.equals(
                                        "YES",
                                        true,
                                    ) || fragment.navigateCallResponse?.communityFunctionality?.poll.equals(
                                        "YES",
                                        true,
                                    ) ||
                                        fragment.navigateCallResponse?.communityFunctionality?.photo.equals(
                                            "YES",
                                            true,
                                        ) || fragment.navigateCallResponse?.communityFunctionality?.video.equals(
                                            "YES",
                                            true,
                                        ) ||
                                        fragment.navigateCallResponse?.communityFunctionality?.intro.equals("YES", true) -> {
                                        // The container is made visible here only when a content
                                        // flag is YES; otherwise this branch leaves its visibility
                                        // unchanged.
                                        fragment.fragmentLayoutBinding.container.visibility =
                                            View.VISIBLE
                                    }
                                }
                                // An empty search shows the feed icon alone; a search that returns
                                // no feeds shows the empty-room icon with its title and
                                // description.
                                if (fragment.searchText.isEmpty()) {
                                    fragment.fragmentLayoutBinding.emptyScreen.iconImage.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            fragment.requireContext(),
                                            R.drawable.ic_feed,
                                        ),
                                    )
                                    fragment.fragmentLayoutBinding.emptyScreen.titleText.visibility = View.GONE
                                    fragment.fragmentLayoutBinding.emptyScreen.descriptionText.visibility = View.GONE
                                } else {
                                    fragment.fragmentLayoutBinding.emptyScreen.iconImage.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            fragment.requireContext(),
                                            R.drawable.ic_empty_room,
                                        ),
                                    )
                                    fragment.fragmentLayoutBinding.emptyScreen.titleText.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.emptyScreen.descriptionText.visibility = View.VISIBLE
                                }

                                // Both values fall back to empty strings when the store or key is
                                // missing; the image loader gets the stored thumbnail as file and
                                // a URL built from the first name.
                                val userAvatar =
                                    PreferenceStore.getInstance(fragment.requireContext())?.getString(
                                        "LoggedInUserProfileThumb",
                                        "",
                                    ) ?: ""
                                val firstName =
                                    PreferenceStore.getInstance(fragment.requireContext())?.getString(
                                        "LoggedInUserFirstName",
                                        "",
                                    ) ?: ""

                                GlideHelper.loadProfileImage(
                                    fragment.fragmentLayoutBinding.bottomLoader.avatar,
                                    fragment.requireContext(),
                                    file = userAvatar,
                                    url = AppUtils.getInitialAvatarUrl(firstName),
                                )
                            }
                        } else {
                            // For later pages the existing adapter is kept and feedItems is
                            // refilled with only this page's feeds before addItems; the cast
                            // requires posts.feeds to be a non-null ArrayList.
                            fragment.feedItems?.clear()
                            fragment.feedItems?.addAll(posts.feeds as ArrayList<FeedsItem>)
                            fragment.feedsAdapter?.addItems(fragment.feedItems)
                            fragment.feedsAdapter?.notifyDataSetChanged()
                        }
                        // Example: totalPages 3 with currentPage 3 sets isFirstPage false, while
                        // currentPage 2 leaves it; a missing totalPages gives 0, so any
                        // currentPage of 0 or more sets it false.
                        if (fragment.currentPage >= fragment.currentAdapterPosition) {
                            fragment.isFirstPage = false
                        }

                        fragment.fragmentLayoutBinding.progressBar.visibility = View.GONE
                    }
                } else if (fragment.isAdded) {
                    // toString() turns a null error message into the text null, so the handler
                    // always receives a non-null string.
                    AppUtils.handleApiError(
                        fragment.requireActivity(),
                        response.error,
                        response.error?.message.toString(),
                    )
                }
            }
            else -> {
                // community functionality settings
                val response = obj as CommonResponse<*>
                if (!fragment.isAdded) return
                if (response.error == null && fragment.isAdded) {
                    // Only a successful response replaces the stored settings; an error keeps the
                    // previous value, and a success without data sets it to null.
                    fragment.navigateCallResponse =
                        response.success?.data as NavigateCallResponse?
                }
            }
        }
    }
}

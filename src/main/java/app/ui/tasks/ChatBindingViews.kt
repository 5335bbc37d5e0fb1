package app.ui.tasks

import androidx.core.widget.NestedScrollView
import app.databinding.ViewPagerSheetBinding
import com.cooltechworks.views.shimmer.ShimmerRecyclerView

/*
 * The group chat screen (ViewPagerSheetBinding of GroupChatFragment) is reached by the highlight
 * scroll under the names of the screen's views.
 */

/** The message list (the list GroupChatFragment fills with its messages adapter). */
val ViewPagerSheetBinding.messageContainer: ShimmerRecyclerView get() = shimmerList

/** The scroll view around the message list. */
val ViewPagerSheetBinding.scrollView: NestedScrollView get() = nestedScroll

/*
 * Defers a small UI step against one of many screens, holders or bindings, chosen by the type of
 * the target it is built with. Each public constructor pairs a target type with a fixed actionId,
 * and run() switches on that id and casts the stored target back to that type. Most branches
 * re-enable a view, dismiss a sheet or scroll a view. Others advance an auto-scrolling pager,
 * start a feed search, send a logout request or set a flag. Most branches touch views, so run()
 * needs to be called on the main thread.
 */
package app.exhibitor.engage

import android.view.View
import android.view.ViewGroup
import app.databinding.PollItemBinding
import app.adapters.ProductImagesAdapter
import app.adapters.UserMeetAdapter
import app.contest.ContestDetailFragment
import app.weldetec.WeldeTecInformationFragment
import app.feed.data.ErrorMapper2
import app.feed.data.ResponseMapper2
import app.feed3.EventFeedFragment
import app.onboarding.BookmarkListFragment
import app.repository.UserRepository
import app.rx.addTo
import app.schedule2.MyScheduleMeetingsFragment
import app.ui.ErrorHandlingFragment
import app.ui.ScheduleMeetingSheet
import app.ui.SessionDetailBottomSheet
import app.ui.SingleDeviceAlertSheet
import app.ui2.DateTimeSelectionFragment
import app.ui2.GroupChatFragment
import app.ui2.PeopleFragment
import app.ui2.QuestionFragment
import app.ui2.ReceptionFragment
import app.ui2.RoomsFragment
import app.viewmodel2.UserViewModelEventConsumer
import app.dorterex.ExhibitorFilterFragment
import app.belvavia.ExhibitorBoothSheet
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runnable shared by several screens; [actionId] selects the action that is run on [target]. */
class ActionRunnable private constructor(
    val actionId: Int,
    val target: Any,
) : Runnable {
    /**
     * Every id that a constructor can set has a branch here, and the primary constructor is
     * private, so each branch's cast always matches the stored target.
     */
    override fun run() {
        when (actionId) {
            // Branch 0 turns the whole row view back on, so the row takes touches again.
            0 -> {
                (target as EngageUserAdapter.UserViewHolder).itemView.isEnabled = true
            }

            // The !! throws a NullPointerException if the holder's binding is null when the
            // runnable fires.
            1 -> {
                (target as VideoAdapter.VideoViewHolder).binding!!.rootFrame.isEnabled = true
            }

            3 -> {
                (target as UserMeetAdapter.UserMeetViewHolder).binding!!.userLayout.isEnabled =
                    true
            }

            4 -> {
                (target as ProductImagesAdapter.ProductViewHolder).itemView.isEnabled = true
            }

            6 -> {
                (target as ScheduleMeetingSheet).dismiss()
            }

            7 -> {
                // The !! throws if sheetContainer is null. containerLayout may be null and is
                // handled.
                val target = target as SessionDetailBottomSheet
                // The sheet container keeps its foot at the screen's, where the footer lies over it:
                // the content's bottom padding (SheetHeightListener) keeps its last rows clear of
                // the footer. Pulled down by the footer's height, the container hid that padding
                // below the screen, and the footer lay over the rows above it.
                val layoutParams =
                    target.sheetContainer!!.layoutParams as ViewGroup.MarginLayoutParams
                // Changing the params object alone does not move the view; the margin is applied
                // on the next layout pass, which the requestLayout below asks for.
                layoutParams.bottomMargin = 0
                target.containerLayout?.requestLayout()
            }

            8 -> {
                val target = target as SingleDeviceAlertSheet
                val viewModel = target.viewModel
                // The request carries only the sheet's notification token, wrapped in a Payload
                // and then a Request.
                val request =
                    Request<Any?>(
                        Payload(
                            UserRequest(
                                notificationToken = target.token,
                            ),
                        ),
                    )
                // The view model's logout makes the call: Loading first, then the answer or the error,
                // delivered on the main thread.
                viewModel.logout(request)
            }

            9 -> {
                (target as ErrorHandlingFragment).dismiss()
            }

            10 -> {
                (target as ExhibitorBoothSheet).fragmentDorteRexViewMoreBinding.footerLayout.isEnabled =
                    true
            }

            11 -> {
                with(target as GroupChatFragment) {
                    // fullScroll(FOCUS_DOWN) moves the nested scroll view to the end of its
                    // content.
                    binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
                }
            }
            13 -> {
                with(target as PeopleFragment) {
                    binding.includeSearchView.leftButton.isEnabled = true
                }
            }
            14 -> {
                with(target as ReceptionFragment.AutoScrollTask) {
                    // With no listeners the position and pager are left as they are, so the wrap
                    // test never runs against a size of 0.
                    if (listeners.isNotEmpty()) {
                        // The position resets to 0 once the next value would reach
                        // listeners.size. Otherwise it moves forward by one.
                        if (adapterPosition + 1 >= listeners.size) {
                            adapterPosition = 0
                        } else {
                            adapterPosition++
                        }
                        // With 3 listeners, repeated runs show pages 0, 1, 2, then 0 again.
                        viewPager.setCurrentItem(adapterPosition)
                    }
                }
            }

            15 -> {
                with(target as PollItemBinding) {
                    imageView.isEnabled = true
                }
            }
            17 -> {
                with(target as RoomsFragment.AutoScrollTask) {
                    if (listeners.isNotEmpty()) {
                        // Same wrap-around as branch 14: from the last index the pager returns to
                        // 0, otherwise it moves to the next page.
                        if (adapterPosition + 1 >= listeners.size) {
                            adapterPosition = 0
                        } else {
                            adapterPosition++
                        }
                        viewPager.setCurrentItem(adapterPosition)
                    }
                }
            }
            18 -> {
                with(target as QuestionFragment) {
                    // Coming from SessionDetailActivity, step 1 reopens the session detail while
                    // step 2 opens the session list; from any other screen the fragment goes back.
                    if (cameFrom == "SessionDetailActivity") {
                        if (step != 2) openSessionDetail() else openSessionList()
                    } else {
                        navigateBack()
                    }
                }
            }
            19 -> {
                with(target as DateTimeSelectionFragment) {
                    binding.firstInput.isEnabled = true
                }
            }
            20 -> {
                with(target as ContestDetailFragment) {
                    // If binding or scrollView is null, nothing scrolls; otherwise the view jumps
                    // to the top of its content.
                    binding?.scrollView?.fullScroll(View.FOCUS_UP)
                }
            }
            21 -> {
                // The check lets the search start 500 ms before the full delay: with
                // lastRefreshTime 10000 and refreshDelay 1000, it runs once the clock passes
                // 10500.
                with(target as EventFeedFragment) {
                    // Only search once the typing delay has passed since the last change.
                    if (System.currentTimeMillis() > (lastRefreshTime + refreshDelay) - 500) {

                        // When getSearchViewEditText returns null, toString on the null result
                        // gives the text "null", which then becomes the search text.
                        val text = fragmentLayoutBinding.placeholderBottom.searchView.getSearchViewEditText()?.text.toString()
                        // searchText keeps the new text on the fragment, and searchVar hands the
                        // same value to fetchFeeds.
                        searchText = text
                        val searchVar = searchText
                        // The adapter is dropped and currentPage set back to 1 before fetchFeeds
                        // is called with the text, selectedTags and true.
                        feedsAdapter = null
                        currentPage = 1
                        fetchFeeds(searchVar, selectedTags, true)
                    }
                }
            }
            22 -> {
                with(target as WeldeTecInformationFragment) {
                    binding.titleHeading4.isEnabled = true
                }
            }
            23 -> {
                with(target as MyScheduleMeetingsFragment) {
                    loadMeetings()
                }
            }
            24 -> {
                with(target as BookmarkListFragment) {
                    // Only the flag is set here; this branch touches no view.
                    shouldUpdateUI = true
                }
            }
            25 -> {
                with(target as ExhibitorFilterFragment) {
                    binding.includeSearchView.rightButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Each constructor below is the only way to build an instance, and it fixes the actionId that
     * run() uses for that target type.
     */
    constructor(target: BookmarkListFragment) : this(actionId = 24, target = target)

    constructor(target: ExhibitorFilterFragment) : this(actionId = 25, target = target)

    constructor(target: PollItemBinding) : this(actionId = 15, target = target)

    constructor(target: EngageUserAdapter.UserViewHolder) : this(actionId = 0, target = target)

    constructor(target: VideoAdapter.VideoViewHolder) : this(actionId = 1, target = target)

    constructor(target: UserMeetAdapter.UserMeetViewHolder) : this(actionId = 3, target = target)

    constructor(target: ProductImagesAdapter.ProductViewHolder) : this(actionId = 4, target = target)

    constructor(target: SingleDeviceAlertSheet) : this(actionId = 8, target = target)

    constructor(target: ErrorHandlingFragment) : this(actionId = 9, target = target)

    constructor(target: ScheduleMeetingSheet) : this(actionId = 6, target = target)

    constructor(target: SessionDetailBottomSheet) : this(actionId = 7, target = target)

    constructor(target: ExhibitorBoothSheet) : this(actionId = 10, target = target)

    constructor(target: PeopleFragment) : this(actionId = 13, target = target)

    constructor(target: DateTimeSelectionFragment) : this(actionId = 19, target = target)

    constructor(target: QuestionFragment) : this(actionId = 18, target = target)

    constructor(target: GroupChatFragment) : this(actionId = 11, target = target)

    constructor(target: ReceptionFragment.AutoScrollTask) : this(actionId = 14, target = target)

    constructor(target: RoomsFragment.AutoScrollTask) : this(actionId = 17, target = target)


    constructor(target: ContestDetailFragment) : this(actionId = 20, target = target)

    constructor(target: EventFeedFragment) : this(actionId = 21, target = target)

    constructor(target: WeldeTecInformationFragment) : this(actionId = 22, target = target)

    constructor(target: MyScheduleMeetingsFragment) : this(actionId = 23, target = target)
}

// The names branch 7 reads, for the sheet's views: the coordinator the sheet content sits in (its
// bottom margin is set), the footer with the join button, and the container laid out again.
private val SessionDetailBottomSheet.sheetContainer get() = coordinatorLayout
private val SessionDetailBottomSheet.footerView get() = rootView
private val SessionDetailBottomSheet.containerLayout get() = frameLayout

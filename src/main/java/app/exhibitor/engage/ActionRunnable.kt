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
import app.schedule.MyScheduleAdapter
import app.schedule2.MyScheduleMeetingsFragment
import app.ui.ErrorHandlingFragment
import app.ui.PeopleProfileBottomSheet
import app.ui.ScheduleMeetingSheet
import app.ui.SessionDetailBottomSheet
import app.ui.SingleDeviceAlertSheet
import app.ui2.DateTimeSelectionFragment
import app.ui2.GroupChatFragment
import app.ui2.LoungeFragment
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
     * Each id is paired with exactly one target type by the typed constructors below, and the cast
     * in each branch relies on that pairing. A wrong pairing throws ClassCastException when run.
     */
    override fun run() {
        when (actionId) {
            0 -> {
                (target as EngageUserAdapter.UserViewHolder).itemView.isEnabled = true
            }

            1 -> {
                (target as VideoAdapter.VideoViewHolder).binding!!.rootFrame.isEnabled = true
            }

            2 -> {
                (target as MyScheduleAdapter.ScheduleViewHolder).binding.clickableView.isEnabled =
                    true
            }

            3 -> {
                (target as UserMeetAdapter.UserMeetViewHolder).binding!!.clickableView.isEnabled =
                    true
            }

            4 -> {
                (target as ProductImagesAdapter.ProductViewHolder).itemView.isEnabled = true
            }

            5 -> {
                (target as PeopleProfileBottomSheet).layoutBottomSheetBinding.clickableView.isEnabled =
                    true
            }

            6 -> {
                (target as ScheduleMeetingSheet).dismiss()
            }

            7 -> {
                // The !! throws if sheetContainer is null. footerView and containerLayout may be
                // null and are handled.
                val target = target as SessionDetailBottomSheet
                // Pull the sheet container down by the footer's height so the footer starts hidden.
                val layoutParams =
                    target.sheetContainer!!.layoutParams as ViewGroup.MarginLayoutParams
                // UNSPECIFIED specs measure the footer at its natural size, so measuredHeight is
                // usable even before the footer has been laid out.
                target.footerView
                    ?.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                // With no footer the margin becomes 0 and the sheet is not shifted.
                layoutParams.bottomMargin = -(target.footerView?.measuredHeight ?: 0)
                // The new margin only takes effect after a layout pass. If containerLayout is
                // null, no pass is requested here.
                target.containerLayout?.requestLayout()
            }

            8 -> {
                val target = target as SingleDeviceAlertSheet
                val viewModel = target.viewModel
                val request =
                    Request(
                        Payload(
                            UserRequest(
                                notificationToken = target.token,
                            ),
                        ),
                    )
                // Loading is emitted before the call starts. Errors are mapped into a result by
                // ErrorMapper2 instead of ending the stream. The request runs on the io scheduler
                // and results arrive on the main thread.
                viewModel.userRepository.apiService.logout(request).toObservable()
                    .map(ResponseMapper2)
                    .onErrorReturn(ErrorMapper2)
                    .startWith(UserRepository.Result.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserViewModelEventConsumer(viewModel, 4))
                    .addTo(viewModel.compositeDisposable)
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
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            12 -> {
                with(target as LoungeFragment) {
                    binding.progress.isEnabled = true
                    binding.progress.isClickable = true
                }
            }
            13 -> {
                with(target as PeopleFragment) {
                    binding.toolbarLayout.actionButton.isEnabled = true
                }
            }
            14 -> {
                with(target as ReceptionFragment.AutoScrollTask) {
                    // With no listeners the pager is left where it is.
                    if (listeners.isNotEmpty()) {
                        // The position resets to 0 only once the next value would exceed
                        // listeners.size. Otherwise it moves forward by one.
                        if (adapterPosition + 1 > listeners.size) {
                            adapterPosition = 0
                        } else {
                            adapterPosition++
                        }
                        viewPager.setCurrentItem(adapterPosition)
                    }
                }
            }

            15 -> {
                with(target as PollItemBinding) {
                    relEnd.isEnabled = true
                }
            }
            16 -> {
                with(target as RoomsFragment) {
                    binding.headerLayout.actionButton.isEnabled = true
                }
            }
            17 -> {
                with(target as RoomsFragment.AutoScrollTask) {
                    if (listeners.isNotEmpty()) {
                        // This uses the same wrap rule as the reception auto-scroll.
                        if (adapterPosition + 1 > listeners.size) {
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
                    // The exact string comparison decides the route. Any other cameFrom value,
                    // including null, goes back.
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
                    binding?.scrollView?.fullScroll(View.FOCUS_UP)
                }
            }
            21 -> {
                with(target as EventFeedFragment) {
                    // Only search once the typing delay has passed since the last change.
                    if (System.currentTimeMillis() > (lastRefreshTime + refreshDelay) - 500) {

                        // toString() on a null text yields "null" rather than an empty string.
                        val text = binding.searchLayout.searchView.getSearchViewEditText()?.text.toString()
                        searchText = text
                        val searchVar = searchText
                        // Clearing the adapter and returning to page 1 makes the search results
                        // start over instead of being appended.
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
                    loadAllMeeting()
                }
            }
            24 -> {
                with(target as BookmarkListFragment) {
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
     * Ids must stay unique and match the branch in run(). Adding a target type means adding both a
     * constructor and a branch.
     */
    constructor(target: BookmarkListFragment) : this(actionId = 24, target = target)

    constructor(target: ExhibitorFilterFragment) : this(actionId = 25, target = target)

    constructor(target: PollItemBinding) : this(actionId = 15, target = target)

    constructor(target: EngageUserAdapter.UserViewHolder) : this(actionId = 0, target = target)

    constructor(target: VideoAdapter.VideoViewHolder) : this(actionId = 1, target = target)

    constructor(target: MyScheduleAdapter.ScheduleViewHolder) : this(actionId = 2, target = target)

    constructor(target: UserMeetAdapter.UserMeetViewHolder) : this(actionId = 3, target = target)

    constructor(target: ProductImagesAdapter.ProductViewHolder) : this(actionId = 4, target = target)

    constructor(target: SingleDeviceAlertSheet) : this(actionId = 8, target = target)

    constructor(target: ErrorHandlingFragment) : this(actionId = 9, target = target)

    constructor(target: ScheduleMeetingSheet) : this(actionId = 6, target = target)

    constructor(target: PeopleProfileBottomSheet) : this(actionId = 5, target = target)

    constructor(target: SessionDetailBottomSheet) : this(actionId = 7, target = target)

    constructor(target: ExhibitorBoothSheet) : this(actionId = 10, target = target)

    constructor(target: PeopleFragment) : this(actionId = 13, target = target)

    constructor(target: DateTimeSelectionFragment) : this(actionId = 19, target = target)

    constructor(target: QuestionFragment) : this(actionId = 18, target = target)

    constructor(target: GroupChatFragment) : this(actionId = 11, target = target)

    constructor(target: ReceptionFragment.AutoScrollTask) : this(actionId = 14, target = target)

    constructor(target: LoungeFragment) : this(actionId = 12, target = target)

    constructor(target: RoomsFragment.AutoScrollTask) : this(actionId = 17, target = target)

    constructor(target: RoomsFragment) : this(actionId = 16, target = target)

    constructor(target: ContestDetailFragment) : this(actionId = 20, target = target)

    constructor(target: EventFeedFragment) : this(actionId = 21, target = target)

    constructor(target: WeldeTecInformationFragment) : this(actionId = 22, target = target)

    constructor(target: MyScheduleMeetingsFragment) : this(actionId = 23, target = target)
}

/*
 * Wraps one of thirty target objects as a Runnable that performs a single deferred UI action on
 * it. Each public constructor pairs its target type with a fixed integer kind through the private
 * constructor, and run() switches on that kind, casts the target back and re-enables a view,
 * dismisses a sheet, reloads data, restarts a socket emitter, navigates or finishes the activity.
 * Because only the typed constructors can set kind, every cast in run() matches the stored target.
 * The actions touch views and fragments, so the caller must run this on the main thread.
 */
package app.exhibitor.engage

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ExhibitorAdapter
import app.adapters.UpVoteAdapter
import app.contest.ContestListFragment
import app.contest.PostContestFragment
import app.databinding.CardImageBinding
import app.weldetec.ExhibitorCustomCtaFragment
import app.onboarding.BookmarkListFragment
import app.onboarding.ExhibitorFragment
import app.schedule2.MyScheduleSessionFragment
import app.socket.SocketEmitter
import app.ui.AttendeeReportOptionsSheet
import app.ui.DelegateProfileBottomSheet
import app.ui.ErrorHandlingFragment
import app.ui.MoreUserActionSheet
import app.ui.SessionDetailBottomSheet
import app.ui.SingleDeviceAlertSheet
import app.ui2.AttendeeFilterFragment
import app.ui2.AttendeeFragment
import app.ui2.DateTimeSelectionFragment
import app.ui2.FilterFragment
import app.ui2.LoungeFragment
import app.ui2.LoungeTableInfoFragment
import app.ui2.PeopleFragment
import app.ui2.PeopleFragment2
import app.ui2.PollsFragment
import app.belvavia.ExhibitorBoothSheet
import notification.NotificationListFragment
import com.torritra.common.AppFragmentState
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import java.io.File

/**
 * Runnable that performs a deferred UI action (re-enabling views, dismissing sheets or reloading data)
 * for one of several screens, selected by [kind].
 */
class UiActionRunnable private constructor(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    constructor(target: ProductAdapter2.ProductViewHolder) : this(0, target)
    constructor(target: WeldeTecTeamAdapter.TeamMemberHolder) : this(1, target)
    /**
     * Kotlin picks the most specific overload from the static type, so a ProductViewHolder held in
     * a RecyclerView.ViewHolder variable lands here as kind 2 and only its itemView is enabled.
     */
    constructor(target: RecyclerView.ViewHolder) : this(2, target)
    constructor(target: CardImageBinding) : this(3, target)
    constructor(target: ExhibitorAdapter.ExhibitorViewHolder) : this(4, target)
    constructor(target: UpVoteAdapter.UpVoteViewHolder) : this(5, target)
    constructor(target: AttendeeReportOptionsSheet) : this(6, target)
    constructor(target: DelegateProfileBottomSheet) : this(7, target)
    constructor(target: MoreUserActionSheet) : this(8, target)
    constructor(target: SessionDetailBottomSheet) : this(9, target)
    constructor(target: SingleDeviceAlertSheet) : this(10, target)
    constructor(target: ErrorHandlingFragment) : this(11, target)
    constructor(target: ExhibitorBoothSheet) : this(12, target)
    constructor(target: AttendeeFilterFragment) : this(13, target)
    constructor(target: LoungeFragment) : this(14, target)
    constructor(target: LoungeTableInfoFragment) : this(15, target)
    constructor(target: PeopleFragment) : this(16, target)
    constructor(target: PeopleFragment2) : this(17, target)
    constructor(target: AttendeeFragment) : this(18, target)
    constructor(target: PollsFragment) : this(19, target)
    constructor(target: FilterFragment) : this(20, target)
    constructor(target: DateTimeSelectionFragment) : this(21, target)
    constructor(target: PostContestFragment) : this(22, target)
    constructor(target: ContestListFragment) : this(23, target)
    constructor(target: WebViewFragment) : this(24, target)
    constructor(target: ExhibitorCustomCtaFragment) : this(25, target)
    constructor(target: MyScheduleSessionFragment) : this(26, target)
    constructor(target: NotificationListFragment) : this(27, target)
    constructor(target: ExhibitorFragment) : this(28, target)
    constructor(target: BookmarkListFragment) : this(29, target)

    override fun run() {
        // kind is only ever 0 to 29, so the else branch handles kind 29, the BookmarkListFragment.
        when (kind) {
            0 -> (target as ProductAdapter2.ProductViewHolder).binding!!.icon.isEnabled = true
            1 -> (target as WeldeTecTeamAdapter.TeamMemberHolder).itemView.isEnabled = true
            2 -> (target as RecyclerView.ViewHolder).itemView.isEnabled = true
            3 -> (target as CardImageBinding).card.isEnabled = true
            4 -> (target as ExhibitorAdapter.ExhibitorViewHolder).binding!!.rootLayout.isEnabled = true
            5 -> (target as UpVoteAdapter.UpVoteViewHolder).binding!!.avatarImage.isEnabled = true
            6 -> (target as AttendeeReportOptionsSheet).dismiss()
            7 -> (target as DelegateProfileBottomSheet).layoutBottomSheetBinding.sectionContainer.isEnabled = true
            8 -> (target as MoreUserActionSheet).binding.linSecond.isEnabled = true
            9 -> {
                val sheet = target as SessionDetailBottomSheet
                // Throws if coordinatorLayout is null or its layout params do not support margins.
                val layoutParams = sheet.coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                // Measuring with UNSPECIFIED specs yields the root view's natural height, which
                // becomes the bottom margin; a null rootView gives a margin of 0.
                sheet.rootView?.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layoutParams.bottomMargin = sheet.rootView?.measuredHeight ?: 0
                // requestLayout makes the new margin take effect on the next layout pass.
                sheet.frameLayout?.requestLayout()
            }
            10 -> {
                val sheet = target as SingleDeviceAlertSheet
                // Skipped when settings is null.
                sheet.settings?.onResult("SUCCESS")
            }
            11 -> (target as ErrorHandlingFragment).dismiss()
            12 -> (target as ExhibitorBoothSheet).fragmentDorteRexViewMoreBinding.secondaryButton.isEnabled = true
            13 -> (target as AttendeeFilterFragment).updateState(false)
            14 -> {
                val fragment = target as LoungeFragment
                // Reloads with the fragment's current showActiveTables flag.
                fragment.loadTables(fragment.showActiveTables)
            }
            15 -> (target as LoungeTableInfoFragment).binding.button.isEnabled = true
            16 -> (target as PeopleFragment).binding.includeSearchView.rightButton.isEnabled = true
            17 -> (target as PeopleFragment2).fetchSpeakers()
            18 -> (target as AttendeeFragment).loadAttendees("")
            19 -> {
                val fragment = target as PollsFragment
                // Paging restarts from page 0 and the list is cleared before refreshList, so the
                // refresh shows an empty list rather than stale polls.
                fragment.pageNumber = 0
                fragment.pollList.clear()
                fragment.refreshList()
                // Throws if the view model's value is not a SocketViewModel.
                val socket = (fragment.socketViewModel.value as SocketViewModel).getSocket()
                // "SESSION" maps to "session", "ROOMS" to "room", and any other module type, null
                // included, to "booth"; the new emitter replaces the fragment's reference and is
                // started.
                fragment.socketEmitter = when (fragment.moduleType) {
                    "SESSION" -> SocketEmitter(socket, "session", fragment.moduleId)
                    "ROOMS" -> SocketEmitter(socket, "room", fragment.moduleId)
                    else -> SocketEmitter(socket, "booth", fragment.moduleId)
                }
                fragment.socketEmitter?.start()
            }
            20 -> {
                val fragment = target as FilterFragment
                fragment.binding.actionButton.isEnabled = true
                // Both flags are set, since isEnabled alone leaves the button's clickable flag as
                // it was.
                fragment.binding.actionButton.isClickable = true
            }
            21 -> (target as DateTimeSelectionFragment).binding.secondInput.isEnabled = true
            22 -> {
                val fragment = target as PostContestFragment
                fragment.requireActivity().finish()
            }
            23 -> {
                val fragment = target as ContestListFragment
                // requireActivity throws when the fragment is detached, so the isAdded check lets
                // a late run do nothing.
                if (fragment.isAdded) fragment.requireActivity().onBackPressed()
            }
            24 -> {
                val fragment = target as WebViewFragment
                val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                // folderPath is joined directly after the documents directory, so it needs its own
                // leading separator: folderPath "/x" and fileName "f" give "<Documents>/x/f.pdf".
                fragment.renderPdf(File("${documentsDir}${fragment.folderPath}/${fragment.fileName}.pdf"))
            }
            25 -> {
                val fragment = target as ExhibitorCustomCtaFragment
                val pageBundle = Bundle().apply {
                    putInt("EC_NAVIGATION_PAGE", 1)
                }
                // The cast throws if the host is not WeldeTecActivity. A null navigator
                // skips navigation.
                val activity = fragment.requireActivity() as WeldeTecActivity
                activity.navigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, pageBundle, false)
            }
            26 -> (target as MyScheduleSessionFragment).loadSessions()
            27 -> (target as NotificationListFragment).loadNotifications()
            // Sets the fragment's isReady flag.
            28 -> (target as ExhibitorFragment).isReady = true
            else -> (target as BookmarkListFragment).isReady = true
        }
    }
}

// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.exhibitor.engage

// from ActionRunnable, kind 28: imports used only by this kind
import app.timer.RefreshTimer

// from ActionRunnable, kind 28: constructor
    /**
     * 28 has no branch of its own and is handled by the else case.
     */
    constructor(target: RefreshTimer.Task) : this(actionId = 28, target = target)

// from ActionRunnable, kind 28: run() branch (its else branch)
            else -> {
                // Every id without its own branch ends up here. Only the RefreshTimer.Task
                // constructor (id 28) is meant to reach it.
                val timer = (target as RefreshTimer.Task).`this$0`
                // The flag is cleared before schedule() is called, so schedule() always sees the
                // timer as not scheduled.
                timer.isScheduled = false
                timer.schedule()
            }

// from ActionRunnable, kinds 2, 5, 12 and 16: imports used only by these kinds (RoomsFragment's stays for kind 17)
import app.schedule.MyScheduleAdapter
import app.ui.PeopleProfileBottomSheet
import app.ui2.LoungeFragment
import app.ui2.RoomsFragment

// from ActionRunnable, kinds 2, 5, 12 and 16: constructors (no code builds these kinds; the views they re-enable,
// clickableView, progress and headerLayout.actionButton, are held by none of these screens' layouts)
    constructor(target: MyScheduleAdapter.ScheduleViewHolder) : this(actionId = 2, target = target)

    constructor(target: PeopleProfileBottomSheet) : this(actionId = 5, target = target)

    constructor(target: LoungeFragment) : this(actionId = 12, target = target)

    constructor(target: RoomsFragment) : this(actionId = 16, target = target)

// from ActionRunnable, kinds 2, 5, 12 and 16: run() branches
            2 -> {
                (target as MyScheduleAdapter.ScheduleViewHolder).binding.clickableView.isEnabled =
                    true
            }

            5 -> {
                (target as PeopleProfileBottomSheet).layoutBottomSheetBinding.clickableView.isEnabled =
                    true
            }

            12 -> {
                with(target as LoungeFragment) {
                    binding.progress.isEnabled = true
                    binding.progress.isClickable = true
                }
            }
            16 -> {
                with(target as RoomsFragment) {
                    binding.headerLayout.actionButton.isEnabled = true
                }
            }

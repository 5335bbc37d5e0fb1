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

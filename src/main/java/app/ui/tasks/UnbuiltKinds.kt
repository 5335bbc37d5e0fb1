// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.ui.tasks

// from SwitchRunnable, kind 0
    constructor(subs: CopyOnWriteArraySet<SpeakerManager.Subscriber>,
                isBefore: Int,
                pushOne: SpeakerManager.Callback) : this(0, subs, isBefore, pushOne)

            0 -> {
                val subs = payload as CopyOnWriteArraySet<SpeakerManager.Subscriber>
                val pushOne = host as SpeakerManager.Callback
                // Iterating a CopyOnWriteArraySet walks a snapshot, so subscribers added or
                // removed meanwhile never break this loop.
                for (sub in subs) {
                    if (!sub.isDisposed) {
                        // An index of -1 means no active index is recorded. Any other value
                        // requires sub.state to be non-null.
                        if (index != -1){ sub.state!!.activeIndexes.append(index, true) }
                        sub.notified = true
                        pushOne.invoke(sub.speaker)
                    }
                }
            }

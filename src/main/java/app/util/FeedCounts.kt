package app.util

import com.torritra.models.contest.ResponseContestItem

/**
 * Counts shown on a contest feed row.
 */
object FeedCounts {
    /** The like count of the entry, with null read as 0. */
    @JvmStatic
    fun likeCount(item: ResponseContestItem): Int = item.likes ?: 0
}

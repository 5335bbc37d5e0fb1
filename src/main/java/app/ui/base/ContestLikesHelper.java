/*
 * Reads a contest item's like count as a primitive int, throwing instead of returning when the
 * likes value is null.
 */
package app.ui.base;

import com.torritra.models.contest.ResponseContestItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestLikesHelper {
    public static int getLikesCount(ResponseContestItem item) {
        Integer likes = item.getLikes();
        Intrinsics.checkNotNull(likes);
        return likes.intValue();
    }
}

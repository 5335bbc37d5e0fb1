/*
 * Holds one feed row position for a FeedAdapter. It reads items at that position only when
 * clicked, so the action uses whatever item occupies the slot at that moment.
 */
package app.ui.adapters;

import android.view.View;

import app.feed3.EventFeedFragment;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a feed row. Case 0 opens the feed dialog for item position. The default case opens
 * the attendee sheet of its author.
 */
public final class FeedItemClickListener implements View.OnClickListener {
    public final int classId;
    public final FeedAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        switch (this.classId) {
            case 0:
                FeedAdapter this$0 = this.adapter;
                int i = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EventFeedFragment eventFeedFragment = this$0.feedFragment;
                // get throws IndexOutOfBoundsException if position is no longer in range. The
                // not-null check after it throws if the slot holds null.
                FeedsItem item = this$0.items.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
                eventFeedFragment.showFeedDialog(item);
                return;
            default:
                FeedAdapter this$02 = this.adapter;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                UserId userId = this$02.items.get(i2).getUserId();
                // An item without a UserId yields the text "null" from String.valueOf, and the
                // sheet is still opened with it.
                this$02.openAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                return;
        }
    }

    public FeedItemClickListener(FeedAdapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }
}

/*
 * Dispatches clicks on the parts of a feed post to one of four behaviours, chosen by the action
 * type given at construction: opening the post's detail screen with a type extra, opening the
 * author's attendee sheet, liking the post, or showing a dialog of likes. The action types repeat
 * these behaviours in groups, so several numbers lead to identical code; the detail-screen
 * branches differ only in the type value they send. A checked exception raised inside onClick,
 * such as one from JSONObject.put, is rethrown unchanged through sneakyThrow instead of being
 * wrapped.
 */
package app.ui.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.analytics.AnalyticsTracker;

import org.json.JSONObject;

public final class FeedClickListener2 implements View.OnClickListener {

    /**
     * Values and behaviours: 0, 5, 9 and 12 open the detail screen with types 5, 1, 2 and 7; 1, 4,
     * 8 and 13 open the attendee sheet; 2, 6, 10 and 14 like the post; 3, 7, 11 and any value
     * outside 0 to 14 show the likes dialog.
     */
    public final int actionType;
    public final FeedAdapter owner;
    /**
     * The post captured when the listener is created; each branch reads it at click time, so later
     * changes to the same object are seen.
     */
    public final FeedsItem feedsItem;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.actionType) {
                case 0: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                    // The whole post travels as an intent extra, so FeedsItem has to be
                    // Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("FeedsItem", feedsItem);
                    // The type extra is what distinguishes the four detail-screen branches; this
                    // one sends 5, the others send 1, 2 and 7.
                    intent.putExtra("type", 5);
                    feedAdapter.context.startActivity(intent);
                    return;
                }
                case 1: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    UserId userId = feedsItem.getUserId();
                    // A missing author still opens the sheet: String.valueOf turns a null user or
                    // a null id into the text "null".
                    feedAdapter.openAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                    return;
                }
                case 2: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    // The event is logged only when isLiked is exactly FALSE; a null value or an
                    // already liked post skips logging, while likeFeed below runs in every case.
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        if (feedAdapter.activity != null) {
                            // The event carries an empty bundle and only the JSON properties, and
                            // it is skipped when the adapter has no activity.
                            new AnalyticsTracker(16).logEvent(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
                        }
                    }
                    // likeFeed receives the post whatever its current liked state, after any
                    // logging.
                    feedAdapter.feedFragment.likeFeed(feedsItem);
                    return;
                }
                case 3: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    Integer likeCount = feedsItem.getLikeCount();
                    // A null like count is treated as 0, so the dialog opens only when at least
                    // one like is recorded: a count of null or 0 does nothing, while 1 opens it.
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        feedAdapter.feedFragment.showFeedDialog(feedsItem);
                    }
                    return;
                }
                case 4: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    UserId userId = feedsItem.getUserId();
                    feedAdapter.openAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                    return;
                }
                case 5: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", feedsItem);
                    intent.putExtra("type", 1);
                    feedAdapter.context.startActivity(intent);
                    return;
                }
                case 6: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        if (feedAdapter.activity != null) {
                            new AnalyticsTracker(16).logEvent(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
                        }
                    }
                    feedAdapter.feedFragment.likeFeed(feedsItem);
                    return;
                }
                case 7: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    Integer likeCount = feedsItem.getLikeCount();
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        feedAdapter.feedFragment.showFeedDialog(feedsItem);
                    }
                    return;
                }
                case 8: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    UserId userId = feedsItem.getUserId();
                    feedAdapter.openAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                    return;
                }
                case 9: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", feedsItem);
                    intent.putExtra("type", 2);
                    feedAdapter.context.startActivity(intent);
                    return;
                }
                case 10: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        if (feedAdapter.activity != null) {
                            new AnalyticsTracker(16).logEvent(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
                        }
                    }
                    feedAdapter.feedFragment.likeFeed(feedsItem);
                    return;
                }
                case 11: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    Integer likeCount = feedsItem.getLikeCount();
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        feedAdapter.feedFragment.showFeedDialog(feedsItem);
                    }
                    return;
                }
                case 12: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                    intent.putExtra("FeedsItem", feedsItem);
                    intent.putExtra("type", 7);
                    feedAdapter.context.startActivity(intent);
                    return;
                }
                case 13: {
                    FeedAdapter feedAdapter = this.owner;
                    FeedsItem feedsItem = this.feedsItem;
                    UserId userId = feedsItem.getUserId();
                    feedAdapter.openAttendeeSheet(String.valueOf(userId != null ? userId.getId() : null));
                    return;
                }
                case 14: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedsItem.getId());
                        if (feedAdapter.activity != null) {
                            new AnalyticsTracker(16).logEvent(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
                        }
                    }
                    feedAdapter.feedFragment.likeFeed(feedsItem);
                    return;
                }
                default: {
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.owner;
                    Integer likeCount = feedsItem.getLikeCount();
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        feedAdapter.feedFragment.showFeedDialog(feedsItem);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's generic return type lets this line compile as a throw; the caught
            // exception, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * may use either one.
     */
    public FeedClickListener2(FeedAdapter feedAdapter, FeedsItem feedsItem, int actionType) {
        this.actionType = actionType;
        this.owner = feedAdapter;
        this.feedsItem = feedsItem;
    }

    public FeedClickListener2(FeedsItem feedsItem, FeedAdapter feedAdapter, int actionType) {
        this.actionType = actionType;
        this.feedsItem = feedsItem;
        this.owner = feedAdapter;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the throwable
        // is thrown as-is.
        throw (T) thrown;
    }
}

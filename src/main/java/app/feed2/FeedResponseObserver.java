/*
 * Handles LiveData results of requests about one feed item on the detail screen; kind, fixed at
 * construction, sets which response type is expected: 0 an interested result, 1 a like result, any
 * other a poll vote. Successful results change the FeedsItem in place and spread it, by EventBus
 * post and activity callback or, for likes, by a broadcast. Each branch casts the value, so
 * attaching an observer to LiveData of another type throws ClassCastException.
 */
package app.feed2;

import android.content.Intent;

import androidx.lifecycle.Observer;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.util.AppUtils;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class FeedResponseObserver implements Observer {
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;
    public final int kind;

    public FeedResponseObserver(FeedsItem feedsItem, FeedDetailActivity activity, int kind) {
        this.kind = kind;
        this.feedsItem = feedsItem;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                CommonArrayResponse commonArrayResponse = (CommonArrayResponse) o;
                // A null error counts as success; the interested flag is stored as the string
                // "true".
                if (commonArrayResponse.getError() == null) {
                    feedsItem.setIntrested("true");
                    EventBus.getDefault().post(feedsItem);
                    activity.onFeedLiked(feedsItem);
                }
                break;
            case 1:
                CommonResponse commonResponse = (CommonResponse) o;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    FeedLikeResponse likeResponse = (FeedLikeResponse) (success == null ? null : success.getData());

                    // Liked only when isLike equals "YES" exactly, case-sensitive; a null response
                    // or value yields false.
                    feedsItem.setLiked(StringsKt.equals(likeResponse != null ? likeResponse.isLike() : null, "YES", false));
                    int likes = feedsItem.getLikeCount() == null ? 0 : feedsItem.getLikeCount();
                    // The response count is added to the current count as a change, e.g. 5 likes
                    // with count "-1" give 4; a missing or non-numeric count adds 0.
                    int count = (likeResponse != null && (likeResponse.getCount() != null) && (StringsKt.toIntOrNull(likeResponse.getCount()) != null)) ? StringsKt.toIntOrNull(likeResponse.getCount()) : 0;
                    feedsItem.setLikeCount(likes + count);

                    // The activity refreshes its own feedItem here, not necessarily this
                    // observer's item.
                    FeedsItem clickedItem = activity.feedItem;
                    if (clickedItem != null) {
                        activity.updateFeed(clickedItem);
                    }

                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction("com.example.ACTION_SOMETHING");
                    broadcastIntent.putExtra("LikeFeedPosition", feedsItem);
                    activity.sendBroadcast(broadcastIntent);
                }
                // Cleared on success and error alike, so a failed like never blocks the next tap.
                activity.likeInProgress = false;
                break;
            default:
                CommonResponse commonResponse3 = (CommonResponse) o;
                if (commonResponse3.getError() == null) {
                    Success success = commonResponse3.getSuccess();
                    VoteResponse voteResponse = (VoteResponse) (success == null ? null : success.getData());
                    if (voteResponse != null) {
                        Success success2 = commonResponse3.getSuccess();
                        VoteResponse voteResponse2 = (VoteResponse) (success2 == null ? null : success2.getData());
                        Collection<?> options = voteResponse2 == null ? null : voteResponse2.getOption();
                        // Results, totals and options are copied only when the option list is
                        // non-empty; otherwise the item stays unchanged.
                        if (!(options == null || options.isEmpty())) {
                            feedsItem.setResult(voteResponse2 == null ? null : voteResponse2.getResult());
                            feedsItem.setTotalVotes(voteResponse2 == null ? null : voteResponse2.getTotalVotes());
                            feedsItem.setOption(voteResponse2 == null ? null : voteResponse2.getOption());
                            EventBus.getDefault().post(feedsItem);
                            activity.onVoteUpdated(feedsItem);
                        }
                    }
                } else {
                    // Unlike kinds 0 and 1, vote errors are reported, with an empty message when
                    // the error has none.
                    AppUtils.INSTANCE.handleApiError(activity, commonResponse3.getError(), commonResponse3.getError().getMessage() == null ? "" : commonResponse3.getError().getMessage());
                }
                break;
        }
    }
}

/*
 * Handles clicks on the feed detail screen, with kind choosing the action: 0 goes back, 1 and 2
 * open the likes bottom sheet for the current feed item, and any other value opens the
 * more-options dialog. Each branch reads the activity's feedItem, navigateResponse and isLiveFeed
 * at click time rather than at construction, so one listener reflects later changes to them.
 */
package app.feed2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.FeedMoreDialog;
import app.ui.LikesBottomSheet;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

/**
 * One instance is built per clickable view; through the held activity each branch reaches that
 * activity's public fields and its support fragment manager.
 */
public final class FeedClickListener implements View.OnClickListener {
    public final FeedDetailActivity activity;
    /**
     * Fixed at construction; 1 and 2 run identical code, so either one opens the same likes sheet.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ComponentActivity componentActivity = this.activity;
                int i2 = FeedDetailActivity.DEFAULT_INDEX;
                // Delegates to the activity's back handling, the same path the system back button
                // takes.
                componentActivity.onBackPressed();
                return;
            }
            case 1: {
                FeedDetailActivity feedDetailActivity = this.activity;
                int i3 = FeedDetailActivity.DEFAULT_INDEX;
                FeedsItem feedsItem = feedDetailActivity.feedItem;
                Integer likeCount = feedsItem == null ? null : feedsItem.getLikeCount();
                // A missing item or count counts as 0; e.g. 3 likes opens the sheet, while 0 or
                // null does nothing, so the likes sheet is never opened for a post without likes.
                int likes = likeCount == null ? 0 : likeCount.intValue();
                if (likes > 0) {
                    LikesBottomSheet.Companion companion = LikesBottomSheet.Companion;
                    FeedsItem feedsItem2 = feedDetailActivity.feedItem;
                    // The dialog is shown in the activity's support fragment manager under
                    // LikesBottomSheet.TAG.
                    DialogFragment newInstance = companion.newInstance(feedsItem2 == null ? null : feedsItem2.getId(), false, feedDetailActivity.navigateResponse);
                    FragmentManager supportFragmentManager = feedDetailActivity.getSupportFragmentManager();
                    LikesBottomSheet.Companion companion2 = LikesBottomSheet.Companion;
                    newInstance.show(supportFragmentManager, companion2.getTAG());
                }
                return;
            }
            case 2: {
                FeedDetailActivity feedDetailActivity2 = this.activity;
                int i4 = FeedDetailActivity.DEFAULT_INDEX;
                FeedsItem feedsItem3 = feedDetailActivity2.feedItem;
                Integer likeCount2 = feedsItem3 == null ? null : feedsItem3.getLikeCount();
                int likes2 = likeCount2 == null ? 0 : likeCount2.intValue();
                if (likes2 > 0) {
                    LikesBottomSheet.Companion companion3 = LikesBottomSheet.Companion;
                    FeedsItem feedsItem4 = feedDetailActivity2.feedItem;
                    DialogFragment newInstance2 = companion3.newInstance(feedsItem4 == null ? null : feedsItem4.getId(), false, feedDetailActivity2.navigateResponse);
                    FragmentManager supportFragmentManager2 = feedDetailActivity2.getSupportFragmentManager();
                    LikesBottomSheet.Companion companion4 = LikesBottomSheet.Companion;
                    newInstance2.show(supportFragmentManager2, companion4.getTAG());
                }
                return;
            }
            default: {
                FeedDetailActivity feedDetailActivity3 = this.activity;
                int i5 = FeedDetailActivity.DEFAULT_INDEX;
                FeedMoreDialog.Companion companion = FeedMoreDialog.Companion;
                FeedsItem feedsItem5 = feedDetailActivity3.feedItem;
                String id = feedsItem5 == null ? null : feedsItem5.getId();
                boolean isLiveFeed = feedDetailActivity3.isLiveFeed;
                FeedsItem feedsItem6 = feedDetailActivity3.feedItem;
                Integer position = feedsItem6 == null ? null : feedsItem6.getPosition();
                FeedMoreDialog feedMoreDialog = new FeedMoreDialog();
                feedMoreDialog.isContestFeed = false;
                feedMoreDialog.feedTitle = "";
                // String.valueOf turns a null id into the text "null", so feedId itself is never
                // null.
                feedMoreDialog.feedId = String.valueOf(id);
                feedMoreDialog.isLive = isLiveFeed;
                // A missing position maps to feedType 0; otherwise the item's position value
                // becomes feedType.
                feedMoreDialog.feedType = position == null ? 0 : position.intValue();
                feedMoreDialog.editFeedHandler = feedDetailActivity3;
                FragmentManager supportFragmentManager3 = feedDetailActivity3.getSupportFragmentManager();
                FeedMoreDialog.Companion companion2 = FeedMoreDialog.Companion;
                // Shown under the dialog's own TAG in the activity's support fragment manager.
                feedMoreDialog.show(supportFragmentManager3, companion2.getTAG());
                return;
            }
        }
    }

    /**
     * kind is not checked; any value outside 0 to 2 selects the more-options dialog.
     */
    public FeedClickListener(FeedDetailActivity feedDetailActivity, int kind) {
        this.kind = kind;
        this.activity = feedDetailActivity;
    }
}

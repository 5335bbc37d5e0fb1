/*
 * Handles three kinds of taps on a feed post row, chosen by mode: liking the post, opening its
 * options popup, and showing a feed dialog from the like count. Each branch reads a FeedsItem from
 * the adapter's items list and passes it to the adapter's EventFeedFragment, which does the actual
 * work. The three-argument constructor always builds mode 0, and the four-argument one takes the
 * mode explicitly. Checked exceptions from building the JSON payload are rethrown unchecked, so
 * onClick keeps the plain View.OnClickListener signature.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeImageView;

import app.analytics.AnalyticsTracker;
import app.databinding.PostDetailBinding;
import app.databinding.ProfileHeaderBinding7;
import app.feed3.EventFeedFragment;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the like tap, 1 is the options popup, and any other
     * value is the like-count tap.
     */
    public final int mode;
    public final FeedAdapter adapter;
    /**
     * Adapter position captured when the listener was made. Some branches use it, while others
     * re-read the holder's current position, so the two can differ after the list changes.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0:
                    {
                        // Like button; tracks the like before passing it on
                        if (Intrinsics.areEqual(adapter.items.get(position).isLiked(), Boolean.FALSE)) {
                            Bundle bundle = new Bundle();
                            JSONObject object = new JSONObject();
                            object.put("action", "like");
                            object.put("post id", adapter.items.get(position).getId());
                            // Without an activity there is nothing to log against, so the event is
                            // skipped, but the like itself still goes through.
                            if (adapter.activity != null) {
                                new AnalyticsTracker(16)
                                        .logEvent(adapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "enagage with post", FeedAdapter.class.getSimpleName(), bundle, object);
                            }
                        }
                        EventFeedFragment listener = adapter.feedFragment;
                        // Uses the holder's current absolute position rather than the captured
                        // one, so the liked item matches the row as it is bound now.
                        FeedsItem item = adapter.items.get(holder.getAbsoluteAdapterPosition());
                        listener.likeFeed(item);
                        return;
                    }
                case 1:
                    {
                        // Options menu of the post
                        EventFeedFragment listener = adapter.feedFragment;
                        // The cast throws ClassCastException if this listener is attached to a
                        // holder that is not a PollViewHolder.
                        PostDetailBinding binding = ((FeedAdapter.PollViewHolder) holder).binding;
                        CustomThemeImageView optionsView = null;
                        if (binding != null) {
                            ProfileHeaderBinding7 header = binding.reactionBar;
                            if (header != null) {
                                optionsView = header.image;
                            }
                        }
                        // Throws a NullPointerException if the binding, the reaction bar or its
                        // image is missing, so the popup is never shown without an anchor view.
                        Intrinsics.checkNotNull(optionsView);
                        FeedsItem item = adapter.items.get(position);
                        listener.showDeletePopup(optionsView, position, item);
                        return;
                    }
                default:
                    {
                        // Like count; only reacts when the post has likes
                        Integer likeCount = adapter.items.get(holder.getAbsoluteAdapterPosition()).getLikeCount();
                        // A null like count counts as 0. For example, null or 0 likes do nothing,
                        // while 3 likes open the dialog.
                        if ((likeCount == null ? 0 : likeCount.intValue()) > 0) {
                            EventFeedFragment listener = adapter.feedFragment;
                            FeedsItem item = adapter.items.get(position);
                            listener.showFeedDialog(item);
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public FeedClickListener(FeedAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        mode = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Note the argument order: holder comes before position here, unlike the mode-0 constructor.
     */
    public FeedClickListener(FeedAdapter adapter, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.analytics.AnalyticsEnum$AnalyticsModeEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeImageView;

import app.analytics.AnalyticsTracker;
import app.databinding.FeedPostBinding;
import app.databinding.FeedPostHeaderBinding;
import app.feed3.FeedActionListener;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Feed post click handler. Mode 0 is like, 1 the options menu, and any other value the like count.
 * The three-argument constructor always sets mode 0.
 */
public final class FeedClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // JSONObject.put declares JSONException. The try lets it leave onClick unchanged through
        // sneakyThrow.
        try {
            switch (mode) {
                case 0:
                    {
                        // Like button; tracks the like before passing it on
                        if (Intrinsics.areEqual(adapter.arrayList.get(position).isLiked(), Boolean.FALSE)) {
                            Bundle bundle = new Bundle();
                            JSONObject object = new JSONObject();
                            object.put("action", "like");
                            // The logged id uses the bound position, while the item handed to the
                            // listener comes from the holder's current position.
                            object.put("post id", adapter.arrayList.get(position).getId());
                            // Without an activity the event is skipped, but the like still goes to
                            // the listener.
                            if (adapter.activity != null) {
                                new AnalyticsTracker(16)
                                        .logEvent(adapter.activity, AnalyticsEnum$AnalyticsModeEnum.AMPLITUDE.toString(),
                                        "enagage with post", FeedAdapter.class.getSimpleName(), bundle, object);
                            }
                        }
                        FeedActionListener listener = adapter.listener;
                        FeedsItem item = adapter.arrayList.get(holder.getAbsoluteAdapterPosition());
                        listener.onLikeClicked(item);
                        return;
                    }
                case 1:
                    {
                        // Options menu of the post
                        FeedActionListener listener = adapter.listener;
                        // The holder must be a FeedViewHolder, or this cast throws.
                        FeedPostBinding binding = ((FeedAdapter.FeedViewHolder) holder).binding;
                        CustomThemeImageView optionsView = null;
                        if (binding != null) {
                            FeedPostHeaderBinding header = binding.header;
                            if (header != null) {
                                optionsView = header.ivOptions;
                            }
                        }
                        // Throws NullPointerException when the binding or its header has no
                        // options view.
                        Intrinsics.checkNotNull(optionsView);
                        FeedsItem item = adapter.arrayList.get(position);
                        listener.onOptionsClicked(optionsView, position, item);
                        return;
                    }
                default:
                    {
                        // Like count; only reacts when the post has likes
                        Integer likeCount = adapter.arrayList.get(holder.getAbsoluteAdapterPosition()).getLikeCount();
                        // A null count counts as 0, so posts with no likes ignore the tap.
                        if ((likeCount == null ? 0 : likeCount.intValue()) > 0) {
                            FeedActionListener listener = adapter.listener;
                            FeedsItem item = adapter.arrayList.get(position);
                            listener.onLikesCountClicked(item);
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
     * The argument order differs from the other constructor: holder comes before position.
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

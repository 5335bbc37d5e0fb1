package app.feed2;

import com.torritra.ui.activity.feed.FeedDetailActivity;

/**
 * Injects the dependencies of {@link FeedDetailActivity}.
 */
public interface FeedDetailInjector {
    /**
     * FeedDetailHiltActivity.onCreate calls this before super.onCreate, so injected fields are set
     * first.
     */
    void injectFeedDetail(FeedDetailActivity activity);
}

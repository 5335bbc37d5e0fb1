package app.feed2;

import com.torritra.ui.activity.feed.FeedCreateActivity;

/**
 * Injects the dependencies of {@link FeedCreateActivity}.
 */
public interface FeedCreateInjector {
    /**
     * FeedCreateHiltActivity.onCreate calls this before super.onCreate, so injected fields are set
     * first.
     */
    void injectFeedCreate(FeedCreateActivity activity);
}

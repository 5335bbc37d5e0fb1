/*
 * Hook that HiltFeedBase calls on its component to inject ContestListFragment.
 */
package app.contest;

public interface FeedInjector {
    void injectFeed(ContestListFragment contestListFragment);
}

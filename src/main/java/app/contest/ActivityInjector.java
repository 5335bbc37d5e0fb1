/*
 * Hook that HiltActivityFragmentBase calls on its component to inject ContestCarouselFragment.
 */
package app.contest;

public interface ActivityInjector {
    void injectActivity(ContestCarouselFragment adapterListener);
}

/*
 * Hook that HiltPostContestBase calls on its component to inject PostContestFragment.
 */
package app.contest;

public interface PostContestFragmentInjector {
    void inject(PostContestFragment postContestFragment);
}

/*
 * Hook that HiltInjectedBase calls on its component to inject ContestDetailFragment.
 */
package app.contest;

public interface ContestFragmentInjector {
    void inject(ContestDetailFragment contestDetailFragment);
}

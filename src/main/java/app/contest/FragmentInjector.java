/*
 * Hook that HiltFragmentBase calls on its component to inject ContestListFragment2.
 */
package app.contest;

public interface FragmentInjector {
    void injectFragment(ContestListFragment2 contestListFragment2);
}

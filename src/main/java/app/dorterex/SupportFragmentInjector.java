/*
 * Declares how the component injects an ExhibitorTeamMemberFragment.
 */
package app.dorterex;

public interface SupportFragmentInjector {
    void injectFragment(ExhibitorTeamMemberFragment fragment);
}

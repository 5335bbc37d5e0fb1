/*
 * Declares how the component injects an ExhibitorFilterFragment.
 */
package app.dorterex;

public interface HiltActivityInjector {
    void injectActivity(ExhibitorFilterFragment fragment);
}

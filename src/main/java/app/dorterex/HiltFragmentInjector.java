package app.dorterex;

/**
 * Implemented by the object get() returns; injects one DorteRexFragment.
 */
public interface HiltFragmentInjector {
    void injectFragment(DorteRexFragment fragment);
}

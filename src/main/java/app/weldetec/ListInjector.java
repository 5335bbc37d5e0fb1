package app.weldetec;

/**
 * HiltBaseFragmentFour casts the result of f() to this type to inject
 * WeldeTecBrochureFragment.
 */
public interface ListInjector {

    /**
     * Injects dependencies into the supplied {@code view}
     */
    void injectList(WeldeTecBrochureFragment view);
}

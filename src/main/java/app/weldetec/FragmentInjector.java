package app.weldetec;

/**
 * HiltBaseFragmentThree casts the result of f() to this type to inject ErrorReportFragment2.
 */
public interface FragmentInjector {

    /**
     * Injects dependencies into the supplied {@code fragment}
     */
    void injectFragment(ErrorReportFragment2 fragment);
}

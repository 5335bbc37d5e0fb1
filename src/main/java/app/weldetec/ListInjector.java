package app.weldetec;

/**
 * HiltBaseFragmentFour casts the result of f() to this type to inject
 * WeldeTecAddProductFragment.
 */
public interface ListInjector {

    /**
     * Injects dependencies into the supplied {@code view}
     */
    void injectList(WeldeTecAddProductFragment view);
}

package app.weldetec;

/**
 * Declares a single method that takes the concrete ExhibitorWidgetFragment type, not a supertype.
 */
public interface WidgetInjector {

    /**
     * Injects dependencies into the supplied {@code view}
     */
    void injectWidget(WeldeTecHomeFragment view);
}

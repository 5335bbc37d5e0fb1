package app.weldetec;

/**
 * Declares a single method that takes the concrete ExhibitorTeamMemberFragment type, not a
 * supertype.
 */
public interface ViewInjector {

    /**
     * Injects dependencies into the supplied {@code view}
     */
    void injectView(ExhibitorTeamMemberFragment view);
}

package app.onboarding;

/**
 * HiltInjectFragmentF casts its component to this type to inject NotesFragment.
 */
public interface ComponentProviderE {
    void inject(NotesFragment fragment);
}

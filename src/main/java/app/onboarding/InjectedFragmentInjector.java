package app.onboarding;

/**
 * InjectableFragmentA casts its component to this type to inject its fragment.
 */
public interface InjectedFragmentInjector {
    void inject(SessionHistoryFragment fragment);
}

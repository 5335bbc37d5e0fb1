package app.onboarding;

/**
 * HiltInjectFragmentE casts its component to this type to inject LookingForFragment.
 */
public interface ComponentProviderD {
    void inject(LookingForFragment fragment);
}

/*
 * InjectableFragmentC casts its component to this and passes itself as
 * NotificationSettingsFragment.
 */
package app.onboarding;

public interface FragmentInjectorE {
    void inject(NotificationSettingsFragment fragment);
}

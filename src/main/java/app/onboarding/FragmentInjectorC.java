/*
 * InjectableFragmentB casts its component to this and passes itself as SettingsGeneralFragment.
 */
package app.onboarding;

public interface FragmentInjectorC {
    void inject(SettingsGeneralFragment fragment);
}

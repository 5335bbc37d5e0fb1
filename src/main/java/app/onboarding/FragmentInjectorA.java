/*
 * Declares a single inject callback that takes a BriefcaseFragment instance.
 */
package app.onboarding;

public interface FragmentInjectorA {
    void inject(BriefcaseFragment fragment);
}

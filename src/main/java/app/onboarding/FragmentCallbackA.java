/*
 * Declares a single inject callback that takes an EditProfileFragment instance.
 */
package app.onboarding;

public interface FragmentCallbackA {
    void inject(EditProfileFragment fragment);
}

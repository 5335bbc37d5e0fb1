/*
 * Callback taking a ProfileHomeFragment; HiltInjectFragmentH calls it on first attach.
 */
package app.onboarding;

public interface StateUpdateListener
{
    void onStateUpdated(final ProfileHomeFragment fragment);
}

/*
 * Single-method callback that receives a SettingsFragment.
 */
package app.onboarding;

public interface PageChangeListener
{
    void onPageChanged(final SettingsFragment fragment);
}

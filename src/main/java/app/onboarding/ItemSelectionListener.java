/*
 * Callback taking a PersonalInfoFragment; HiltInjectFragmentG calls it on first attach.
 */
package app.onboarding;

public interface ItemSelectionListener
{
    void onItemSelected(final PersonalInfoFragment fragment);
}

/*
 * Callback whose single method receives a LanguageTimezoneFragment.
 */
package app.onboarding;

public interface ItemCallback {
    void onItem(LanguageTimezoneFragment languageTimezoneFragment);
}

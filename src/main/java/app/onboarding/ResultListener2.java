/*
 * Single-method callback that hands an InterestsFragment to its implementer.
 */
package app.onboarding;

public interface ResultListener2 {
    void onInterest(InterestsFragment interestsFragment);
}

/*
 * Single-method callback that hands a SocialLinksFragment to its implementer.
 */
package app.onboarding;

public interface ProfileCallback {
    void onProfile(SocialLinksFragment socialLinksFragment);
}

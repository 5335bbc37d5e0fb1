/*
 * Declares one method, onUpdated, which takes the onboarding activity as its only argument.
 */
package app.onboarding3;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public interface ProfileUpdateCallback {
    void onUpdated(OnBoardingActivity activity);
}

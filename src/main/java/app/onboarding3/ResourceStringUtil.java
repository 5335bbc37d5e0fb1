package app.onboarding3;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

/**
 * Looks up a string resource through the activity's resources.
 */
public final class ResourceStringUtil {
    /**
     * arg1 is unused. An unknown resId throws Resources.NotFoundException.
     */
    public static String getStringResource(OnBoardingActivity activity, int resId, String arg1) {
        return activity.getResources().getString(resId);
    }
}

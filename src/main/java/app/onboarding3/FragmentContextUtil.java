/*
 * Returns requireContext() of the given fragment, which throws IllegalStateException when the
 * fragment has no context.
 */
package app.onboarding3;

import android.content.Context;

import app.feed3.EventFeedFragment;

/**
 * Returns the fragment's required context.
 */
public final class FragmentContextUtil {
    public static Context getFragmentContext(EventFeedFragment fragment, String message, String arg1) {
        return fragment.requireContext();
    }
}

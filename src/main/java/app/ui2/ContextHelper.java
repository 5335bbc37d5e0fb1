/*
 * Checks the activity for null under activityName, then returns the fragment's context from
 * requireContext, which throws when the fragment has no context. The activity is only checked, not
 * returned.
 */
package app.ui2;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHelper {
    public static Context getFragmentContext(FragmentActivity activity, String activityName,
                                             ReceptionFragment fragment, String contextName) {
        Intrinsics.checkNotNullExpressionValue(activity, activityName);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return context;
    }
}

package app.ui2;

import android.content.Context;

/**
 * Returns the fragment's context. requireContext throws when the fragment is not attached.
 */
public final class ContextHelper {
    public static Context getFragmentContext(androidx.fragment.app.o_2 activity, String activityName,
                                             ReceptionFragment fragment, String contextName) {
        d3.d_2.i(activity, activityName);
        Context context = fragment.requireContext();
        d3.d_2.i(context, contextName);
        return context;
    }
}

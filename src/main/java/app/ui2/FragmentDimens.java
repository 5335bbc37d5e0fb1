/*
 * Reads a dimension resource in pixels through the fragment's required context.
 */
package app.ui2;

public final class FragmentDimens {
    public static float getDimension2(AttendeeProfileFragment fragment, int resId) {
        return fragment.requireContext().getResources().getDimension(resId);
    }
}

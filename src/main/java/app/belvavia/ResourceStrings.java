package app.belvavia;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    /**
     * label is the label passed to the null check on the string found for resource id resId.
     */
    public static String getResourceString(ExhibitorProfileFragment exhibitorProfileFragment, int resId, String label) {
        String string = exhibitorProfileFragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, label);
        return string;
    }
}

package app.belvavia;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    /**
     * str is the label passed to the null check on the string found for resource id i.
     */
    public static String getResourceString(ExhibitorProfileFragment exhibitorProfileFragment, int i, String str) {
        String string = exhibitorProfileFragment.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }
}

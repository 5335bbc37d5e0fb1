package app.refresh;

import fk.ClassInfo;

public final class StringMatchUtils {
    /**
     * Passes value and the view's id as decimal text to d3.d_2.e; an id of 42 becomes "42".
     */
    public static boolean matchesValue(ClassInfo view, String value) {
        return d3.d_2.e(value, String.valueOf(view.getId()));
    }
}

package app.refresh;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class StringMatchUtils {
    /**
     * Passes value and the view's id as decimal text to Intrinsics.areEqual; an id of 42 becomes "42".
     */
    public static boolean matchesValue(View view, String value) {
        return Intrinsics.areEqual(value, String.valueOf(view.getId()));
    }

    /**
     * True when value is the simple name of the class, e.g. "AgendaFragment2".
     */
    public static boolean matches(kotlin.reflect.KClass<?> kClass, String value) {
        return Intrinsics.areEqual(value, kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).getSimpleName());
    }
}

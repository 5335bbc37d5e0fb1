/*
 * Resolves a string resource to a theme color key, looks up that key's color in the given theme
 * context, and applies it to a body text view.
 */
package app.ui.adapters;

import android.content.Context;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TextColorUtil {
    public static void applyTextColor(Context context, int stringRes, String expression,
            HDSThemeColorHelper colorHelper, Context themeContext, HDSBodyTextView textView) {
        String string = context.getString(stringRes);
        // Throws if the resource string is null, using expression in the message.
        Intrinsics.checkNotNullExpressionValue(string, expression);
        textView.setTextColor(colorHelper.getColorForKey(themeContext, string));
    }
}

/*
 * Looks up a string resource through the activity and uses that text as the key for a theme color
 * lookup. The keyExpression string only labels the null-check failure message.
 */
package app.session3;

import android.content.Context;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityColorResolver {
    public static int resolveColor(SessionDetailActivity sessionDetailActivity, int keyResId, String keyExpression, HDSThemeColorHelper colorHelper, Context context) {

        String colorKey = sessionDetailActivity.getString(keyResId);
        Intrinsics.checkNotNullExpressionValue(colorKey, keyExpression);
        return colorHelper.getColorForKey(context, colorKey);
    }
}

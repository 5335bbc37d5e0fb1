/*
 * Resolves a theme color by reading a color key from a fragment's string resources and asking
 * HDSThemeColorHelper for the matching color in a given context.
 */
package app.ui2;

import android.content.Context;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ColorResourceHelper {

   public static int resolveThemeColor(Context context, String key, AgendaFragment2 fragment, int resId, String resName, HDSThemeColorHelper helper, Context themeContext) {
      Intrinsics.checkNotNullExpressionValue(context, key);
      // The checks before and after this lookup throw a NullPointerException carrying the supplied
      // message text if context or the looked-up string is null.
      String colorKey = fragment.requireContext().getString(resId);
      Intrinsics.checkNotNullExpressionValue(colorKey, resName);
      return helper.getColorForKey(themeContext, colorKey);
   }
}

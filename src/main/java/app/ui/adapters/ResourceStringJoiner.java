/*
 * Appends a resource string, a separator character and a value to the given builder, then returns
 * everything the builder holds, including any earlier contents.
 */
package app.ui.adapters;

import android.content.Context;

public final class ResourceStringJoiner {
    public static String joinResourceString(Context context, int resourceId, StringBuilder stringBuilder, char separator, String value) {
        stringBuilder.append(context.getResources().getString(resourceId));
        stringBuilder.append(separator);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }
}

/*
 * Appends the activity's text for the string resource, then the separator character, to the
 * caller's builder.
 */
package app.ui.base;

public final class StringAppendHelper {
    public static void appendString(EventBaseActivity activity, int resId, StringBuilder sb, char separator) {
        sb.append(activity.getString(resId));
        sb.append(separator);
    }
}

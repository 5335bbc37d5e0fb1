/*
 * Appends the activity's string for resId and then the separator to the caller's builder.
 */
package app.main;

import com.torritra.ui.activity.main.MainActivity;

public final class ResourceAppender {
    public static void appendResourceString(MainActivity activity, int resId, StringBuilder builder, char separator) {
        builder.append(activity.getString(resId));
        builder.append(separator);
    }

}

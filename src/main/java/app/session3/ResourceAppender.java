/*
 * Appends a string resource's text and then one character to the caller's builder; nothing is
 * returned.
 */
package app.session3;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ResourceAppender {
    public static void appendResourceAndChar(SessionDetailActivity sessionDetailActivity, int stringResId, StringBuilder sb, char c) {

        sb.append(sessionDetailActivity.getString(stringResId));
        sb.append(c);
    }
}

/*
 * Appends the text of a string resource followed by one separator character to a caller-supplied
 * builder.
 */
package app.eventlist2;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class TextBuilderHelper {
    public static void appendStringResource(final EventListActivity activity,
                                            final int stringResId,
                                            final StringBuilder stringBuilder,
                                            final char separator) {
        stringBuilder.append(activity.getString(stringResId));
        // The separator goes after the text, so two calls with a comma give "a,b," with a trailing
        // comma.
        stringBuilder.append(separator);
    }
}

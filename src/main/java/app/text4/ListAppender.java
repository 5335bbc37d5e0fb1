package app.text4;

import java.util.ArrayList;

public final class ListAppender {

    /**
     * Appends the provided list to a {@link StringBuilder} and then appends the provided character,
     * returning the resulting string.
     *
     * @param builder the builder to append to
     * @param items   the list to append
     * @param suffix  the character to append after the list
     * @return the full contents of the builder after appending
     */
    public static String appendListAndChar(StringBuilder builder,
                                           ArrayList items, char suffix) {
        // Appends the list's toString form, such as [a, b]; a null list appends "null", and any
        // earlier builder contents stay in the result.
        builder.append(items);
        builder.append(suffix);
        return builder.toString();
    }
}

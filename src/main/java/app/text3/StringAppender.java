/*
 * Appends text and a separator to the caller's builder, changing it, and returns its full
 * contents.
 */
package app.text3;

public final class StringAppender {
    public static String append(StringBuilder stringBuilder, String text, char separator) {
        stringBuilder.append(text).append(separator);
        return stringBuilder.toString();
    }
}

/*
 * Appends a Boolean, written as "null" when null, and a separator to the caller's builder, then
 * returns all of its text.
 */
package app.text3;

public final class BooleanAppender {

    public static String append(StringBuilder stringBuilder, Boolean value, char separator) {
        stringBuilder.append(value).append(separator);
        return stringBuilder.toString();
    }
}

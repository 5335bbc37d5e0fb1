/*
 * Appends a throwable then one character to the caller's builder and returns all its text.
 */
package app.feed.data;

public final class ThrowableFormatter {
    public static String appendThrowable(final StringBuilder sb, final Throwable th, final char c) {
        sb.append(th);
        sb.append(c);
        return sb.toString();
    }
}

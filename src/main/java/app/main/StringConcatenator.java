/*
 * Appends three strings to the builder and returns all of its contents, earlier text included.
 */
package app.main;

public final class StringConcatenator {
    public static String concatStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

}

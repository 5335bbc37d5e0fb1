package dbutil;

/**
 * The message of a failed schema check: the table heading, the expected layout, the separator and
 * the layout found in the database.
 */
public final class SchemaMismatch {
    public static String message(String table, Object expected, String separator, Object found) {
        return table + expected + separator + found;
    }
}

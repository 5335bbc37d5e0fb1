package sqlutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs the given SQL statements on the database, one after another in the order given.
 */
public final class SqlExecutor {
    public static void execute(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}

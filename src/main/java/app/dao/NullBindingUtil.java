/*
 * Binds SQL NULL to four given one-based parameter indexes of a statement, in argument order.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NullBindingUtil {

	public static void bindNulls(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
		statement.bindNull(first);
		statement.bindNull(second);
		statement.bindNull(third);
		statement.bindNull(fourth);
	}
}

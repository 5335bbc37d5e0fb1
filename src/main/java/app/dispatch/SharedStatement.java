/*
 * Shares one compiled SQLite statement per subclass query across calls. acquire hands out the
 * cached statement when it is free and compiles a throwaway one when it is busy. Callers must pass
 * the statement they received back to release once they are done, or the cached one stays marked
 * busy. Both paths require a background thread.
 */
package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    /**
     * True while the cached statement is handed out; only compareAndSet in acquire sets it, and
     * release clears it.
     */
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final RoomDatabase database;
    /**
     * Compiled lazily on the first uncontended acquire and reused afterwards.
     */
    public volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /** Hands out the cached statement, or a fresh one while the cached one is in use. */
    public SupportSQLiteStatement acquire() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement;
        // Only the caller whose compareAndSet succeeds gets the cached statement, so two threads
        // never hold it at once.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                this.statement = this.createStatement();
            }
            statement = this.statement;
        } else {
            // Contended callers get a new statement that is never cached; releasing it leaves
            // inUse unchanged.
            statement = this.createStatement();
        }
        return statement;
    }

    public final SupportSQLiteStatement createStatement() {
        String query = this.createQuery();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        // Compiling is refused on the main thread and inside a suspending transaction; Room's
        // assertion methods throw in those cases.
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public void release(SupportSQLiteStatement supportSQLiteStatement) {
        // The check compares identity, so only the cached instance clears the flag.
        if (supportSQLiteStatement == this.statement) {
            this.inUse.set(false);
        }
    }
}

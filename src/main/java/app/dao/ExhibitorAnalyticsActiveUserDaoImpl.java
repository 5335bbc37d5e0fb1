/*
 * Persists and reads exhibitor active-user analytics in the exhibitorAnalyticsActiveUser table
 * through Room. The constructor builds an insertion adapter and a shared delete statement on the
 * given RoomDatabase. insertActiveUser and deleteAllActiveUsers each run one of these inside a
 * transaction, and getActiveUsers maps the first row of a SELECT back into a response object.
 * Every method returns a lazy RxJava source, so no database work happens until it is subscribed,
 * and each subscription repeats the work. The topUsers list is stored in the table as JSON text:
 * ListJsonConverter writes it, and Gson with TopUsersTypeToken reads it back.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

public final class ExhibitorAnalyticsActiveUserDaoImpl implements ExhibitorAnalyticsActiveUserDao {
    /**
     * The database that both statements below are bound to, and that every query and transaction
     * in this class runs against.
     */
    public final RoomDatabase __db;

    /**
     * Binds a response to the three placeholders of an INSERT OR REPLACE, so a row whose key
     * conflicts with an existing row replaces that row instead of making the insert fail.
     */
    public final EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse> __insertAdapterOfExhibitorAnalyticsActiveUserResponse;

    /**
     * Holds one reusable DELETE statement; each acquire() must be paired with release() so the
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllActiveUsers;

    public ExhibitorAnalyticsActiveUserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfExhibitorAnalyticsActiveUserResponse = new EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement __statement, final ExhibitorAnalyticsActiveUserResponse entity) {
                // A null id is written as SQL NULL rather than unboxed, which would throw;
                // placeholder 1 is the id column in the query below.
                if (entity.getId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getId());
                }
                if (entity.getTotalUsers() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindLong(2, entity.getTotalUsers());
                }
                // The list is stored as one JSON string; when the converter returns null the
                // column gets NULL, which getActiveUsers reads back as a null list.
                final String _tmp = ListJsonConverter.toJson(entity.getTopUsers());
                if (_tmp == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes: 1 is id, 2 is totalUsers, 3 is
                // topUsers.
                return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAllActiveUsers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exhibitorAnalyticsActiveUser";
                return _query;
            }
        };
    }

    @Override
    public Maybe<Long> insertActiveUser(
            final ExhibitorAnalyticsActiveUserResponse response) {
        // The Callable runs only on subscription, on the subscribing thread, which must not be the
        // main thread because of the assertion inside; it emits the row id reported by
        // insertAndReturnId.
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful() is reached only if the insert returns without throwing, while endTransaction() runs in
                // finally on both paths.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfExhibitorAnalyticsActiveUserResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteAllActiveUsers() {
        // Emits the number of rows removed, for example 1 when the table held a single stored
        // response and 0 when it was already empty.
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The same _stmt goes to release() in the finally block after endTransaction(), whether the delete
                // succeeds or throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActiveUsers.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllActiveUsers.release(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<ExhibitorAnalyticsActiveUserResponse> getActiveUsers() {
        final String _sql = "Select * From exhibitorAnalyticsActiveUser";
        // The query has no bind arguments, hence an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<ExhibitorAnalyticsActiveUserResponse>() {
            @Override
            public ExhibitorAnalyticsActiveUserResponse call() throws Exception {
                // Runs the SELECT without a cancellation signal; unlike the two write methods,
                // this read opens no transaction of its own.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws if the column is absent from the result, so a schema
                    // without one of these columns fails here instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
                    final int _cursorIndexOfTopUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "topUsers");
                    final ExhibitorAnalyticsActiveUserResponse _result;
                    // Only the first row is read, even if the table holds several. An empty table
                    // gives a null result, which MaybeFromCallable turns into completion without a
                    // value rather than an error.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpTotalUsers;
                        if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
                            _tmpTotalUsers = null;
                        } else {
                            _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTopUsers)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTopUsers);
                        }
                        // Gson parses the stored JSON into a list typed by TopUsersTypeToken; a
                        // NULL column gives a null string, for which Gson returns null, so
                        // topUsers is null in that case.
                        final Type _listType = new TopUsersTypeToken().getType();
                        final List _tmpTopUsers = (List) new Gson().fromJson(_tmp, _listType);
                        _result = new ExhibitorAnalyticsActiveUserResponse(_tmpId, _tmpTotalUsers, _tmpTopUsers);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor whether the mapping succeeds or a column
                    // lookup throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // _statement is handed to release() only from finalize, so it stays with the Callable
                // across calls instead of being released after each query.
                _statement.release();
            }
        });
    }
}

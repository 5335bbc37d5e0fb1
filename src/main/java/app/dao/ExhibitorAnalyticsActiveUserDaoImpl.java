package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method wraps its work in a Callable, so the database is touched only when that Callable is
 * called, not when the method returns.
 */
public final class ExhibitorAnalyticsActiveUserDaoImpl implements ExhibitorAnalyticsActiveUserDao {
    public final RoomDatabase __db;

    public final b1.o_2<ExhibitorAnalyticsActiveUserResponse> __insertAdapterOfExhibitorAnalyticsActiveUserResponse;

    public final b1.a0_2 __preparedStmtOfDeleteAllActiveUsers;

    public ExhibitorAnalyticsActiveUserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfExhibitorAnalyticsActiveUserResponse = new b1.o_2<ExhibitorAnalyticsActiveUserResponse>(__db) {
            @Override
            public void e(final SupportSQLiteStatement __statement, final ExhibitorAnalyticsActiveUserResponse entity) {
                // A null id or totalUsers is bound as SQL NULL; passing the boxed value straight
                // to bindLong would unbox it and throw.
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
                // topUsers is stored as one JSON text column; a null string from the converter is
                // bound as NULL.
                final String _tmp = ListJsonConverter.toJson(entity.getTopUsers());
                if (_tmp == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, _tmp);
                }
            }

            @Override
            public String c() {
                // OR REPLACE means a conflict on a unique key overwrites the existing row instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAllActiveUsers = new b1.a0_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM exhibitorAnalyticsActiveUser";
                return _query;
            }
        };
    }

    @Override
    public ui.d_2<Long> insertActiveUser(
            final ExhibitorAnalyticsActiveUserResponse response) {
        return new dj.c_2<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // m() is reached only if the insert returns without throwing, while j() runs in
                // finally on both paths.
                __db.a();
                __db.i();
                try {
                    final long _result = __insertAdapterOfExhibitorAnalyticsActiveUserResponse.f(response);
                    __db.m();
                    return _result;
                } finally {
                    __db.j();
                }
            }
        });
    }

    @Override
    public ui.k_2<Integer> deleteAllActiveUsers() {
        return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The same _stmt goes to d() in the finally block after j(), whether the delete
                // succeeds or throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActiveUsers.a();
                __db.a();
                __db.i();
                try {
                    // This is the number of rows removed, 0 when the table was already empty.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.m();
                    return _result;
                } finally {
                    __db.j();
                    __preparedStmtOfDeleteAllActiveUsers.d(_stmt);
                }
            }
        });
    }

    @Override
    public ui.d_2<ExhibitorAnalyticsActiveUserResponse> getActiveUsers() {
        final String _sql = "Select * From exhibitorAnalyticsActiveUser";
        // The query has no placeholders, hence 0 bind arguments.
        final b1.x_2 _statement = b1.x_2.d(_sql, 0);
        return new dj.c_2<>(new Callable<ExhibitorAnalyticsActiveUserResponse>() {
            @Override
            public ExhibitorAnalyticsActiveUserResponse call() throws Exception {
                final Cursor _cursor = d1.c_2.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = d1.b_2.a(_cursor, "id");
                    final int _cursorIndexOfTotalUsers = d1.b_2.a(_cursor, "totalUsers");
                    final int _cursorIndexOfTopUsers = d1.b_2.a(_cursor, "topUsers");
                    final ExhibitorAnalyticsActiveUserResponse _result;
                    // Only the first row is read; an empty table yields null rather than an
                    // exception.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // Columns are read back with getInt, so only values within int range
                            // round-trip from the bindLong writes.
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
                        // Reading decodes with Gson and this type token, while writing uses
                        // ListJsonConverter, so both must keep the same JSON shape; a NULL column
                        // gives a null list.
                        final Type _listType = new TopUsersTypeToken().b;
                        final List _tmpTopUsers = (List) new Gson().fromJson(_tmp, _listType);
                        _result = new ExhibitorAnalyticsActiveUserResponse(_tmpId, _tmpTotalUsers, _tmpTopUsers);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // _statement is handed to f() only from finalize, so it stays with the Callable
                // across calls instead of being released after each query.
                _statement.f();
            }
        });
    }
}

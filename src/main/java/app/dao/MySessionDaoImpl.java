/*
 * Keeps MySession records in Room. The single insert path turns the schedule-agenda list into JSON
 * text and the Boolean flags into 1 or 0. A shared delete-all statement clears the table, and two
 * reads query it. getSession reverses those conversions for the first stored row, decoding the
 * JSON with Gson and the type from ScheduleAgendaListType, while getSessionVersion counts the
 * rows. Writes run in a transaction and assert they are off the main thread; reads acquire their
 * RoomSQLiteQuery when the method is called and release it in finalize.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

import com.torritra.models.mysession.MySessionResponse;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class MySessionDaoImpl implements MySessionDao {
  /**
   * Database shared by the insert adapter, the delete statement and both queries.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor; it converts the list and flag fields while
   * binding.
   */
  public final EntityInsertionAdapter<MySessionResponse> __insertionAdapterOfMySessionResponse;

  /**
   * Shared delete-all statement that deleteAllSessions acquires and releases on each run.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  public MySessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMySessionResponse = new EntityInsertionAdapter<MySessionResponse>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique or primary key replaces the
        // stored row instead of failing. The column order here sets bind indexes 1 to 6 in bind().
        return "INSERT OR REPLACE INTO `MySession` (`id`,`scheduleAgenda`,`totalPages`,`currentPage`,`coos`,`allowCalSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MySessionResponse value) {
        // id is stored as text through bindString, and a null id becomes SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The agenda list is stored in one text column as Gson JSON. getSession decodes it with
        // the ScheduleAgendaListType type, so both sides must describe the same list shape.
        final String _tmp = ListJsonConverter.toJson(value.getScheduleAgenda());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(3);
        } else {
          // Integer page counts are widened to long for bindLong.
          stmt.bindLong(3, value.getTotalPages());
        }
        if (value.getCurrentPage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentPage());
        }
        final Integer _tmp_1;
        if (value.getCoos() == null) {
          _tmp_1 = null;
        } else {
          // true is stored as 1 and false as 0, while null stays SQL NULL, so the column holds
          // three states; allowCalSync below follows the same rule.
          _tmp_1 = value.getCoos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAllowCalSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAllowCalSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every MySession row is removed.
        final String _query = "DELETE FROM MySession";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() comes after the insert, so it is skipped when the insert throws. endTransaction() is in finally, so it
   * runs on both paths.
   */
  @Override
  public Maybe<Long> insertSession(final MySessionResponse session) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written.
          long _result = __insertionAdapterOfMySessionResponse.insertAndReturnId(session);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllSessions() {
    return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // Yields the number of rows removed, which is 0 when the table was already empty.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable _error) {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSessions.release(_stmt);
          throw _error;
        }
        // endTransaction() is not in a finally block, so both the catch and this success line must keep their
        // own call.
        __db.endTransaction();
        // Let the shared delete statement be reused
        __preparedStmtOfDeleteAllSessions.release(_stmt);
        return _result;
      }
    });
  }

  @Override
  public Maybe<MySessionResponse> getSession() {
    // No ORDER BY, and only the first row the cursor yields is mapped.
    final String _sql = "Select * From MySession";
    // Acquired with 0 arguments when getSession is called, so every subscription reruns this one
    // query until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new MaybeFromCallable<>(new Callable<MySessionResponse>() {
      @Override
      public MySessionResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScheduleAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleAgenda");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfCoos = CursorUtil.getColumnIndexOrThrow(_cursor, "coos");
          final int _cursorIndexOfAllowCalSync = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCalSync");
          final MySessionResponse _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScheduleAgenda)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScheduleAgenda);
            }
            final List _tmpScheduleAgenda;
            // Gson.fromJson returns null for null input, so a NULL agenda column becomes a null
            // list rather than an exception.
            _tmpScheduleAgenda = new com.google.gson.Gson().fromJson(_tmp, new ScheduleAgendaListType().getType());
            final Integer _tmpTotalPages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotalPages = null;
            } else {
              _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            final Integer _tmpCurrentPage;
            if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
              _tmpCurrentPage = null;
            } else {
              _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCoos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCoos);
            }
            final Boolean _tmpCoos;
            if(_tmp_1 == null) {
              _tmpCoos = null;
            } else {
              // Any non-zero integer reads as true: stored 1 or 2 both give true, 0 gives false,
              // and NULL stays null.
              _tmpCoos = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowCalSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowCalSync);
            }
            final Boolean _tmpAllowCalSync;
            if(_tmp_2 == null) {
              _tmpAllowCalSync = null;
            } else {
              _tmpAllowCalSync = _tmp_2 != 0;
            }
            _result = new MySessionResponse(_tmpId,_tmpScheduleAgenda,_tmpTotalPages,_tmpCurrentPage,_tmpCoos,_tmpAllowCalSync);
          } else {
            // With an empty table, null makes the Maybe complete without emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getSessionVersion() {
    // Counts rows rather than reading any stored version field. An empty table gives 0, and the
    // Single always emits a number.
    final String _sql = "Select count(*) From MySession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row.
          _cursor.moveToFirst();
          return _cursor.getInt(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query once the callable is garbage-collected, as getSession does.
        _statement.release();
      }
    });
  }
}

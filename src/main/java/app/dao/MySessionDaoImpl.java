package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.a0_2;
import app.dispatch.o_2;
import app.dispatch.x_2;

import com.torritra.models.mysession.MySessionResponse;

import d1.b_2;
import reactive.core.d_2;
import reactive.core.k_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the MySession table. Each method wraps its database work in a Callable handed to the
 * returned object.
 */
@SuppressWarnings("unchecked")
public final class MySessionDaoImpl implements MySessionDao {
  public final RoomDatabase __db;

  public final o_2<MySessionResponse> __insertionAdapterOfMySessionResponse;

  public final a0_2 __preparedStmtOfDeleteAllSessions;

  public MySessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMySessionResponse = new o_2<MySessionResponse>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE means a row that conflicts on a unique or primary key replaces the
        // stored row instead of failing. The column order here sets bind indexes 1 to 6 in e().
        return "INSERT OR REPLACE INTO `MySession` (`id`,`scheduleAgenda`,`totalPages`,`currentPage`,`coos`,`allowCalSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, MySessionResponse value) {
        // Every null field is bound as SQL NULL. The bind index must match the column's position
        // in the INSERT above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The agenda list is stored as Gson JSON text and read back in getSession. A null list
        // becomes the text "null", which Gson reads back as null.
        final String _tmp = ListJsonConverter.toJson(value.getScheduleAgenda());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalPages());
        }
        if (value.getCurrentPage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentPage());
        }
        // Booleans are stored as 1 or 0, and null stays NULL. For example, true binds 1 and false
        // binds 0.
        final Integer _tmp_1;
        if (value.getCoos() == null) {
          _tmp_1 = null;
        } else {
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
    this.__preparedStmtOfDeleteAllSessions = new a0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM MySession";
        return _query;
      }
    };
  }

  /**
   * m() comes after the insert, so it is skipped when the insert throws. j() is in finally, so it
   * runs on both paths.
   */
  @Override
  public d_2<Long> insertSession(final MySessionResponse session) {
    return new dj.c_2<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.a();
        __db.i();
        try {
          long _result = __insertionAdapterOfMySessionResponse.f(session);
          __db.m();
          return _result;
        } finally {
          __db.j();
        }
      }
    });
  }

  /**
   * The result is the number of rows executeUpdateDelete removed. It is 0 for an already empty
   * table.
   */
  @Override
  public k_2<Integer> deleteAllSessions() {
    return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.a();
        __db.a();
        __db.i();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.m();
        } catch (Throwable _error) {
          __db.j();
          __preparedStmtOfDeleteAllSessions.d(_stmt);
          throw _error;
        }
        // j() is not in a finally block, so both the catch and this success line must keep their
        // own call.
        __db.j();
        // Let the shared delete statement be reused
        if (_stmt == __preparedStmtOfDeleteAllSessions.c) {
          __preparedStmtOfDeleteAllSessions.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public d_2<MySessionResponse> getSession() {
    final String _sql = "Select * From MySession";
    // The query has no parameters, hence the 0.
    final x_2 _statement = x_2.d(_sql, 0);

    return new dj.c_2<>(new Callable<MySessionResponse>() {
      @Override
      public MySessionResponse call() {
        final Cursor _cursor = d1.c_2.a(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfScheduleAgenda = b_2.a(_cursor, "scheduleAgenda");
          final int _cursorIndexOfTotalPages = b_2.a(_cursor, "totalPages");
          final int _cursorIndexOfCurrentPage = b_2.a(_cursor, "currentPage");
          final int _cursorIndexOfCoos = b_2.a(_cursor, "coos");
          final int _cursorIndexOfAllowCalSync = b_2.a(_cursor, "allowCalSync");
          final MySessionResponse _result;
          // Only the first row is mapped. Any further rows are ignored.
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
            // A NULL column gives a null json string, and Gson returns null for it. The result is
            // a null agenda list, not an empty one.
            _tmpScheduleAgenda = new com.google.gson.Gson().fromJson(_tmp, new ScheduleAgendaListType().b);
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
              // Any nonzero stored value reads as true. For example, 2 gives true and 0 gives
              // false.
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
            // An empty table yields a null result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      // Releases the query once the callable is collected
      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }
}

/*
 * Stores and reads one exhibitor list response in the exhibitorList table through Room, deferring
 * every operation inside an RxJava source until it is subscribed. The constructor prepares an
 * insertion adapter for the five columns and a shared DELETE statement, and insert and deleteAll
 * each wrap their work in a transaction. The exhibitors list is kept as JSON text, written with a
 * plain Gson instance and read back through ExhibitorsListType, while count, totalPages and
 * globalConsent map straight to columns. getAll rebuilds the response from the first row only.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorListResponse;

import com.torritra.models.dorteRex.ExhibitorsItem;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class ExhibitorListDaoImpl implements ExhibitorListDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ExhibitorListResponse> __insertionAdapterOfExhibitorListResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExhibitorListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorListResponse = new EntityInsertionAdapter<ExhibitorListResponse>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the column order listed here, and bind fills them in that
        // same order.
        return "INSERT OR REPLACE INTO `exhibitorList` (`id`,`exhibitors`,`count`,`totalPages`,`globalConsent`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorListResponse value) {
        // Each nullable field becomes SQL NULL rather than a default value, and getAll turns NULL
        // back into null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final ArrayList<ExhibitorsItem> _exhibitors = value.getExhibitors();
        final Gson gsonBuilder = new Gson();
        // Gson writes a null list as the four-character text null, which fromJson in getAll turns
        // back into null.
        final String _tmp = gsonBuilder.toJson(_exhibitors);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          // Integer values widen to long for bindLong; for example, a count of 25 is stored as the
          // integer 25.
          stmt.bindLong(3, value.getCount());
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotalPages());
        }
        if (value.getGlobalConsent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGlobalConsent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitorList";
        return _query;
      }
    };
  }

  /**
   * Emits the row id of the inserted or replaced row; the Callable runs on the subscriber's
   * thread, which must not be the main thread.
   */
  @Override
  public Observable<Long> insert(final ExhibitorListResponse post) {
    return new ObservableFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() follows only a successful insert. endTransaction() sits in finally and always runs, even when the
        // insert throws.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfExhibitorListResponse.insertAndReturnId(post);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits how many rows were deleted, 0 for an empty table; the cached statement is returned
   * whether the delete succeeds or throws.
   */
  @Override
  public Single<Integer> deleteAll() {
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // endTransaction() comes first, then the statement goes back, then the same error propagates.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
          throw e;
        }
        __db.endTransaction();
        // hand the cached statement back so it can be acquired again
        __preparedStmtOfDeleteAll.release(_stmt);
        return _result;
      }
    });
  }

  /**
   * Every subscription runs call again on the same query object, which is acquired here when
   * getAll is invoked and released from finalize once the Callable is collected.
   */
  @Override
  public Observable<ExhibitorListResponse> getAll() {
    final String _sql = "Select * From exhibitorList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ObservableFromCallable<>(new Callable<ExhibitorListResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ExhibitorListResponse call() throws Exception {
        // The false flag skips copying the cursor, and null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All five indexes are looked up before reading, so a renamed or missing column fails
          // fast with an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExhibitors = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfGlobalConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "globalConsent");
          final ExhibitorListResponse _result;
          // Only the first row is turned into a response; extra rows are skipped.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final ArrayList<ExhibitorsItem> _tmpExhibitors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExhibitors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExhibitors);
            }
            final Gson _gson = new Gson();
            final Type _listType = new ExhibitorsListType().getType();
            // A NULL column gives a null _tmp, and Gson returns null for it, so exhibitors becomes
            // null.
            _tmpExhibitors = _gson.fromJson(_tmp, _listType);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Integer _tmpTotalPages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotalPages = null;
            } else {
              _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            final String _tmpGlobalConsent;
            if (_cursor.isNull(_cursorIndexOfGlobalConsent)) {
              _tmpGlobalConsent = null;
            } else {
              _tmpGlobalConsent = _cursor.getString(_cursorIndexOfGlobalConsent);
            }
            // Constructor arguments follow the column order of the table: id, exhibitors, count,
            // totalPages, globalConsent.
            _result = new ExhibitorListResponse(_tmpId,_tmpExhibitors,_tmpCount,_tmpTotalPages,_tmpGlobalConsent);
          } else {
            // No row means null, which RxJava 2 turns into an error for the subscriber instead of
            // an emitted item.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or JSON parse throws.
          _cursor.close();
        }
      }
    });
  }
}

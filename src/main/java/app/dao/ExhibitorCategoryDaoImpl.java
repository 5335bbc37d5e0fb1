/*
 * Stores and reads one exhibitor category response in the exhibitorCategory table through Room,
 * with each operation wrapped in an RxJava source so no database work happens until subscription.
 * The constructor builds an insertion adapter and a shared DELETE statement that later calls
 * reuse, and insert and deleteAll each run inside their own transaction. The category list lives
 * in one text column: ListJsonConverter writes it and Gson reads it back with
 * ListCategoryListType, so both sides must use the same JSON shape. getAll maps just the first row
 * returned.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import com.google.gson.Gson;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.lang.reflect.Type;
import java.util.List;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ExhibitorCategoryListResponse> __insertionAdapterOfExhibitorCategoryListResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExhibitorCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorCategoryListResponse = new EntityInsertionAdapter<ExhibitorCategoryListResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key or unique constraint instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `exhibitorCategory` (`id`,`list`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorCategoryListResponse value) {
        // Placeholder numbers follow the column order in the INSERT text: 1 is id and 2 is the
        // list as JSON.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp = ListJsonConverter.toJson(value.getList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitorCategory";
        return _query;
      }
    };
  }

  /**
   * Emits the row id SQLite reports for the written row; the Callable runs on the subscribing
   * thread, which Room rejects if it is the main thread.
   */
  @Override
  public Observable<Long> insert(final ExhibitorCategoryListResponse speaker) {
    return new ObservableFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() is called only when the insert returns normally. endTransaction() always runs from finally.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfExhibitorCategoryListResponse.insertAndReturnId(speaker);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the number of rows removed, for example 1 when the table held one row and 0 when it was
   * empty.
   */
  @Override
  public Single<Integer> deleteAll() {
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the transaction starts, so both the catch path and the
        // normal path below must release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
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

  @Override
  public Observable<ExhibitorCategoryListResponse> getAll() {
    // The query is acquired once per getAll call, shared by every subscription to the returned
    // Observable, and released only from finalize when the Callable is garbage collected.
    final String _sql = "Select * From exhibitorCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ObservableFromCallable<>(new Callable<ExhibitorCategoryListResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ExhibitorCategoryListResponse call() throws Exception {
        // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, failing the subscription before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final ExhibitorCategoryListResponse _result;
          // Only the first row is mapped; any later rows are ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List _tmpList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfList);
            }
            // Gson returns null for a null string, so a NULL list column gives a null list.
            final Gson _gson = new Gson();
            final Type _listType = new ListCategoryListType().getType();
            _tmpList = _gson.fromJson(_tmp, _listType);
            _result = new ExhibitorCategoryListResponse(_tmpId,_tmpList);
          } else {
            // With an empty table, call returns null, which RxJava 2 reports to the subscriber as
            // an error rather than an item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}

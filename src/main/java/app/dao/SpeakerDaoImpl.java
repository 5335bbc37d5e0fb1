/*
 * Stores and reads one paged speaker response in the Speaker table through Room, with each
 * operation held in an RxJava source until something subscribes. The constructor builds an
 * insertion adapter for six columns and a shared DELETE statement reused by deleteAll, and insert
 * and deleteAll each run inside their own transaction. The speakers list is stored as JSON text
 * through ListJsonConverter and parsed back by Gson with SpeakersListType, so the two must agree
 * on its shape. The paging numbers are plain nullable integer columns, and getAll maps just the
 * first row.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import com.google.gson.Gson;

import com.torritra.models.speakers.SpeakerResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.lang.reflect.Type;
import java.util.List;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class SpeakerDaoImpl implements SpeakerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpeakerResponse> __insertionAdapterOfSpeakerResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpeakerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeakerResponse = new EntityInsertionAdapter<SpeakerResponse>(__db) {
      @Override
      public String createQuery() {
        // Every column name is in backticks, which lets limit, an SQL keyword, serve as a column
        // name; OR REPLACE overwrites a clashing row instead of failing.
        return "INSERT OR REPLACE INTO `Speaker` (`id`,`speakers`,`totalPages`,`currentPage`,`total`,`limit`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakerResponse value) {
        // Placeholders 1 to 6 match the column order above, and each null field is bound as SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp = ListJsonConverter.toJson(value.getSpeakers());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTotalPages() == null) {
          stmt.bindNull(3);
        } else {
          // Integer page values widen to long for bindLong; getAll reads them back with getInt.
          stmt.bindLong(3, value.getTotalPages());
        }
        if (value.getCurrentPage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentPage());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotal());
        }
        if (value.getLimit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLimit());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Speaker";
        return _query;
      }
    };
  }

  /**
   * Emits the row id of the inserted or replaced row once subscribed; the Callable must run off
   * the main thread or Room throws.
   */
  @Override
  public Observable<Long> insert(final SpeakerResponse speaker) {
    return new ObservableFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() is reached only if the insert returns without throwing. endTransaction() runs on every path, so a
        // failed insert never gets setTransactionSuccessful().
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSpeakerResponse.insertAndReturnId(speaker);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits how many rows the DELETE removed, 0 when the table is empty.
   */
  @Override
  public Single<Integer> deleteAll() {
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the transaction opens, so both exits below give it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          // endTransaction() runs before the statement is released, and the original error is rethrown
          // unchanged.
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
  public Observable<SpeakerResponse> getAll() {
    // The query is acquired once per getAll call and shared by every subscription; finalize
    // releases it when the Callable is garbage collected.
    final String _sql = "Select * From Speaker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ObservableFromCallable<>(new Callable<SpeakerResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SpeakerResponse call() throws Exception {
        // The false flag leaves the cursor uncopied, and null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSpeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // Here limit is a plain column-name lookup, so no backticks are needed.
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final SpeakerResponse _result;
          // Only the first row becomes a response; later rows are ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List _tmpSpeakers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSpeakers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSpeakers);
            }
            final Type _listType = new SpeakersListType().getType();
            final Gson _gson = new Gson();
            // Gson returns null for a null string, so a NULL speakers column gives a null list.
            _tmpSpeakers = _gson.fromJson(_tmp, _listType);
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
            final Integer _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            }
            final Integer _tmpLimit;
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
            }
            // Arguments follow the table's column order: id, speakers, totalPages, currentPage,
            // total, limit.
            _result = new SpeakerResponse(_tmpId,_tmpSpeakers,_tmpTotalPages,_tmpCurrentPage,_tmpTotal,_tmpLimit);
          } else {
            // An empty table yields null, which RxJava 2 reports to the subscriber as an error
            // instead of an item.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, so a failed lookup or parse still frees the cursor.
          _cursor.close();
        }
      }
    });
  }
}

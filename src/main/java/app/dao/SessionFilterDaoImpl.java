/*
 * Counts, reads and inserts SessionFilter rows as lazy RxJava sources. Each insert binds id as
 * NULL, so every call adds a fresh row, the table only grows, and getCount shows how many times
 * insert has run. getFilterResponse only checks whether a row exists, because there is nothing
 * else to rebuild a response from.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torritra.models.session.SessionFilterResponse;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Implements SessionFilterDao over the SessionFilter table (id, total, tags). SessionFilterResponse
 * has no member for total or tags yet, so a saved row holds only its id.
 */
public final class SessionFilterDaoImpl implements SessionFilterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SessionFilterResponse> __insertionAdapterOfSessionFilterResponse;

  public SessionFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionFilterResponse = new EntityInsertionAdapter<SessionFilterResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE has no effect because the only bound column is a NULL id.
        return "INSERT OR REPLACE INTO `SessionFilter` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionFilterResponse value) {
        // NULL lets the AUTOINCREMENT key pick the next id.
        stmt.bindNull(1);
      }
    };
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "Select count(*) From SessionFilter";
    // Held until the callable is finalized, so the Single can be resubscribed.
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SessionFilterResponse> getFilterResponse() {
    // The ordering and limit matter only for whether a row exists, since no column is read.
    final String _sql = "Select * From SessionFilter order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<SessionFilterResponse>() {
      @Override
      public SessionFilterResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A non-empty table yields a new default response, and an empty one yields null, which
          // completes the Maybe without a value.
          return _cursor.moveToFirst() ? new SessionFilterResponse() : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Long> insert(final SessionFilterResponse response) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws when subscribed on the main thread.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the generated id, one higher than any id used before in the table.
          long _result = __insertionAdapterOfSessionFilterResponse.insertAndReturnId(response);
          // An exception from the insert skips this mark, so endTransaction rolls back and the
          // Maybe reports the error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}

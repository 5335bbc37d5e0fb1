/*
 * Persists and reads exhibitor rating rows in the exhibitorRating table through Room. Each method
 * returns a lazy RxJava source that does its work on subscription. The constructor prepares an OR
 * REPLACE insert adapter and a shared delete-all statement. insertRating and deleteAllRatings run
 * these inside a transaction, while getRatings maps at most the first row back into an
 * ExhibitorRatingResponse. Both columns are nullable integers written with bindLong.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;

import io.reactivex.Single;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class ExhibitorRatingDaoImpl implements ExhibitorRatingDao {
  /**
   * Database shared by the insert adapter, the delete statement and the read query.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor; bind() fills id in slot 1 and rating in slot 2.
   */
  public final EntityInsertionAdapter<ExhibitorRatingResponse> __insertionAdapterOfExhibitorRatingResponse;

  /**
   * Shared delete-all statement that deleteAllRatings acquires and releases on each run.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRatings;

  public ExhibitorRatingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorRatingResponse = new EntityInsertionAdapter<ExhibitorRatingResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that conflicts on a unique or primary key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `exhibitorRating` (`id`,`rating`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorRatingResponse value) {
        // Integer values are widened to long for bindLong, and a null id or rating is stored as
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRating() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRating());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRatings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitorRating";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() is only reached after a successful insert. endTransaction() runs in finally on every path.
   */
  @Override
  public Maybe<Long> insertRating(final ExhibitorRatingResponse rating) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written.
          long _result = __insertionAdapterOfExhibitorRatingResponse.insertAndReturnId(rating);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllRatings() {
    // A Single fits here because a delete always yields a count: 0 on an empty table, otherwise
    // the number of rows removed.
    return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction begins, so the statement has to be handed back on both
        // the failure path and the success path below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRatings.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable _error) {
          // On failure, endTransaction() runs and the statement goes back through release(_stmt) before the error is
          // rethrown.
          __db.endTransaction();
          __preparedStmtOfDeleteAllRatings.release(_stmt);
          throw _error;
        }
        __db.endTransaction();
        // Let the shared delete statement be reused
        __preparedStmtOfDeleteAllRatings.release(_stmt);
        return _result;
      }
    });
  }

  @Override
  public Maybe<ExhibitorRatingResponse> getRatings() {
    // No WHERE and no ORDER BY, so when several rows are stored, SQLite decides which one comes
    // first.
    final String _sql = "Select * From exhibitorRating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new MaybeFromCallable<>(new Callable<ExhibitorRatingResponse>() {
      @Override
      public ExhibitorRatingResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final ExhibitorRatingResponse _result;
          // Only the first row is mapped. An empty table returns null, which makes the Maybe
          // complete without a value.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // getInt reads the stored integer as a 32-bit int.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            _result = new ExhibitorRatingResponse(_tmpId,_tmpRating);
          } else {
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
        // Runs when the callable is garbage-collected, so the query bound at call time serves
        // every subscription until then.
        _statement.release();
      }
    });
  }
}

/*
 * Clears, reads and counts rows of the Leaderboard table through Room, deferring each database
 * operation inside an RxJava source until subscription. deleteAll reuses one cached DELETE
 * statement built in the constructor, while getLeaderboard and getPointsCount acquire their query
 * when called and release it from finalize. Only deleteAll opens a transaction; the two reads
 * query directly.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.concurrent.Callable;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class LeaderboardDaoImpl implements LeaderboardDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LeaderboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Leaderboard";
        return _query;
      }
    };
  }

  @Override
  public Single<Integer> deleteAll() {
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The statement is acquired before these calls. On failure, endTransaction() runs, the statement is
        // released and the error is rethrown.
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

  /**
   * Maps the id column of the first row only; an empty table makes call return null, which RxJava
   * 2 delivers as an error.
   */
  @Override
  public Observable<LeaderBoardPointsResponse> getLeaderboard() {
    final String _sql = "Select * From Leaderboard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ObservableFromCallable<>(new Callable<LeaderBoardPointsResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public LeaderBoardPointsResponse call() throws Exception {
        // The false flag leaves the cursor uncopied, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LeaderBoardPointsResponse _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new LeaderBoardPointsResponse(_tmpId,null,null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, so the cursor is freed even if the id column is missing.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the row count, for example 0 for an empty table; the query is acquired here and released
   * from finalize.
   */
  @Override
  public Single<Integer> getPointsCount() {
    final String _sql = "Select count(*) From Leaderboard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row.
          _cursor.moveToFirst();
          // Index 0 is the single column of the result, the COUNT(*) value.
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
}

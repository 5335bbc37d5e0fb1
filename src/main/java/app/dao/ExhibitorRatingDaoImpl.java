package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.a0_2;
import app.dispatch.o_2;
import app.dispatch.x_2;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import d1.b_2;
import reactive.core.d_2;
import reactive.core.k_2;

import java.util.concurrent.Callable;

/**
 * DAO for the exhibitorRating table. Both columns hold integers.
 */
@SuppressWarnings("unchecked")
public final class ExhibitorRatingDaoImpl implements ExhibitorRatingDao {
  public final RoomDatabase __db;

  public final o_2<ExhibitorRatingResponse> __insertionAdapterOfExhibitorRatingResponse;

  public final a0_2 __preparedStmtOfDeleteAllRatings;

  public ExhibitorRatingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorRatingResponse = new o_2<ExhibitorRatingResponse>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing. Column order sets
        // bind indexes 1 and 2.
        return "INSERT OR REPLACE INTO `exhibitorRating` (`id`,`rating`) VALUES (?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, ExhibitorRatingResponse value) {
        // An Integer id widens to long for bindLong. A null id is bound as NULL.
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
    this.__preparedStmtOfDeleteAllRatings = new a0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM exhibitorRating";
        return _query;
      }
    };
  }

  /**
   * m() is only reached after a successful insert. j() runs in finally on every path.
   */
  @Override
  public d_2<Long> insertRating(final ExhibitorRatingResponse rating) {
    return new dj.c_2<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.a();
        __db.i();
        try {
          long _result = __insertionAdapterOfExhibitorRatingResponse.f(rating);
          __db.m();
          return _result;
        } finally {
          __db.j();
        }
      }
    });
  }

  /**
   * The result is the count of deleted rows, which is 0 when the table is already empty.
   */
  @Override
  public k_2<Integer> deleteAllRatings() {
    return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRatings.a();
        __db.a();
        __db.i();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.m();
        } catch (Throwable _error) {
          // On failure, j() runs and the statement goes back through d(_stmt) before the error is
          // rethrown.
          __db.j();
          __preparedStmtOfDeleteAllRatings.d(_stmt);
          throw _error;
        }
        __db.j();
        // Let the shared delete statement be reused
        if (_stmt == __preparedStmtOfDeleteAllRatings.c) {
          __preparedStmtOfDeleteAllRatings.a.set(false);
        }
        return _result;
      }
    });
  }

  /**
   * Only the first row is mapped. An empty table yields null.
   */
  @Override
  public d_2<ExhibitorRatingResponse> getRatings() {
    final String _sql = "Select * From exhibitorRating";
    final x_2 _statement = x_2.d(_sql, 0);

    return new dj.c_2<>(new Callable<ExhibitorRatingResponse>() {
      @Override
      public ExhibitorRatingResponse call() {
        final Cursor _cursor = d1.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfRating = b_2.a(_cursor, "rating");
          final ExhibitorRatingResponse _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Values were written from Integer, so getInt reads them back without loss.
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
        _statement.f();
      }
    });
  }
}

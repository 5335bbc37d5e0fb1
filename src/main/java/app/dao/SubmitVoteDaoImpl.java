/*
 * Stores poll-vote records in the submitVote table through Room and reads one back. Each operation
 * is wrapped in an RxJava Maybe that does nothing until subscribed. The constructor builds an OR
 * REPLACE insert adapter, and insertVote runs it in a transaction off the main thread. getVotes
 * maps the first row into a SubmitVoteResponse, turning the stored 0/1 voted column back into a
 * nullable Boolean.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.SubmitVoteResponse;
import androidx.room.util.CursorUtil;

import io.reactivex.Maybe;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class SubmitVoteDaoImpl implements SubmitVoteDao {
  /**
   * Database that both the insert adapter and the read query run against.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built once; bind() fills id, pollId and voted in slots 1 to 3.
   */
  public final EntityInsertionAdapter<SubmitVoteResponse> __insertionAdapterOfSubmitVoteResponse;

  public SubmitVoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmitVoteResponse = new EntityInsertionAdapter<SubmitVoteResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that conflicts on a unique or primary key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `submitVote` (`id`,`pollId`,`voted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitVoteResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to long for bindLong, and a null id is stored as SQL NULL.
          stmt.bindLong(1, value.getId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPollId());
        }
        final Integer _tmp;
        if (value.getVoted() == null) {
          _tmp = null;
        } else {
          // true is stored as 1, false as 0, and null as SQL NULL.
          _tmp = value.getVoted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
  }

  /**
   * setTransactionSuccessful() follows a successful insert only. endTransaction() runs in finally regardless.
   */
  @Override
  public Maybe<Long> insertVote(final SubmitVoteResponse vote) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written.
          long _result = __insertionAdapterOfSubmitVoteResponse.insertAndReturnId(vote);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<SubmitVoteResponse> getVotes() {
    // Reads the whole table but maps only the first row; with no ORDER BY, SQLite decides which
    // row that is.
    final String _sql = "Select * From submitVote";
    // Acquired at call time, so each subscription to the returned Maybe reruns this same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new MaybeFromCallable<>(new Callable<SubmitVoteResponse>() {
      @Override
      public SubmitVoteResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
          final int _cursorIndexOfVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "voted");
          final SubmitVoteResponse _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpPollId;
            if (_cursor.isNull(_cursorIndexOfPollId)) {
              _tmpPollId = null;
            } else {
              _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVoted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVoted);
            }
            final Boolean _tmpVoted;
            if(_tmp == null) {
              _tmpVoted = null;
            } else {
              // Non-zero reads as true, so stored 1 gives true and 0 gives false, while NULL stays
              // null.
              _tmpVoted = _tmp != 0;
            }
            _result = new SubmitVoteResponse(_tmpId,_tmpPollId,_tmpVoted);
          } else {
            // No rows gives null, so the Maybe completes without a value.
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
}

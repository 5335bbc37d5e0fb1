/*
 * Stores and reads blocked-user rows in the BlockedUsers table through Room. Each operation is
 * wrapped in a lazy RxJava Maybe or Single that does its work only when subscribed. The
 * constructor builds one insert adapter and one shared delete statement against the given
 * RoomDatabase. The insert and delete methods borrow these and wrap their writes in a transaction.
 * The three queries instead acquire a RoomSQLiteQuery when the method is called and map cursor
 * columns by name into BlockedUsers objects. All six columns are handled as nullable strings, so
 * SQL NULL and Java null map to each other.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;


import com.torritra.models.block.user.BlockedUsers;
import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.util.DBUtil;
import io.reactivex.internal.operators.single.SingleFromCallable;

@SuppressWarnings("unchecked")
public final class BlockedUsersDaoImpl implements BlockedUsersDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. Its six bind slots follow the
   * column order in createQuery.
   */
  public final EntityInsertionAdapter<BlockedUsers> __insertionAdapterOfBlockedUsers;

  /**
   * Shared delete-by-userID statement. Each use brackets it with acquire and release so the
   * compiled statement can be handed out again on later calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBlockedUser;

  public BlockedUsersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedUsers = new EntityInsertionAdapter<BlockedUsers>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key replaces the stored row
        // instead of failing the insert. Bind slots in bind() follow this column list, 1 for
        // userID through 6 for organization.
        return "INSERT OR REPLACE INTO `BlockedUsers` (`userID`,`profileURL`,`firstName`,`lastName`,`designation`,`organization`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockedUsers value) {
        // Each getter is checked for null so a missing field is stored as SQL NULL rather than
        // passed to bindString; the same pattern repeats for all six slots.
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
        if (value.getProfileURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileURL());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignation());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrganization());
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteBlockedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is slot 1, which deleteBlockedUser fills with the userId before executing.
        final String _query = "DELETE FROM BlockedUsers where userID =?";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Long> insertBlockedUser(final BlockedUsers user) {
    // Nothing touches the database until the Maybe is subscribed, and each subscription runs the
    // insert again.
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written.
          long _result = __insertionAdapterOfBlockedUsers.insertAndReturnId(user);
          // Marks the transaction for commit only after the insert returned; if the insert throws,
          // endTransaction in finally rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> deleteBlockedUser(final String userId) {
    // Emits the number of rows deleted. When no row has that userID it emits 0 rather than
    // completing empty.
    return new MaybeFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlockedUser.acquire();
        // A null userId binds NULL, and since userID = NULL never matches in SQL, the delete
        // removes nothing and yields 0.
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        // Binding happens before the transaction calls. On failure, the statement is passed back
        // through release(_stmt) before the rethrow.
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable _error) {
          __db.endTransaction();
          __preparedStmtOfDeleteBlockedUser.release(_stmt);
          throw _error;
        }
        // endTransaction() is called separately on the success and failure paths. Neither call can be dropped.
        __db.endTransaction();
        // Let the shared delete statement be reused
        __preparedStmtOfDeleteBlockedUser.release(_stmt);
        return _result;
      }
    });
  }

  @Override
  public Maybe<List<BlockedUsers>> getBlockedUsers() {
    // No WHERE and no ORDER BY, so the list holds every row in whatever order SQLite returns them.
    final String _sql = "Select * From BlockedUsers";
    // The query is acquired with 0 arguments when getBlockedUsers is called, not on subscribe, so
    // every subscription reruns this one query object until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return new MaybeFromCallable<>(new Callable<List<BlockedUsers>>() {
      @Override
      public List<BlockedUsers> call() {
        // The cursor is closed in finally, so it is released even if a column lookup or a row
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfProfileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "profileURL");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          // Presized to the row count. An empty table gives an empty list, so the Maybe emits an
          // empty list instead of completing empty.
          final List<BlockedUsers> _result = new ArrayList<BlockedUsers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockedUsers _item;
            final String _tmpUserID;
            // isNull is checked before getString so SQL NULL becomes Java null; the same check
            // repeats for the other five columns.
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpProfileURL;
            if (_cursor.isNull(_cursorIndexOfProfileURL)) {
              _tmpProfileURL = null;
            } else {
              _tmpProfileURL = _cursor.getString(_cursorIndexOfProfileURL);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpOrganization;
            if (_cursor.isNull(_cursorIndexOfOrganization)) {
              _tmpOrganization = null;
            } else {
              _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            }
            // The constructor argument order must match the column order, userID through
            // organization.
            _item = new BlockedUsers(_tmpUserID,_tmpProfileURL,_tmpFirstName,_tmpLastName,_tmpDesignation,_tmpOrganization);
            _result.add(_item);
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
  public Single<BlockedUsers> getBlockedUser(final String userId) {
    final String _sql = "Select * from BlockedUsers where userID =?";
    // Bound once here at call time with one argument, so repeated subscriptions to the returned
    // Single all query the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);

    final Single<BlockedUsers> _source = new SingleFromCallable<>(new Callable<BlockedUsers>() {
      @Override
      public BlockedUsers call() {
        final BlockedUsers _result2;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfProfileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "profileURL");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final BlockedUsers _result;
          // Only the first row is mapped; any further rows with the same userID are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpProfileURL;
            if (_cursor.isNull(_cursorIndexOfProfileURL)) {
              _tmpProfileURL = null;
            } else {
              _tmpProfileURL = _cursor.getString(_cursorIndexOfProfileURL);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpOrganization;
            if (_cursor.isNull(_cursorIndexOfOrganization)) {
              _tmpOrganization = null;
            } else {
              _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            }
            _result = new BlockedUsers(_tmpUserID,_tmpProfileURL,_tmpFirstName,_tmpLastName,_tmpDesignation,_tmpOrganization);
          } else {
            _result = null;
          }
          // An absent row becomes an EmptyResultSetException error on the Single, since a Single
          // must emit a value or an error; the message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          _result2 = _result;
        } finally {
          _cursor.close();
        }
        return _result2;
      }

      // Releases the query once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
    return _source;
  }

  @Override
  public Maybe<Integer> countBlockedUsers(final String userId) {
    // The result is 0 when no row has this userID, and a null userId binds NULL, which never
    // matches with =, so it gives 0 as well.
    final String _sql = "Select count(*) from BlockedUsers where userID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new MaybeFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row.
          _cursor.moveToFirst();
          // Column 0 is the only column in the result, the count.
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

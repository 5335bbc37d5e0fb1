/*
 * Stores agenda pages in the Session table and reads the newest back as lazy RxJava sources.
 * ListJsonConverter turns each of the four list fields into JSON text on the way in. On the way
 * out, GsonUtils parses the text with a matching list type, while the selected date stays plain
 * text. The id is bound as NULL, so each insert adds a new row instead of replacing one, "newest"
 * means the highest generated id, and getCount reports how many rows have built up.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.ResultsItem;
import com.torritra.models.session.SessionResponse;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Implements SessionDao over the Session table: the lists of an agenda page are stored as Gson
 * JSON text and read back from the row saved last.
 */
@SuppressWarnings("unchecked")
public final class SessionDaoImpl implements SessionDao {
  public final RoomDatabase __db;

  /**
   * Created once in the constructor and shared by every insert call on this DAO.
   */
  public final EntityInsertionAdapter<SessionResponse> __insertionAdapterOfSessionResponse;

  public SessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionResponse = new EntityInsertionAdapter<SessionResponse>(__db) {
      @Override
      public String createQuery() {
        // Because id is always bound NULL, OR REPLACE never fires on the primary key.
        return "INSERT OR REPLACE INTO `Session` (`id`,`selectableDates`,`selectedDate`,`agenda`,`liveAgenda`,`results`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionResponse value) {
        // NULL lets the AUTOINCREMENT key pick the next id.
        stmt.bindNull(1);
        // Whatever ListJsonConverter returns, null included, goes through bindText.
        bindText(stmt, 2, ListJsonConverter.toJson(value.getSelectableDates()));
        bindText(stmt, 3, value.getSelectedDate());
        bindText(stmt, 4, ListJsonConverter.toJson(value.getAgenda()));
        bindText(stmt, 5, ListJsonConverter.toJson(value.getLiveAgenda()));
        bindText(stmt, 6, ListJsonConverter.toJson(value.getResults()));
      }
    };
  }

  /**
   * The platform's bindString rejects null, so a null string is bound as SQL NULL instead.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public Maybe<SessionResponse> getSessions() {
    final String _sql = "Select * From Session order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<SessionResponse>() {
      @Override
      public SessionResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table returns null, which completes the Maybe without a value. Unlike the
          // notification read, columns are looked up only after a row is found.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // The casts are unchecked, which the class-level @SuppressWarnings covers. The element
          // type comes only from the Type argument.
          final List<String> _selectableDates = (List<String>) GsonUtils.fromJson(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selectableDates")),
              new TypeToken<List<String>>() {}.getType());
          final String _selectedDate = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate"));
          // Agenda and liveAgenda share AgendaItemListType because both hold AgendaItemItem
          // elements.
          final List<AgendaItemItem> _agenda = (List<AgendaItemItem>) GsonUtils.fromJson(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "agenda")), new AgendaItemListType().getType());
          final List<AgendaItemItem> _liveAgenda = (List<AgendaItemItem>) GsonUtils.fromJson(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "liveAgenda")), new AgendaItemListType().getType());
          final List<ResultsItem> _results = (List<ResultsItem>) GsonUtils.fromJson(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "results")), new SessionResultsListType().getType());
          // The constructor takes no id, so the returned response does not carry the row id.
          return new SessionResponse(_selectableDates, _selectedDate, _agenda, _liveAgenda, _results);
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
  public Maybe<Long> insert(final SessionResponse response) {
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws when subscribed on the main thread.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Returns the id SQLite generated for the new row, which grows with each insert.
          long _result = __insertionAdapterOfSessionResponse.insertAndReturnId(response);
          // If the insert throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "Select count(*) From Session";
    // The query is released in finalize, so one Single can be subscribed more than once.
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
}

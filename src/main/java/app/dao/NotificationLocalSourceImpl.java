/*
 * Persists notification pages through Room and reads the newest one back as lazy RxJava sources.
 * The constructor builds one insertion adapter that binds a NotificationResponse into a
 * seven-column INSERT OR REPLACE, and getNotificationId runs it inside a transaction. Both reads
 * sort by id descending and take one row, so "last saved" means the highest id, not the most
 * recent write. Each source does its work only when subscribed, on the subscribing thread.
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
import com.torritra.models.notification.ListItem;
import com.torritra.models.notification.NotificationResponse;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Implements NotificationLocalSource over the Notification table. The list column holds the
 * page's items as JSON text; reads take the row saved last.
 */
public final class NotificationLocalSourceImpl implements NotificationLocalSource {
  public final RoomDatabase __db;

  /**
   * Built once per DAO instance; Room's adapter reuses its compiled statement across inserts.
   */
  public final EntityInsertionAdapter<NotificationResponse> __insertionAdapterOfNotificationResponse;

  public NotificationLocalSourceImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationResponse = new EntityInsertionAdapter<NotificationResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a page whose id matches a stored row overwrites that row instead of
        // failing on the primary key. The column order here must match the 1-based indexes bound
        // below.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`userNotCount`,`unread`,`count`,`totalPages`,`list`,`orgNotCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationResponse value) {
        // The model's own id is bound, not a generated key, so saving page ids 3 then 2 leaves id
        // 3 as the row the reads return.
        ColumnValues.bindLong(stmt, 1, value.getId());
        ColumnValues.bindLong(stmt, 2, value.getUserNotCount());
        ColumnValues.bindLong(stmt, 3, value.getUnread());
        ColumnValues.bindLong(stmt, 4, value.getCount());
        ColumnValues.bindLong(stmt, 5, value.getTotalPages());
        // observeNotifications reads this column back with ColumnValues.fromJson and a
        // List<ListItem> type, so writer and reader must stay in step.
        ColumnValues.bindJson(stmt, 6, value.getList());
        ColumnValues.bindLong(stmt, 7, value.getOrgNotCount());
      }
    };
  }

  @Override
  public Observable<Long> getNotificationId(final NotificationResponse response) {
    return new ObservableFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws when subscribed on the main thread, so callers need a background scheduler.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Yields the SQLite rowid of the written row, whether it was newly inserted or replaced
          // an old one.
          long _result = __insertionAdapterOfNotificationResponse.insertAndReturnId(response);
          // Without this mark, endTransaction in the finally block rolls back. An exception from
          // the insert skips the mark, so the write is undone and the error reaches the
          // Observable.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> getUnreadCount() {
    final String _sql = "Select unread From Notification order by id desc limit 1";
    // The pooled query object is released only in finalize below, so it stays usable for repeated
    // subscriptions until the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No saved page, or a page without an unread count, counts as 0.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return 0;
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
  public Observable<NotificationResponse> observeNotifications() {
    final String _sql = "Select * From Notification order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<NotificationResponse>() {
      @Override
      public NotificationResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name before moveToFirst, so a table lacking any of
          // these columns throws even when it holds no rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotCount");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfOrgNotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orgNotCount");
          if (!_cursor.moveToFirst()) {
            // A null result makes the Maybe complete empty, and toObservable turns that into an
            // Observable that completes with no item.
            return null;
          }
          // The anonymous TypeToken subclass keeps the generic element type that
          // ColumnValues.fromJson needs.
          final List<ListItem> _tmpList = ColumnValues.fromJson(_cursor, _cursorIndexOfList, new TypeToken<List<ListItem>>() {}.getType());
          // The argument order differs from the column order: orgNotCount is the seventh column
          // but the third argument here, so this call must follow NotificationResponse's
          // constructor, not the table.
          return new NotificationResponse(ColumnValues.getInt(_cursor, _cursorIndexOfId),
              ColumnValues.getInt(_cursor, _cursorIndexOfUserNotCount),
              ColumnValues.getInt(_cursor, _cursorIndexOfOrgNotCount),
              ColumnValues.getInt(_cursor, _cursorIndexOfUnread),
              ColumnValues.getInt(_cursor, _cursorIndexOfCount),
              ColumnValues.getInt(_cursor, _cursorIndexOfTotalPages),
              _tmpList);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }).toObservable();
  }
}

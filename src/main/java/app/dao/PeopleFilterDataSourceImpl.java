/*
 * Saves and loads the people-filter values as RxJava sources using direct SQLite calls instead of
 * a Room insertion adapter. savePeopleFilters clears the table and writes one row in a single
 * transaction. getPeopleFilters reads the row with the highest id and turns the stored JSON array
 * back into a list.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.torritra.models.people.PeopleFilterResponse;

import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Implements PeopleFilterDataSource over the PeopleFilter table: the values are stored as JSON
 * text in one row, which each save replaces.
 */
public final class PeopleFilterDataSourceImpl implements PeopleFilterDataSource {
  public final RoomDatabase __db;

  public PeopleFilterDataSourceImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Completable savePeopleFilters(final PeopleFilterResponse response) {
    // runInTransaction commits the delete and insert together, so a failing insert leaves the
    // previous row in place. Nothing runs until the Completable is subscribed.
    return Completable.fromAction(() -> __db.runInTransaction(() -> {
      final ContentValues values = new ContentValues();
      values.put("listFilter", new Gson().toJson(response.getListFilter()));
      values.put("totalPages", response.getTotalPages());
      values.put("currentPage", response.getCurrentPage());
      // Deleting first keeps the table at no more than one row, so the id-ordered read has a
      // single candidate.
      __db.getOpenHelper().getWritableDatabase().delete("PeopleFilter", null, null);
      __db.getOpenHelper().getWritableDatabase().insert("PeopleFilter", SQLiteDatabase.CONFLICT_REPLACE, values);
    }));
  }

  @Override
  public Maybe<PeopleFilterResponse> getPeopleFilters() {
    return Maybe.fromCallable(() -> {
      // try-with-resources closes the cursor on every path. Returning null completes the Maybe
      // without a value.
      try (Cursor cursor = __db.query("SELECT * FROM PeopleFilter ORDER BY id DESC LIMIT 1", null)) {
        if (!cursor.moveToFirst()) {
          return null;
        }
        // When values is null, the response gets a null list. Otherwise Arrays.asList wraps the
        // array in a fixed-size list.
        final String[] values = ColumnValues.fromJson(cursor, cursor.getColumnIndexOrThrow("listFilter"), String[].class);
        return new PeopleFilterResponse(values == null ? null : Arrays.asList(values),
            ColumnValues.getInt(cursor, cursor.getColumnIndexOrThrow("totalPages")),
            ColumnValues.getInt(cursor, cursor.getColumnIndexOrThrow("currentPage")));
      }
    });
  }
}

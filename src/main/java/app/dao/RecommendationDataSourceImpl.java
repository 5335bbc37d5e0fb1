/*
 * Writes the recommendation list as one JSON row that replaces whatever was stored. The write
 * happens only when the returned Completable is subscribed, and any error is reported through it.
 */
package app.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.torritra.models.people.RecommendationResponse;

import io.reactivex.Completable;

/**
 * Implements RecommendationDataSource over the Recommendation table: the list is stored as JSON
 * text in one row, which each save replaces.
 */
public final class RecommendationDataSourceImpl implements RecommendationDataSource {
  public final RoomDatabase __db;

  public RecommendationDataSourceImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Completable saveRecommendations(final RecommendationResponse response) {
    return Completable.fromAction(() -> __db.runInTransaction(() -> {
      final ContentValues values = new ContentValues();
      values.put("recommendation", new Gson().toJson(response.getRecommendation()));
      // Delete and insert share the transaction, so the table ends with either the new row or the
      // old contents, never an empty table from a half-finished save.
      __db.getOpenHelper().getWritableDatabase().delete("Recommendation", null, null);
      __db.getOpenHelper().getWritableDatabase().insert("Recommendation", SQLiteDatabase.CONFLICT_REPLACE, values);
    }));
  }
}

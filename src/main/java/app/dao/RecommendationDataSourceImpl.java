package app.dao;

import androidx.room.RoomDatabase;

/**
 * Implements RecommendationDataSource over the Recommendation table.
 */
public final class RecommendationDataSourceImpl implements RecommendationDataSource {
  public final RoomDatabase __db;

  public RecommendationDataSourceImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

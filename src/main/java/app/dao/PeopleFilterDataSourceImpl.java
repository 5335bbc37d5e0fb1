package app.dao;

import androidx.room.RoomDatabase;

/**
 * Implements PeopleFilterDataSource over the PeopleFilter table.
 */
public final class PeopleFilterDataSourceImpl implements PeopleFilterDataSource {
  public final RoomDatabase __db;

  public PeopleFilterDataSourceImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

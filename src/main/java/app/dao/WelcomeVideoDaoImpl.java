package app.dao;

import androidx.room.RoomDatabase;

/**
 * Implements WelcomeVideoDao over the WelcomeVideo table.
 */
public final class WelcomeVideoDaoImpl implements WelcomeVideoDao {
  public final RoomDatabase __db;

  public WelcomeVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

package com.torritra.database

import androidx.room.RoomDatabase
import app.dao.StateCallDao

/**
 * The app's Room database (AppDatabase_Impl creates its tables and DAOs).
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getStateCallDao(): StateCallDao
}

/*
 * Room database exposing the user-config and entry DAOs through a lazily built, process-wide
 * singleton.
 */
package com.renrorix.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.renrorix.database.daos.EntryDao
import com.renrorix.database.daos.UserConfigDao

abstract class AppDatabase : RoomDatabase() {

    abstract val userConfigDao: UserConfigDao

    abstract val entryDao: EntryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app.db"
            ).fallbackToDestructiveMigration()
            .build()
        }
    }
}

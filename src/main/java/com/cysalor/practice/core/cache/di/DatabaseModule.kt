/*
 * Hilt module that builds the app's Room database file, practice-db, and caches it in a companion
 * field so later calls return the same object.
 */
package com.cysalor.practice.core.cache.di

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.room.Room
import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
class DatabaseModule {
    companion object{
        @Volatile
        private var INSTANCE: CysalorPracticeDatabase? = null
    }

    @Provides
    @Singleton
    internal fun provideRoomDB(
        @ApplicationContext applicationContext: Context
    ): CysalorPracticeDatabase {
        // On the first call the field is null, so the builder runs inside the lock and stores its
        // result before returning it.
        return INSTANCE ?: synchronized(this) {
            // Destructive fallback means a schema version change without a migration drops and
            // recreates the tables, losing cached rows.
            val instance = Room.databaseBuilder(
                applicationContext,
                CysalorPracticeDatabase::class.java, "practice-db"
            )
                .fallbackToDestructiveMigration()
                    //adding the query callback in debuggable builds, which prints each SQL query and its arguments.
                .apply {
                    // Bitwise test of the debuggable flag, so release builds register no query
                    // callback.
                    if ((applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        setQueryCallback({ sqlQuery, bindArgs ->
                            println("SQL Query: $sqlQuery SQL Args: $bindArgs")
                        }, Executors.newSingleThreadExecutor())
                    }
                }
                .build()
            INSTANCE = instance
            instance
        }

    }

}

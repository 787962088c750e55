package com.torrerix.education.db.todo

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torrerix.education.data.ExtraTodoEntity

import unnamed.StringCipher
import unnamed.TodoDao

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {
    abstract fun getTodoDao(): TodoDao

    companion object {
        @Volatile
        private var INSTANCE: ExtraTodoDatabase? = null

        fun getDatabase(context: Context): ExtraTodoDatabase {
            return INSTANCE ?: synchronized(this) {
                // With destructive fallback, a version change that has no migration drops and
                // recreates the tables, and the stored rows are lost.
                val instance = Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringCipher.encrypt("")
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}

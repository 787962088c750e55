/*
 * Declares the Room database holding notes, pictures and subjects, and shares one instance through
 * getDatabase, which builds it under a lock when none is stored yet. Callers reach all queries
 * through getWrongNotesDao.
 */
package com.torrerix.education.db.notes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import unnamed.StringCipher

@Database(
    entities = [
        WrongNotesEntity::class,
        WrongNotesPictureEntity::class,
        WrongNotesSubjectEntity::class
    ],
    version = 5,
    exportSchema = false
)
abstract class WrongNotesDatabase : RoomDatabase() {

    abstract fun getWrongNotesDao(): WrongNotesDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads reading it
         * without locking.
         */
        @Volatile
        private var INSTANCE: WrongNotesDatabase? = null

        fun getDatabase(context: Context): WrongNotesDatabase {
            return INSTANCE ?: synchronized(this) {
                // With no migrations given, a schema version change makes Room drop and recreate
                // the tables, losing stored notes.
                val instance = Room.databaseBuilder(
                    context,
                    WrongNotesDatabase::class.java,
                    StringCipher.cipher("")
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}

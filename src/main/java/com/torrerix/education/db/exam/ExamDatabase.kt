/*
 * Provides a single, lazily built Room database holding the exam, note and answer tables, and
 * exposes a DAO for each. getDatabase caches the first instance in a volatile field.
 */
package com.torrerix.education.db.exam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import unnamed.AnswerDao
import unnamed.StringCipher

@Database(
    entities = [ExamTableData::class, ExamTableNoteData::class, ZhuangYuanAnswerTable::class],
    version = 3,
    exportSchema = false
)
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getExamDao(): ExamDao
    abstract fun getZhuangYuanAnswerDao(): AnswerDao

    companion object {
        @Volatile
        private var instance: ExamDatabase? = null

        fun getDatabase(context: Context): ExamDatabase {
            // A set instance is returned without locking. Otherwise the builder runs inside the
            // lock, and apply stores the result before it is returned.
            return (instance ?: synchronized(this) {
                Room.databaseBuilder(
                    context,
                    ExamDatabase::class.java,
                    StringCipher.encrypt("")
                ).fallbackToDestructiveMigration().build().apply {
                    instance = this
                }
            })
        }
    }
}

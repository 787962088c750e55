package com.torrerix.education.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.IdiomPoemDao

/** The queries of [IdiomPoemDao] on `day_learn_idiom_poem`, values bound as parameters. */
class IdiomPoemDaoImpl(private val database: RoomDatabase) : IdiomPoemDao {

    private val writable get() = database.openHelper.writableDatabase

    override suspend fun insertEntry(data: DayLearnIdiomPoemEntity) {
        withContext(Dispatchers.IO) {
            writable.insert("day_learn_idiom_poem", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                put("date", data.date)
                put("dayLearnIdiom", data.dayLearnIdiom)
                put("dayLearnPoem", data.dayLearnPoem)
                put("dayLearnLong", data.dayLearnLong)
            })
        }
        database.invalidationTracker.refreshVersionsAsync()
    }

    override suspend fun updateCounts(idiomCount: Long, poemCount: Long, date: Long) {
        withContext(Dispatchers.IO) {
            writable.execSQL(
                "UPDATE day_learn_idiom_poem SET dayLearnPoem = ?, dayLearnIdiom = ? WHERE date = ?",
                arrayOf<Any?>(poemCount, idiomCount, date)
            )
        }
        database.invalidationTracker.refreshVersionsAsync()
    }

    override suspend fun updateLearnTime(learnTime: Long, date: Long) {
        withContext(Dispatchers.IO) {
            writable.execSQL(
                "UPDATE day_learn_idiom_poem SET dayLearnLong = ? WHERE date = ?", arrayOf<Any?>(learnTime, date)
            )
        }
        database.invalidationTracker.refreshVersionsAsync()
    }

    /** No row for the date gives null, as Room's generated code does. */
    override suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity = withContext(Dispatchers.IO) {
        rowOrNull(
            writable.query("SELECT * FROM day_learn_idiom_poem WHERE date = ?", arrayOf<Any?>(date))
                .use { read(it).firstOrNull() }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rowOrNull(row: Any?): T = row as T

    override fun getRecentWeekEntries(date: Long): LiveData<List<DayLearnIdiomPoemEntity>> =
        database.invalidationTracker.createLiveData(arrayOf("day_learn_idiom_poem"), false) {
            writable.query(
                "SELECT * FROM day_learn_idiom_poem WHERE date <= ? ORDER BY date DESC LIMIT 7", arrayOf<Any?>(date)
            ).use { read(it) }
        }

    private fun read(cursor: Cursor): List<DayLearnIdiomPoemEntity> {
        val list = ArrayList<DayLearnIdiomPoemEntity>()
        while (cursor.moveToNext()) {
            list.add(
                DayLearnIdiomPoemEntity(
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("dayLearnIdiom")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("dayLearnPoem")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("dayLearnLong"))
                )
            )
        }
        return list
    }
}

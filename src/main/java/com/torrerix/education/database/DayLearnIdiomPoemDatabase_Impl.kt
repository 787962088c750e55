package com.torrerix.education.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.IdiomPoemDao

/** What Room's annotation processor would generate for [DayLearnIdiomPoemDatabase]: its table and its DAO. */
class DayLearnIdiomPoemDatabase_Impl : DayLearnIdiomPoemDatabase() {
    private val idiomPoemDao: IdiomPoemDao by lazy { IdiomPoemDaoImpl(this) }

    override fun getDao(): IdiomPoemDao = idiomPoemDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS day_learn_idiom_poem (date INTEGER NOT NULL PRIMARY KEY, " +
                        "dayLearnIdiom INTEGER NOT NULL, dayLearnPoem INTEGER NOT NULL, dayLearnLong INTEGER NOT NULL)"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, HashMap(), HashMap(), "day_learn_idiom_poem")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM day_learn_idiom_poem")
    }
}

package com.torrerix.component.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The driving-theory database: the chapter questions, the order-practice questions and the finished test papers.
 * Each query hands back a flow that emits again whenever its table changes.
 */
@SuppressLint("StaticFieldLeak")
object DatabaseProvider {
    private const val DATABASE_NAME = "driver_question.db"
    private var helper: SQLiteOpenHelper? = null
    private var application: Context? = null

    /** Opens the database of the application of [context], once per application. */
    fun setContext(context: Context?) {
        val app = context?.applicationContext ?: return
        if (helper == null || application !== app) {
            helper?.close()
            helper = Helper(app)
            application = app
        }
    }

    private val database: SQLiteDatabase
        get() = helper!!.writableDatabase

    @get:JvmName("driverQuestionDao")
    val driverQuestionDao: DriverQuestionDao by lazy { DriverQuestionDao(QuestionTable("driver_question")) }

    @get:JvmName("driverOrderQuestionDao")
    val driverOrderQuestionDao: DriverOrderQuestionDao by lazy { DriverOrderQuestionDao(QuestionTable("driver_order_question")) }

    @get:JvmName("driverTestDao")
    val driverTestDao: DriverTestDao by lazy { DriverTestDao() }

    fun getDriverQuestionDao(): DriverQuestionDao = driverQuestionDao

    fun getDriverOrderQuestionDao(): DriverOrderQuestionDao = driverOrderQuestionDao

    private class Helper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            for (table in listOf("driver_question", "driver_order_question")) {
                db.execSQL(
                    "CREATE TABLE $table (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, " +
                        "question TEXT NOT NULL, optionList TEXT NOT NULL, answer INTEGER NOT NULL, " +
                        "firstResult INTEGER NOT NULL, myAnswer INTEGER NOT NULL)"
                )
            }
            db.execSQL(
                "CREATE TABLE driver_test (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, " +
                    "score INTEGER NOT NULL, time INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** One question table; [version] moves on each write so that the flows read again. */
    class QuestionTable(private val name: String) {
        val version = MutableStateFlow(0)

        fun query(type: Int): List<DriverOrderQuestion> =
            database.query(name, null, "type = ?", arrayOf(type.toString()), null, null, "id").use { cursor ->
                val list = mutableListOf<DriverOrderQuestion>()
                while (cursor.moveToNext()) {
                    list.add(read(cursor))
                }
                list
            }

        fun insertAll(questions: List<DriverOrderQuestion>) {
            val db = database
            db.beginTransaction()
            try {
                for (question in questions) {
                    val values = ContentValues().apply {
                        if (question.id != 0) put("id", question.id)
                        put("type", question.type)
                        put("question", question.question)
                        put("optionList", Gson().toJson(question.optionList))
                        put("answer", question.answer)
                        put("firstResult", question.firstResult)
                        put("myAnswer", question.myAnswer)
                    }
                    db.insertWithOnConflict(name, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            version.value++
        }

        fun selectOption(id: Int, firstResult: Int, myAnswer: Int) {
            val values = ContentValues().apply {
                put("firstResult", firstResult)
                put("myAnswer", myAnswer)
            }
            database.update(name, values, "id = ?", arrayOf(id.toString()))
            version.value++
        }

        fun deleteWrongQuestion(id: Int) {
            val values = ContentValues().apply {
                put("firstResult", 0)
                put("myAnswer", 0)
            }
            database.update(name, values, "id = ? AND firstResult = 2", arrayOf(id.toString()))
            version.value++
        }

        private fun read(cursor: Cursor): DriverOrderQuestion = DriverOrderQuestion(
            id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
            type = cursor.getInt(cursor.getColumnIndexOrThrow("type")),
            question = cursor.getString(cursor.getColumnIndexOrThrow("question")),
            optionList = Gson().fromJson(
                cursor.getString(cursor.getColumnIndexOrThrow("optionList")),
                object : TypeToken<List<String>>() {}.type
            ),
            answer = cursor.getInt(cursor.getColumnIndexOrThrow("answer")),
            firstResult = cursor.getInt(cursor.getColumnIndexOrThrow("firstResult")),
            myAnswer = cursor.getInt(cursor.getColumnIndexOrThrow("myAnswer")),
        )
    }

    class DriverQuestionDao(private val table: QuestionTable) {
        fun getQuestionsByType(type: Int): Flow<List<DriverQuestion>> = table.version.map {
            table.query(type).map { DriverQuestion(it.id, it.type, it.question, it.optionList, it.answer, it.firstResult, it.myAnswer) }
        }

        fun insertAll(questions: List<DriverQuestion>) = table.insertAll(questions.map { DriverQuestion.toDriverOrderQuestion(it) })

        fun selectOption(id: Int, firstResult: Int, myAnswer: Int) = table.selectOption(id, firstResult, myAnswer)

        fun deleteWrongQuestion(id: Int) = table.deleteWrongQuestion(id)
    }

    class DriverOrderQuestionDao(private val table: QuestionTable) {
        fun getQuestionsByType(type: Int): Flow<List<DriverOrderQuestion>> = table.version.map { table.query(type) }

        fun insertAll(questions: List<DriverOrderQuestion>) = table.insertAll(questions)

        fun selectOption(id: Int, firstResult: Int, myAnswer: Int) = table.selectOption(id, firstResult, myAnswer)

        fun deleteWrongQuestion(id: Int) = table.deleteWrongQuestion(id)
    }

    class DriverTestDao {
        private val version = MutableStateFlow(0)

        fun getAllDriverTest(): Flow<List<DriverTest>> = version.map {
            database.query("driver_test", null, null, null, null, null, "id").use { cursor ->
                val list = mutableListOf<DriverTest>()
                while (cursor.moveToNext()) {
                    list.add(
                        DriverTest(
                            id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            type = cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                            score = cursor.getInt(cursor.getColumnIndexOrThrow("score")),
                            time = cursor.getLong(cursor.getColumnIndexOrThrow("time")),
                        )
                    )
                }
                list
            }
        }

        fun insertDriverTest(driverTest: DriverTest) {
            val values = ContentValues().apply {
                put("type", driverTest.type)
                put("score", driverTest.score)
                put("time", driverTest.time)
            }
            database.insert("driver_test", null, values)
            version.value++
        }
    }
}

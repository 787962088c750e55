package com.torrerix.education

import android.widget.FrameLayout
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 53, the wrong-question book. */
@RunWith(RobolectricTestRunner::class)
class WrongNotesTest {
    private lateinit var database: WrongNotesDatabase
    private lateinit var dao: WrongNotesDao

    @Before
    fun setUp() {
        clearStores()
        // The book's own table SQL is hidden ("" at run time: Room's open helper stops at it), so the test opens the
        // database with a helper that lays out the tables its DAO reads.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WrongNotesDatabase::class.java)
            .openHelperFactory { configuration ->
                FrameworkSQLiteOpenHelperFactory().create(
                    SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
                        .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                db.execSQL("CREATE TABLE wrong_notes_subjects (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, icon TEXT NOT NULL, position INTEGER NOT NULL)")
                                db.execSQL("CREATE TABLE wrong_notes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, subject_id INTEGER NOT NULL, difficulty TEXT NOT NULL, content TEXT, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL)")
                                db.execSQL("CREATE TABLE wrong_notes_pictures (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, note_id INTEGER NOT NULL, uri TEXT NOT NULL)")
                            }

                            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                        }).build()
                )
            }
            .allowMainThreadQueries()
            .build()
        dao = database.getWrongNotesDao()
    }

    @After
    fun tearDown() = database.close()

    /** Rows as the test reads them back: the DAO's live queries cannot run, their tables are named by hidden strings in
     *  the database's invalidation tracker. */
    private fun rows(sql: String): List<String> = database.query(sql, null).use { cursor ->
        generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).joinToString("|") { cursor.getString(it) ?: "" } else null }.toList()
    }

    @Test
    fun theBookFromTheLauncherStopsAtItsHiddenDatabaseName() {
        val error = runCatching { tapToPage(tapToPage(launchApp(), "Learning"), "错题本") }.exceptionOrNull()
        // Room refuses the database's name, StringCipher.cipher("") = ""
        assertTrue(error is IllegalArgumentException && error.message!!.contains("empty name"))
    }

    @Test
    fun subjectsAreAddedAtTheTopAndCloseUpWhenOneIsDeletedNotesKeepTheirPictures() = runBlocking {
        val ids = listOf("语文", "数学", "英语").map {
            dao.insertSubjectAtEnd(WrongNotesSubjectEntity(name = it, icon = WrongNoteSubjectIconType.Icon2, position = 99))
        }
        assertEquals(listOf("英语|2", "数学|1", "语文|0"), rows("SELECT name, position FROM wrong_notes_subjects ORDER BY position DESC"))

        val noteId = dao.insertNoteWithPictures(
            WrongNotesEntity(title = "分数加法", subjectId = ids[1], difficulty = Difficulty.Hard),
            listOf(WrongNotesPictureEntity(uri = "content://a"), WrongNotesPictureEntity(uri = "content://b"))
        )
        assertEquals(listOf("分数加法|${ids[1]}|Hard"), rows("SELECT title, subject_id, difficulty FROM wrong_notes"))
        assertEquals(listOf("$noteId|content://a", "$noteId|content://b"), rows("SELECT note_id, uri FROM wrong_notes_pictures ORDER BY id"))

        dao.deleteSubjectAndShiftPositions(WrongNotesSubjectEntity(ids[1], "数学", WrongNoteSubjectIconType.Icon2, 1))
        assertEquals(listOf("英语|1", "语文|0"), rows("SELECT name, position FROM wrong_notes_subjects ORDER BY position DESC"))
    }

    @Test
    fun anEditedNoteUpdatesItsKeptPicturesAndAddsTheNewOnes() = runBlocking {
        val subjectId = dao.insertSubjectAtEnd(WrongNotesSubjectEntity(name = "物理"))
        val noteId = dao.insertNoteWithPictures(
            WrongNotesEntity(title = "受力分析", subjectId = subjectId, difficulty = Difficulty.Easy),
            listOf(WrongNotesPictureEntity(uri = "content://old"))
        )
        val kept = dao.getPictureById(rows("SELECT id FROM wrong_notes_pictures").single().toLong())!!

        dao.replacePicturesForNote(
            WrongNotesEntity(noteId, "受力分析（改）", subjectId, Difficulty.Medium, "画出受力图"),
            listOf(kept.copy(uri = "content://old-cropped"), WrongNotesPictureEntity(uri = "content://new"))
        )

        assertEquals(listOf("受力分析（改）|Medium|画出受力图"), rows("SELECT title, difficulty, content FROM wrong_notes"))
        assertEquals(listOf("${kept.id}|$noteId|content://old-cropped", "${kept.id + 1}|$noteId|content://new"),
            rows("SELECT id, note_id, uri FROM wrong_notes_pictures ORDER BY id"))
    }

    @Test
    fun removingTheFirstOfThreePicturesBringsBackTheAddSlot() {
        // a stand-in DAO: the view model makes a live query, which the hidden table names refuse
        val pictures = WrongNotesSelectPicturesAdapter(viewModel = WrongNotesViewModel(mock(WrongNotesDao::class.java)), actionMode = WrongNotesViewModel.ActionMode.Add)
        listOf("a", "b", "c").forEach { pictures.addPicture(WrongNotesPictureEntity(uri = "content://$it")) }
        val holder = pictures.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        pictures.onBindViewHolder(holder, 0)

        holder.binding.remove.performClick()

        assertEquals(listOf("content://b", "content://c"), pictures.getNonNullPictures().map { it.uri })
        assertEquals(3, pictures.itemCount)
    }
}

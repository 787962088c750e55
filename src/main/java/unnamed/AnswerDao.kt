/*
 * Room data access for rows of the zhuang_yuan_answer table, offering suspend calls for one-shot
 * writes and reads, and LiveData queries that emit again whenever the table changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ZhuangYuanAnswerTable

@Dao
interface AnswerDao {
    /**
     * A row that clashes on a key replaces the old one, and the returned Long is the inserted
     * row's ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ZhuangYuanAnswerTable) : Long

    @Update
    suspend fun update(data: ZhuangYuanAnswerTable)

    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)

    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<MutableList<ZhuangYuanAnswerTable>>

    /**
     * Returns null when no row matches the question.
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun loadByQuestion(question: String): ZhuangYuanAnswerTable?

    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun findByQuestion(question: String): LiveData<ZhuangYuanAnswerTable?>

    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun fetchAll(): MutableList<ZhuangYuanAnswerTable>
}

/*
 * Room access to per-day learning rows matched by date: insert a day, update its idiom and poem
 * counts or learning time, and read one day or the latest week.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrerix.education.data.DayLearnIdiomPoemEntity

@Dao
interface IdiomPoemDao {

    /**
     * A conflicting insert is dropped, so an existing row keeps its values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEntry(data: DayLearnIdiomPoemEntity)

    @Query("UPDATE day_learn_idiom_poem SET dayLearnPoem = :poemCount, dayLearnIdiom = :idiomCount WHERE date = :date")
    suspend fun updateCounts(idiomCount: Long, poemCount: Long, date: Long)

    @Query("UPDATE day_learn_idiom_poem SET dayLearnLong = :learnTime WHERE date = :date")
    suspend fun updateLearnTime(learnTime: Long, date: Long)

    @Query("SELECT * FROM day_learn_idiom_poem WHERE date = :date")
    suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity

    /**
     * Up to seven rows dated on or before date, newest first; the LiveData emits again when the
     * table changes.
     */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date <= :date ORDER BY date DESC LIMIT 7")
    fun getRecentWeekEntries(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>
}

package unnamed

import androidx.lifecycle.LiveData

import com.torrerix.education.data.ExtraTodoEntity

/** The to-do list's queries (`ExtraTodoDatabase`); [ExtraTodoDao] is Room's implementation. */
interface TodoDao {
    fun observeTodosInRange(startMillis: Long, endMillis: Long): LiveData<List<ExtraTodoEntity>>

    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>

    suspend fun getTodosInRange(startMillis: Long, endMillis: Long): List<ExtraTodoEntity>

    suspend fun insertTodo(todo: ExtraTodoEntity)

    suspend fun updateTodo(todo: ExtraTodoEntity)

    suspend fun deleteTodo(todo: ExtraTodoEntity)
}

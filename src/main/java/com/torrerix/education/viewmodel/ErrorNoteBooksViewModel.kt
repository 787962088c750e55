package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.MistakesData
import unnamed.KvStore

/** The error notebooks: one list of notes per record way, kept as JSON in the KV store, shown filtered by age. */
class ErrorNoteBooksViewModel : ViewModel() {

    enum class FilterTimeMill(val mill: Long) {
        All(0L),
        Today(DAY),
        Day3(3 * DAY),
        Week(7 * DAY),
        Mouth(30 * DAY)
    }

    private val filterTime = MutableLiveData(FilterTimeMill.All)
    val filterTimeLiveData: LiveData<FilterTimeMill> = filterTime

    private val notes = MutableLiveData<MutableList<ErrorNoteBooksData>>()
    val notesLiveData: LiveData<MutableList<ErrorNoteBooksData>> = notes

    private val mistakes = MutableLiveData<MutableList<MistakesData>>()
    val mistakesData: LiveData<MutableList<MistakesData>> = mistakes

    fun keyForToday() = KEY_KNOWLEDGE_RUN

    fun keyForWeek() = KEY_IDIOMS_PICK

    fun keyForMonth() = KEY_NATIVE

    fun setFilterTime(mill: FilterTimeMill) {
        filterTime.value = mill
    }

    fun loadNotes(context: Context, key: String): String =
        KvStore.getMmkv(context).decodeString(key, "") ?: ""

    fun saveNote(context: Context, key: String, data: ErrorNoteBooksData) {
        val list = readNotes(context, key)
        list.add(data)
        KvStore.getMmkv(context).encode(key, Gson().toJson(list))
    }

    fun deleteNote(context: Context, key: String, position: Int) {
        val list = readNotes(context, key)
        if (position in list.indices) {
            list.removeAt(position)
            KvStore.getMmkv(context).encode(key, Gson().toJson(list))
        }
    }

    fun setNotes(list: MutableList<ErrorNoteBooksData>) {
        val mill = filterTime.value ?: FilterTimeMill.All
        val since = System.currentTimeMillis() - mill.mill
        notes.value = if (mill == FilterTimeMill.All) list else list.filter { it.recordDate >= since }.toMutableList()
    }

    fun updateMistakes(list: MutableList<MistakesData>) {
        val mill = filterTime.value ?: FilterTimeMill.All
        val since = System.currentTimeMillis() - mill.mill
        mistakes.value = if (mill == FilterTimeMill.All) list else list.filter { it.date >= since }.toMutableList()
    }

    private fun readNotes(context: Context, key: String): MutableList<ErrorNoteBooksData> {
        val json = loadNotes(context, key)
        return if (json.isEmpty()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
        private const val KEY_KNOWLEDGE_RUN = "error_notes_knowledge_run"
        private const val KEY_IDIOMS_PICK = "error_notes_idioms_pick"
        private const val KEY_NATIVE = "error_notes_native"
    }
}

package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeLevelData

/**
 * The levels of the knowledge parkour and the word games: which level is current, the choices shown for it,
 * the run's state (countdown over, running, stopped) and the progress kept as the current level's index.
 */
class KnowledgeParkourViewModel : ViewModel() {

    enum class GameState { START, RESUME, STOP }

    private val levelData = MutableLiveData<List<KnowledgeLevelData>>()
    val levels: LiveData<List<KnowledgeLevelData>> = levelData

    private val levelIndex = MutableLiveData<Int>()
    val currentLevel: LiveData<Int> = levelIndex

    private val answerLocked = MutableLiveData(false)
    val busy: LiveData<Boolean> = answerLocked

    private val state = MutableLiveData<GameState>()

    private var reader: () -> String? = { null }

    fun gameState(): LiveData<GameState> = state

    fun loadLevelJson(json: String) {
        levelData.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
            ?: emptyList()
    }

    /** Reads the kept progress now, and again on each [retry]. */
    fun restoreState(reader: () -> String?) {
        this.reader = reader
        selectLevel(reader()?.toIntOrNull() ?: 0)
    }

    fun saveState(writer: (String) -> Unit) {
        writer((levelIndex.value ?: 0).toString())
    }

    fun selectLevel(index: Int) {
        val count = levelData.value?.size ?: 0
        levelIndex.value = if (count == 0) 0 else index.coerceIn(0, count - 1)
    }

    fun nextLevel() {
        val count = levelData.value?.size ?: 0
        levelIndex.value = if (count == 0) 0 else ((levelIndex.value ?: 0) + 1) % count
        answerLocked.value = false
    }

    /** Takes up the progress kept since (the answer screen keeps its own), or shows the same level again. */
    fun retry() {
        selectLevel(reader()?.toIntOrNull() ?: levelIndex.value ?: 0)
        answerLocked.value = false
    }

    fun lockAnswer() {
        answerLocked.value = true
    }

    /** Opens the answer again and shows the levels anew. */
    fun refresh() {
        answerLocked.value = false
        levelData.value = levelData.value ?: emptyList()
    }

    fun onTimeUp() {
        state.value = GameState.START
    }

    fun startGame() {
        state.value = GameState.RESUME
    }

    fun stopTimer() {
        state.value = GameState.STOP
    }

    /** The level and up to three others, in a shuffled order, as the choices of a question. */
    fun optionsFor(level: KnowledgeLevelData): List<KnowledgeLevelData> {
        val others = (levelData.value ?: emptyList()).filter { it.name != level.name }.distinctBy { it.name }.shuffled().take(3)
        return (others + level).shuffled()
    }

    /** The second and fourth characters of the level's name with others from the other levels: nine to pick from. */
    fun getLetters(level: KnowledgeLevelData): List<Char> {
        val answers = listOfNotNull(level.name.getOrNull(1), level.name.getOrNull(3))
        val others = (levelData.value ?: emptyList()).filter { it.name != level.name }
            .flatMap { it.name.toList() }.filter { it !in answers }.distinct().shuffled()
            .take(LETTER_COUNT - answers.size)
        return (answers + others).shuffled()
    }

    /** The first [answerCount] characters of the level's name with all those of [otherCount] other levels, shuffled. */
    fun buildAnswerChars(level: KnowledgeLevelData, answerCount: Int, otherCount: Int): List<Char> {
        val others = (levelData.value ?: emptyList()).filter { it.name != level.name }.shuffled().take(otherCount)
        return (level.name.take(answerCount).toList() + others.flatMap { it.name.toList() }).shuffled()
    }

    companion object {
        private const val LETTER_COUNT = 9
    }
}

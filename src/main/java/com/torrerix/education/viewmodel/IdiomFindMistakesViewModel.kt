package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.random.Random

/**
 * Find the mistakes: an idiom is shown with two of its characters swapped, and the player picks the two places that
 * are wrong. The places swapped are kept per level until the answer is checked.
 */
class IdiomFindMistakesViewModel(private val random: Random = Random.Default) : ViewModel() {

    private val idiomData = MutableLiveData<String>()
    private val resultData = MutableLiveData<Boolean>()
    private val mistakes = mutableMapOf<Int, Set<Int>>()

    fun getIdiomData(): LiveData<String> = idiomData

    fun getResultData(): LiveData<Boolean> = resultData

    /** Shows [idiom] (level [index]) with two places of different characters swapped. */
    fun loadIdiom(idiom: String, index: Int) {
        val pairs = idiom.indices.flatMap { first -> (first + 1 until idiom.length).map { first to it } }
            .filter { (first, second) -> idiom[first] != idiom[second] }
        if (pairs.isEmpty()) {
            mistakes[index] = emptySet()
            idiomData.value = idiom
            return
        }
        val (first, second) = pairs[random.nextInt(pairs.size)]
        val chars = idiom.toCharArray()
        chars[first] = idiom[second]
        chars[second] = idiom[first]
        mistakes[index] = setOf(first, second)
        idiomData.value = String(chars)
    }

    fun checkAnswer(selected: Set<Int>, index: Int) {
        resultData.value = selected == mistakes[index]
    }
}

package com.torrerix.component.data

/** The greeting texts by greeting type: a title and a statement each. The tree ships none, so the map is empty. */
object GreetingData {
    data class Greeting(val title: String, val statement: String)

    private val dataMap = mapOf<String, Greeting>()

    fun getDataMap(): Map<String, Greeting> = dataMap
}

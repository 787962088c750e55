package com.torrerix.component.data

import java.io.Serializable

/** The greeting-card templates. */
class GreetingCardTempleData {
    /** One template: its background picture. */
    data class TempleData(val templeBgImg: String = "") : Serializable
}

package com.torrerix.component.data

/** A message on the event bus, named by [event]. */
data class BaseEventData(val event: String)

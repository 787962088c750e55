package com.page.travel.data

/** The travel module's configuration: its background gradient. */
class TravelData {
    class Config(var backgroundColor: BackgroundColor? = null)

    class BackgroundColor(var startColor: String? = null, var endColor: String? = null)
}

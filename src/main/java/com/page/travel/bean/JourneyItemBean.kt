package com.page.travel.bean

/** One journey item of a project day. */
data class JourneyItemBean(
    var journeyProjectId: String? = "",
)

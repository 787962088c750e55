package com.torrerix.component.jsonview.bean

/** One property of a page widget: its name (a `Property` value), its value, and the value's type (a `PropertyValueType` value). */
data class PropertyBean(
    val name: String = "",
    val value: String = "",
    val type: String = ""
)

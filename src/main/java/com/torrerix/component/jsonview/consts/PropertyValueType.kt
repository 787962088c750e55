package com.torrerix.component.jsonview.consts

/** The type of a property's value: a resource reference ("package:type/name") instead of the value itself. */
enum class PropertyValueType(val value: String) {
    REFERENCE("reference"),
}

package com.torrerix.education.data

/** One shape on the geometry toolkit's navigation bar: its title and its icon. */
data class GeometricNavData(val title: String, val icon: Int)

package com.torrerix.component.jsonview.bean

/** One widget of a page's JSON tree: a registered widget name or a view's full class name, its properties and its children. */
data class WidgetBean(
    val widget: String = "",
    val properties: List<PropertyBean>? = null,
    val children: List<WidgetBean> = emptyList()
)

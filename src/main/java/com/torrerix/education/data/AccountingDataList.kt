package com.torrerix.education.data

import java.io.Serializable

/** A navigation item of the accounting exam hub: its label and the page that it shows. */
data class AccountingDataList(
    val label: String = "",
    val frameUrl: String = ""
) : Serializable

package com.torrerix.component.data

/** One page of a content list from the server: each record carries its item as a JSON string. */
class SplitResponseData {
    val data: Data? = null

    class Data {
        val records: List<Record>? = null
    }

    class Record {
        val dataItem: String? = null
    }
}

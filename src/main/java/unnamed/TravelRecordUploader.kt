package unnamed

import android.content.Context

/**
 * Queues a tapped travel spending record for upload: its project and record ids are kept, in order, in the key-value
 * store. The app names no server for travel records, so nothing is sent.
 */
object TravelRecordUploader {

    fun upload(context: Context, travelProjectId: String, recordId: String) {
        val pending = TravelDataStore.fromJsonList<String>(KvStore.getInstance2(context).getString("travel_record_uploads", "") ?: "")
            ?.toMutableList() ?: mutableListOf()
        pending.add("$travelProjectId/$recordId")
        KvStore.getInstance2(context).putString("travel_record_uploads", TravelDataStore.toJsonString(pending))
    }
}

package unnamed

import android.content.Context
import com.torrerix.component.data.BusInfo
import com.torrerix.component.database.bus.AppDatabase
import com.torrerix.component.database.bus.BusDao
import kotlinx.coroutines.flow.Flow

class BusRepository(context: Context) {

    private val busDao: BusDao =
        AppDatabase.getPersonRoomDatabase(context)
            .busDao()

    fun findBuses(city: String, route: String): List<BusInfo> {
        return busDao.getCollect(city, route)
    }

    fun observeAllBuses(): Flow<List<BusInfo>> {
        return busDao.getAllCollect()
    }

    fun observeSearchHistory(): Flow<List<BusInfo>> {
        return busDao.getSearchHistory()
    }

    fun saveBus(busInfo: BusInfo) {
        busDao.insert(busInfo)
    }

    fun deleteBus(busInfo: BusInfo) {
        busDao.delete(busInfo)
    }

    fun clearSearchHistory() {
        busDao.deleteSearchHistory()
    }
}

/*
 * Feeds the summary adapter the latest three readings as static PagingData. collectLatest cancels
 * an unfinished submit when newer data arrives.
 */
package app.fragments.home

import android.daily.blood.pressure.db.DBManager
import android.daily.blood.pressure.fragment.HeartTrendsFragment
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest

class ListCollector(private val fragment: HeartTrendsFragment) {
    suspend fun run() {
        DBManager.database.heartDao().latestThree().collectLatest {
            fragment.summaryAdapter.submitData(PagingData.from(it))
        }
    }
}

/*
 * Feeds pages of heart readings from the database into the fragment's trend adapter through a
 * Paging 3 Pager.
 */
package app.fragments.home

import android.daily.blood.pressure.db.DBManager
import android.daily.blood.pressure.fragment.HeartTrendsFragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

class PagingCollector(private val fragment: HeartTrendsFragment) {
    /**
     * run suspends for as long as the flow is collected, so it has to be launched in a coroutine
     * of its own.
     */
    suspend fun run() {
        // Page size is 20. The lambda runs again whenever a new PagingSource is needed, because a
        // source cannot be reused.
        Pager(PagingConfig(20)) {
            DBManager.database.heartDao().pagedReadings()
        }.flow.cachedIn(fragment.lifecycleScope).collectLatest {
            fragment.trendAdapter.submitData(it)
        }
    }
}

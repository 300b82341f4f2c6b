/*
 * Builds a pager over the heart readings, 20 per page, and passes each PagingData snapshot to the
 * activity's adapter.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartHistoryActivity
import android.daily.blood.pressure.db.DBManager
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

class HeartHistoryLoadCoroutine(
     val activity: HeartHistoryActivity
) {
    suspend fun load() {
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DBManager.database.heartDao().pagedReadings() }
        )

        // Hands every paging snapshot to the history list adapter
        pager.flow.cachedIn(activity.lifecycleScope).collectLatest { pagingData ->
            activity.adapter.submitData(pagingData)
        }
    }
}

/*
 * Loads the stored reminders into the activity's list adapter through a Paging 3 Pager. The
 * loading runs as a suspend function object.
 */
package app.listeners

import android.daily.blood.pressure.activity.AlarmActivity
import android.daily.blood.pressure.db.DBManager
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Pages the stored reminders, newest first, into the list adapter.
 */
class AlarmInitCoroutine(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DBManager.database.alarmDao().dataList() }
        ).flow.cachedIn(activity.lifecycleScope).collectLatest { activity.adapter.submitData(it) }
    }
}

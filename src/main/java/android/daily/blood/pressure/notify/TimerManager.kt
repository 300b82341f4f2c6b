/*
 * Keeps a self-renewing chain of one-time WorkManager jobs. Each run of TimerWorker constructs
 * CheckNotifyJob on the application scope, then schedules the next run 63 seconds later under the
 * unique name DailyNotifyWorkRequest.
 */
package android.daily.blood.pressure.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.launch
import notify.CheckNotifyJob
import app.context.AppContext
import java.util.concurrent.TimeUnit

class TimerManager {

    class TimerWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params){
        override suspend fun doWork(): Result {
            // This is launched and not awaited, so doWork returns without waiting for it, and its
            // failures do not change the Result.
            AppContext.app.launch {
                CheckNotifyJob()
            }

            // A one-time request re-enqueued on every run allows a 63-second interval, shorter
            // than the 15-minute minimum of a periodic request.
            val periodicRequest = OneTimeWorkRequest.Builder(TimerWorker::class.java)
                .setInitialDelay(63_000, TimeUnit.MILLISECONDS)
                .build()
            // REPLACE keeps at most one request under this name, so repeated runs do not stack up
            // parallel chains.
            WorkManager.getInstance(AppContext.app).enqueueUniqueWork(
                "DailyNotifyWorkRequest",
                ExistingWorkPolicy.REPLACE,
                periodicRequest
            )

            // Success is reported on every run once the next run has been enqueued.
            return Result.success()
        }
    }
}

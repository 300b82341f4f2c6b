/*
 * Runs from the MessageQueue it was added to, once that queue has no message due.
 */
package notify

import android.content.Intent
import android.daily.blood.pressure.notify.NotifyService
import android.os.MessageQueue
import androidx.core.content.ContextCompat
import app.context.AppContext
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the shortcut bar (NotifyService) once the main thread is idle, then removes itself. The
 * caller's coroutine has ended by then, so the start runs here on the main thread. A refused
 * foreground start (e.g. from the background) leaves the bar off.
 */
class NotifyIdleHandler(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        // Any throwable inside is dropped without a log, so a failed start leaves no trace.
        runCatching {
            val context = AppContext.get()
            ContextCompat.startForegroundService(context, Intent(context, NotifyService::class.java))
        }
        // false removes this handler from the queue, so each registration tries the start once.
        return false
    }
}

package notify

import android.content.Intent
import android.daily.blood.pressure.notify.NotifyService
import android.os.MessageQueue
import androidx.core.content.ContextCompat
import app.context.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the shortcut bar (NotifyService) once the main thread is idle, then removes itself.
 * A refused foreground start (e.g. from the background) leaves the bar off.
 */
class NotifyIdleHandler(private val scope: CoroutineScope) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        scope.launch {
            runCatching {
                val context = AppContext.get()
                ContextCompat.startForegroundService(context, Intent(context, NotifyService::class.java))
            }
        }
        return false
    }
}

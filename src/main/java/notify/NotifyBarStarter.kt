/*
 * Waits 800 ms, then registers an idle handler on the main thread's message queue, passing this
 * scope.
 */
package notify

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.startNotifyBar(){
    delay(800)
    Looper.getMainLooper().queue.addIdleHandler(NotifyIdleHandler(this))
}

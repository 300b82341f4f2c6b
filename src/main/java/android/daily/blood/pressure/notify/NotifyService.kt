/*
 * Runs a foreground service that keeps one custom notification, id 9526, on screen and re-posts it
 * each minute with a heads-up view. buildNotification creates a high-importance channel on Android
 * 8 and later. It also wires four tap targets in notify_bar, each opening StartActivity with
 * fromNotify set and a different toType. onCreate posts the plain version and starts the re-post
 * loop on the application scope. onStartCommand sets isInForeground and posts again, and onDestroy
 * cancels the loop. runCatching swallows any failure from startForeground.
 */
package android.daily.blood.pressure.notify

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.daily.blood.pressure.activity.StartActivity
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bloodpressuredail.bloodpressuredail.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AppPreferences
import app.context.AppContext

class NotifyService: Service() {

    companion object{
        /**
         * Exposed as a static field to Java callers; in this class only onStartCommand writes it,
         * setting it to true.
         */
        @JvmField
        var isInForeground = false
    }

    /** The minute repost, which ends with the service. */
    private var repost: Job? = null

    /**
     * isOn adds the heads-up view. Both branches use high priority.
     */
    private fun buildNotification(isOn: Boolean): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelIdAlways = "NotifyAlways"
            val nameAlways = "NotifyAlways"
            val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nameAlways = NotificationChannel(
                    channelIdAlways,
                    nameAlways,
                    NotificationManager.IMPORTANCE_HIGH
                )
                nameAlways.setShowBadge(false)
                nameAlways.enableLights(false)
                nameAlways.enableVibration(false)
                nameAlways.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                nameAlways.lightColor = Color.BLUE
                nameAlways.setBypassDnd(true)
                // Re-creating a channel with an existing id does not change its importance or
                // other user-adjustable settings, so edits to these values only apply under a new
                // channel id.
                val service = AppContext.app.getSystemService(NotificationManager::class.java)
                service!!.createNotificationChannel(nameAlways)
                nameAlways
            } else null
            NotificationCompat.Builder(this, channel?.id?:channelIdAlways)
        } else {
            // Before Android 8 there are no channels, so this builder gets no channel id.
            NotificationCompat.Builder(this)
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
        val notification = RemoteViews(
            packageName,
            R.layout.notify_bar
        )
        // From Android 12 a PendingIntent needs an explicit mutability flag, and there the flags
        // become FLAG_MUTABLE alone.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags = PendingIntent.FLAG_MUTABLE
        // Each target has its own request code because the four Intents differ only in extras,
        // which PendingIntent matching ignores. With a shared code, the four targets would resolve
        // to one PendingIntent.
        notification.setOnClickPendingIntent(
            R.id.blood,
            PendingIntent.getActivity(
                this,
                9527,
                Intent(
                    AppContext.app,
                    StartActivity::class.java
                ).also {
                    // NEW_TASK lets StartActivity be launched from the notification, outside any
                    // existing activity task.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("fromNotify", true)
                    it.putExtra("toType", 0)
                },
                flags
            )
        )
        notification.setOnClickPendingIntent(
            R.id.heart_trend,
            PendingIntent.getActivity(
                this,
                9521,
                Intent(
                    AppContext.app,
                    StartActivity::class.java
                ).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("fromNotify", true)
                    it.putExtra("toType", 2)
                },
                flags
            )
        )
        notification.setOnClickPendingIntent(
            R.id.blood_trend,
            PendingIntent.getActivity(
                this,
                9530,
                Intent(
                    AppContext.app,
                    StartActivity::class.java
                ).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("fromNotify", true)
                    it.putExtra("toType", 3)
                },
                flags
            )
        )
        notification.setOnClickPendingIntent(
            R.id.heart,
            PendingIntent.getActivity(
                this,
                9529,
                Intent(
                    AppContext.app,
                    StartActivity::class.java
                ).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("fromNotify", true)
                    it.putExtra("toType", 1)
                },
                flags
            )
        )
        // The same RemoteViews serves as both the collapsed and the expanded layout.
        builder.setCustomContentView(notification)
        builder.setCustomBigContentView(notification)
        if (isOn){
            builder.setCustomHeadsUpContentView(notification)
            builder.setPriority(Notification.PRIORITY_HIGH)
        }else {
            builder.setPriority(Notification.PRIORITY_HIGH)
        }
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        // If startForeground throws, the error is dropped and the loop is never launched. repost
        // then stays null, and the cancel in onDestroy does nothing.
        runCatching {
            startForeground(9526, buildNotification(false))
            // Every minute, while the screen is on and unlocked, re-post the notification as heads-up
            repost = AppContext.app.launch {
                // The delay runs first, so the first heads-up re-post comes about a minute after
                // onCreate. Reusing id 9526 updates the single notification instead of adding
                // another.
                while (true){
                    delay(60_000)
                    // A missing KeyguardManager counts as unlocked; a missing PowerManager counts
                    // as screen off.
                    if ((AppContext.app.getSystemService(PowerManager::class.java)?.isInteractive == true)
                        && !(AppContext.app.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked ?: false)){
                        // On API 27 and on API 31 and later, the heads-up re-post also needs
                        // AppPreferences.showInCall. Other versions re-post whenever the screen
                        // check passes.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (AppPreferences.showInCall) {
                                startForeground(9526, buildNotification(true))
                            }
                        } else startForeground(9526, buildNotification(true))
                    }
                }
            }
        }
    }

    /**
     * Runs on every start request, and each run posts the version without the heads-up view,
     * replacing any heads-up post from the loop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        runCatching {
            isInForeground = true
            startForeground(9526, buildNotification(false))
        }
        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // The loop lives on the application scope rather than the service, so without this cancel
        // it would keep calling startForeground after the service is destroyed.
        repost?.cancel()
        super.onDestroy()
    }

    /**
     * The service is only started, never bound, and returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}

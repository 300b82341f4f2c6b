/*
 * Sets up the reminder channel and receiver, then builds and posts reminder notifications. setUp
 * creates the "Tips Service" channel on Android 8 and later and registers NotifyReceiver. It must
 * run before showNotification, whose builder posts to that channel id. showNotification turns a
 * NotifyInfo into a high-priority notification with a custom layout. Its full-screen intent loops
 * back through NotifyReceiver, which may post the notification a second time.
 */
package notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.context.AppContext
import com.bloodpressuredail.bloodpressuredail.R

object NotifyManager {

    fun setUp(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Tips Service", "Tips Service", NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                lightColor = Color.BLUE
                setBypassDnd(true)
            }
            val manager = AppContext.get().getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(channel)
        }

        // Registered at runtime because the system delivers TIME_TICK only to receivers registered
        // this way. Each call to setUp registers another NotifyReceiver instance.
        ContextCompat.registerReceiver(AppContext.get(),
            NotifyReceiver(),
            IntentFilter(Intent.ACTION_TIME_TICK).apply {
                addAction(NotifyReceiver.RETRY)
            }
            // Not exported: TIME_TICK comes from the system and RETRY from this app's own
            // PendingIntent (Android 14 requires the flag for a non-system action).
            , ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Source of PendingIntent request codes, kept only in memory. Each showNotification call takes
     * two values. For example, the first call uses 1 for the content, action and full-screen
     * intents, and 2 for the layout click.
     */
    private var requestCounter: Int = 0

    @SuppressLint("MissingPermission", "LaunchActivityFromNotification")
    fun showNotification(
        info: NotifyInfo, isRetry: Boolean,
    ) {
        val builder = NotificationCompat.Builder(AppContext.get(), "Tips Service")
        builder.setSmallIcon(R.mipmap.ic_launcher)

        val intent = info.createIntent()

        // Distinct request codes keep each call's PendingIntents apart. Without them,
        // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier notification's intents.
        val requestCode = ++requestCounter
        builder.setContentIntent(
            PendingIntent.getActivity(
                AppContext.get(),
                requestCode,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        )

        val text = AppContext.get().getText(info.textRes)
        val manufacturer = Build.MANUFACTURER.lowercase()
        // Applies when the lowercased manufacturer string contains the checked name. The standard
        // title, text and an action button are set as well. The action reuses the content intent's
        // request code and an equal intent, so it resolves to the same PendingIntent.
        if ("xiaomi" in manufacturer){
            //显示应用名
            builder.setContentTitle(AppContext.get().getString(R.string.app_name))
            builder.setContentText(text)

            builder.addAction(
                0,
                text,
                PendingIntent.getActivity(
                    AppContext.get(),
                    requestCode,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
            )
        }

        // One RemoteViews serves as both the collapsed and the expanded content. Its root view
        // opens the activity through a request code of its own.
        val customView = RemoteViews(
            AppContext.get().packageName,
            R.layout.notify_max
        )
        customView.setTextViewText(R.id.content, AppContext.get().getString(info.textRes))
        customView.setImageViewResource(R.id.icon, info.iconRes)
        customView.setOnClickPendingIntent(
            R.id.notify_root,
            PendingIntent.getActivity(
                AppContext.get(),
                ++requestCounter,
                info.createIntent(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        )

        builder.setCustomContentView(customView)
        builder.setCustomBigContentView(customView)

        // the full-screen intent goes to NotifyReceiver, which shows the notification once more
        builder.setFullScreenIntent(
            PendingIntent.getBroadcast(AppContext.get(),
                requestCode,
                Intent(NotifyReceiver.RETRY).apply {
                    putExtra(NotifyReceiver.NOTIFY_TYPE,info)
                    putExtra(NotifyReceiver.IS_RETRY,isRetry)
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })
            ,
        true)

        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setAutoCancel(true)
        val notification = builder.build()

        // Any exception thrown while posting is printed and swallowed, so callers such as the
        // timer loop keep going.
        runCatching {
            NotificationManagerCompat.from(AppContext.get())
                .notify(info.notifyId, notification)
        }.exceptionOrNull()?.printStackTrace()
    }
}

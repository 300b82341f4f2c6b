/*
 * Robolectric tests of the reminder flow. A blood-pressure reminder is added, edited and deleted
 * in AlarmActivity, and it must post exactly one notification on its weekday at the current
 * minute. The tests also check that tapping a notification is routed through StartActivity, that a
 * full-screen intent reposts only once, and that start-up posts a foreground bar through
 * NotifyService. Robolectric records started activities and services but never launches them, so
 * each test reads the recorded intent and builds the component itself.
 */
package notify

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.daily.blood.pressure.activity.AlarmActivity
import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.activity.NewActivity
import android.daily.blood.pressure.activity.StartActivity
import android.daily.blood.pressure.notify.NotifyService
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bloodpressuredail.bloodpressuredail.R
import java.time.Duration
import java.util.Calendar
import util.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications get() = shadowOf(manager)

    /**
     * This runs up to 600 rounds of 50 ms looper time plus 10 ms of real sleep, about 30 s of
     * posted delays in all, and fail stops the test if cond never holds.
     */
    private fun waitUntil(cond: () -> Boolean) {
        repeat(600) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Lets the main looper, its delays and the database threads run for a while. */
    private fun settle() = repeat(60) {
        // Sixty rounds give about 6 s of looper time with no exit condition, for the places where
        // the test must show that nothing happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun waitForStarted(target: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            // nextStartedActivity removes the intent it returns, so the last non-null one is kept
            // between rounds; intents for other screens started before the target are passed over.
            found = shadowOf(app).nextStartedActivity ?: found
            found?.component?.className == target.name
        }
        return found!!
    }

    /** Sets the reminder's weekdays in its AlarmDialog (only `day`, 1 = Monday) and saves it. */
    private fun saveDialog(dialog: View, day: Int) {
        val days = listOf(R.id.sd1, R.id.sd2, R.id.sd3, R.id.sd4, R.id.sd5, R.id.sd6, R.id.sd7)
        // Every box is written, not just the chosen one, so days left checked by an earlier save
        // are cleared.
        days.forEachIndexed { i, id -> dialog.requireViewById<CheckBox>(id).isChecked = i + 1 == day }
        dialog.requireViewById<View>(R.id.set).performClick()
    }

    @Test
    fun reminderListAddEditDeleteAndFiringOnItsWeekdayOnce() {
        // The code reads the wall clock through Calendar: keep the reminder's minute current.
        while (Calendar.getInstance().get(Calendar.SECOND) > 45) Thread.sleep(500)
        // Calendar counts Sunday as 1, and this formula makes Monday 1 and Sunday 7. For example,
        // Monday (2) gives (2 + 5) % 7 + 1 = 1, and Sunday (1) gives 6 % 7 + 1 = 7.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.setting).performClick()
        waitUntil { main.findViewById<View>(R.id.alarm) != null }
        main.requireViewById<View>(R.id.alarm).performClick()
        val alarms = Robolectric.buildActivity(AlarmActivity::class.java, waitForStarted(AlarmActivity::class.java)).setup().get()

        // Add: selector -> blood -> AlarmDialog at the current time, set for tomorrow only.
        alarms.requireViewById<View>(R.id.add_button).performClick()
        alarms.selectorDialog.requireViewById<View>(R.id.blood).performClick()
        // today % 7 + 1 is tomorrow, and it wraps Sunday (7) to Monday (1).
        saveDialog(alarms.bloodPressureDialog, today % 7 + 1)
        val list = alarms.requireViewById<RecyclerView>(R.id.alarms)
        waitUntil { alarms.adapter.itemCount == 1 }
        // The system sends ACTION_TIME_TICK each minute; here the test sends it by hand and also
        // runs the check task directly, to show that a reminder set for tomorrow posts nothing.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        CheckNotifyTask().run()
        settle()
        assertEquals(0, notifications.size())

        // Edit the card to today: the next minute tick posts it, later checks today don't.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        saveDialog(alarms.bloodPressureDialog, today)
        // The dialog leaving its parent shows that the save has finished before the tick is sent.
        waitUntil { alarms.bloodPressureDialog.parent == null }
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        waitUntil { notifications.size() == 1 }
        val posted = notifications.allNotifications[0]
        assertEquals("Tips Service", posted.channelId)
        assertEquals(R.layout.notify_max, posted.contentView.layoutId)
        manager.cancelAll()
        CheckNotifyTask().run()
        CheckNotifyJob()
        settle()
        assertEquals(0, notifications.size())

        // Delete from the card's dialog, then back.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        alarms.bloodPressureDialog.requireViewById<View>(R.id.delete).performClick()
        waitUntil { alarms.adapter.itemCount == 0 }
        alarms.requireViewById<View>(R.id.back).performClick()
        assertTrue(alarms.isFinishing)
    }

    @Test
    fun tappingReminderLandsOnItsScreenThroughStartActivity() {
        NotifyManager.showNotification(NotifyInfo.BloodNotify.instance, isRetry = false)
        // savedIntent is the Intent held inside the PendingIntent that the tap would send.
        val tap = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(StartActivity::class.java, tap).setup()
        waitForStarted(NewActivity::class.java)
    }

    @Test
    fun fullScreenRetryRepostsOnce() {
        NotifyManager.showNotification(NotifyInfo.HeartNotify.instance, isRetry = false)
        val first = notifications.allNotifications[0]
        manager.cancelAll()
        // The first intent is sent after the notification was cancelled, so a count of one
        // afterwards can only be its repost; sending the repost's own intent must then post
        // nothing.
        first.fullScreenIntent.send()
        settle()
        assertEquals(1, notifications.size())
        val repost = notifications.allNotifications[0]
        manager.cancelAll()
        repost.fullScreenIntent.send()
        settle()
        assertEquals(0, notifications.size())
    }

    @Test
    fun shortcutBarIsPostedAtStartUp() {
        // App.onCreate -> startNotifyBar(): 800 ms, then NotifyIdleHandler starts NotifyService.
        var started: Intent? = null
        // The start-up service is started after a delay, so this polls until a start is recorded.
        waitUntil { started = shadowOf(app).nextStartedService; started != null }
        assertEquals(NotifyService::class.java.name, started!!.component?.className)
        // startCommand(0, 1) passes no flags and start id 1, as the system would deliver them.
        val controller = Robolectric.buildService(NotifyService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        val bar = shadowOf(service).lastForegroundNotification
        assertEquals(R.layout.notify_bar, bar.contentView.layoutId)
        // With the repost on, the bar comes back as heads-up each minute, until the service ends.
        AppSettings.share.edit().putBoolean("show_in_call", true).commit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(shadowOf(service).lastForegroundNotification.headsUpContentView != null)
        controller.destroy()
        // After destroy, 121 s of looper time lets any pending minute posts run, and the bar must
        // stay gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertNull(shadowOf(service).lastForegroundNotification)
    }
}

/*
 * Shared helpers for the blood tests. Readings go into and come out of the BloodInfo table through
 * the same database the app uses. waitFor paces the main looper until a condition holds. A run
 * usually clears or adds rows, opens an activity, taps a view, and then calls started() to take
 * the intent that tap queued and open it with open(). fragment() and row() both wait, because
 * fragments attach and rows lay out only after the looper has run.
 */
package blood

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.db.DBManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import util.AppSettings

/**
 * Shared steps of the blood tests: readings straight in the app's SQLite database, waiting for the
 * app's background work, and the activity a tap started.
 */
object Blood {
    /**
     * Every helper goes through the app's own database holder, so rows written here are the rows
     * the screens read.
     */
    private fun sql() = DBManager.DatabaseHolder.getInstance().openHelper.writableDatabase

    fun clear() = sql().execSQL("delete from BloodInfo")

    /**
     * date is the day part of time with leading zeros dropped: "2024-03-07 09:00" gives
     * "2024-3-7". createTime defaults to now, which puts the reading inside any window counted
     * back from the present.
     */
    fun add(sys: Int, dia: Int, pul: Int, time: String, createTime: Long = System.currentTimeMillis()) =
        sql().execSQL(
            "insert into BloodInfo (sys, dia, pul, time, date, createTime) values (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(sys, dia, pul, time, time.substringBefore(' ').split("-").joinToString("-") { it.toInt().toString() }, createTime)
        )

    /** (sys, dia, pul) of every stored reading, oldest first. */
    fun rows(): List<List<Int>> = sql().query("select sys, dia, pul from BloodInfo order by id").use { c ->
        generateSequence { if (c.moveToNext()) listOf(c.getInt(0), c.getInt(1), c.getInt(2)) else null }.toList()
    }

    /**
     * Polls for up to 10 s of wall time. Each pass moves the main looper 20 ms forward so posted
     * work runs, then sleeps 10 ms so other threads can progress. Past the deadline, check throws
     * IllegalStateException with "timed out".
     */
    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The next activity the app started, after its background work (ads, dialogs) has run. */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued and the return below removes it, so the next call sees the
        // next start.
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The language is chosen and the rating prompt answered, so nothing opens on top of the screens. */
    fun settled() = AppSettings.share.edit().putBoolean("opjkpiojfqjqadcvvaoska", false)
        .putBoolean("udijfnanqklanm", true).commit()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and first
     * fragments exist on return. The default intent carries no extras.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Returns the first fragment of type F, at any depth, that has a view and passes where. It
     * waits because fragments attach and create their views on later looper passes.
     */
    inline fun <reified F : Fragment> fragment(activity: FragmentActivity, crossinline where: (F) -> Boolean = { true }): F {
        var found: F? = null
        waitFor {
            found = all(activity.supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null && where(it) }
            found != null
        }
        return found!!
    }

    /**
     * Pre-order walk: each fragment comes first, then everything under its child manager.
     */
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Row [position] of the list once it is laid out. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The holder exists only after a layout pass, which the looper idling in waitFor brings
        // about.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }
}

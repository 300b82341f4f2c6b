/*
 * Shared helpers for Robolectric screen tests: waitFor pumps the main looper while real time
 * passes, so posted callbacks and background threads can both finish; open turns a click into the
 * next screen's running activity; and the last four read or wipe the HeartInfo table through the
 * app's own database.
 */
package heart

import android.app.Activity
import android.daily.blood.pressure.db.DBManager
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock keeping up with real time, until the condition holds (25 s at most). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 25000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Each round moves the looper 20 ms and also sleeps 20 ms, so that database threads get
        // real time to post their results back.
        Thread.sleep(20)
    }
    assertTrue(condition())
}

/** Clicks the view and starts the screen it opens, as the user goes on. */
inline fun <reified T : Activity> open(from: Activity, click: View): T {
    click.performClick()
    val next = shadowOf(from).nextStartedActivity
    // A click that starts nothing leaves next null, so this line throws before the assertion can
    // report a mismatch.
    assertEquals(T::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(T::class.java, next).setup().get()
}

/**
 * This is a getter, so each use reads DBManager.database at call time.
 */
private val heartTable get() = DBManager.database.openHelper.writableDatabase

/** The stored readings' columns, in id order. */
fun stored(columns: String): List<List<Int>> =
    heartTable.query("select $columns from HeartInfo order by id").use { c ->
        generateSequence { if (c.moveToNext()) List(c.columnCount) { c.getInt(it) } else null }.toList()
    }

fun storedHearts() = stored("heart").map { it[0] }

fun clearHearts() = heartTable.execSQL("delete from HeartInfo")

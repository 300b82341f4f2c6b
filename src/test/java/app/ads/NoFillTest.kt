/*
 * Two Robolectric tests, one per ad kind: an interstitial preload followed by ActionGuard, and a
 * native Ad1 slot observed through an activity's lifecycle, each with caps high enough that only
 * loading decides the outcome.
 */
package app.ads

import android.daily.blood.pressure.ad.Ad1
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bloodpressuredail.bloodpressuredail.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** With the stand-in every load answers "no fill": nothing is cached or counted, and screens go on. */
@RunWith(RobolectricTestRunner::class)
class NoFillTest {

    private val config = """{"maximum_show": 5, "maximum_click": 5,
        "add_save_insert": ["id-1", "id-2"], "blood_native": ["id-3"]}"""

    @Test
    fun theGuardedActionRunsAtOnce() {
        AdConfig.json = JSONObject(config)
        // preload returns a handle whose isCompleted is checked once the looper has run.
        val load = InterstitialPosition.AddSaveInsertPosition.preload()
        // Runs every task posted to the main looper, so the load ends before the checks.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        assertTrue(load.isCompleted)
        assertFalse(InterstitialAdLoader.isLoaded())
        assertEquals(0, AdDailyLimits.getShowCount() + AdDailyLimits.getClickCount())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var saved = false
        // With nothing loaded the guard calls the action before it returns, so saved can be
        // checked right after.
        ActionGuard.guard(activity, InterstitialPosition.AddSaveInsertPosition) { saved = true }
        assertTrue(saved)
    }

    @Test
    fun aNativeSlotStaysEmpty() {
        AdConfig.json = JSONObject(config)
        // Past the 10.5 s that AbsAdView waits between two ads of one slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Only created at first, so the slot is in place and observing before start and resume
        // fire.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val slot = Ad1(screen.get(), null)
        screen.get().setContentView(slot)
        slot.observeLifecycle(screen.get().lifecycle, NativeAdPosition.BloodNativePosition)
        screen.start().resume()
        // One more second of looper time lets any load begun on resume finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(slot.nativeAd)
        assertFalse(NativeAdLoader.isLoaded())
        // GONE also takes the empty slot out of the layout.
        assertEquals(View.GONE, slot.findViewById<View>(R.id.adView)!!.visibility)
    }
}

/*
 * Robolectric tests of AdDailyLimits: show and click events from FullScreenCallback raise per-day
 * counts, allowed and canLoadAd turn false at the caps from AdConfig.json, and counts stamped with
 * another day read as zero.
 */
package app.ads

import android.content.Context
import android.daily.blood.pressure.app.App
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDailyLimitsTest {

    @Before
    fun caps() {
        // Caps of two shows and one click, set before every test.
        AdConfig.json = JSONObject("""{"maximum_show": 2, "maximum_click": 1}""")
    }

    @Test
    fun showsAreCountedAndRefusedPastTheCap() {
        assertTrue(AdDailyLimits.allowed)
        FullScreenCallback().onAdShowedFullScreenContent()
        assertEquals(1, AdDailyLimits.getShowCount())
        assertTrue(AdDailyLimits.allowed)
        FullScreenCallback().onAdShowedFullScreenContent()
        // Two shows reach maximum_show 2, so reaching the cap, not passing it, refuses the next
        // ad.
        assertFalse(AdDailyLimits.allowed)
    }

    @Test
    fun clicksAreCountedAndRefusedPastTheCap() {
        FullScreenCallback().onAdClicked()
        assertEquals(1, AdDailyLimits.getClickCount())
        // One click reaches maximum_click 1, and that alone stops loading, though no ad was shown.
        assertFalse(AdDailyLimits.canLoadAd())
    }

    @Test
    fun aNewDayStartsFromZero() {
        // commit writes at once, so the reads below see a day stamp that is not today's, with both
        // counts at their caps.
        App.instance.getSharedPreferences("ad_daily_limits", Context.MODE_PRIVATE).edit()
            .putString("day", "20000101").putInt("show", 2).putInt("click", 1).commit()
        // The stale stamp makes the stored 2 read as 0, so allowed is true again.
        assertEquals(0, AdDailyLimits.getShowCount())
        assertTrue(AdDailyLimits.allowed)
        AdDailyLimits.setShowCount(1)
        assertEquals(1, AdDailyLimits.getShowCount())
        assertEquals(0, AdDailyLimits.getClickCount())
    }
}

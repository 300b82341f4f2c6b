/*
 * Pins AppContext.levelOf at each band edge, then checks that NewActivity shows the level's title
 * for a reading.
 */
package blood

import android.daily.blood.pressure.activity.NewActivity
import app.context.AppContext
import app.core.LevelInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelRuleTest {
    /** The band edges of the level rule, and NewActivity's level text for a reading. */
    @Test
    fun boundaries() {
        // Each case is (systolic to diastolic) to the expected class. Either number can raise the
        // level: 119/80 is HighLevel1 by its diastolic, and 85/90 is HighLevel2 even though its
        // systolic alone is low. HighLevel2 reaches 180/120, and one more on either side gives
        // SevereHigh.
        val cases = listOf(
            89 to 70 to LevelInfo.Hypotension::class, 90 to 59 to LevelInfo.Hypotension::class,
            90 to 60 to LevelInfo.Normal::class, 119 to 79 to LevelInfo.Normal::class,
            120 to 79 to LevelInfo.HighSide::class, 129 to 60 to LevelInfo.HighSide::class,
            130 to 60 to LevelInfo.HighLevel1::class, 119 to 80 to LevelInfo.HighLevel1::class, 139 to 89 to LevelInfo.HighLevel1::class,
            140 to 60 to LevelInfo.HighLevel2::class, 85 to 90 to LevelInfo.HighLevel2::class, 180 to 120 to LevelInfo.HighLevel2::class,
            181 to 80 to LevelInfo.SevereHigh::class, 120 to 121 to LevelInfo.SevereHigh::class,
        )
        for ((reading, level) in cases) {
            // The reading pair is the assertion message, so a failure names the case.
            assertEquals("$reading", level, AppContext.levelOf(reading.first, reading.second)::class)
        }

        val add = Blood.open(NewActivity::class.java)
        // 135/85 lies in HighLevel1 by both numbers: systolic 130–139 and diastolic 80–89.
        add.updateIndicators(135, 85)
        assertEquals(LevelInfo.HighLevel1().title, add.mBinding.st.text.toString())
    }
}

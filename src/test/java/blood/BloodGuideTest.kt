/*
 * Opens the blood guide with a default intent and taps its three controls in turn. Each started()
 * call takes one intent off the queue, so the second assertion reads the Trends start and not the
 * History one. Back finishes the guide itself, so the run waits on isFinishing instead of on an
 * intent.
 */
package blood

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.BloodTrendActivity
import android.daily.blood.pressure.activity.HistoryActivity
import android.view.View
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BloodGuideTest {
    /** The guide's History and Trends entries open their screens; its back arrow closes it. */
    @Test
    fun entriesOpenScreensAndBackCloses() {
        val guide = Blood.open(BloodGuideActivity::class.java)
        guide.requireViewById<View>(R.id.history).performClick()
        assertEquals(HistoryActivity::class.java.name, Blood.started().component!!.className)
        guide.requireViewById<View>(R.id.trends).performClick()
        assertEquals(BloodTrendActivity::class.java.name, Blood.started().component!!.className)
        guide.requireViewById<View>(R.id.back).performClick()
        Blood.waitFor { guide.isFinishing }
    }
}

/*
 * Drives the add flow from the blood guide. A tap starts NewActivity, that same intent builds the
 * screen, and Save is tapped with the wheels left untouched. The table is emptied first, so rows()
 * holds just the saved reading.
 */
package blood

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.NewActivity
import android.view.View
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddReadingTest {
    /** Blood guide -> Add -> NewActivity: Save stores the reading the screen opens at, once, and closes it. */
    @Test
    fun addFromGuideStoresTheReading() {
        Blood.clear()
        val guide = Blood.open(BloodGuideActivity::class.java)
        guide.requireViewById<View>(R.id.add).performClick()
        // started() waits for the intent the Add tap queued and takes it off the queue.
        val intent = Blood.started()
        assertEquals(NewActivity::class.java.name, intent.component!!.className)

        val add = Blood.open(NewActivity::class.java, intent)
        add.mBinding.save.performClick()

        // The rows are read only after the screen finishes, since a read straight after the click
        // could come before the write.
        Blood.waitFor { add.isFinishing }
        assertEquals(listOf(listOf(90, 75, 104)), Blood.rows())
    }
}

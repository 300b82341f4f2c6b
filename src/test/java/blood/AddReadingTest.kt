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
    /** Blood guide -> Add -> NewActivity: the wheels' reading is stored on Save. */
    @Test
    fun addFromGuideStoresTheReading() {
        Blood.clear()
        val guide = Blood.open(BloodGuideActivity::class.java)
        guide.requireViewById<View>(R.id.add).performClick()
        val intent = Blood.started()
        assertEquals(NewActivity::class.java.name, intent.component!!.className)

        val add = Blood.open(NewActivity::class.java, intent)
        add.mBinding.wvSystolic.setDefaultValue(135)
        add.mBinding.wvDiastolic.setDefaultValue(85)
        add.mBinding.wvPulse.setDefaultValue(72)
        add.mBinding.save.performClick()

        Blood.waitFor { Blood.rows().isNotEmpty() }
        assertEquals(listOf(listOf(135, 85, 72)), Blood.rows())
    }
}

/*
 * Follows one reading through the history screen. A tap on its row opens NewActivity for editing,
 * Save writes the change over the same row, and the same intent, reopened, deletes it. The table
 * starts with that single reading, so rows() shows exactly what each step did.
 */
package blood

import android.daily.blood.pressure.activity.HistoryActivity
import android.daily.blood.pressure.activity.NewActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragments.home.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditDeleteTest {
    /** History row tap -> NewActivity with `info`: preset wheels, Save updates the row, Delete removes it. */
    @Test
    fun rowTapEditsThenDeletes() {
        Blood.clear()
        Blood.add(150, 95, 80, "2024-03-07 09:05")
        val history = Blood.open(HistoryActivity::class.java)
        // The list sits inside the fragment's view under R.id.list, so the search starts from the
        // fragment's root.
        val list = Blood.fragment<HistoryFragment>(history).requireView().requireViewById<RecyclerView>(com.bloodpressuredail.bloodpressuredail.R.id.list)
        Blood.row(list, 0).itemView.performClick()
        val intent = Blood.started()
        assertEquals(NewActivity::class.java.name, intent.component!!.className)

        val edit = Blood.open(NewActivity::class.java, intent)
        assertEquals(150, edit.mBinding.wvSystolic.currentItem)
        // For the reading at 2024-03-07 09:05, the month-day wheel shows "3-7" and the hour wheel
        // shows 9.
        assertEquals("3-7", edit.mBinding.monthDay.getCurrentItem<String>())
        assertEquals(9, edit.mBinding.hour.getCurrentItem<Int>())
        assertTrue(edit.mBinding.delete.isShown)

        // Moves the systolic wheel to 160, as a swipe would.
        edit.mBinding.wvSystolic.setDefaultValue(160)
        edit.mBinding.save.performClick()
        Blood.waitFor { edit.isFinishing }
        // There is still one row, now with the new systolic, so Save updated the reading instead
        // of adding another.
        assertEquals(listOf(listOf(160, 95, 80)), Blood.rows())

        // The intent still points at the same reading, so a new screen built from it opens that
        // row again.
        val again = Blood.open(NewActivity::class.java, intent)
        again.mBinding.delete.performClick()
        Blood.waitFor { again.isFinishing }
        assertEquals(emptyList<List<Int>>(), Blood.rows())
    }
}

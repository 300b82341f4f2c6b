/*
 * Drives the heart screens from HeartGuideActivity: the guide's entries, the add screen's
 * clamping, dialogs and locked tips, the history list's edit and delete, and the trends figures.
 * add() makes readings through the add screen, and storedHearts() and stored() read them back, so
 * each step goes through the app's own save path. The cases share the stored readings, so counts
 * are taken relative to what is there before.
 */
package heart

import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.activity.HeartGuideActivity
import android.daily.blood.pressure.activity.HeartHistoryActivity
import android.daily.blood.pressure.activity.HeartMeasureActivity
import android.daily.blood.pressure.activity.HeartTrendsActivity
import android.daily.blood.pressure.fragment.HeartTrendsFragment
import android.daily.blood.pressure.databinding.ItemHeartHistoryBinding
import android.view.View
import android.widget.RadioButton
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.listeners.HeartHistoryAdapter
import app.sugar.SugarLevel
import app.viewmodel.HeartViewModel
import com.bloodpressuredail.bloodpressuredail.R
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.AppSettings

@RunWith(RobolectricTestRunner::class)
class HeartScreensTest {
    /**
     * Built fresh for each use, with a default intent and no extras.
     */
    private fun guide() = Robolectric.buildActivity(HeartGuideActivity::class.java).setup().get()

    /** Adds a reading through the guide's add screen. */
    private fun add(bpm: Int) {
        // The add screen is reached through the guide's add button, so it opens with the intent
        // that button sends.
        val add = guide().let { open<HeartAddActivity>(it, it.binding.addButton) }
        add.binding.heartCount.setText(bpm.toString())
        add.binding.save.performClick()
        // add() returns once the screen finishes, so the next read sees the new reading.
        waitFor { add.isFinishing }
    }

    @Test
    fun theGuideOpensMeasureAddHistoryAndTrends() {
        val g = guide()
        // Each click's intent is taken straight off the guide's queue, so every pass reads its own
        // start.
        for ((entry, screen) in listOf(g.binding.measure to HeartMeasureActivity::class,
                g.binding.addButton to HeartAddActivity::class, g.binding.history to HeartHistoryActivity::class,
                g.binding.trends to HeartTrendsActivity::class)) {
            entry.performClick()
            assertEquals(screen.java.name, shadowOf(g).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun addClampsShowsTheLevelAndTipsAndSavesTheChoices() {
        // Removing both settings means no age is stored, so the add screen opens the age dialog by
        // itself.
        AppSettings.share.edit { remove("opjkpiojkfa"); remove("fnjjidfjioao") }
        val before = storedHearts().size
        val g = guide()
        val add = open<HeartAddActivity>(g, g.binding.addButton)
        add.binding.heartCount.setText("250")
        // No age saved yet: the age dialog has opened by itself. 30 is the 29th age from 2.
        assertTrue(add.ageDialog.isAttachedToWindow)
        add.ageDialog.findViewById<WheelView>(R.id.wheel)!!.setDefaultPosition(28)
        add.ageDialog.findViewById<View>(R.id.save)!!.performClick()
        assertEquals("30", add.binding.age.text.toString())
        // 250 is above the range and is clamped to 220 with a toast.
        assertEquals("220", add.binding.heartCount.text.toString())
        assertEquals(add.getString(R.string.heart_input_valid_value), ShadowToast.getTextOfLatestToast())
        // The level and reminder shown are those buildResult gives for the clamped 220, not for
        // the 250 typed.
        assertEquals(SugarLevel.Fast.label, add.binding.speedText.text.toString())
        assertEquals(SugarLevel.buildResult(220).remindTip, add.binding.titleThird.text.toString())
        // The tips stay behind the lock until a reward is tried.
        assertTrue(add.binding.lockContainer.isVisible)
        // No rewarded ad fills: the tips show anyway, and no key is kept.
        add.binding.watchReward.performClick()
        waitFor { add.binding.tipsContainer.isVisible }
        assertFalse(add.binding.lockContainer.isVisible)
        assertTrue(HeartViewModel.unlockedKeys.isEmpty())

        add.binding.heartCount.setText("30")
        add.binding.sex.performClick()
        add.genderDialog.findViewById<RadioButton>(R.id.female)!!.isChecked = true
        add.genderDialog.findViewById<View>(R.id.save)!!.performClick()
        // By the time the gender is saved, the 30 typed earlier reads 40, the lower limit.
        assertEquals("40", add.binding.heartCount.text.toString())
        assertEquals("Female", add.binding.sex.text.toString())
        add.binding.state.performClick()
        add.currentStateDialog.findViewById<RadioButton>(R.id.sitting)!!.isChecked = true
        add.currentStateDialog.findViewById<View>(R.id.save)!!.performClick()
        assertEquals("Sitting", add.binding.state.text.toString())
        add.binding.save.performClick()
        waitFor { add.isFinishing }
        assertEquals(before + 1, storedHearts().size)
        // The stored row holds the clamped 40, age 30, and 1 for both Female and Sitting.
        assertEquals(listOf(40, 30, 1, 1), stored("heart, age, sex, state").last())
    }

    @Test
    fun historyListsEditsAndDeletes() {
        // Two readings go in, so the newest row is 90 whatever earlier cases stored.
        add(70)
        add(90)
        val g = guide()
        val history = open<HeartHistoryActivity>(g, g.binding.history)
        val list = history.binding.list
        waitFor { list.adapter!!.itemCount == storedHearts().size }
        // The list is measured and laid out by hand at 1080 × 1080 so its rows get view holders,
        // which row() needs at the position asked for.
        val size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 1080, 1080)
        val newest = row(list, 0)
        assertEquals("90", newest.heart.text.toString())
        // A tap edits the reading.
        newest.rootLayout.performClick()
        // The edit screen is built from the intent the tap started.
        val edit = Robolectric.buildActivity(HeartAddActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("90", edit.binding.heartCount.text.toString())
        edit.binding.heartCount.setText("95")
        edit.binding.save.performClick()
        waitFor { edit.isFinishing }
        // The last two stored readings are 70 and 95, so the edit replaced 90 instead of adding a
        // reading.
        assertEquals(listOf(70, 95), storedHearts().takeLast(2))
        // The list follows, and a row's bin deletes its reading.
        waitFor { (list.adapter as HeartHistoryAdapter).snapshot().items.first().heart == 95 }
        val count = storedHearts().size
        row(list, 0).delete.performClick()
        // Only the list is polled, then the table read once: polling both has stalled its reload under Robolectric.
        waitFor { list.adapter!!.itemCount == count - 1 }
        assertEquals(count - 1, storedHearts().size)
        // With 95 gone, the newest stored reading is 70 again.
        assertEquals(70, storedHearts().last())
    }

    @Test
    fun trendsShowAverageMaxMinTheLastThreeAndTheChart() {
        val g = guide()
        // Cleared after the guide is built, so the trends screen reads only the four readings
        // added next.
        clearHearts()
        listOf(60, 80, 100, 70).forEach { add(it) }
        val trends = open<HeartTrendsActivity>(g, g.binding.trends)
        val fragment =
            trends.supportFragmentManager.findFragmentById(R.id.heart_trends_fragment) as HeartTrendsFragment
        // (60 + 80 + 100 + 70) / 4 = 77.5 shows as 77; the trailing space keeps a number such as
        // 770 from matching.
        waitFor { fragment.binding.average.text.startsWith("77 ") }
        assertTrue(fragment.binding.max.text.startsWith("100 "))
        assertTrue(fragment.binding.min.text.startsWith("60 "))
        // The summary holds the last three readings and the trend chart holds all four.
        waitFor { fragment.summaryAdapter.itemCount == 3 && fragment.trendAdapter.itemCount == 4 }
    }

    /**
     * findViewHolderForAdapterPosition gives null until that row is laid out, so callers lay out
     * the list first, or the cast throws.
     */
    private fun row(list: RecyclerView, position: Int): ItemHeartHistoryBinding =
        (list.findViewHolderForAdapterPosition(position) as HeartHistoryAdapter.HeartHistoryViewHolder).binding
}

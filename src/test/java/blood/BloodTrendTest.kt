/*
 * Covers the trend screen: which chart a type argument selects, the average worked out from stored
 * rows, the records list showing and hiding, and fragment restore on recreate. Readings go
 * straight into the table. In the first case the screen is reached through the guide's Trends tap,
 * so it opens with that intent.
 */
package blood

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.BloodTrendActivity
import android.daily.blood.pressure.activity.NewActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragments.home.BloodTraceFragment
import app.fragments.home.TraceChildFragment
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BloodTrendTest {
    /**
     * Each TraceChildFragment carries its chart type in the "type" argument: 0 is the latest
     * reading and 1 the average.
     */
    private fun chart(activity: BloodTrendActivity, type: Int) =
        Blood.fragment<TraceChildFragment>(activity) { it.arguments?.getInt("type") == type }.requireView()

    /** Guide -> Trends: the arrows switch from the latest chart to the average one; add opens NewActivity. */
    @Test
    fun arrowsSwitchChartType() {
        Blood.clear()
        Blood.add(120, 80, 70, "2024-03-07 09:00")
        Blood.add(140, 90, 80, "2024-03-07 10:00")
        // By time, this 100/70/60 reading is the latest, dated a day after the other two.
        Blood.add(100, 70, 60, "2024-03-08 09:00")
        val guide = Blood.open(BloodGuideActivity::class.java)
        guide.requireViewById<View>(R.id.trends).performClick()
        val trend = Blood.open(BloodTrendActivity::class.java, Blood.started())
        val trace = Blood.fragment<BloodTraceFragment>(trend)

        val latest = chart(trend, 0)
        // The text fills in after the data loads, so the run waits for it. startsWith matches the
        // number whatever follows it.
        Blood.waitFor { latest.requireViewById<TextView>(R.id.systolic).text.startsWith("100") }
        trace.binding.rightArrow.performClick()
        assertEquals(trend.getString(R.string.average), trace.binding.currentText.text.toString())
        // Average systolic: (120 + 140 + 100) / 3 = 120.
        val average = chart(trend, 1)
        Blood.waitFor { average.requireViewById<TextView>(R.id.systolic).text.startsWith("120") }
        assertEquals(2, average.requireViewById<RecyclerView>(R.id.level).adapter!!.itemCount)
        // The records list shows while readings exist; emptyListHidden covers the other case.
        assertEquals(View.VISIBLE, trace.binding.records.visibility)

        trace.binding.addLayout.performClick()
        assertEquals(NewActivity::class.java.name, Blood.started().component!!.className)
    }

    /** With no readings the paged list is hidden. */
    @Test
    fun emptyListHidden() {
        Blood.clear()
        val trace = Blood.fragment<BloodTraceFragment>(Blood.open(BloodTrendActivity::class.java))
        // With the table empty the list goes GONE once loading ends, so this waits for it instead
        // of reading it once.
        Blood.waitFor { trace.binding.records.visibility == View.GONE }
    }

    /** A screen recreated (say, on rotation) holds its one restored trend, not a second on top. */
    @Test
    fun recreatedScreenHoldsOneTrend() {
        // recreate() destroys the activity and builds a new one from its saved state, where the
        // fragment manager restores fragments on its own. A count of one shows the activity adds
        // no second trend on top.
        val trend = Robolectric.buildActivity(BloodTrendActivity::class.java).setup().recreate().get()
        assertEquals(1, Blood.all(trend.supportFragmentManager.fragments).filterIsInstance<BloodTraceFragment>().size)
    }
}

/*
 * Checks the five summary rows the history screen builds from stored readings. One reading gets a
 * createTime two days back, so it counts toward the overall figures but falls outside the 24-hour
 * window.
 */
package blood

import android.daily.blood.pressure.activity.HistoryActivity
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragments.home.RecordFragment
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistorySummaryTest {
    /** History -> summary tab: 24 h average, overall average, latest, max and min. */
    @Test
    fun summaryRows() {
        Blood.clear()
        Blood.add(100, 70, 60, "2024-03-05 08:00", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS)
        Blood.add(140, 90, 80, "2024-03-07 08:00")
        Blood.add(121, 81, 71, "2024-03-07 09:00")
        val history = Blood.open(HistoryActivity::class.java)
        history.requireViewById<View>(R.id.trends).performClick()
        val list = Blood.fragment<RecordFragment>(history).requireView().requireViewById<RecyclerView>(R.id.list)
        // The summary arrives after loading; waiting for five rows means all of them are there
        // before any is read.
        Blood.waitFor { list.adapter?.itemCount == 5 }

        val shown = (0 until 5).map { i ->
            val row = Blood.row(list, i).itemView
            // Each row is flattened into "title sys dia pulse", so all five can be compared as one
            // list.
            listOf(R.id.title, R.id.sys, R.id.dia, R.id.pulse).joinToString(" ") { row.requireViewById<TextView>(it).text }
        }
        // 24 h: (140+121)/2 = 130.5, (90+81)/2 = 85.5 and (80+71)/2 = 75.5 show as 130 85 75, so
        // halves are dropped. Overall: 361/3, 241/3 and 211/3 give 120, 80 and 70. Latest is the
        // 09:00 reading on the 7th.
        assertEquals(listOf(
            history.getString(R.string._24_hour_average) + " 130 85 75",
            history.getString(R.string.average) + " 120 80 70",
            history.getString(R.string.latest) + " 121 81 71",
            history.getString(R.string.max_blood) + " 140 90 80",
            history.getString(R.string.min_blood) + " 100 70 60",
        ), shown)
    }
}

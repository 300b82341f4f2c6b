/*
 * Walks the Info tab of MainActivity to two articles. Each row tap's intent is opened as a
 * KnownActivity, whose title and list are then read. The startup prompts are marked as handled
 * first, so no dialog covers the tab.
 */
package blood

import android.daily.blood.pressure.activity.KnownActivity
import android.daily.blood.pressure.activity.MainActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fragments.home.InfoFragment
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    /**
     * Scrolling first gets the row laid out, since Blood.row waits for a view holder at that
     * position. The intent the tap starts then builds the KnownActivity, so its views can be read.
     */
    private fun openRow(list: RecyclerView, position: Int): KnownActivity {
        list.scrollToPosition(position)
        Blood.row(list, position).itemView.performClick()
        return Blood.open(KnownActivity::class.java, Blood.started())
    }

    /** Info tab: blood topic 0 shows its header and six title/content pairs; heart article 3 its paragraphs. */
    @Test
    fun topicsAndHeartArticles() {
        // Stores the prompt answers before MainActivity is built, so nothing opens over the tab.
        Blood.settled()
        val main = Blood.open(MainActivity::class.java)
        main.requireViewById<View>(R.id.info).performClick()
        // Robolectric does not run ViewPager2's smooth scroll to its end: settle on the page.
        main.requireViewById<ViewPager2>(R.id.content).setCurrentItem(2, false)
        val list = Blood.fragment<InfoFragment>(main).requireView() as RecyclerView
        // 21 rows: the blood topics come first, which is why heart article 3 sits at position 15 +
        // 3.
        assertEquals(21, list.adapter!!.itemCount)

        val topic = openRow(list, 0)
        assertEquals(main.getString(R.string.blood_title1), topic.binding.title.text.toString())
        // One header row plus one row for each of the six title/content pairs.
        assertEquals(1 + 6, topic.binding.list.adapter!!.itemCount)

        val heart = openRow(list, 15 + 3)
        // Article 3 counts from zero, so its title is the fourth heart article string.
        assertEquals(main.getString(R.string.hraarticle4_title), heart.binding.title.text.toString())
        assertEquals(5, heart.binding.list.adapter!!.itemCount)
    }
}

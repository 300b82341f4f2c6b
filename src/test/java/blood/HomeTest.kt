/*
 * Walks the home tab of MainActivity. The two icons each start a guide, and the blood info button
 * turns the inner pager to the blood topics. The startup prompts are marked as handled first so
 * nothing covers the tab. Each started() takes one intent, so the assertions see the starts in
 * order.
 */
package blood

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.HeartGuideActivity
import android.daily.blood.pressure.activity.KnownActivity
import android.daily.blood.pressure.activity.MainActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragments.home.HomeFragment
import app.fragments.home.HomeItemFragment
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /** Home tab: the blood and heart entries open their guides; the Blood tab lists the 15 topics. */
    @Test
    fun entriesAndArticleTabs() {
        Blood.settled()
        val main = Blood.open(MainActivity::class.java)
        val home = Blood.fragment<HomeFragment>(main)

        home.binding.bloodIcon.performClick()
        assertEquals(BloodGuideActivity::class.java.name, Blood.started().component!!.className)
        home.binding.heartIcon.performClick()
        assertEquals(HeartGuideActivity::class.java.name, Blood.started().component!!.className)

        home.binding.bloodInfoButton.performClick()
        // currentItem already reads 1 here, although the page has not scrolled there.
        assertEquals(1, home.binding.pager.currentItem)
        // Robolectric does not run ViewPager2's smooth scroll to its end: settle on the page.
        home.binding.pager.setCurrentItem(1, false)
        // Both pages are HomeItemFragments; the "type" argument 1 picks the blood topics page.
        val blood = Blood.fragment<HomeItemFragment>(main) { it.arguments?.getInt("type") == 1 }.requireView() as RecyclerView
        assertEquals(15, blood.adapter!!.itemCount)
        Blood.row(blood, 1).itemView.performClick()
        val known = Blood.started()
        assertEquals(KnownActivity::class.java.name, known.component!!.className)
        // index is the zero-based row position, while the string names count from one, so row 1
        // carries blood_title2.
        assertEquals(1, known.getIntExtra("index", -1))
        assertEquals(main.getString(R.string.blood_title2), known.getStringExtra("title"))
    }
}

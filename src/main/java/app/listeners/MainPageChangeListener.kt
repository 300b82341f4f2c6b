/*
 * Replays a tab click whenever ViewPager2 selects a page.
 */
package app.listeners

import android.daily.blood.pressure.activity.MainActivity
import androidx.viewpager2.widget.ViewPager2

/**
 * Marks the tab of the page shown as selected, whatever changed the page (a tab tap or the
 * "index" extra).
 */
class MainPageChangeListener(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val menu = activity.binding.menuLayout
        // Child i of menuLayout must be the tab of page i: page 2 clicks the third child.
        activity.onClick(menu.getChildAt(position))
    }
}

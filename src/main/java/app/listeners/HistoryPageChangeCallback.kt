/*
 * Keeps the history/trends toggle in step with the pager, so swiping to a page checks the matching
 * button.
 */
package app.listeners

import android.daily.blood.pressure.activity.HistoryActivity
import androidx.viewpager2.widget.ViewPager2

class HistoryPageChangeCallback(private val activity: HistoryActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Only page 0 maps to history; every other position checks trends.
        if (position == 0) {
            activity.binding.history.isChecked = true
        } else {
            activity.binding.trends.isChecked = true
        }
    }
}

/*
 * Keeps the home indicator in step with swipes. When a pager page becomes selected, the matching
 * button is checked: all for 0, blood for 1 and heart for 2.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentHomeBinding
import androidx.viewpager2.widget.ViewPager2

class HomePageChangeCallback(private val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Positions outside 0 to 2 change nothing.
        when (position) {
            0 -> {
                (fragment.binding as FragmentHomeBinding).allInfoButton.isChecked = true
            }
            1 -> {
                (fragment.binding as FragmentHomeBinding).bloodInfoButton.isChecked = true
            }
            2 -> {
                (fragment.binding as FragmentHomeBinding).heartInfoButton.isChecked = true
            }
        }
    }

}

/*
 * Checks bloodButton when trace page 0 is selected and heartButton for page 1, so swiping the
 * pager also moves the radio selection.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentTraceBinding
import androidx.viewpager2.widget.ViewPager2

class TracePageChangeCallback(private val fragment: TraceFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Other positions leave the buttons unchanged.
        when (position) {
            0 -> {
                (fragment.binding as FragmentTraceBinding).bloodButton.isChecked = true
            }
            1 -> {
                (fragment.binding as FragmentTraceBinding).heartButton.isChecked = true
            }
        }
    }

}

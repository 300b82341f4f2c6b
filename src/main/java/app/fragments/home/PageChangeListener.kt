/*
 * Keeps the caption above the trace pager in step with the selected page by showing the title at
 * that position.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentBloodTraceBinding
import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val fragment: BloodTraceFragment) : ViewPager2.OnPageChangeCallback() {

	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		(fragment.binding as FragmentBloodTraceBinding).currentText.text = fragment.titles[position]
	}

}

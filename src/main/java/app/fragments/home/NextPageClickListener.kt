/*
 * Moves the trace fragment's pager forward one page on each click, stopping at the last title.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentBloodTraceBinding
import android.view.View
import android.widget.ImageView
import ui.ViewExtensions

class NextPageClickListener(private val trace: BloodTraceFragment) : ViewExtensions.ViewClickListener() {
	override fun onClick(v: View) {
		v as ImageView
		val pager = (trace.binding as FragmentBloodTraceBinding).pager
		// With four titles, on page 3 the check 3 < 3 fails and nothing changes.
		if (pager.currentItem < trace.titles.size - 1) pager.currentItem = pager.currentItem + 1
	}
}

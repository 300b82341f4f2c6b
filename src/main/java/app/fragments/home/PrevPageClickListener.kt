/*
 * Moves the trace fragment's pager back one page on each click, stopping at the first page.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentBloodTraceBinding
import android.view.View
import android.widget.ImageView
import ui.ViewExtensions

class PrevPageClickListener(private val trace: BloodTraceFragment) : ViewExtensions.ViewClickListener() {
    override fun onClick(v: View) {
        v as ImageView
        val pager = (trace.binding as FragmentBloodTraceBinding).pager
        // On page 0 the check fails, so the index never goes below zero.
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }
}

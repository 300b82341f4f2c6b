/*
 * Opens the trend screen that matches the trace pager's current page when the info button is
 * tapped. Page 0 opens BloodTrendActivity; any other page opens HeartTrendsActivity, each with an
 * empty extras bundle.
 */
package app.fragments.home

import android.content.Intent
import android.daily.blood.pressure.activity.BloodTrendActivity
import android.daily.blood.pressure.activity.HeartTrendsActivity
import android.daily.blood.pressure.databinding.FragmentTraceBinding
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import ui.ViewExtensions.ViewClickListener

class TraceClickListener(private val fragment: TraceFragment) : ViewClickListener() {

    override fun onClick(v: View) {
        // Throws ClassCastException if this listener is set on a view that is not a TextView.
        v as TextView
        if ((fragment.binding as FragmentTraceBinding).trends.currentItem == 0) {
            val bundle = bundleOf()
            val intent = Intent(fragment.context, BloodTrendActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        } else {
            val bundle = bundleOf()
            val intent = Intent(fragment.context, HeartTrendsActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }
    }

}

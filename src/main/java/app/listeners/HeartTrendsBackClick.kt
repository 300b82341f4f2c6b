/*
 * Click listener for the trends screen's back control that forwards the click to the activity's
 * onBackPressed.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartTrendsActivity
import android.view.View
import ui.ViewExtensions

class HeartTrendsBackClick(private val activity: HeartTrendsActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) { activity.onBackPressed() }
}

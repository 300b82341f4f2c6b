/*
 * Click listener for the measuring screen's back control that forwards the click to the activity's
 * onBackPressed.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartMeasureActivity
import android.view.View
import ui.ViewExtensions

class HeartMeasureBackClick(private val activity: HeartMeasureActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) { activity.onBackPressed() }
}

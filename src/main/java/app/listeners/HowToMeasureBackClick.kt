/*
 * Click listener for the how-to screen's back control that forwards the click to the activity's
 * onBackPressed.
 */
package app.listeners

import android.daily.blood.pressure.activity.HowToMeasureActivity
import android.view.View
import ui.ViewExtensions

class HowToMeasureBackClick(private val activity: HowToMeasureActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) { activity.onBackPressed() }
}

/*
 * Click listener for the how-to screen's close control, which behaves exactly like back by calling
 * onBackPressed.
 */
package app.listeners

import android.daily.blood.pressure.activity.HowToMeasureActivity
import android.view.View
import ui.ViewExtensions

class HowToMeasureCloseClick(private val activity: HowToMeasureActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) { activity.onBackPressed() }
}

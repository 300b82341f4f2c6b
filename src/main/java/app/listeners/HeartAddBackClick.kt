/*
 * Click listener for the add screen's back control that forwards the click to the activity's
 * onBackPressed.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import ui.ViewExtensions

class HeartAddBackClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) { activity.onBackPressed() }
}

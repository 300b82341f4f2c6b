/*
 * Routes a click on whichever view it is attached to into the guide activity's back-press
 * handling.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartGuideActivity
import android.view.View
import ui.ViewExtensions

class BackClickListener(private val activity: HeartGuideActivity) :
    ViewExtensions.ViewClickListener() {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }

}

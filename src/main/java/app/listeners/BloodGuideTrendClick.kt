/*
 * Click handler for the guide's trend entry; it builds a fresh BloodGuideToTrendLauncher on every
 * tap and hands it to ActionGuard.
 */
package app.listeners

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.view.View
import android.widget.LinearLayout
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import ui.ViewExtensions.ViewClickListener

class BloodGuideTrendClick(
     val activity: BloodGuideActivity
) : ViewClickListener() {
    /**
     * Navigation to the trend screen is handed to ActionGuard as a callback, using the shared
     * BloodClickInsertPosition.
     */
    override fun onClick(v: View) {
        // Only a LinearLayout passes this cast; another view makes the tap throw before
        // ActionGuard.
        val layout = v as LinearLayout

        ActionGuard.guard(
            activity,
            InterstitialPosition.BloodClickInsertPosition,
            BloodGuideToTrendLauncher(activity)
        )
    }
}

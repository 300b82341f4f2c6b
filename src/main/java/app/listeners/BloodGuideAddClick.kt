/*
 * Click handler for the guide's add entry: ActionGuard receives a BloodGuideToNewActivityLauncher
 * and runs it, so the tap never navigates directly.
 */
package app.listeners

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.view.View
import android.widget.LinearLayout
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import ui.ViewExtensions.ViewClickListener

class BloodGuideAddClick(
     val activity: BloodGuideActivity
) : ViewClickListener() {
    /**
     * Navigation is handed to ActionGuard as a callback instead of being started here. It shares
     * BloodClickInsertPosition with the guide's history and trend entries.
     */
    override fun onClick(v: View) {
        // The listener must sit on a LinearLayout: on any other view this cast throws before
        // ActionGuard is reached.
        val layout = v as LinearLayout

        ActionGuard.guard(
            activity,
            InterstitialPosition.BloodClickInsertPosition,
            BloodGuideToNewActivityLauncher(activity)
        )
    }
}

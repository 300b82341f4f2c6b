/*
 * Tap handler for the heart guide's trends entry, passing a new HeartGuideTrendsLauncher on each
 * tap.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartGuideActivity
import android.view.View
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import ui.ViewExtensions.ViewClickListener

/**
 * Opens the trends screen (HeartGuideTrendsLauncher) after ActionGuard's turn at the heart
 * guide's click interstitial.
 */
class HeartGuideDetailClick(
     val activity: HeartGuideActivity
) : ViewClickListener() {
    override fun onClick(v: View) {
        // A launcher object goes where the sibling heart entries pass an inline lambda;
        // ActionGuard takes either as the action to run.
        ActionGuard.guard(
            activity,
            InterstitialPosition.HearClickInsertPosition,
            HeartGuideTrendsLauncher(activity)
        )
    }
}

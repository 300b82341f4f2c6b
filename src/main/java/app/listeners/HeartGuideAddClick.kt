/*
 * Tap handler that wraps the start of HeartAddActivity in a lambda, so ActionGuard decides when
 * the screen opens.
 */
package app.listeners

import android.content.Intent
import android.daily.blood.pressure.activity.HeartGuideActivity
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import ui.ViewExtensions.ViewClickListener

/**
 * Opens HeartAddActivity for a new reading, after ActionGuard at the heart-click interstitial.
 */
class HeartGuideAddClick(
     val activity: HeartGuideActivity
) : ViewClickListener() {
    override fun onClick(v: View) {
        // The detail, history and measure entries use the same HearClickInsertPosition, so all
        // four heart entries share one interstitial position.
        ActionGuard.guard(activity, InterstitialPosition.HearClickInsertPosition) {
            activity.startActivity(Intent(activity, HeartAddActivity::class.java))
        }
    }
}

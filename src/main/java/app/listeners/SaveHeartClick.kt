/*
 * Logs the save tap, then hands a SaveOnClickAction to ActionGuard.guard together with the
 * add-save interstitial position.
 */
package app.listeners

import app.core.logMessage
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import ui.ViewExtensions

class SaveHeartClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        "heart_add_save".logMessage()
        // The save itself runs inside SaveOnClickAction, which is passed to the guard instead of
        // being called directly here.
        ActionGuard.guard(
            activity,
            InterstitialPosition.AddSaveInsertPosition.instance,
            SaveOnClickAction(activity)
        )
    }
}

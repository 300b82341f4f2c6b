package app.listeners

import app.core.k_2
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import ui.ViewExtensions

class SaveHeartClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        k_2.n("heart_add_save")
        // Saving is handed to ActionGuard with the add-save interstitial position instead of
        // running directly here.
        ActionGuard.guard(
            activity,
            InterstitialPosition.AddSaveInsertPosition.instance,
            SaveOnClickAction(activity)
        )
    }
}

package app.listeners

import android.daily.blood.pressure.activity.HeartGuideActivity
import android.widget.ImageView
import app.util.ViewExtensions

class BackClickListener(private val activity: HeartGuideActivity) :
    ViewExtensions.ViewClickListener<ImageView>() {
    /**
     * Uses the activity's own back handling, same as the system back key.
     */
    override fun onClick(v: ImageView) {
        activity.onBackPressed()
    }

}

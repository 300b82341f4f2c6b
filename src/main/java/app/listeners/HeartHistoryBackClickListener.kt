/*
 * Handles the heart history back button by calling the activity's onBackPressed; the clicked view
 * must be an ImageView, or the cast throws.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartHistoryActivity
import android.view.View
import android.widget.ImageView
import ui.ViewExtensions.ViewClickListener

class HeartHistoryBackClickListener(
     val activity: HeartHistoryActivity
) : ViewClickListener() {
    override fun onClick(v: View) {
        val view = v as ImageView

        activity.onBackPressed()
    }
}

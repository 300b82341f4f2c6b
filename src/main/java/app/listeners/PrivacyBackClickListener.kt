/*
 * Handles the privacy screen's back button by calling onBackPressed; the clicked view must be an
 * ImageView, or the cast throws.
 */
package app.listeners

import android.daily.blood.pressure.activity.PrivacyActivity
import android.view.View
import android.widget.ImageView
import ui.ViewExtensions.ViewClickListener

class PrivacyBackClickListener(
     val activity: PrivacyActivity
) : ViewClickListener() {
    override fun onClick(v: View) {
        val view = v as ImageView

        activity.onBackPressed()
    }
}

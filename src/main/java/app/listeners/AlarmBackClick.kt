/*
 * Sends the back arrow of the reminder screen to onBackPressed, so it follows the activity's
 * normal back handling.
 */
package app.listeners

import android.daily.blood.pressure.activity.AlarmActivity
import android.view.View

/**
 * The back arrow of the reminder list behaves like the system back key.
 */
class AlarmBackClick(private val activity: AlarmActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}

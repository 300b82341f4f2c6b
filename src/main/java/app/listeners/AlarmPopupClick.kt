/*
 * selectorDialog is read when the tap arrives, not when the listener is built, so the listener may
 * be made before the dialog exists.
 */
package app.listeners

import android.daily.blood.pressure.activity.AlarmActivity
import android.view.View

/**
 * Opens the blood / heart selector; its choice then opens the matching AlarmDialog.
 */
class AlarmPopupClick(private val activity: AlarmActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.selectorDialog.show()
    }
}

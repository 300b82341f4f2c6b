/*
 * Each tap shows HeartAddActivity's currentStateDialog, read from the activity at click time
 * rather than at construction.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import ui.ViewExtensions

class ShowStateDialogClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        activity.currentStateDialog.show()
    }
}

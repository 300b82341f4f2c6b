/*
 * Click listener that opens one reminder in the dialog matching its type.
 */
package app.listeners

import android.daily.blood.pressure.activity.AlarmActivity
import android.view.View
import app.blood.dao.AlarmInfo

/**
 * Opens the dialog of the card's type on that reminder, to edit or delete it. Type 0 is blood
 * pressure, any other type heart rate, as the list shows them.
 */
class AlarmCardClick(
    private val alarm: AlarmInfo,
    private val activity: AlarmActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = if (alarm.type == 0) activity.bloodPressureDialog else activity.heartRateDialog
        // Both dialogs are owned by the activity and shared by every card, so alarmInfo must be
        // set before show. Otherwise the dialog would show the previous card's reminder.
        dialog.alarmInfo = alarm
        dialog.show()
    }
}

/*
 * Opens the blood pressure dialog for type 0 or the heart rate dialog for type 2 on the given
 * AlarmActivity, clearing alarmInfo first; any other type does nothing.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.dialog.AlarmDialog

class AlarmDialogListener(private val activity: AlarmActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when(type) {
            0 -> {
                val dialog = activity.bloodPressureDialog
                dialog.alarmInfo = null
                dialog.show()
            }
            2 -> {
                val dialog = activity.heartRateDialog
                dialog.alarmInfo = null
                dialog.show()
            }
        }
    }
}

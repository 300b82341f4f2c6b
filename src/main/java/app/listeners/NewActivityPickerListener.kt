/*
 * When the wheel pickers are confirmed, passes the systolic and diastolic wheels' current items to
 * the activity's updateIndicators.
 */
package app.listeners

import android.daily.blood.pressure.activity.NewActivity
import app.core.WheelChangeHandler

class NewActivityPickerListener(
     val activity: NewActivity
) : WheelChangeHandler() {
    override fun onConfirm() {
        val systolic = activity.mBinding.wvSystolic.currentItem
        val diastolic = activity.mBinding.wvDiastolic.currentItem
        activity.updateIndicators(systolic, diastolic)
    }
}

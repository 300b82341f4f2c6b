/*
 * Saves the blood pressure entry shown in NewActivity. With no reading being edited, it builds a
 * new BloodInfo from the systolic, diastolic and pulse wheels and the activity's date keys.
 * Otherwise it writes those same values into the edited object. Either way, the result is passed
 * to insert in a lifecycle coroutine, and the screen then closes.
 */
package app.listeners

import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.activity.NewActivity
import android.daily.blood.pressure.activity.NewActivity.Companion.dateKey
import android.daily.blood.pressure.activity.NewActivity.Companion.dateTimeKey
import android.daily.blood.pressure.db.DBManager
import androidx.lifecycle.lifecycleScope
import app.blood.dao.BloodInfo
import kotlinx.coroutines.launch

class NewActivitySaveAction(
     val activity: NewActivity
) : () -> Unit {
    override fun invoke() {
        val editingInfo = activity.viewModel.editingInfo
        val info = if (editingInfo == null) {
            val newInfo =
                BloodInfo(
                    systolic = activity.mBinding.wvSystolic.currentItem,
                    diastolic = activity.mBinding.wvDiastolic.currentItem,
                    pulse = activity.mBinding.wvPulse.currentItem,
                    time = activity.dateTimeKey,
                    date = activity.dateKey
                )
            // Only a new entry sets this flag; saving an edit leaves MainActivity's flag as it
            // was.
            MainActivity.showDialogOnResume = true
            newInfo
        } else {
            // The edited object is changed in place, so the view model's editingInfo holds the new
            // values even before the insert finishes.
            editingInfo.apply {
                systolic = activity.mBinding.wvSystolic.currentItem
                diastolic = activity.mBinding.wvDiastolic.currentItem
                pulse = activity.mBinding.wvPulse.currentItem
                time = activity.dateTimeKey
                date = activity.dateKey
            }
        }
        activity.lifecycleScope.launch {
            DBManager.database.bloodPressureDao().insert(info)
            // finish runs only after insert returns, so the screen stays open while the write is
            // pending.
            activity.finish()
        }
    }
}

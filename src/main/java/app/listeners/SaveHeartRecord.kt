/*
 * Turns the heart rate typed on the add screen into a HeartInfo row, stores it through the heart
 * DAO and then closes the screen. It fills in the view model's existing record when there is one.
 * Otherwise it creates a new record and flags the main screen to show a dialog on resume.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.databinding.ActivityHeartAddBinding
import android.daily.blood.pressure.db.DBManager
import app.blood.dao.HeartInfo
import util.AppSettings
import app.viewmodel.HeartViewModel

class SaveHeartRecord(private val activity: HeartAddActivity) {
    suspend fun save() {
        // Any failure is swallowed and the screen stays open.
        runCatching {
            val binding = activity.binding as ActivityHeartAddBinding
            // Text that is not a whole number throws here, so nothing is inserted and finish is
            // never reached.
            val heart = binding.heartCount.text.toString().toInt()
            val viewModel = activity.heartViewModel
            var record = viewModel.heartInfo
            if (record == null) {
                record = HeartInfo()
                MainActivity.showDialogOnResume = true
            }
            record?.apply {
                this.heart = heart
                this.age = AppSettings.age
                this.sex = HeartViewModel.getInstance().sex
                this.state = viewModel.record.state
            }
            val database = DBManager.database
            val dao = database.heartDao()
            dao.insert(record)
            activity.finish()
        }
    }
}

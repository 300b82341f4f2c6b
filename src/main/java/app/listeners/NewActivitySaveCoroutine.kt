package app.listeners

import android.daily.blood.pressure.activity.NewActivity
import android.daily.blood.pressure.db.DBManager

class NewActivitySaveCoroutine(
     val activity: NewActivity
) {
    /**
     * Removes the reading being edited, if there is one. The screen closes either way.
     */
    suspend fun save() {
        val bloodInfo = activity.viewModel.bloodInfo
        if (bloodInfo != null) {
            DBManager.instance.bloodDao().delete(bloodInfo)
        }
        activity.finish()
    }
}

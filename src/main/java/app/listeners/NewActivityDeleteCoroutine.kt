/*
 * Holds NewActivity's delete step as a suspend function, with launchIn to start it in a scope the
 * caller chooses.
 */
package app.listeners

import android.daily.blood.pressure.activity.NewActivity
import android.daily.blood.pressure.db.DBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewActivityDeleteCoroutine(
     val activity: NewActivity
) {
    /**
     * Removes the reading being edited, if there is one. The screen closes either way.
     */
    suspend fun delete() {
        val bloodInfo = activity.viewModel.editingInfo
        if (bloodInfo != null) {
            DBManager.database.bloodPressureDao().delete(bloodInfo)
        }
        // Reached only after the delete returns, so a failing delete throws past it and leaves the
        // screen open.
        activity.finish()
    }

    /**
     * Runs delete in the given scope (the activity's lifecycleScope).
     */
    fun launchIn(scope: CoroutineScope) = scope.launch { delete() }
}

/*
 * Opens the add screen for an existing HeartInfo, passed under the "heartInfo" key, starting it
 * from App.instance instead of the clicked view's context.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import androidx.core.os.bundleOf
import app.blood.dao.HeartInfo
import android.daily.blood.pressure.app.App
import ui.ViewExtensions

class OpenHeartAddClick(
    private val heartInfo: HeartInfo,
) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        // The clicked view is not used; App.instance supplies the context for both the intent and
        // startActivity.
        val context = App.instance
        val data = bundleOf(
            "heartInfo" to heartInfo
        )
        val intent = Intent(context, HeartAddActivity::class.java).apply {
            putExtras(data)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }
}

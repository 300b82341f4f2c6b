/*
 * Opens the how-to screen from the measuring screen, with no extras, using the measuring activity
 * as the context.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.daily.blood.pressure.activity.HeartMeasureActivity
import android.daily.blood.pressure.activity.HowToMeasureActivity
import android.view.View
import androidx.core.os.bundleOf
import ui.ViewExtensions

class OpenHowToMeasureClick(private val activity: HeartMeasureActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        val context: Context = activity
        // The bundle is empty, so putExtras adds nothing to the intent.
        val data = bundleOf()
        val intent = Intent(context, HowToMeasureActivity::class.java).apply {
            putExtras(data)
            // The flag is only added for non-Activity contexts; here the context holds the
            // measuring activity.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }
}

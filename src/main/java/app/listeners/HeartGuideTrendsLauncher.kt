/*
 * Starts HeartTrendsActivity from the given HeartGuideActivity when this object is called as a
 * no-argument function, such as a click callback.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.HeartGuideActivity
import android.daily.blood.pressure.activity.HeartTrendsActivity
import androidx.core.os.bundleOf

class HeartGuideTrendsLauncher(
     val activity: HeartGuideActivity
) : () -> Unit {
    override fun invoke()
    {
        val context = activity
        // An empty bundle, so the trends screen is opened with no extras and no flags beyond the
        // default.
        val extras = bundleOf()
        context.startActivity(
            Intent(context, HeartTrendsActivity::class.java).apply {
            putExtras(extras)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}

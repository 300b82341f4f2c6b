/*
 * Starts BloodTrendActivity from the given BloodGuideActivity when this object is called as a
 * no-argument function, such as a click callback.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.BloodTrendActivity
import androidx.core.os.bundleOf

class BloodGuideToTrendLauncher(
     val activity: BloodGuideActivity
) : () -> Unit {
    override fun invoke()
    {
        val context = activity
        val extras = bundleOf()
        context.startActivity(
            Intent(context, BloodTrendActivity::class.java).apply {
            putExtras(extras)
            // The new-task flag matters only for a non-Activity context; this context is an
            // Activity, so the intent is sent without it.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}

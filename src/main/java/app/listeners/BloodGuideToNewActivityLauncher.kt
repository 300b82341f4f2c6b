/*
 * Starts NewActivity from the given BloodGuideActivity when this object is called as a no-argument
 * function, such as a click callback.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.activity.NewActivity
import androidx.core.os.bundleOf

class BloodGuideToNewActivityLauncher(
     val activity: BloodGuideActivity
) : () -> Unit {
    override fun invoke()
    {
        val context = activity
        // The bundle is empty, so putExtras adds no keys and NewActivity receives no arguments
        // from this launch.
        val extras = bundleOf()
        context.startActivity(
            Intent(context, NewActivity::class.java).apply {
            putExtras(extras)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}

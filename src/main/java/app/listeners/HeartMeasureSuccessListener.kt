/*
 * When the measuring success animation ends, opens the add screen with the measured average and
 * closes the measuring screen.
 */
package app.listeners

import app.core.logMessage
import android.animation.Animator
import android.content.Intent
import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.activity.HeartMeasureActivity
import androidx.core.os.bundleOf

class HeartMeasureSuccessListener(private val activity: HeartMeasureActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        "heart_measure_success_complete".logMessage()
        // The average is read at animation end and passed under the "heart" key, so
        // HeartAddActivity must read that key.
        val heart = activity.averageValue
        val data = bundleOf(
            "heart" to heart
        )
        val intent = Intent(activity, HeartAddActivity::class.java).apply {
            putExtras(data)
        }
        activity.startActivity(intent)
        // Finishing after startActivity removes the measuring screen from the back stack, so back
        // from the add screen does not return to it.
        activity.finish()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

package app.listeners

import app.core.k_2
import android.animation.Animator
import android.content.Intent
import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.activity.HeartMeasureActivity
import androidx.core.os.bundleOf

class HeartMeasureSuccessListener(private val activity: HeartMeasureActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Only a completed success animation opens the add screen; cancel and repeat do nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        k_2.n("heart_measure_success_complete")
        val heart = activity.averageValue
        val data = bundleOf(
            "heart" to heart
        )
        val intent = Intent(activity, HeartAddActivity::class.java).apply {
            putExtras(data)
        }
        activity.startActivity(intent)
        // Finishing removes the measure screen, so back from the add screen skips it.
        activity.finish()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

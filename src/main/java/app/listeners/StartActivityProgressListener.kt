/*
 * Moves the start screen's progress bar as an animator runs; each update reads the animated value
 * as an Int, so the animator must animate ints.
 */
package app.listeners

import android.animation.ValueAnimator
import android.daily.blood.pressure.activity.StartActivity

class StartActivityProgressListener(
     val activity: StartActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val prog = (animator.getAnimatedValue() as Int)

        activity.mBinding.progressBar.setProgress(prog)
    }
}

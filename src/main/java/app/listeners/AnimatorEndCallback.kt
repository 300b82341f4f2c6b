/*
 * Adapts an optional no-argument callback to Animator.AnimatorListener, running it only from
 * onAnimationEnd and ignoring start, cancel and repeat.
 */
package app.listeners

import android.animation.Animator

class AnimatorEndCallback(private val callback: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        callback?.invoke()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

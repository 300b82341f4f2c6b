package app.listeners

import android.daily.blood.pressure.activity.StartActivity

/**
 * A function object, so the next-screen step can be passed as a callback.
 */
class StartContinueAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        StartActivity.navigateNext(activity)
    }
}

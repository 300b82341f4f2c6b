/*
 * Function object that moves the start screen on by calling navigateNext when invoked.
 */
package app.listeners

import android.daily.blood.pressure.activity.StartActivity
import android.daily.blood.pressure.activity.StartActivity.Companion.navigateNext

class StartContinueAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateNext()
    }
}

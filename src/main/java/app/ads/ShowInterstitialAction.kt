/*
 * Callable action that runs onFinished on the activity's lifecycle scope once the activity is
 * resumed; a null onFinished does nothing.
 */
package app.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

class ShowInterstitialAction(private val activity: FragmentActivity, private val onFinished: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launchWhenResumed { onFinished?.invoke() }
    }
}

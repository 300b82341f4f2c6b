/*
 * Runs the loading screen: a long progress animation acts as a fallback, the launch ad preload is
 * awaited with a limit, then a short closing animation shows the ad and navigates on.
 */
package app.listeners

import app.ads.LaunchAppOpenPosition
import app.ads.AdShower
import android.daily.blood.pressure.activity.StartActivity
import android.daily.blood.pressure.activity.StartActivity.Companion.animateProgress
import android.daily.blood.pressure.activity.StartActivity.Companion.navigateNext
import android.daily.blood.pressure.databinding.ActivityLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

suspend fun startProgressCoroutine(coroutineScope: CoroutineScope, startActivity: StartActivity) {
    // If this 13219 ms animation completes, it cancels the scope's job, stopping this coroutine
    // wherever it waits, and navigates on directly.
    startActivity.animateProgress(13219L) {
        (coroutineScope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $coroutineScope")).cancel()
        startActivity.navigateNext()
    }

    // Wait, with a time limit, for the launch ad position's load job
    withTimeoutOrNull(13079L) {
        LaunchAppOpenPosition.LaunchAppOpenAdPosition.instance.preload().join()
    }

    val showAdAction: () -> Unit = {
        AdShower.show(startActivity) {
            startActivity.navigateNext()
        }
    }
    // A bar already past 950 gets a 200 ms finish; otherwise 500 ms, and either animation then
    // runs showAdAction.
    if ((startActivity.binding as ActivityLoadingBinding).progressBar.progress > 950) {
        startActivity.animateProgress(200L, showAdAction)
    } else {
        startActivity.animateProgress(500L, showAdAction)
    }
}

/*
 * Runs a user action behind an interstitial. The one entry point takes a cached ad for the
 * position, starts the next load, and either shows the ad or runs the action directly.
 */
package app.ads

import androidx.fragment.app.FragmentActivity

object ActionGuard {

    /**
     * Shows the position's interstitial if one is loaded and today's caps allow it, and runs the
     * action once it closes (or fails to show); with no ad the action runs at once. Either way the
     * next interstitial starts loading.
     */
    @JvmStatic
    fun guard(activity: FragmentActivity, position: InterstitialPosition, action: () -> Unit) {
        val ad = if (AdDailyLimits.allowed) position.loader.takeAd() else null
        // preload runs before the null check, so a miss also starts a load for next time.
        position.preload()
        if (ad == null) return action()
        ad.fullScreenContentCallback = FullScreenCallback().apply { onDismissed = ShowInterstitialAction(activity, action) }
        ad.show(activity)
    }
}

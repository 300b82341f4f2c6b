/*
 * Gates app start on the launch app-open ad: the one call either shows the ad and continues from
 * its dismiss callback, or continues at once.
 */
package app.ads

import androidx.fragment.app.FragmentActivity

object AdShower {

    /**
     * Shows the launch app-open ad if one is loaded and today's caps allow it, and goes on once it
     * closes (or fails to show); with no ad it goes on at once.
     */
    fun show(activity: FragmentActivity, next: () -> Unit) {
        // Unlike ActionGuard, nothing here starts a new load after taking the ad.
        val ad = if (AdDailyLimits.allowed) LaunchAppOpenPosition.LaunchAppOpenAdPosition.loader.takeAd() else null
        if (ad == null) return next()
        ad.fullScreenContentCallback = FullScreenCallback().apply { onDismissed = ShowInterstitialAction(activity, next) }
        ad.show(activity)
    }
}

/*
 * Swaps a fresh native ad into a view, records the time of the swap, then refills the slot's
 * cache.
 */
package app.ads

import android.daily.blood.pressure.ad.AbsAdView
import android.os.SystemClock

/**
 * Binds a loaded native ad to the view, for the view's position, in place of the ad it held; then
 * the next ad starts loading.
 */
suspend fun AdLoadOnResume(view: AbsAdView) {
    // A view with no position, or a slot with nothing cached, leaves the view and its current ad
    // untouched.
    val position = view.position ?: return
    val ad = position.loader.takeAd() ?: return
    // The old ad is destroyed before the new one takes its place, so it is not left alive after
    // the swap.
    view.nativeAd?.destroy()
    view.nativeAd = ad
    view.bindAd(ad, position)
    position.lastLoadTime = SystemClock.elapsedRealtime()
    position.preload()
}

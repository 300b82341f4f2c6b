/*
 * Suspends until the slot's load finishes, then binds only if an ad arrived and the screen is
 * resumed.
 */
package app.ads

import android.daily.blood.pressure.ad.AbsAdView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed

/**
 * Loads a native ad for the position and binds it to the view once its screen is resumed. With no
 * fill the view stays as it is.
 */
suspend fun AdLoadCoroutine(view: AbsAdView, position: NativeAdPosition, lifecycle: Lifecycle) {
    position.preload().join()
    // whenResumed suspends until the lifecycle reaches RESUMED and is cancelled if the lifecycle
    // is destroyed first.
    if (position.loader.isLoaded()) lifecycle.whenResumed { AdLoadOnResume(view) }
}

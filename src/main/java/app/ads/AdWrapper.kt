/*
 * Pairs one ad with whether its load succeeded and the moment the wrapper was created.
 */
package app.ads

import android.os.SystemClock

/**
 * One load's result: the ad (null when the load failed) and when it arrived, on elapsedRealtime.
 */
class AdWrapper<T>(val ad: T?, val loadSuccess: Boolean) {
    val preloadTime: Long = SystemClock.elapsedRealtime()
}

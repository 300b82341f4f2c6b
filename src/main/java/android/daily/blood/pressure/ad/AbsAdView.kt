/*
 * Base FrameLayout for native ad slots that ties ad loading to a Lifecycle. observeLifecycle hands
 * doOnResume a callback that waits 200 ms, records the position, and, if AdDailyLimits.allowed is
 * true and 10.5 seconds have passed since the position's lastLoadTime, calls AdLoadOnResume when
 * the position's loader reports a loaded ad or launches AdLoadCoroutine otherwise. On destroy it
 * destroys whatever nativeAd holds. Subclasses implement bindAd to display an ad.
 */
package android.daily.blood.pressure.ad

import android.content.Context
import android.daily.blood.pressure.ext.doOnDestroy
import android.daily.blood.pressure.ext.doOnResume
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.ads.AdDailyLimits
import app.ads.AdLoadCoroutine
import app.ads.AdLoadOnResume
import app.ads.NativeAdPosition
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.utils.DateUtils2

abstract class AbsAdView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var position: NativeAdPosition? = null
    var nativeAd: NativeAd? = null

    fun observeLifecycle(lifecycle: Lifecycle, position: NativeAdPosition) {
        lifecycle.doOnResume {
                    lifecycle.coroutineScope.launch {
                        delay(200)
                        this@AbsAdView.position = position

                        if (AdDailyLimits.allowed) {
                            position.apply {
                                // Uses elapsedRealtime, so wall-clock changes don't affect it;
                                // e.g. now 20000 ms and lastLoadTime 12000 gives 8000 < 10500, so
                                // this resume only logs and loads nothing.
                                if (SystemClock.elapsedRealtime() - lastLoadTime < 10500) {
                                    DateUtils2.d("${position.name}距离上次展示不足10.5秒,放弃本次展示")
                                } else if (loader.isLoaded()) lifecycle.coroutineScope.launchWhenResumed {
                                    app.ads.AdLoadOnResume(this@AbsAdView)
                                } else lifecycle.coroutineScope.launch {
                                    AdLoadCoroutine(
                                            this@AbsAdView,
                                            position,
                                            lifecycle
                                    )
                                }
                            }
                        }

                    }

                }
        lifecycle.doOnDestroy { nativeAd?.destroy() }
    }

    abstract fun bindAd(ad: NativeAd, position: NativeAdPosition)
}

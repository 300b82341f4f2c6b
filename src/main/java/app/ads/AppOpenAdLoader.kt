/*
 * Loads app-open ads through the coroutine loading loop of BaseAdLoader and widens its cache
 * check. fetchAd suspends until AppOpenLoadCallback resumes it with the loaded ad or a failed
 * wrapper. hasCachedAd counts any queued ad younger than four hours as usable, instead of the
 * shorter base limit.
 */
package app.ads

import android.os.SystemClock
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import app.context.AppContext

class AppOpenAdLoader : BaseAdLoader<AppOpenAd>() {

    override suspend fun fetchAd(adRequest: AdRequest, adUnitId: String): AdWrapper<AppOpenAd> {
        return suspendCancellableCoroutine { continuation ->

        AppOpenAd.load(
                    AppContext.instance(),
                    adUnitId,
                    adRequest,
                    0,
                    AppOpenLoadCallback(adUnitId, continuation)
                )


        }
    }

    override fun hasCachedAd(): Boolean {
        val iterator: Iterator<AdWrapper<AppOpenAd>> = pendingAds.iterator()
        while (iterator.hasNext()) {//开屏广告的有效期是4小时
            // hasNext() 检查队列里是否还有下一个广告 true
            val item: AdWrapper<AppOpenAd> = iterator.next()//item是一个广告包装AdWrapper
            // 14400000 ms is 4 × 60 × 60 × 1000, so an ad preloaded 3 hours ago gives 10800000 and
            // still counts.
            if ((SystemClock.elapsedRealtime() - item.preloadTime) < 14400000L) {
                return true
            }
        }
        return false
    }
}

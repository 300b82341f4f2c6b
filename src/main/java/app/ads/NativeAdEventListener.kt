/*
 * Ad listener paired with NativeAdLoadedListener on one native load. A failure resumes the
 * suspended fetchAd with a null, unsuccessful wrapper. Impressions and clicks raise the daily show
 * and click counts in AdDailyLimits and log how many remain under the configured maximums.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.utils.DateUtils2

/**
 * 原生广告加载/曝光/点击回调
 */
class NativeAdEventListener(
    private val adUnitId: String,
    private val continuation: CancellableContinuation<AdWrapper<NativeAd>>
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        DateUtils2.d("原生广告加载失败，广告ID:${adUnitId}，原因：${loadAdError.message}")
        continuation.resume(AdWrapper(null, false))
    }

    override fun onAdImpression() {
        // Remaining shows are maximum_show minus the updated count; with a maximum of 10 after 3
        // impressions, the log reads 7.
        AdDailyLimits.setShowCount(AdDailyLimits.getShowCount() + 1)
        DateUtils2.d("原生广告展示，今日剩余展示次数 ${AdDailyLimits.getConfig().optInt("maximum_show") - AdDailyLimits.getShowCount()}")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AdDailyLimits.setClickCount(AdDailyLimits.getClickCount() + 1)
        DateUtils2.d("原生广告点击，今日剩余点击次数 ${AdDailyLimits.getConfig().optInt("maximum_click") - AdDailyLimits.getClickCount()}")
    }
}

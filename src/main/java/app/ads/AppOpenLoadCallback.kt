/*
 * Bridges the app-open SDK load callbacks back into the suspended fetchAd. Each outcome logs the
 * ad unit ID and resumes the continuation: with the ad and true on success, or with a null ad and
 * false on failure, which makes BaseAdLoader try the next ID.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.utils.DateUtils2

class AppOpenLoadCallback(private val adUnitId: String, private val continuation: CancellableContinuation<AdWrapper<AppOpenAd>>) : AppOpenAd.AppOpenAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        DateUtils2.d("开屏广告加载失败，广告ID:$adUnitId，原因：${adError.message}")
        continuation.resume(AdWrapper(null, false))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        DateUtils2.d("开屏广告加载成功，广告ID：${adUnitId}")
        continuation.resume(AdWrapper(ad, true))
    }

}

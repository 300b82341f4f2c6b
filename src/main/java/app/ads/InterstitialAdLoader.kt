/*
 * Single shared loader for interstitial ads; fetchAd suspends until InterstitialLoadCallback
 * resumes it, while the queue, gating and retry loop come from BaseAdLoader.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine
import app.context.AppContext

object InterstitialAdLoader : BaseAdLoader<InterstitialAd>() {//<>内是加载出的广告类型

    override suspend fun fetchAd(adRequest: AdRequest, adUnitId: String): AdWrapper<InterstitialAd> {
        return suspendCancellableCoroutine { continuation ->
            InterstitialAd.load(AppContext.instance(), adUnitId, adRequest,InterstitialLoadCallback(adUnitId, continuation))
        }
    }
}

/*
 * Single shared loader for rewarded ads; fetchAd suspends until RewardedLoadCallback resumes it
 * with the loaded ad or a failed wrapper.
 */
package app.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.suspendCancellableCoroutine
import app.context.AppContext

object RewardedAdLoader  : BaseAdLoader<RewardedAd>() {

    override suspend fun fetchAd(adRequest: AdRequest, adUnitId: String): AdWrapper<RewardedAd> {
        // The callback is given no ad unit ID, so its failure log shows only the error.
        return suspendCancellableCoroutine { continuation ->
            //激励广告使用单独构建的 AdManagerAdRequest
            RewardedAd.load(AppContext.instance(), adUnitId, AdManagerAdRequest.Builder().build(), RewardedLoadCallback(continuation))
        }
    }
}

/*
 * Resumes the suspended rewarded fetchAd with the loaded ad and true. On failure it logs the whole
 * LoadAdError and resumes with null and false, which sends BaseAdLoader on to the next ad unit ID.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.utils.DateUtils2

class RewardedLoadCallback(private val continuation: CancellableContinuation<AdWrapper<RewardedAd>>) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        DateUtils2.d("激励广告加载失败：${adError}")
        continuation.resume(AdWrapper(null, false))
    }

    override fun onAdLoaded(ad: RewardedAd) {
        DateUtils2.d("激励广告加载成功")
        continuation.resume(AdWrapper(ad, true))
    }
}

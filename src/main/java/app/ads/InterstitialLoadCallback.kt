/*
 * Turns the interstitial SDK's load result into an AdWrapper for the suspended fetchAd. A loaded
 * ad resumes it with the ad and true; a failure resumes it with null and false. Each case first
 * logs the ad unit ID, and the failure case also logs the error message.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.utils.DateUtils2

class InterstitialLoadCallback(private val adUnitId: String, private val continuation: CancellableContinuation<AdWrapper<InterstitialAd>>) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        DateUtils2.d("插屏广告加载失败，广告ID:$adUnitId，原因：${adError.message}")
        continuation.resume(AdWrapper(null, false))
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        DateUtils2.d("插屏广告加载成功，广告ID：${adUnitId}")
        continuation.resume(AdWrapper(interstitialAd, true))
    }
}

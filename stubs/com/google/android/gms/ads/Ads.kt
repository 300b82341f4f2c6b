// A stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here.
// Only the members the app calls. No ad is ever served: every load answers "no fill" (code 3)
// through its failure callback, posted on the main thread, so the app's no-ad paths run.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

/** Posts the "no fill" answer of every load on the main thread. */
internal fun answerNoFill(onFailure: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailure(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) // 3: no fill
    }
}

open class AdRequest {
    open class Builder {
        open fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ Code: $code, Message: $message, Domain: $domain }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** Base of the load callbacks of the full-screen formats. */
abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdClicked() {}
}

open class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}

/** Loads native ads: the load fails with "no fill" through the AdListener. */
class AdLoader private constructor(private val adListener: AdListener?) {

    /**
     * Always reports no fill (code 3) to the AdListener on the main thread; the real AdLoader
     * requests an ad and can deliver one.
     */
    fun loadAd(adRequest: AdRequest) = answerNoFill { adListener?.onAdFailedToLoad(it) }

    class Builder(context: android.content.Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /**
         * The listener is dropped here, while the real builder keeps it to receive each loaded
         * NativeAd.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adListener)
    }
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

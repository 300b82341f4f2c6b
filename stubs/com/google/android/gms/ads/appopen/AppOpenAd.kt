// A stand-in for Google Mobile Ads' AppOpenAd, which is not served here: every load answers
// "no fill" on the main thread, so no instance ever exists.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.answerNoFill

abstract class AppOpenAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        // Always fails with no fill here; the real load requests an ad and can call onAdLoaded.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int,
                 callback: AppOpenAdLoadCallback) = answerNoFill(callback::onAdFailedToLoad)
    }
}

// A stand-in for Google Mobile Ads' RewardedAd, which is not served here: every load answers
// "no fill" on the main thread, so no instance ever exists.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.answerNoFill

abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        // Always fails with no fill here; the real load requests an ad and can call onAdLoaded, so
        // no reward is ever earned.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest,
                 callback: RewardedAdLoadCallback) = answerNoFill(callback::onAdFailedToLoad)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem {
    val amount: Int
    val type: String
}

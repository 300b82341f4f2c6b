package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Rewarded slot loaded through the shared RewardedAdLoader object.
 */
object RewardedHeartAdType : AdType<RewardedAd>("heart_measure_reward") {

    override val loader: BaseAdLoader<RewardedAd> = app.ads.RewardedAdLoader
}

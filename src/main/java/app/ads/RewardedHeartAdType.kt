package app.ads

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Rewarded slot loaded through the shared RewardedAdLoader object.
 */
object RewardedHeartAdType : AdType<RewardedAd>("heart_measure_reward") {

    override val loader: BaseAdLoader<RewardedAd> = app.ads.RewardedAdLoader

    /**
     * Shows the loaded rewarded ad; onReward runs once the user has earned the reward.
     */
    fun show(activity: Activity, onReward: () -> Unit) {
        loader.takeAd()?.show(activity) { onReward() }
    }
}

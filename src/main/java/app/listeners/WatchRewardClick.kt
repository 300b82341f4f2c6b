package app.listeners

import app.core.k_2
import app.ads.RewardedHeartAdType
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.viewmodel.HeartViewModel
import n5.b0_2
import ui.ViewExtensions
import v5.w1_2

class WatchRewardClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        k_2.n("heart_add_watch_reward_click")
        // A loaded ad skips the wait below.
        if (RewardedHeartAdType.loader().isLoaded()) {
            b0_2.K(activity) {
                k_2.n("heart_add_watch_reward_success")
                // Recording this key in unlockedKeys marks the current result unlocked.
                HeartViewModel.unlockedKeys.add(activity.buildCacheKey())
                activity.binding.run {
                    lockContainer.visibility = View.GONE
                    tipsContainer.visibility = View.VISIBLE
                }
            }
        } else {
            activity.lifecycleScope.launch {
                // The button is swapped for a loading view while waiting up to 20000 ms.
                activity.binding.watchReward.visibility = View.GONE
                activity.binding.rewardLoading.visibility = View.VISIBLE
                w1_2.b(20000L) {
                    RewardedHeartAdType.loadJob().join()
                }
                // Restored whether the load finished or the wait timed out.
                activity.binding.watchReward.visibility = View.VISIBLE
                activity.binding.rewardLoading.visibility = View.GONE
                if (RewardedHeartAdType.loader().isLoaded()) {
                    b0_2.K(activity) {
                        k_2.n("heart_add_watch_reward_success")
                        HeartViewModel.unlockedKeys.add(activity.buildCacheKey())
                        activity.binding.run {
                            lockContainer.visibility = View.GONE
                            tipsContainer.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // On failure the tips are still shown, but no key is added to unlockedKeys.
                    k_2.n("heart_add_watch_reward_fail")
                    activity.binding.lockContainer.visibility = View.GONE
                    activity.binding.tipsContainer.visibility = View.VISIBLE
                }
            }
        }
    }
}

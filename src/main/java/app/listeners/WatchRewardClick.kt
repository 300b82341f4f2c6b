/*
 * Unlocks the add screen's tips through a rewarded ad: a loaded ad is shown at once, otherwise the
 * ad is preloaded under a loading indicator for up to 20 seconds, then shown, or the tips are
 * revealed on failure.
 */
package app.listeners

import app.core.logMessage
import app.ads.RewardedHeartAdType
import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.viewmodel.HeartViewModel
import ui.ViewExtensions
import kotlinx.coroutines.withTimeoutOrNull

class WatchRewardClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        "heart_add_watch_reward_click".logMessage()
        // With an ad already loaded, no waiting or loading indicator is needed.
        if (RewardedHeartAdType.loader.isLoaded()) {
            RewardedHeartAdType.show(activity) {
                "heart_add_watch_reward_success".logMessage()
                // On reward, the key from buildCacheKey is added to HeartViewModel.unlockedKeys
                // before the lock container is swapped for the tips.
                HeartViewModel.unlockedKeys.add(activity.buildCacheKey())
                activity.binding.run {
                    lockContainer.visibility = View.GONE
                    tipsContainer.visibility = View.VISIBLE
                }
            }
        } else {
            // Runs in lifecycleScope, so the wait is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch {
                // Hiding the button while loading means it cannot be tapped again during the wait.
                activity.binding.watchReward.visibility = View.GONE
                activity.binding.rewardLoading.visibility = View.VISIBLE
                // A timeout here only stops the waiting; cancelling join does not cancel the
                // preload job.
                withTimeoutOrNull(20000L) {
                    RewardedHeartAdType.preload().join()
                }
                // The button comes back whether the preload finished or timed out.
                activity.binding.watchReward.visibility = View.VISIBLE
                activity.binding.rewardLoading.visibility = View.GONE
                // isLoaded is checked again because the wait may have ended by timeout with
                // nothing loaded.
                if (RewardedHeartAdType.loader.isLoaded()) {
                    RewardedHeartAdType.show(activity) {
                        "heart_add_watch_reward_success".logMessage()
                        HeartViewModel.unlockedKeys.add(activity.buildCacheKey())
                        activity.binding.run {
                            lockContainer.visibility = View.GONE
                            tipsContainer.visibility = View.VISIBLE
                        }
                    }
                } else {
                    "heart_add_watch_reward_fail".logMessage()
                    // On failure the tips are still shown, but no key is added to unlockedKeys.
                    activity.binding.lockContainer.visibility = View.GONE
                    activity.binding.tipsContainer.visibility = View.VISIBLE
                }
            }
        }
    }
}

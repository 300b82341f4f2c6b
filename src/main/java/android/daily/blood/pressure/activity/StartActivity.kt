/*
 * Launch screen that preloads each listed ad placement and makes the status and navigation bars
 * transparent. It then either hands control to AdShower when the launch app-open placement is
 * enabled, or runs startProgressCoroutine otherwise. animateProgress drives the progress bar
 * toward 1000 and calls onEnd when it finishes. navigateNext opens MainActivity, a target screen
 * chosen by pendingType, or both, and then finishes this screen. pendingType stays -1 unless the
 * starting or a new intent carries "fromNotify", in which case "toType" supplies it; it is
 * assigned at the end of init(), after the ad or progress path has started.
 */
package android.daily.blood.pressure.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.daily.blood.pressure.databinding.ActivityLoadingBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdConfig
import app.ads.AdShower
import app.ads.InterstitialPosition
import app.ads.LaunchAppOpenPosition
import app.ads.NativeAdPosition
import app.ads.RewardedHeartAdType
import app.listeners.AnimatorEndCallback
import app.listeners.BaseBindingActivity
import app.listeners.StartActivityProgressListener
import app.listeners.StartContinueAction
import app.listeners.startProgressCoroutine
import app.stack.ActivityStack
import kotlinx.coroutines.launch

class StartActivity : BaseBindingActivity<ActivityLoadingBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
        fun StartActivity.animateProgress(duration: Long, onEnd: () -> Unit) {
            // Listeners are removed before cancel(), so the old AnimatorEndCallback cannot run its
            // onEnd when the previous animation is stopped.
            progressAnimator?.removeAllListeners(); progressAnimator?.cancel()
            // Starts from the bar's current progress rather than 0. For example, from 400 with a
            // duration of 3000 ms, the remaining 600 steps take the full 3000 ms.
            progressAnimator = ValueAnimator.ofInt(mBinding.progressBar.getProgress(), 1000).apply {
                addUpdateListener(StartActivityProgressListener(this@animateProgress))
                addListener(AnimatorEndCallback(onEnd))
                setDuration(duration)
                interpolator = LinearInterpolator()
                start()
            }
        }

        fun StartActivity.navigateNext() {
            // Types 1 to 3 pick heart measure, heart trends and blood trend. 0 and any other
            // value, including -1, map to NewActivity, though with -1 no target is started.
            val targetClass = when (pendingType) {
                DEFAULT_TYPE -> NewActivity::class.java
                1 -> HeartMeasureActivity::class.java
                2 -> HeartTrendsActivity::class.java
                3 -> BloodTrendActivity::class.java
                else -> NewActivity::class.java
            }
            // Checks by class name whether MainActivity is already in ActivityStack.activities. If
            // it is not, MainActivity is started too, beneath the target when there is one, so
            // leaving the target lands on the main screen.
            if (!ActivityStack.activities.any { it.javaClass.name == MainActivity::class.java.name }) {
                if(pendingType > -1) {
                    startActivities(
                        arrayOf(
                            Intent(this, MainActivity::class.java),
                            Intent(this, targetClass)
                        )
                    )
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    val bundle = bundleOf()
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                // With MainActivity already present, only the target is opened; with pendingType
                // -1 nothing new is started.
                if (pendingType > -1) {
                    startActivity(
                        Intent(this, targetClass)
                    )
                }
            }
            // Runs on every path, so this screen does not stay behind the one it opens.
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityLoadingBinding.inflate(inflater)
    }

    /**
     * -1 means no notification target; a "fromNotify" intent without "toType" also yields -1.
     */
    private var pendingType: Int = -1

    /**
     * Kept so the next animateProgress call can stop the running animation.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun init() {

        // Referencing the object runs its initializer
        AdConfig.javaClass

        // Every native and interstitial placement, the rewarded type and the launch app-open
        // placement are preloaded before the launch decision below.
        NativeAdPosition.Tracker.preload()
        NativeAdPosition.Language.preload()
        NativeAdPosition.Blood.preload()
        NativeAdPosition.Alarm.preload()
        NativeAdPosition.Heart.preload()
        NativeAdPosition.Result.preload()

        InterstitialPosition.HomeBlood.preload()
        InterstitialPosition.BloodClick.preload()
        InterstitialPosition.ReturnHome.preload()
        InterstitialPosition.InfoClick.preload()
        InterstitialPosition.AddSave.preload()
        InterstitialPosition.HeartClick.preload()
        InterstitialPosition.TrendClick.preload()
        InterstitialPosition.AlarmSave.preload()

        RewardedHeartAdType.preload()

        val launchPosition = LaunchAppOpenPosition.Launch
        launchPosition.preload()

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // This second systemUiVisibility assignment replaces the first, so LAYOUT_STABLE is
        // dropped and HIDE_NAVIGATION applies.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT

        // Exactly one path runs here. The coroutine lives in lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        if (launchPosition.config().isEnabled()) {
            AdShower.show(this@StartActivity, StartContinueAction(this@StartActivity))
        } else {
            lifecycleScope.launch { startProgressCoroutine(this, this@StartActivity) }
        }

        val intent = getIntent()
        if (intent.hasExtra("fromNotify")) {
            pendingType = intent.getIntExtra("toType", -1)
        }
    }

    /**
     * Overridden without calling super, so a back press delivered here does nothing.
     */
    override fun onBackPressed() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A new intent replaces pendingType only if it has "fromNotify"; otherwise the earlier
        // value stays.
        if (intent.hasExtra("fromNotify")) {
            pendingType = intent.getIntExtra("toType", -1)
        }
    }

}

/*
 * Hub screen for heart-rate features: it shows a native ad tied to the activity lifecycle and
 * routes its add, history, measure and trends buttons to listener objects that receive this
 * activity. Back presses pass through an interstitial guard before leaving.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.ad.AbsAdView
import android.daily.blood.pressure.databinding.ActivityHeartGuideBinding
import android.graphics.Color
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import app.ads.NativeAdPosition
import app.listeners.BackClickListener
import app.listeners.BaseBindingActivity
import app.listeners.HeartGuideAddClick
import app.listeners.HeartGuideDetailClick
import app.listeners.HeartGuideHistoryClick
import app.listeners.HeartGuideMeasureClick

class HeartGuideActivity : BaseBindingActivity<ActivityHeartGuideBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHeartGuideBinding.inflate(inflater)
    }

    override fun init() {
        window.statusBarColor = Color.WHITE

        binding.back.setOnClickListener(BackClickListener(this@HeartGuideActivity))

        val adView: AbsAdView = binding.ad
        // Binding to the lifecycle lets the ad view follow the activity's state without manual
        // calls.
        adView.observeLifecycle(lifecycle, NativeAdPosition.HearNativePosition.instance)

        binding.addButton.setOnClickListener(HeartGuideAddClick(this@HeartGuideActivity))

        binding.history.setOnClickListener(HeartGuideHistoryClick(this@HeartGuideActivity))
        binding.measure.setOnClickListener(HeartGuideMeasureClick(this@HeartGuideActivity))
        binding.trends.setOnClickListener(HeartGuideDetailClick(this@HeartGuideActivity))

    }

    override fun onBackPressed() {
        // Shows the interstitial first; falls back to a plain back press if that fails.
        runCatching {
            ActionGuard.guard(this, InterstitialPosition.ReturnHomeInsertPosition) {
                // Wrapped separately so an exception raised while finishing inside the guard
                // callback does not escape it.
                runCatching { super.onBackPressed() }
            }
        }.onFailure {
            // Reached when the guard call itself throws; this gives the same back navigation
            // without the ad.
            runCatching { super.onBackPressed() }
        }
    }

}

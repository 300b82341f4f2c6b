/*
 * Guide screen for blood pressure, with a white status bar and a native ad bound to the activity
 * lifecycle. Its add, history and trends buttons each hand off to their own click listener.
 * Pressing back goes through ActionGuard at the return-home interstitial position before the
 * default back handling runs.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityBloodGuideBinding
import android.graphics.Color
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import app.ads.NativeAdPosition
import app.listeners.BaseBindingActivity
import app.listeners.BloodBackClick
import app.listeners.BloodGuideAddClick
import app.listeners.BloodGuideHistoryClick
import app.listeners.BloodGuideTrendClick

class BloodGuideActivity:BaseBindingActivity<ActivityBloodGuideBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityBloodGuideBinding.inflate(inflater)

    override fun init() {
        window.statusBarColor = Color.WHITE
        binding.run {
            back.setOnClickListener(BloodBackClick(this@BloodGuideActivity))
            adView.observeLifecycle(lifecycle,NativeAdPosition.BloodNativePosition)
            addLayout.setOnClickListener(BloodGuideAddClick(this@BloodGuideActivity))
            history.setOnClickListener(BloodGuideHistoryClick(this@BloodGuideActivity))
            trends.setOnClickListener(BloodGuideTrendClick(this@BloodGuideActivity))
        }
    }

    override fun onBackPressed() {
        // The default back handling runs only from the block given to ActionGuard.guard. The
        // activity therefore closes only when the guard calls that block.
        ActionGuard.guard(this,InterstitialPosition.ReturnHomeInsertPosition) { super.onBackPressed() }
    }
}

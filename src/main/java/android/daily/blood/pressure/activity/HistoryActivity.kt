/*
 * Hosts the history screen, a two-page ViewPager2 with HistoryFragment first and RecordFragment
 * second. Page swipes are reported to HistoryPageChangeCallback and tab checks go to
 * TabSelectListener, and those two listeners are what keep the pager and the tab group in step.
 * The window is drawn edge to edge under a transparent status bar with dark icons, and a native ad
 * is tied to the activity lifecycle.
 */
package android.daily.blood.pressure.activity

import app.ads.NativeAdPosition
import android.daily.blood.pressure.databinding.ActivityHistoryBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ActivityClickListener
import app.fragments.home.HistoryFragment
import app.fragments.home.RecordFragment
import app.listeners.BaseBindingActivity
import app.listeners.HistoryPageChangeCallback
import app.listeners.TabSelectListener
import ui.ViewExtensions.applyPressEffect

class HistoryActivity : BaseBindingActivity<ActivityHistoryBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHistoryBinding.inflate(inflater)
    }

    override fun init() {
        window.run {
            // The translucent flag is cleared and the system-bar-backgrounds flag is added so that
            // the transparent statusBarColor takes effect, while the layout flags let content
            // extend under the status bar.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = Color.TRANSPARENT

            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }

        binding.back.applyPressEffect()
        binding.back.setOnClickListener(ActivityClickListener(this, 1))

        // FragmentStateAdapter may destroy and recreate pages, so createFragment must return a new
        // instance on every call.
        binding.pager.adapter = PagerAdapter()

        binding.pager.registerOnPageChangeCallback(HistoryPageChangeCallback(this))

        binding.group.setOnCheckedChangeListener(TabSelectListener(this, 0))

        binding.ad.observeLifecycle(
            lifecycle, NativeAdPosition.TrackerNativePosition
        )
    }

    inner class PagerAdapter : FragmentStateAdapter(this@HistoryActivity) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Every position other than 0 yields RecordFragment; with an item count of 2 that is only
         * position 1.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HistoryFragment()
                else -> RecordFragment()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}

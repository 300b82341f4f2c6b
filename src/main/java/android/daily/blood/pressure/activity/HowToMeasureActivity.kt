/*
 * Shows the measurement instructions edge to edge under a transparent status bar. Both the "got
 * it" button and the close button leave through their own listeners.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityHowMeasureBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.listeners.BaseBindingActivity
import app.listeners.HowToMeasureBackClick
import app.listeners.HowToMeasureCloseClick

class HowToMeasureActivity:BaseBindingActivity<ActivityHowMeasureBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHowMeasureBinding.inflate(inflater)
    }

    override fun init() {
        // Same window setup as the other screens, but without setting light status-bar icons, so
        // the icon colour depends on the theme.
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = Color.TRANSPARENT
        }

        binding.gotIt.setOnClickListener(HowToMeasureBackClick(this))
        binding.close.setOnClickListener(HowToMeasureCloseClick(this))
    }
}

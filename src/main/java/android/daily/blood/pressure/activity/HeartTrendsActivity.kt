/*
 * Shows the heart trends screen; its only wiring is the back button, which is handled by
 * HeartTrendsBackClick.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityHeartTrendsBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.listeners.BaseBindingActivity
import app.listeners.HeartTrendsBackClick

class HeartTrendsActivity : BaseBindingActivity<ActivityHeartTrendsBinding>(){
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHeartTrendsBinding.inflate(inflater)
    }

    override fun init() {
        binding.back.setOnClickListener(HeartTrendsBackClick(this))
    }
}

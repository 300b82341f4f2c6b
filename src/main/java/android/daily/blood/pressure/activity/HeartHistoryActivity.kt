/*
 * Shows the heart-rate history screen: a white status bar, a list backed by one lazily created
 * HeartHistoryAdapter, a back button handled by HeartHistoryBackClickListener, and a
 * HeartHistoryLoadCoroutine load started in lifecycleScope, so it is cancelled when the activity
 * is destroyed.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityHeartHistoryBinding
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import app.listeners.BaseBindingActivity
import app.listeners.HeartHistoryAdapter
import app.listeners.HeartHistoryBackClickListener
import app.listeners.HeartHistoryLoadCoroutine

class HeartHistoryActivity : BaseBindingActivity<ActivityHeartHistoryBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHeartHistoryBinding.inflate(inflater)
    }

    val adapter by lazy { HeartHistoryAdapter() }

    override fun init() {
        window.statusBarColor = Color.WHITE

        // The list is given the same adapter instance that the public adapter property exposes to
        // other code.
        binding.list.adapter = adapter

        binding.back.setOnClickListener(HeartHistoryBackClickListener(this))

        lifecycleScope.launch { HeartHistoryLoadCoroutine(this@HeartHistoryActivity).load() }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

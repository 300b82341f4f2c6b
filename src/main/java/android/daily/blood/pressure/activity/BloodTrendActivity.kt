/*
 * Hosts BloodTraceFragment in the R.id.fragment container and passes it showBack = true. It sets a
 * dark purple status bar with light icons. The fragment is added only when the container is empty,
 * so a recreated activity keeps the restored fragment and does not stack a second one.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityBloodTrendBinding
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.fragments.home.BloodTraceFragment
import app.listeners.BaseBindingActivity
import com.bloodpressuredail.bloodpressuredail.R

class BloodTrendActivity : BaseBindingActivity<ActivityBloodTrendBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityBloodTrendBinding.inflate(inflater)

    override fun init() {
        val color = Color.parseColor("#6A4C75")
        this.window.statusBarColor = color
        // Setting false gives the status bar light icons, so they stay readable on the dark
        // colour.
        WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = false
        // A recreated activity gets its fragment back from the saved state: add it only once.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment,BloodTraceFragment().apply { arguments = bundleOf("showBack" to true) })
            commit()
        }
    }
}

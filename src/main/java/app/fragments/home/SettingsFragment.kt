/*
 * Sets up the settings screen's title and sends taps on each of its six rows to a
 * SettingsClickListener. Each listener receives this fragment and a distinct index.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentSetBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import ui.ViewExtensions

class SettingsFragment : BaseFragment<FragmentSetBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        FragmentSetBinding.inflate(inflater)

    override fun setupViews() {
        val b = binding as FragmentSetBinding
        ViewExtensions.setupTitle(b.title)
        // Each row's index, from 0 to 5, is the only argument that sets its listeners apart, so
        // changing these numbers changes which action a row triggers.
        b.language.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
        b.privacy.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
        b.share.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
        b.feedback.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
        b.alarm.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
        b.rate.setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))
    }
	companion object{
		const val DEFAULT_INDEX =0
	}
}

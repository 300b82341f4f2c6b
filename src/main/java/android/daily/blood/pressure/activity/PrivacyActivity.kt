/*
 * Shows the text of the bundled asset priv.txt, read in full as UTF-8 with the reader closed by
 * use, and passes the close icon to PrivacyBackClickListener.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityPrivacyBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.listeners.BaseBindingActivity
import app.listeners.PrivacyBackClickListener

class PrivacyActivity : BaseBindingActivity<ActivityPrivacyBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityPrivacyBinding.inflate(inflater)
    }

    override fun init() {
        mBinding.contentText.text = assets.open("priv.txt").reader().use { it.readText() }
        mBinding.closeIcon.setOnClickListener(PrivacyBackClickListener(this))
    }

}

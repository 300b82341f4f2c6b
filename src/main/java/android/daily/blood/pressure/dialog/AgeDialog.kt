/*
 * Bottom sheet offering ages 2 to 110 on a wheel, preset to the saved age, that hands the chosen
 * item to onSaveCallback and then closes.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.daily.blood.pressure.databinding.DialogAgeBinding
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import util.AppSettings
import ui.ViewExtensions

class AgeDialog(context: Context) : BottomPopupView(context) {
    var onSaveCallback: ((Int) -> Unit)? = null

    private val mBinding: DialogAgeBinding by lazy {
        DialogAgeBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    override fun onCreate() {
        mBinding.wheel.setRange(2, 110)
        if (AppSettings.savedAge() > 0) {
            // Subtracts the range start to get a position: a saved age of 30 maps to position 28,
            // and a saved age of 0 or less leaves the wheel's own default.
            mBinding.wheel.setDefaultPosition(AppSettings.savedAge() - 2)
        }
        mBinding.save.setOnClickListener(object : ViewExtensions.ViewClickListener() {
            override fun onClick(v: View) {
                onSaveCallback?.invoke(mBinding.wheel.getCurrentItem())
                dismiss()
            }
        })
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }
}

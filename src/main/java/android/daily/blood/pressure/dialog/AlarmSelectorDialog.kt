/*
 * Shows a full-width bottom sheet with a close button and two rows, and reports the tapped row as
 * an integer through onSelectListener before dismissing itself.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.daily.blood.pressure.databinding.DialogAlarmSelectorBinding
import android.view.LayoutInflater
import com.lxj.xpopup.core.BottomPopupView
import ui.ViewExtensions.setClickListener

class AlarmSelectorDialog(context: Context) : BottomPopupView(context) {

    var onSelectListener: ((Int) -> Unit)? = null

    private val mBinding: DialogAlarmSelectorBinding by lazy {
        DialogAlarmSelectorBinding.inflate(LayoutInflater.from(this.context), bottomPopupContainer, false)
    }

    override fun getPopupWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        mBinding.closeButton.setClickListener {
            dismiss()
        }

        mBinding.bloodLayout.setClickListener {
            onSelectListener?.invoke(0)
            dismiss()
        }

        mBinding.heartLayout.setClickListener {
            // The heart row reports 2 and the blood row reports 0, so a listener receives only
            // those two codes from this dialog.
            onSelectListener?.invoke(2)
            dismiss()
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }
}

/*
 * Shows a bottom sheet of posture radio buttons and passes the chosen PostureState to
 * onSaveCallback when Save is pressed. The close button and Save both dismiss the sheet. Save
 * always dismisses, even when no callback is set.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.daily.blood.pressure.databinding.DialogCurrentStateBinding
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.core.view.children
import app.sugar.PostureState
import com.lxj.xpopup.core.BottomPopupView
import ui.ViewExtensions.setClickListener

class CurrentStateDialog(context: Context) : BottomPopupView(context) {

    var onSaveCallback: ((PostureState) -> Unit)? = null

    private val mBinding: DialogCurrentStateBinding by lazy {
        DialogCurrentStateBinding.inflate(LayoutInflater.from(this.context), bottomPopupContainer, false)
    }

    override fun onCreate() {
        mBinding.closeButton.setClickListener {
            dismiss()
        }

        mBinding.saveButton.setClickListener {
            // Without a callback the selection is not read at all and Save just closes the sheet.
            onSaveCallback?.let { callback ->
                // The checked radio button's tag holds the state index
                val checkedId =
                    mBinding.radioGroup.children.find { (it as RadioButton).isChecked }?.tag?.toString()
                        ?.toIntOrNull() ?: 0

                // Tags 1–4 map to the four named states. A missing, non-numeric or other tag
                // becomes 0 and falls to RestingState; for example, no checked button gives 0,
                // which gives RestingState.
                val postureState = when (checkedId) {
                    1 -> PostureState.SittingState
                    2 -> PostureState.StandingState
                    3 -> PostureState.LyingState
                    4 -> PostureState.ExerciseState
                    else -> PostureState.RestingState
                }

                callback.invoke(postureState)
            }
            dismiss()
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }
}

/*
 * Shows a bottom sheet that lets the user pick a gender, pre-checking the radio button that
 * matches AppSettings.gender(). On Save, it reads the checked button's tag and maps it to a
 * Gender. It then writes gender.code to AppSettings, invokes onSaveCallback and dismisses. The
 * read on open and the mapping on Save both use codes 0–2 for Male, Female and None, and send any
 * other value to Other.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.daily.blood.pressure.databinding.DialogGenderBinding
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.core.content.edit
import androidx.core.view.children
import app.sugar.Gender
import com.lxj.xpopup.core.BottomPopupView
import util.AppSettings
import ui.ViewExtensions.setClickListener

class GenderDialog(context: Context) : BottomPopupView(context) {

    var onSaveCallback: ((Gender) -> Unit)? = null

    private val mBinding: DialogGenderBinding by lazy {
        DialogGenderBinding.inflate(LayoutInflater.from(this.context), bottomPopupContainer, false)
    }

    override fun onCreate() {
        // A stored code outside 0–2, such as 7, maps to Other, so one button is always
        // pre-checked.
        val savedGender = when (AppSettings.gender()) {
            0 -> Gender.Male
            1 -> Gender.Female
            2 -> Gender.None
            else -> Gender.Other
        }

        when (savedGender) {
            Gender.Female -> {
                mBinding.femaleButton.isChecked = true
            }

            Gender.Male -> {
                mBinding.maleButton.isChecked = true
            }

            Gender.None -> {
                mBinding.noneButton.isChecked = true
            }

            Gender.Other -> {
                mBinding.otherButton.isChecked = true
            }
        }

        mBinding.saveButton.setClickListener {
            // The checked radio button's tag holds the gender code
            val checkedId =
                mBinding.radioGroup.children.find { (it as RadioButton).isChecked }?.tag?.toString()
                    ?.toIntOrNull() ?: 0

            val gender = when (checkedId) {
                0 -> Gender.Male
                1 -> Gender.Female
                2 -> Gender.None
                else -> Gender.Other
            }

            // The stored value is gender.code, not the tag. The two agree only if each button's
            // tag equals its Gender's code.
            val code = gender.code
            AppSettings.share.edit {
                putInt("fnjjidfjioao", code)
            }

            // The preference is written before the callback runs, so the callback already sees the
            // new value.
            onSaveCallback?.invoke(gender)

            dismiss()
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }
}

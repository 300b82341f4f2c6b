/*
 * Saves a gender's code to shared settings, puts its label in the sex field and then calls
 * updateState; it can serve as any (Gender) -> Unit callback.
 */
package android.daily.blood.pressure.activity

import androidx.core.content.edit
import util.AppSettings
import app.sugar.Gender

class GenderSaveAction(val activity: HeartAddActivity) : (Gender) -> Unit {
    override fun invoke(gender: Gender) {
        // Stores gender.code, not the label; the label only fills the sex field.
        AppSettings.share.edit {
            putInt("fnjjidfjioao", gender.code)
        }
        activity.binding.sex.setText(gender.label)
        activity.updateState()
    }

}

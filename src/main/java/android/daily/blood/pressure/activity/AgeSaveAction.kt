/*
 * Saves an age to shared settings under a fixed int key, shows it in the activity's age field,
 * then calls updateState on the activity.
 */
package android.daily.blood.pressure.activity

import androidx.core.content.edit
import util.AppSettings

/**
 * Keeps the entered age in settings and echoes it into the age field.
 */
class AgeSaveAction(val activity: HeartAddActivity) : (Int) -> Unit {
    override fun invoke(age: Int) {
        AppSettings.share.edit {
            putInt("opjkpiojkfa", age)
        }
        activity.binding.age.setText(age.toString())
        activity.updateState()
    }

}

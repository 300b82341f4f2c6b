package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.ViewGroup

class OnRewardCheckedAction(private val activity: HeartAddActivity) : (Any?) -> Unit {
    override fun invoke(unlocked: Any?) {
        // The argument must be a non-null Boolean or the cast throws; true does nothing.
        if (!(unlocked as Boolean)) {
            val heartLayout = activity.binding.heartCount.parent as? ViewGroup
            heartLayout?.setFocusable(true)
            heartLayout?.setFocusableInTouchMode(true)
            heartLayout?.requestFocus()
            activity.refreshLevelIndicators()
        }
    }
}

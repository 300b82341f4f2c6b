/*
 * A (Boolean) -> Unit callback fed whether the soft keyboard is shown.
 */
package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.ViewGroup

class KeyboardHiddenAction(private val activity: HeartAddActivity) : (Boolean) -> Unit {
    override fun invoke(keyboardShown: Boolean) {
        // Only a hidden keyboard moves the focus and refreshes the level.
        if (!keyboardShown) {
            // If the parent is not a ViewGroup, the focus calls are skipped but the refresh below
            // still runs.
            val heartLayout = activity.binding.heartCount.parent as? ViewGroup
            heartLayout?.setFocusable(true)
            heartLayout?.setFocusableInTouchMode(true)
            heartLayout?.requestFocus()
            activity.refreshLevelIndicators()
        }
    }
}

/*
 * Detects the soft keyboard with an invisible popup that is zero pixels wide and full height, and
 * that resizes for the input method. The popup measures its visible frame on every layout pass.
 * The largest bottom seen so far serves as the baseline with no keyboard. A shrink of more than a
 * quarter of the screen height counts as the keyboard being shown. DismissPopupAction undoes the
 * listener registration and the popup.
 */
package app.core

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity

class SoftKeyboardPopup(val activity: FragmentActivity) : PopupWindow(),
    ViewTreeObserver.OnGlobalLayoutListener {
    private var maxBottom = 0
    private var keyboardShown = false
    var keyboardHeight: Int = 0
        private set
    var keyboardListener: ((keyboardShown: Boolean) -> Unit)? = null
    val context: FragmentActivity get() = activity

    init {
        val view = View(activity)
        contentView = view
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Together with INPUT_METHOD_NEEDED, this makes the popup window shrink when the keyboard
        // opens, and that shrink is what onGlobalLayout measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        view.viewTreeObserver.addOnGlobalLayoutListener(this)

        // Show the invisible popup once the decor view is attached to its window.
        val decorView: View = activity.window.decorView
        decorView.post {
            showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    override fun onGlobalLayout() {

        val tempRect = Rect()
        contentView.getWindowVisibleDisplayFrame(tempRect)
        val bottom = tempRect.bottom
        if (bottom > maxBottom)
            maxBottom = bottom

        val screenHeight = activity.resources.displayMetrics.heightPixels

        val keyboardHidden = maxBottom - tempRect.bottom
        // Example: with a screen of 2000, a baseline of 1900 and a bottom of 1100, the gap is 800,
        // which exceeds 500, so the keyboard counts as shown.
        val isShown = keyboardHidden > (screenHeight / 4)

        // Listeners are notified again when the height changes while the keyboard is open, not
        // only when it first appears.
        if (isShown && (keyboardHidden != keyboardHeight || !keyboardShown)) {
            keyboardShown = true
            keyboardHeight = keyboardHidden
            keyboardListener?.invoke(true)
        } else if (keyboardShown && !isShown) {
            keyboardShown = false
            keyboardHeight = 0
            keyboardListener?.invoke(false)
        }
    }
}

/*
 * View helpers: a base click listener the screens' listeners extend, keyboard show and hide
 * through InputMethodManager, a marquee title and press dimming.
 */
package ui

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object ViewExtensions {
    abstract class ViewClickListener : View.OnClickListener {
        abstract override fun onClick(view: View)
    }

    @JvmStatic
    fun View.showKeyboard() {
        // Focus comes first because the input method serves the focused view.
        requestFocus()
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun View.hideKeyboard() {
        // Hides by window token, so it closes the keyboard of the whole window, not just of this
        // view.
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun focusFirst(view: View) {
        view.requestFocus()
    }

    /**
     * A one-line title that scrolls when it doesn't fit.
     */
    fun setupTitle(view: TextView) {
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = -1
        // A marquee scrolls only while selected, so this starts it without focus.
        view.isSelected = true
    }

    fun View.setClickListener(listener: View.OnClickListener) {
        setOnClickListener(listener)
    }

    /**
     * Dims the view while it is pressed.
     */
    fun View.applyPressEffect() {
        // Replaces any touch listener set earlier on this view.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // The event is left unconsumed, so the click still fires.
            false
        }
    }
}

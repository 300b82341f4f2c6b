// A stand-in for XPopup (com.lxj.xpopup), which is not served here: a small popup that lays itself
// over the activity's content, with the members the app calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A full-screen dim layer over android.R.id.content. It is a LifecycleOwner: RESUMED while shown,
 * DESTROYED once dismissed (a new lifecycle starts with the next show).
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    /** The popup's settings (PopupInfo). */
    var popupInfo: PopupInfo? = null

    private var registry = LifecycleRegistry(this)
    private var created = false

    override val lifecycle: Lifecycle
        get() = registry

    val activity: Activity
        get() {
            var c = context
            while (c !is Activity) c = (c as ContextWrapper).baseContext
            return c
        }

    init {
        setBackgroundColor(0x80000000.toInt())
    }

    /** Shows the popup: onCreate() the first time, then beforeShow(), attach, onShow(). */
    fun show() {
        // The popup appears at once with no animation, and show() returns nothing, unlike XPopup,
        // whose show() animates the popup in and returns it.
        if (parent != null) return
        if (registry.currentState == Lifecycle.State.DESTROYED) registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.CREATED
        if (!created) {
            created = true
            initPopupContent()
            onCreate()
        }
        beforeShow()
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        registry.currentState = Lifecycle.State.RESUMED
        onShow()
    }

    /**
     * The view is removed at once, while XPopup animates the popup out before removing it.
     */
    fun dismiss() {
        val host = parent as? ViewGroup ?: return
        onDismiss()
        host.removeView(this)
        registry.currentState = Lifecycle.State.DESTROYED
    }

    /** Builds the popup's frame once, before onCreate(). */
    protected open fun initPopupContent() {}

    protected open fun onCreate() {}

    /** Runs before each show. */
    protected open fun beforeShow() {}

    /** Runs after each show. */
    protected open fun onShow() {}

    /** Runs before each dismiss. */
    protected open fun onDismiss() {}

    /** The content's width in pixels; 0 or less means the full width. */
    protected open fun getPopupWidth(): Int = 0

    /** A touch that no content took falls on the dim area. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && popupInfo?.isDismissOnTouchOutside != false) dismiss()
        return true
    }
}

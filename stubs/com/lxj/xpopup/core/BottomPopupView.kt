// A stand-in for XPopup's BottomPopupView (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

/** A popup whose content sits in bottomPopupContainer at the bottom of the screen. */
abstract class BottomPopupView(context: Context) : BasePopupView(context) {

    val bottomPopupContainer = FrameLayout(context).apply { isClickable = true }

    /** The content layout addInnerContent() inflates; 0 for none. */
    protected open fun getImplLayoutId(): Int = 0

    protected open fun addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), bottomPopupContainer, true)
        }
    }

    /**
     * Content sits in a plain FrameLayout that neither slides in nor can be dragged down to
     * dismiss, unlike XPopup's bottom popup.
     */
    override fun initPopupContent() {
        val width = getPopupWidth().takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT
        addView(bottomPopupContainer, LayoutParams(width, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        addInnerContent()
    }
}

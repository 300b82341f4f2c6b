// A stand-in for the WheelView library's listener (com.github.gzuliyujiang.wheelview), which is
// not served here.
package com.github.gzuliyujiang.wheelview.contract

import com.github.gzuliyujiang.wheelview.widget.WheelView

interface OnWheelChangedListener {
    /** While dragged: offset in pixels from the selected item. */
    fun onWheelScrolled(view: WheelView, offset: Int) {}

    /** After a drag that changed the selected position. */
    fun onWheelSelected(view: WheelView, position: Int)

    /** 1 when a drag starts, 0 when it ends. */
    fun onWheelScrollStateChanged(view: WheelView, state: Int) {}
}

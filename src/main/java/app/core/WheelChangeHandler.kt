/*
 * Base for wheel listeners whose subclasses react only when the selection settles.
 */
package app.core

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * A wheel listener that only cares about the item the wheel settles on: onConfirm runs once a new
 * item is selected.
 */
abstract class WheelChangeHandler : OnWheelChangedListener {
    abstract fun onConfirm()

    override fun onWheelSelected(view: WheelView, position: Int) {
        // position is dropped, so onConfirm takes no argument and has to read the selection from
        // the wheels itself.
        onConfirm()
    }
}

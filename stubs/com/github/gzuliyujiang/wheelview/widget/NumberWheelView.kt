// A stand-in for WheelView's NumberWheelView (com.github.gzuliyujiang.wheelview), which is not
// served here.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet

/** A WheelView of Integers. */
class NumberWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs) {

    /** Sets the items to the Integers min..max. */
    fun setRange(min: Int, max: Int) = setData((min..max).toList())
}

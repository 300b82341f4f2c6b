// A stand-in for ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller), which is not
// served here: a vertical LinearLayout whose children take their full heights (lists show all their
// rows) and which scrolls them as one column when dragged vertically.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentHeight = 0
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentHeight = measuredHeight
        setMeasuredDimension(measuredWidth, resolveSize(contentHeight, heightMeasureSpec))
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = abs(event.y - lastY)
                if (dy > touchSlop && dy > abs(event.x - lastX)) {
                    dragging = true
                    lastY = event.y
                }
            }
        }
        return dragging
    }

    /**
     * This stub tracks no velocity, so scrolling stops when the finger lifts; the library keeps
     * flinging after release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                val max = (contentHeight - height).coerceAtLeast(0)
                scrollTo(0, (scrollY + (lastY - event.y).toInt()).coerceIn(0, max))
                lastY = event.y
            }
        }
        return true
    }
}

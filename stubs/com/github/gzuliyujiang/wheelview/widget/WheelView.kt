// A stand-in for WheelView (com.github.gzuliyujiang.wheelview), which is not served here: a
// vertical picker that holds items and a selected position, draws the items around it and moves by
// whole items when dragged or flung.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var data: List<*> = emptyList<Any>()
    private var listener: OnWheelChangedListener? = null
    private val itemHeight = 40 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }
    private var downY = 0f
    private var dragOffset = 0f
    private var velocity: VelocityTracker? = null

    var currentPosition = 0
        private set

    /** The selected item read as an Int (the wheels of numbers). */
    @get:JvmName("getCurrentItemInt")
    val currentItem: Int
        get() = getCurrentItem()

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = data.getOrNull(currentPosition) as T

    /** Sets the items and selects defaultValue, or the first item. */
    fun setData(data: List<*>, defaultValue: Any? = null) {
        this.data = data
        currentPosition = 0
        setDefaultValue(defaultValue)
        invalidate()
    }

    /** Sets the items and selects the item at defaultPosition, as the library does. */
    fun setData(data: List<*>, defaultPosition: Int) {
        setData(data)
        setDefaultPosition(defaultPosition)
    }

    /** Selects the item equal to value; a value not among the items changes nothing. */
    fun setDefaultValue(value: Any?) = setDefaultPosition(data.indexOf(value))

    fun setDefaultPosition(position: Int) {
        if (position in data.indices) {
            currentPosition = position
            invalidate()
        }
    }

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    /**
     * With wrap_content this stub is always 80 dp wide and five rows tall, whereas the library
     * lets the visible item count be set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize((80 * resources.displayMetrics.density).toInt(), widthMeasureSpec),
            resolveSize((itemHeight * 5).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centre = currentPosition - (dragOffset / itemHeight).roundToInt()
        val baseline = height / 2f - (paint.ascent() + paint.descent()) / 2 + dragOffset
        for (i in centre - 3..centre + 3) {
            val item = data.getOrNull(i) ?: continue
            paint.color = if (i == centre) Color.BLACK else Color.GRAY
            paint.isFakeBoldText = i == centre
            canvas.drawText(item.toString(), width / 2f, baseline + (i - currentPosition) * itemHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                downY = event.y
                velocity = VelocityTracker.obtain()
                listener?.onWheelScrollStateChanged(this, 1)
            }
            MotionEvent.ACTION_MOVE -> {
                // Kept between the first and the last item.
                dragOffset = (event.y - downY).coerceIn((currentPosition - data.size + 1) * itemHeight,
                    currentPosition * itemHeight)
                listener?.onWheelScrolled(this, dragOffset.toInt())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocity?.addMovement(event)
                velocity?.computeCurrentVelocity(1000)
                // A fling carries on for a fifth of a second's worth of its speed.
                val fling = if (event.actionMasked == MotionEvent.ACTION_UP) (velocity?.yVelocity ?: 0f) / 5 else 0f
                velocity?.recycle()
                velocity = null
                // This stub picks the new item at once on release, with no scroll animation, and
                // calls onWheelSelected immediately; the library animates to the item before
                // reporting it.
                val moved = ((dragOffset + fling) / itemHeight).roundToInt()
                dragOffset = 0f
                val position = (currentPosition - moved).coerceIn(0, data.size - 1)
                if (position != currentPosition) {
                    currentPosition = position
                    listener?.onWheelSelected(this, position)
                }
                listener?.onWheelScrollStateChanged(this, 0)
                invalidate()
                return true
            }
        }
        velocity?.addMovement(event)
        return true
    }
}

package com.torritra.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Step indicator of the survey screen: one dot per entry of [steps], side by side, filled dark
 * while that step's state is active and light otherwise. A change of state shows on the next draw.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Whether a step is the current one. */
    class State {
        var isActive: Boolean = false
    }

    class Step {
        private val state = State()

        fun getState(): State = state
    }

    val steps = ArrayList<Step>()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** wrap_content is one row of dots (16dp high), not the whole space the parent offers. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rowHeight = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(rowHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (steps.isEmpty()) return
        // Each step gets an equal slot of the width, its dot centred in it.
        val slot = width.toFloat() / steps.size
        val radius = minOf(slot, height.toFloat()) / 4
        steps.forEachIndexed { index, step ->
            paint.color = if (step.getState().isActive) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(slot * index + slot / 2, height / 2f, radius, paint)
        }
    }
}

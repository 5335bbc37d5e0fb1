/*
 * Turns the themed slider into a stepper that shows a PopupWindow tooltip above the thumb while
 * the user drags. setupTooltip runs during construction: it inflates and measures the tooltip,
 * tints its background and registers this object as touch and change listener. Touch start shows
 * the popup, each value change updates its text and position, and touch stop hides it. The
 * optional StepperListener supplies the label text and is told when dragging starts and stops.
 */
package com.torritra.hdscomponents.stepper

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.slider.Slider
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.stepper.StepperAttachListener
import app.stepper.StepperLayoutListener

class HDSStepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HDSCustomThemeSlider(context, attrs), Slider.OnSliderTouchListener, Slider.OnChangeListener {

    /**
     * formatLabel receives the value truncated to Int. Without a listener the tooltip falls back
     * to the raw value text.
     */
    interface StepperListener {
        fun formatLabel(stepper: HDSStepper,value: Int): String
        fun onStart()
        fun onStop()
    }

    // Its getter is renamed on the JVM: View has a hidden getTooltipView() of its own.
    @get:JvmName("getStepperTooltipView")
    var tooltipView: View? = null
    var tooltipText: TextView? = null
    /**
     * Created in setupTooltip as non-focusable with wrap-content size. The !! uses in
     * dismissTooltip and showTooltip rely on that having run.
     */
    var popupWindow: PopupWindow? = null
    var listener: StepperListener? = null

    /**
     * The x position is (value-valueFrom)/(valueTo-valueFrom) of the width inside the padding, less 25, less half the
     * tooltip width, plus half of getRealHeight(). Example: width 1000, padding 50+50, value 50,
     * valueTo 100, tooltip width 100, real height 50 gives 450-25-50+25 = 400.
     */
    private fun getFollowHintOffset(): Point {
        val currentValue = value.toInt()
        val hintX = (((width - paddingLeft - paddingRight) * (currentValue - valueFrom)/(valueTo - valueFrom)).toInt() - 25) -(tooltipView!!.measuredWidth/2)

        return Point(hintX + (getRealHeight()/2), getVerticalOffset())
    }


    /**
     * Height inside the padding, less 15 more on each side. A height of 100 with padding 10 and 10
     * gives 100-25-25 = 50.
     */
    private fun getRealHeight() : Int {
        return (height - (paddingBottom + 15) -(paddingTop + 15));
    }

    /**
     * Negative, so update() moves the popup from below the anchor to above it. A real height of 50
     * and a tooltip height of 40 give -90.
     */
    private fun getVerticalOffset() : Int {
        return - (getRealHeight() + tooltipView!!.measuredHeight)
    }


    fun dismissTooltip() {
        handler.removeCallbacksAndMessages(null)
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Declared above the init block so it exists before setupTooltip runs. The no-argument Handler
     * binds to the Looper of the constructing thread.
     */
    @JvmField
    val handler = Handler()

    init {
        // Runs after the superclass init, so toolTipBackGroundColor is already set when the
        // tooltip is tinted.
        setupTooltip()
    }

    fun setupTooltip() {
        addOnSliderTouchListener(this)
        addOnChangeListener(this)

        //Default value
        var text:String? = listener?.formatLabel(
            this,value.toInt()
        )
        // Create tooltip view
        tooltipView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.stepper_tooltip, null)
        // Measured with no limits so that measuredWidth and measuredHeight exist before the first
        // show, because the offset maths depends on them.
        tooltipView?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        tooltipText = tooltipView?.findViewById<View>(R.id.text1) as TextView
        // The listener is still null during construction, so the first text is always
        // value.toString().
        if (text == null) {
            text = value.toString()
        }
        tooltipText!!.text = text


        val tooltipBG = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.tooltip_arrow_down)!!)
        // mutate() keeps the tint from leaking into other users of the same drawable.
        tooltipBG.mutate()
        tooltipBG.setTint(HDSThemeColorHelper.getColorForKey(context, toolTipBackGroundColor))


        tooltipText?.background = tooltipBG

        popupWindow = PopupWindow(tooltipView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false)

        val layoutListener = StepperLayoutListener(this)
        val attachListener = StepperAttachListener(this,layoutListener)

        addOnAttachStateChangeListener(attachListener)

    }


    /**
     * The popup is shown at 0,0 first because update() does nothing on a popup that is not
     * showing. The anchored update then moves it to the computed offset.
     */
    fun showTooltip() {
        val hp = getFollowHintOffset();
        popupWindow!!.showAtLocation(this, Gravity.NO_GRAVITY,
            0,
            0
        )
        popupWindow!!.update(this,hp.x, hp.y,-1,-1)
    }

    override fun onStartTrackingTouch(slider: Slider) {
        showTooltip()
        listener?.onStart()
    }

    /**
     * The fallback text uses the float, such as "3.0", while formatLabel gets 3. When the popup is
     * hidden, the update call has no effect.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        var text:String? = listener?.formatLabel(
            this,value.toInt()
        )
        if (text == null) {
            text = "$value"
        }
        tooltipText?.text = text
        val hp = getFollowHintOffset();
        popupWindow?.update(this, hp.x, hp.y, -1, -1)
    }

    override fun onStopTrackingTouch(slider: Slider) {
        listener?.onStop()
        dismissTooltip()
    }

    companion object{
        const val DEFAULT_VALUE:Int = 0;
    }

}

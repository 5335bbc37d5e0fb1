/*
 * Ties a stepper's global-layout listener to the stepper's window attachment. It registers the
 * listener on attach, and on detach removes it and dismisses any tooltip, so neither outlives the
 * view.
 */
package app.stepper

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.hdscomponents.stepper.HDSStepper

class StepperAttachListener(
  val stepper: HDSStepper,
  val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(v: View) {
    stepper.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
  }

  override fun onViewDetachedFromWindow(v: View) {
    stepper.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    stepper.dismissTooltip()
  }
}

/*
 * On every global layout pass, matches the stepper's tooltip to its visibility. INVISIBLE or GONE
 * dismiss the tooltip at once, while VISIBLE posts showTooltip to the stepper's handler.
 */
package app.stepper;

import android.view.View;
import android.view.ViewTreeObserver;

import com.torritra.hdscomponents.stepper.HDSStepper;

import kotlin.jvm.internal.Intrinsics;

public final class StepperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HDSStepper stepper;

    public StepperLayoutListener(HDSStepper stepper) {
        this.stepper = stepper;
    }

    @Override
    public final void onGlobalLayout() {

        HDSStepper stepper = this.stepper;
        int i = HDSStepper.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stepper, "this$0");
        if (stepper.getVisibility() != View.VISIBLE) {
            stepper.dismissTooltip();
        } else {
            // Posting runs showTooltip after this layout callback returns, not during it.
            stepper.handler.post(stepper::showTooltip);
        }

    }
}

/*
 * Click listener that hands its Ticker, GradientDrawable and the clicked view to a static Ticker
 * handler.
 */
package app.ticker2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.torritra.hdscomponents.timepicker.core.ui.Ticker;

// Forwards clicks to one of the two Ticker click handlers, chosen by mode.
public final class TickerClickListener implements View.OnClickListener {
    /**
     * 0 selects onPrimaryClick; every other value, negative ones included, selects
     * onSecondaryClick.
     */
    public final int mode;
    public final Ticker ticker;
    public final GradientDrawable background;


    public TickerClickListener(Ticker ticker, GradientDrawable background, int mode) {
        this.mode = mode;
        this.ticker = ticker;
        this.background = background;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Ticker.onPrimaryClick(this.ticker, this.background, v);
                break;
            default:
                Ticker.onSecondaryClick(this.ticker, this.background, v);
                break;
        }
    }
}

/*
 * Holds final references to the views of a layout with a heading, a subtitle, body text, a
 * container and two themed buttons, so callers reach them directly once the constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class BaseButtonsBinding extends ViewDataBinding {
    public final HDSBodyTextView bodyText;
    public final LinearLayout container;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSHeadingTextView subtitleText;
    public final HDSHeadingTextView titleText;


    /**
     * Each field takes the argument named in its assignment below, not an argument of the same
     * name; for example container is filled from txtSelectedFilter, primaryButton from tvClear and
     * subtitleText from selectTime.
     */
    public BaseButtonsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout txtSelectedFilter, LinearLayout viewBottom, CustomThemeLinearLayout upComing, RelativeLayout recordedSession, HDSBodyTextView liveNow, HDSHeadingTextView tvTotalSeats, HDSCustomThemeButton tvClear, HDSCustomThemeButton btnApply, HDSHeadingTextView selectTime) {
        super(bindingComponent, root, localFieldCount);
        this.container = txtSelectedFilter;
        this.bodyText = liveNow;
        this.titleText = tvTotalSeats;
        this.primaryButton = tvClear;
        this.secondaryButton = btnApply;
        this.subtitleText = selectTime;
    }
}

/*
 * Declares typed references for an options layout made of a main layout, a close button, a prompt
 * area with a title and an action button, five icons, five option layouts and six labels. A
 * concrete subclass maps the layout and passes the views to the constructor. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores the listed views in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class OptionsSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ImageButton closeButton;
    /**
     * The five icon fields sit alongside five option layout fields; the constructor stores each
     * from the argument of the same name.
     */
    @NonNull
    public final CustomThemeImageView iconOne;
    @NonNull
    public final CustomThemeImageView iconTwo;
    @NonNull
    public final CustomThemeImageView iconThree;
    @NonNull
    public final CustomThemeImageView iconFour;
    @NonNull
    public final CustomThemeImageView iconFive;
    @NonNull
    public final LinearLayout optionLayoutOne;
    @NonNull
    public final LinearLayout optionLayoutTwo;
    @NonNull
    public final LinearLayout optionLayoutThree;
    @NonNull
    public final LinearLayout optionLayoutFour;
    @NonNull
    public final LinearLayout optionLayoutFive;
    @NonNull
    public final RelativeLayout promptLayout;
    @NonNull
    public final HDSBodyTextView titleText;
    @NonNull
    public final HDSCustomThemeButton actionButton;
    /**
     * labelSix has no matching icon or option layout field, so the six labels do not pair one to
     * one with the five option rows.
     */
    @NonNull
    public final HDSBodyTextView labelOne;
    @NonNull
    public final HDSBodyTextView labelTwo;
    @NonNull
    public final HDSBodyTextView labelThree;
    @NonNull
    public final HDSBodyTextView labelFour;
    @NonNull
    public final HDSBodyTextView labelFive;
    @NonNull
    public final HDSBodyTextView labelSix;

    /**
     * Arguments are matched by position, not by name: swapping two views of the same type here,
     * such as two LinearLayout option rows, compiles but wires the wrong view into each field, so
     * the caller's order must match this list exactly.
     */
    public OptionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mainLayout, NestedScrollView mboundView1, ImageButton closeButton, CustomThemeImageView iconOne, CustomThemeImageView iconTwo
        , CustomThemeImageView iconThree, CustomThemeImageView iconFour, CustomThemeImageView iconFive, LinearLayout optionLayoutOne
        , LinearLayout optionLayoutSix, RelativeLayout mainLayoutTwo, CustomThemeLinearLayout optionLayout, LinearLayout optionLayoutSeven
        , LinearLayout optionLayoutTwo, LinearLayout optionLayoutThree, LinearLayout optionLayoutFour, LinearLayout optionLayoutFive
        , LinearLayout optionLayoutEight, RelativeLayout promptLayout, HDSBodyTextView titleText, HDSCustomThemeButton actionButton, HDSBodyTextView labelOne, HDSBodyTextView labelTwo
        , HDSBodyTextView labelThree, HDSBodyTextView labelFour, HDSBodyTextView labelFive, HDSBodyTextView labelSix, HDSHeadingTextView titleHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.closeButton = closeButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutThree = optionLayoutThree;
        this.optionLayoutFour = optionLayoutFour;
        this.optionLayoutFive = optionLayoutFive;
        this.promptLayout = promptLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}

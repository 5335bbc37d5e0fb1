/*
 * Abstract binding for a screen that combines buttons, text, a step view, a shimmer list, a
 * progress indicator and a confetti view. The constructor receives the layout's views in a fixed
 * order but keeps only twelve of them in public final fields. Subclasses pass in the views and
 * implement the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torritra.customview.CustomRelativeLayout;
import com.torritra.customview.StepView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ConfettiScreenBinding extends ViewDataBinding {

    /**
     * Callers can reach only these twelve fields. The app bar, both relative layouts, both divider
     * lines, the toolbar and its container are accepted by the constructor but not stored, so code
     * that needs them must look them up in the view tree.
     */
    public final CustomThemeLinearLayout linearLayout;
    public final CustomThemeImageView ivBack;
    public final HDSCustomThemeButton buttonFirst;
    public final HDSCustomThemeButton buttonSecond;
    public final CircularProgressIndicator progressIndicator;
    public final ShimmerRecyclerView shimmerRecycler;
    public final HDSCustomThemeButton buttonThird;
    public final HDSCustomThemeTextView textFirst;
    public final HDSCustomThemeTextView textSecond;
    public final HDSCustomThemeTextView progressText;
    public final KonfettiView konfettiView;
    public final StepView stepView;
    /**
     * Parameters are matched by position, and several share a type: three buttons, three text
     * views and two dividers. Swapping two of the same type still compiles but binds the wrong
     * views.
     */
    public ConfettiScreenBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomRelativeLayout customRelativeLayout, CustomThemeLinearLayout linearLayout, CustomThemeDividerLine dividerTop, CustomThemeDividerLine dividerBottom, CustomThemeImageView ivBack, HDSCustomThemeButton buttonFirst, HDSCustomThemeButton buttonSecond, CircularProgressIndicator progressIndicator, CustomThemeRelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecycler, HDSCustomThemeButton buttonThird, HDSCustomThemeTextView textFirst, HDSToolbar toolbar, RelativeLayout toolbarContainer, HDSCustomThemeTextView textSecond, HDSCustomThemeTextView progressText, KonfettiView konfettiView, StepView stepView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.ivBack = ivBack;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.progressIndicator = progressIndicator;
        this.shimmerRecycler = shimmerRecycler;
        this.buttonThird = buttonThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.progressText = progressText;
        this.konfettiView = konfettiView;
        this.stepView = stepView;
    }
}

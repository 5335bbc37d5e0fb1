/*
 * Holds typed references to the views of one inflated layout for data binding. A subclass
 * constructor gathers the views and passes them here in a fixed positional order. This constructor
 * hands the binding component, root view and local field count to ViewDataBinding and stores views
 * in public final fields that callers read directly. The class is abstract, so the rebinding
 * methods that ViewDataBinding leaves open must come from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;

public abstract class BaseLayoutBinding extends ViewDataBinding {

     /**
      * Each field below is final and assigned once in the constructor, so these references stay
      * fixed for the life of the binding.
      */
     public final CustomThemeEditText commentInput;

    public final HDSCustomThemeButton submitButton;

    public final RoundishImageView thumbnailImage;

    public final ProgressBar progressBar;

    public final HorizontalScrollView scrollView;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final HDSCustomThemeButton actionButton;

    public final RelativeLayout layoutContainer;

    public final HDSCustomThemeButton button;

    public final RecyclerView recyclerView;

    public final HDSCaptionTextView captionText;

    public final AppCompatTextView titleText;

    /**
     * Arguments are matched by position, not by name. The three HDSCustomThemeButton parameters
     * (7th, 13th and 16th) go to submitButton, actionButton and button in that order. Because they
     * share a type, swapping two of them at a call site would swap the fields without any compile
     * error.
     */
    public BaseLayoutBinding(Object dataBinding, View view, int localFieldCount,
                             CustomThemeDividerLine customThemeDividerLine,
                             RelativeLayout relNotch, CustomThemeEditText customThemeEditText,
                             HDSCustomThemeButton hdsCustomThemeButton2,
                             RoundishImageView roundishImageView,
                             ProgressBar progressBar,
                             HorizontalScrollView horizontalScrollView,
                             HDSCustomAvatarCircularImageView hdsCustomCircularImageView,
                             RelativeLayout relativeLayout,
                             HDSCustomThemeButton hdsCustomThemeButton,
                             RelativeLayout relativeLayout2,
                             RelativeLayout relativeLayout3,
                             HDSCustomThemeButton hdsCustomThemeButton3,
                             RecyclerView recyclerView,
                             HDSCaptionTextView hdsCaptionTextView,
                             AppCompatTextView appCompatTextView) {
        // The ViewDataBinding constructor must run first; localFieldCount sets the size of the
        // base class's table of observed local fields.
        super(dataBinding, view, localFieldCount);

        this.commentInput = customThemeEditText;
        this.submitButton = hdsCustomThemeButton2;
        this.thumbnailImage = roundishImageView;
        this.progressBar = progressBar;
        this.scrollView = horizontalScrollView;
        this.avatarImage = hdsCustomCircularImageView;
        this.actionButton = hdsCustomThemeButton;
        this.layoutContainer = relativeLayout3;
        this.button = hdsCustomThemeButton3;
        this.recyclerView = recyclerView;
        this.captionText = hdsCaptionTextView;
        this.titleText = appCompatTextView;
    }
}

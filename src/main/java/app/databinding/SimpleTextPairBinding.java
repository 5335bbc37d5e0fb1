/*
 * Holds the frame and two text views of the item_survey_question layout and builds them through
 * inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class SimpleTextPairBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block; as a static final it cannot be reassigned.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final HDSCustomThemeTextView primaryText;

    @NonNull
    public final HDSCustomThemeTextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleTextPairBinding(
            Object obj,
            View objView,
            int i2,
            FrameLayout frameLayout,
            HDSCustomThemeTextView hDSCustomThemeTextView,
            HDSCustomThemeTextView hDSCustomThemeTextView2) {
        // Each view argument goes to one field in order: frame, then primary and secondary text.
        super(obj, objView, i2);
        this.container = frameLayout;
        this.primaryText = hDSCustomThemeTextView;
        this.secondaryText = hDSCustomThemeTextView2;
    }

    public static SimpleTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates item_survey_question into a binding chosen by the data binding mapper;
        // attachToParent false lets a list adapter attach the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_question, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

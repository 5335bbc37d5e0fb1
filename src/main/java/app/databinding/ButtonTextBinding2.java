/*
 * Abstract binding that exposes a themed submit button and a themed title text view, plus a static
 * factory that inflates a layout through data binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    @NonNull
    public final HDSCustomThemeButton submitButton;
    @NonNull
    public final HDSCustomThemeTextView titleText;

    public ButtonTextBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            HDSCustomThemeButton submitButton, HDSCustomThemeTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * Inflates R.layout.item_survey_list with the default DataBindingComponent, and data binding
     * picks the binding class for that layout. The generic result of inflateInternal is cast to
     * this type, so the layout must resolve to a ButtonTextBinding2 subclass or a
     * ClassCastException follows. When attachToParent is true, the inflated root is added to
     * parent.
     */
    public static ButtonTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

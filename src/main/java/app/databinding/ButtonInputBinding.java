/*
 * Abstract binding that holds the left and right CustomThemeLinearLayout containers and the
 * HDSSuffixTextField between them. Its static inflate helper creates a concrete binding through
 * the data binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ButtonInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CustomThemeLinearLayout leftLayout;
    public final HDSSuffixTextField inputField;
    public final CustomThemeLinearLayout rightLayout;

    static {
        // Fixed at 0 by this static initializer and never changed, since the field is final.
        DEFAULT_VALUE = 0;
    }

    public ButtonInputBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout leftLayout, HDSCustomThemeButton buttonLeft, HDSSuffixTextField inputField, CustomThemeLinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.inputField = inputField;
        this.rightLayout = rightLayout;
    }

    /**
     * Inflates R.layout.survey_question_datepicker through ViewDataBinding.inflateInternal, using
     * the process-wide default DataBindingComponent; when attachToParent is true the inflated root
     * is added to parent.
     */
    public static ButtonInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.survey_question_datepicker, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Gives typed access to a layout with two HDSSuffixTextField inputs, an HDSSuffixTextInputLayout
 * and a themed linear container. It also defines a constant DEFAULT_VALUE of 0 and a static
 * inflate that builds the views.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldsBinding extends ViewDataBinding {
    /**
     * This is set in the static block, not the declaration, so it is read from this class at run
     * time rather than compiled into callers.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final HDSSuffixTextField editText;

    @NonNull
    public final HDSSuffixTextField editText2;

    @NonNull
    public final HDSSuffixTextInputLayout editTextLayout2;

    /**
     * This is a CustomThemeLinearLayout.
     */
    @NonNull
    public final CustomThemeLinearLayout llPnP;

    static {
        DEFAULT_VALUE = 0;
    }

    public SuffixFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HDSSuffixTextField editText, HDSSuffixTextInputLayout editTextLayout, HDSSuffixTextField editText2,
        HDSSuffixTextInputLayout editTextLayout2, CustomThemeLinearLayout llPnP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.editText2 = editText2;
        this.editTextLayout2 = editTextLayout2;
        this.llPnP = llPnP;
    }

    /**
     * Inflates survey_question_dropdown, whose binding is this class.
     */
    public static SuffixFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent. With false, parent only supplies
        // layout params, and a null parent gives neither. The generic result is cast to
        // SuffixFieldsBinding on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.survey_question_dropdown, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the views of a row with a suffix text field, a prefix text field, a themed frame and a
 * body text as public final fields. A subclass passes the views positionally, and the constructor
 * forwards the binding arguments before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixPrefixFieldBinding extends ViewDataBinding {

    public final HDSSuffixTextField suffixField;
    public final CustomThemeFrameLayout themeFrameLayout;
    public final HDSBodyTextView bodyText;
    public final HDSPrefixTextField prefixField;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the two text fields have different
     * types, so they cannot be swapped by mistake.
     */
    public SuffixPrefixFieldBinding(Object bindingComponent, View root, int localFieldCount, HDSSuffixTextField suffixField, CustomThemeLinearLayout themeLinearLayout, CustomThemeFrameLayout themeFrameLayout, HDSBodyTextView bodyText, HDSPrefixTextField prefixField) {
        super(bindingComponent, root, localFieldCount);
        this.suffixField = suffixField;
        this.themeFrameLayout = themeFrameLayout;
        this.bodyText = bodyText;
        this.prefixField = prefixField;
    }
}

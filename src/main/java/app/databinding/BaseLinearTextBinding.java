/*
 * Pairs a themed linear container with one themed text view, both fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseLinearTextBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout container;
    public final CustomThemeTextView textView;


    /**
     * container comes from the imgIcon argument and textView from imgMore, so go by the declared
     * field types rather than by the argument names.
     */
    public BaseLinearTextBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout imgIcon, CustomThemeTextView imgMore) {
        super(bindingComponent, root, localFieldCount);
        this.container = imgIcon;
        this.textView = imgMore;
    }
}

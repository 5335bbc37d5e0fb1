/*
 * Wraps the filter options layout without generated binding code. The constructor looks up the
 * three views by id, and the overridden binding methods do nothing, so the object only holds view
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/**
 * Binds fragment_filter_options (app.ui2.FilterFragment): the option radio group, the button that
 * opens the tag/category sheet and the apply button. No variables.
 */
public class FilterFragmentBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final HDSCustomThemeButton filterButton;
    public final HDSCustomThemeButton actionButton;

    public FilterFragmentBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the layout lacks the id, which leaves that field null.
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    public static FilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters; the root
        // is then added by hand only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.fragment_filter_options, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FilterFragmentBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No rebind is ever scheduled, so there is never pending work to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Abstract base for a filter-form binding. A subclass passes the form's views by position. The
 * constructor first forwards the binding component, root and observed-field count to
 * ViewDataBinding. It then keeps the apply button, the from and to fields with their input
 * layouts, and the two lists in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * The fields are final and set once in the constructor, so callers read them directly and can
 * never reassign them.
 */
public abstract class FilterFormBinding extends ViewDataBinding  {

    // views
    public final HDSCustomThemeButton applyButton;
    public final HDSSuffixTextField fromField;
    public final HDSSuffixTextField toField;
    public final HDSSuffixTextInputLayout fromFieldLayout;
    public final HDSSuffixTextInputLayout toFieldLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * Several arguments share a type, such as the two RecyclerViews and the two suffix fields, so
     * swapping them in a call would compile without error.
     */
    public FilterFormBinding(Object bindingComponent, View root, int localFieldCount
        , HDSCustomThemeButton applyButton
        , HDSSuffixTextField fromField
        , HDSSuffixTextField toField
        , HDSSuffixTextInputLayout fromFieldLayout
        , HDSSuffixTextInputLayout toFieldLayout
        , CustomThemeLinearLayout formLayout
        , LinearLayout footerLayout
        , CustomThemeLinearLayout headerLayout
        , RecyclerView firstList
        , RecyclerView secondList
        , CustomThemeTextView primaryHeading
        , CustomThemeTextView secondaryHeading
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.fromField = fromField;
        this.toField = toField;
        this.fromFieldLayout = fromFieldLayout;
        this.toFieldLayout = toFieldLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}

/*
 * Abstract binding base for a list screen with a search field, a shimmer-loading RecyclerView, an
 * input layout and a submit button. A subclass maps these views and passes them to the
 * constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final HDSSuffixTextField searchField;

    public final RelativeLayout listRoot;

    public final ShimmerRecyclerView shimmerList;

    public final HDSStandardTextInputLayout inputLayout;

    public final HDSCustomThemeButton submitButton;

    /**
     * Fields are renamed from their parameters: editField becomes searchField, container becomes
     * listRoot, filterLayout becomes inputLayout, and submitBtn becomes submitButton.
     */
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount, HDSSuffixTextField editField, RelativeLayout container, ShimmerRecyclerView shimmerRecycler, HDSStandardTextInputLayout filterLayout, HDSCustomThemeButton submitBtn) {
        super(bindingComponent, root, localFieldCount);
        this.searchField = editField;
        this.listRoot = container;
        this.shimmerList = shimmerRecycler;
        this.inputLayout = filterLayout;
        this.submitButton = submitBtn;
    }
}

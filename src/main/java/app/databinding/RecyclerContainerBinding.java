/*
 * Holds the views of a list layout made of two section layouts, each with a text label, and a
 * RecyclerView as public final fields. Subclasses supply the views through the constructor, and
 * inflate creates an instance through data binding with no parent view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final CustomThemeTextView firstText;
    public final RelativeLayout firstLayout;
    public final RecyclerView listView;

    public final CustomThemeTextView secondText;
    public final RelativeLayout secondLayout;

    /**
     * Fields take the arguments in order: the first RelativeLayout and text view become
     * firstLayout and firstText, and the second pair become secondLayout and secondText.
     */
    public RecyclerContainerBinding(Object object, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, RecyclerView recyclerView) {
        super(object, view, i);
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.firstText = customThemeTextView;
        this.secondText = customThemeTextView2;
        this.listView = recyclerView;
    }

    public static RecyclerContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is not attached to any parent. The binding type
        // registered for item_virtual_booth_search_list_all must be this class or a subclass, or
        // the assignment to the return type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_search_list_all, null, false, DataBindingUtil.getDefaultComponent());
    }
}

package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

/**
 * Abstract holder for a list, its empty-state text and a frame. All fields are final and set once
 * in the constructor.
 */
public abstract class ScrollableListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final HDSBodyTextView emptyText;
    public final CustomThemeFrameLayout frame;

    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, RecyclerView list, HDSBodyTextView emptyText, CustomThemeFrameLayout frame) {
        // super must run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
        this.frame = frame;
    }
}

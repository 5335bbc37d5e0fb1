/*
 * Abstract binding for a search screen. It has a search bar row with an input view and a button, a
 * shimmer list for results, and an included empty-state binding. A subclass passes the located
 * views to the constructor, which stores all five in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final HDSCustomThemeButton btnSearch;

    public final HDSSearchView etTxtSearch;

    public final EmptyScreenBinding includedEmptyState;

    public final RelativeLayout rlSearchBar;

    public final ShimmerRecyclerView rvListData;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HDSCustomThemeButton btnSearch, HDSSearchView etTxtSearch,
            EmptyScreenBinding includedEmptyState, RelativeLayout rlSearchBar,
            ShimmerRecyclerView rvListData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etTxtSearch = etTxtSearch;
        // This is a binding, not a View. Reach the empty-state views through its own fields.
        this.includedEmptyState = includedEmptyState;
        this.rlSearchBar = rlSearchBar;
        this.rvListData = rvListData;
    }
}

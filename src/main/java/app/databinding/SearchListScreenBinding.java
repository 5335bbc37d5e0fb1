/*
 * Abstract base for a search list screen binding. A subclass passes a search view, two included
 * bindings, a list and several layouts by position. After ViewDataBinding sets up the root, the
 * constructor keeps them in public final fields. searchLayout holds an EmptyScreenBinding and
 * emptyStateLayout holds a BottomLoaderBinding, so both are child bindings, not plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SearchListScreenBinding extends ViewDataBinding  {

    public final HDSSearchView searchView;
    public final EmptyScreenBinding searchLayout;
    public final RecyclerView recyclerView;
    public final BottomLoaderBinding emptyStateLayout;

    // views
    public final CustomThemeLinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final ImageView imgSearch;

    /**
     * The order of arguments must match the subclass call exactly. headerLayout and footerLayout
     * are adjacent RelativeLayouts, so swapping them compiles silently.
     */
    public SearchListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , HDSSearchView searchView
        , EmptyScreenBinding searchLayout
        , RecyclerView recyclerView
        , BottomLoaderBinding emptyStateLayout
        , CustomThemeLinearLayout contentLayout
        , RelativeLayout headerLayout
        , RelativeLayout footerLayout
        , HDSCustomThemeButton ctaButton
        , ImageView imgSearch
    ) {
        // ViewDataBinding is set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.imgSearch = imgSearch;
    }

}

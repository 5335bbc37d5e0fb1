/*
 * Abstract base for a search screen binding. A subclass passes an included EmptyScreenBinding, a
 * search view, four RelativeLayouts, a list, a button and a heading by position. After
 * ViewDataBinding sets up the root and field tracking, the constructor stores a subset of them in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SearchScreenBinding extends ViewDataBinding  {

    // includes
    public final EmptyScreenBinding searchLayout;

    // views
    public final HDSSearchView searchView;
    public final RelativeLayout actionsLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView compassRecyclerView;
    public final HDSCustomThemeButton ctaButton;
    public final HDSHeadingTextView headerPageTitle;

    /**
     * Four RelativeLayout arguments are adjacent, so they must be given in exactly this order; the
     * compiler cannot catch a swap.
     */
    public SearchScreenBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyScreenBinding searchLayout
        , HDSSearchView searchView
        , RelativeLayout headerLayout
        , RelativeLayout actionsLayout
        , RelativeLayout contentLayout
        , RelativeLayout footerLayout
        , RecyclerView compassRecyclerView
        , HDSCustomThemeButton ctaButton
        , HDSHeadingTextView headerPageTitle
    ) {
        // The superclass constructor runs before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.compassRecyclerView = compassRecyclerView;
        this.ctaButton = ctaButton;
        this.headerPageTitle = headerPageTitle;
    }

}

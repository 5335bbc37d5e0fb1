/*
 * Binds a feed screen whose SwipeRefreshLayout root holds a shimmer list, a nested scroll area, a
 * progress bar and five included layouts, each with its own child binding. The static tables tell
 * mapBindings where to put every view and child binding in a fifteen-slot array, which the private
 * constructor hands to the superclass. With no variables of its own, the binding keeps one dirty
 * flag and forwards invalidate, execute and pending checks to the five child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class FeedBinding extends ExhibitorListBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray idMap;

    static {
        // Each call names a parent view slot, the included layout names, the slots their bindings
        // land in and their layout ids. View 1 holds the sponsor view pager at slot 5, view 2 the
        // title and search layouts at 6 and 7, view 3 the header at 8 and view 4 the empty screen
        // at 9.
        includeLayouts.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{5}, new int[]{com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager});
        includeLayouts.setIncludes(2, new String[]{"screen_title_layout", "search_layout"}, new int[]{6, 7}, new int[]{com.torritra.amcoe2023.R.layout.screen_title_layout, com.torritra.amcoe2023.R.layout.search_layout});
        includeLayouts.setIncludes(3, new String[]{"feed_header"}, new int[]{8}, new int[]{com.torritra.amcoe2023.R.layout.feed_header});
        includeLayouts.setIncludes(4, new String[]{"layout_empty_screen"}, new int[]{9}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Views found by id take slots 10 to 14, after the root at 0, the tagged views at 1 to 4
        // and the includes at 5 to 9, so no two entries share a slot.
        idMap = new SparseIntArray();
        idMap.put(com.torritra.amcoe2023.R.id.nestedScrollView, 10);
        idMap.put(com.torritra.amcoe2023.R.id.rvSelectedFilters, 11);
        idMap.put(com.torritra.amcoe2023.R.id.feedsList, 12);
        idMap.put(com.torritra.amcoe2023.R.id.progressBar, 13);
        idMap.put(com.torritra.amcoe2023.R.id.svEmptyContainer, 14);

    }

    public long dirtyFlags = -1L;

    public FeedBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includeLayouts, idMap));
    }

    private FeedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 5, (EmptyScreenBinding) bindings[9], (AvatarItemBinding4) bindings[8], (ShimmerRecyclerView) bindings[12], (LinearLayout) bindings[3], (NestedScrollView) bindings[10], (ContentLoadingProgressBar) bindings[13], (RelativeLayout) bindings[4], (RecyclerView) bindings[11], (ScreenTitleBinding) bindings[6], (SearchViewBinding) bindings[7], (ViewPagerBinding) bindings[5], (ScrollView) bindings[14], (SwipeRefreshLayout) bindings[0]);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.emptyScreen);
        setContainedBinding(this.bottomLoader);
        // mapBindings has already read these binding tags, so they are cleared; views 1 and 2 have
        // no field and are reached only through the array.
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((CustomThemeRelativeLayout) bindings[2]).setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.placeholderTop);
        setContainedBinding(this.placeholderBottom);
        setContainedBinding(this.scrollContent);
        this.swipeRefresh.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5 alone, just above bits 0 to 4 for the five local fields counted in the
            // super call, and marks the whole binding dirty.
            dirtyFlags = 0x20L;
        }
        scrollContent.invalidateAll();
        placeholderTop.invalidateAll();
        placeholderBottom.invalidateAll();
        bottomLoader.invalidateAll();
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Besides clearing the flag, executing only runs each child's pending bindings, in the
        // same order invalidateAll uses.
        executeBindingsOn(scrollContent);
        executeBindingsOn(placeholderTop);
        executeBindingsOn(placeholderBottom);
        executeBindingsOn(bottomLoader);
        executeBindingsOn(emptyScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The method checks its own flag first, then each child; the first pending one returns
            // true, so false means this binding and all five children are clean.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (scrollContent.hasPendingBindings()) {
            return true;
        }
        if (placeholderTop.hasPendingBindings()) {
            return true;
        }
        if (placeholderBottom.hasPendingBindings()) {
            return true;
        }
        if (bottomLoader.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for a people browsing screen. It covers a swipe-to-refresh scroll area,
 * category and selection radio groups in horizontal scrollers, an online-attendee switch, two
 * shimmer lists, and two included layouts for a bottom loader and an empty screen. Construction
 * maps 17 slots in one pass, makes both included bindings its children, tags the root and
 * schedules a first pass. It has no variables of its own, so each later invalidate, execute and
 * pending check covers its own dirty bits plus both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class PeopleSelectionBinding extends CommunityFeedBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 1 hosts layout_bottom_loader, bound into slot 3, and slot 2 hosts
        // layout_empty_screen, bound into slot 4. 17 is the slot count.
        ViewDataBinding.IncludedLayouts includedlayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(1, new String[]{"layout_bottom_loader"}, new int[]{3}, new int[]{com.torritra.amcoe2023.R.layout.layout_bottom_loader});
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Views 5 to 16 are found by id. The root (0) and the include parents (1, 2) come from
        // layout tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.radioCategoryView, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.radioGrpSelectionCategory, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtPeopleConnect, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.recommendationRecyclerView, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.categoryDivider, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.radioScrollView, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.radioGrpSelection, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llShowOnlineAttendee, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.switchShowOnlineAttendees, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.peopleRecyclerView, 16);
    }

    public PeopleSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PeopleSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 4 is cast to EmptyScreenBinding and slot 3 to BottomLoaderBinding, matching the
        // layouts listed in sIncludes. 2 is the observed-field count, one per included binding.
        super(bindingComponent, root, 2, (CustomThemeDividerLine) objects[11], (EmptyScreenBinding) objects[4], (BottomLoaderBinding) objects[3], (LinearLayout) objects[14], (NestedScrollView) objects[6], (ShimmerRecyclerView) objects[16], (HorizontalScrollView) objects[7], (RadioGroup) objects[13], (RadioGroup) objects[8], (HorizontalScrollView) objects[12], (ShimmerRecyclerView) objects[10], (RelativeLayout) objects[1], (RelativeLayout) objects[2], (CustomThemeRelativeLayout) objects[0], (SwipeRefreshLayout) objects[5], (HDSCustomThemeSwitch) objects[15], (HDSBodyTextView) objects[9]);
        this.dirtyFlags = -1L;
        // Link the included layout bindings to this one
        if (this.shimmerPlaceholder != null) {
            // Making this binding the parent routes the child's rebind requests through this one.
            setContainedBinding(this.shimmerPlaceholder);
        }
        if (this.errorState != null) {
            setContainedBinding(this.errorState);
        }
        this.panelStart.setTag(null);
        this.panelEnd.setTag(null);
        this.contentLayout.setTag(null);
        // DataBindingUtil.getBinding on the root finds this instance through this tag.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4L is bit 2, above the two local-field bits, and marks a full rebind. errorState and
            // shimmerPlaceholder are invalidated as well so the coming pass reaches them.
            this.dirtyFlags = 4L;
        }
        this.errorState.invalidateAll();
        this.shimmerPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // This binding's own bits are cleared first, inside the lock. The two children then
            // run in the same order as in invalidateAll: errorState, then shimmerPlaceholder.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.shimmerPlaceholder);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding's bits are set or either child has work, so callers
        // do not treat the screen as settled while a child still waits.
        if (!this.errorState.hasPendingBindings()) {
            if (!this.shimmerPlaceholder.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never requests a rebind from this binding.
        return false;
    }
}

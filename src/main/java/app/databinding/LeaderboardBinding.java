/*
 * Binds a screen layout whose inner RelativeLayout includes layout_empty_screen, plus eight views
 * found by id, and hands them to the parent binding as typed fields. The public constructor maps
 * an 11-slot array and registers headerBinding as a contained binding. It then clears two binding
 * tags and stores itself on the root before invalidating. Pending state combines this object's
 * mDirtyFlags with headerBinding's own flags. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first, then on headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class LeaderboardBinding extends ProfileDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the view that contains the include; the included layout_empty_screen
        // becomes an EmptyScreenBinding in slot 2, matching the cast passed to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Views found by these ids go into slots 3 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.toolBar, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relToolbar, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgCancel, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.toolBarTitle, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtReward, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.leaderboardPointsRecyclerView, 10);
    }

    public long mDirtyFlags = -1L;

    public LeaderboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; each cast must match what
        // mapBindings put in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (CustomThemeAppBarLayout) bindings[3]
            , (EmptyScreenBinding) bindings[2]
            , (CustomThemeImageView) bindings[6]
            , (ShimmerRecyclerView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (CustomThemeRelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (HDSToolbar) bindings[4]
            , (HDSBodyTextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Makes headerBinding a child of this binding, so a lifecycle owner set here is passed on
        // to it.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // headerBinding keeps separate flags, so invalidating only this object would leave the
        // included layout unchanged on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs headerBinding's pending work within this same pass, after this object's flags are
        // cleared.
        executeBindingsOn(headerBinding);
    }
}

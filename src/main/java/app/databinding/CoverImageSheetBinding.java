/*
 * Binds a sheet layout whose inner LinearLayout holds one included cover-image item layout, plus
 * ten views found by id, and hands each one to the parent binding as a typed field. The public
 * constructor maps the inflated tree into a 13-slot array and passes the slots up. It then clears
 * binding tags, registers itself on the root view and marks everything dirty. invalidateAll sets
 * mDirtyFlags and executeBindings clears it, and invalidateAll, hasPendingBindings and
 * executeBindings each also reach the contained includeToolbar binding. No variable or observed
 * field changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class CoverImageSheetBinding extends ShimmerListBinding8 {

    /**
     * Slot 1 of the array is the view that contains the include; the included
     * layout_cover_image_item gets its own binding, stored in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cover_image_item"},
            new int[] {2},
            new int[] {com.torritra.amcoe2023.R.layout.layout_cover_image_item});
        // Views without binding tags are found by id, and each entry gives the array slot, 3
        // through 12, that mapBindings writes the found view into.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linTitle, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTitle, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmCancel, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgClose, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.divider, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvCoverImages, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.extraSpace, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtons, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnSaveProfile, 12);
    }

    public long mDirtyFlags = -1L;

    public CoverImageSheetBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 13-element array, with the root in
        // slot 0, using the include table and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CoverImageSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; each cast must match the view
        // type mapBindings put in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[8]
            , (HDSCustomThemeButton) bindings[12]
            , (CustomThemeDividerLine) bindings[7]
            , (View) bindings[10]
            , (FrameLayout) bindings[5]
            , (CustomThemeImageView) bindings[6]
            , (LinearLayout) bindings[11]
            , (CustomThemeRelativeLayout) bindings[0]
            , (HDSToolbar) bindings[3]
            , (ShimmerRecyclerView) bindings[9]
            , (CoverImageItemBinding) bindings[2]
            , (HDSBodyTextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes includeToolbar a child of this binding, so a lifecycle owner set here is passed on
        // to it.
        setContainedBinding(this.includeToolbar);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        // Runs the included binding's pending work after this object's flags are cleared; without
        // it the included layout would not be rebound.
        executeBindingsOn(includeToolbar);
    }
}

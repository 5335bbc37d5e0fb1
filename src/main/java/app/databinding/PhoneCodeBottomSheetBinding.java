/*
 * Binds a layout that has a search view, a shimmer list and two included layouts to the fields of
 * CoverSearchBinding, and drives both included bindings from its own rebind cycle. The public
 * constructor maps 21 slots. The private constructor casts them into the base, clears the lookup
 * tags, links coverLayout and emptyScreen as child bindings and registers itself on the root.
 * invalidateAll, hasPendingBindings and executeBindings each act on mDirtyFlags first and then
 * forward to coverLayout and emptyScreen, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class PhoneCodeBottomSheetBinding extends CoverSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares two includes. The view in slot 1 holds timezone_recommended_layout, whose
        // binding fills slot 3, and the view in slot 2 holds layout_empty_screen, whose binding
        // fills slot 4. The constructor reads these back as bindings[3] (DividerLinesBinding) and
        // bindings[4] (EmptyScreenBinding), so these indexes must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"timezone_recommended_layout"},
            new int[] {3},
            new int[] { R.layout.timezone_recommended_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_screen"},
            new int[] {4},
            new int[] { R.layout.layout_empty_screen});
        // Ids take slots 5 to 20, after the include slots. The 21 passed to mapBindings is the
        // highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 5);
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.linTitle, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.frmCancel, 10);
        sViewsWithIds.put(R.id.imgClose, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.edtTxtSearch, 13);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 14);
        sViewsWithIds.put(R.id.phoneCodeRecyclerView, 15);
        sViewsWithIds.put(R.id.extraSpace, 16);
        sViewsWithIds.put(R.id.linButtons, 17);
        sViewsWithIds.put(R.id.txtDone, 18);
        sViewsWithIds.put(R.id.tvDone, 19);
        sViewsWithIds.put(R.id.viewBottom, 20);
    }

    /**
     * Zero means nothing is pending, and any other value means a rebind is due. -1 lasts only
     * until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PhoneCodeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private PhoneCodeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as index, one for each included binding. Arguments must follow the base
        // constructor's order exactly. Several slots share a type, such as RelativeLayout, View or
        // CustomThemeDividerLine, so swapping two of them would compile yet bind the wrong view.
        super(bindingComponent, root, 2
            , (CustomThemeDividerLine) bindings[7], (LinearLayout) bindings[0], (NestedScrollView) bindings[14], (LinearLayout) bindings[1], (CustomThemeDividerLine) bindings[12], (HDSSearchView) bindings[13], (EmptyScreenBinding) bindings[4], (View) bindings[16], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[11], (LinearLayout) bindings[17], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (ShimmerRecyclerView) bindings[15], (DividerLinesBinding) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (HDSCustomThemeButton) bindings[19], (TextView) bindings[18], (HDSHeadingTextView) bindings[9], (View) bindings[20] );
        this.bottomLayout.setTag(null);
        this.titleLayout.setTag(null);
        // Links each included binding as a child, so a rebind request from either one is routed
        // through this binding.
        if (this.emptyScreen != null) {
            setContainedBinding(this.emptyScreen);
        }
        if (this.coverLayout != null) {
            setContainedBinding(this.coverLayout);
        }
        this.topLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so DataBindingUtil can find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        coverLayout.invalidateAll();
        // Both children are invalidated here, so a full refresh reaches every included view.
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding that has pending work, checking this binding's own flag
        // first, then coverLayout, then emptyScreen.
        if (coverLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared, with coverLayout before
        // emptyScreen.
        executeBindingsOn(coverLayout);
        executeBindingsOn(emptyScreen);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }
}

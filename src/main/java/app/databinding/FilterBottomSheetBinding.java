/*
 * Binds a bottom sheet layout of twelve slots, the root plus eleven views found by id, to the
 * superclass fields and evaluates no expressions. The public constructor gets the slots from
 * mapBindings and the private one passes them on by type. It then clears one view tag, stores
 * itself on the root view, and calls invalidateAll. The rebind cycle is a single flag:
 * invalidateAll sets it and schedules requestRebind, executeBindings resets it, and
 * hasPendingBindings reports it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public class FilterBottomSheetBinding extends TabbedSheetBinding {

    /**
     * R.id.filterViewPager maps to slot 11, the highest, so mapBindings is called with a size of
     * 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.relNotch, 1);
        VIEWS_WITH_IDS.put(R.id.linMain, 2);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 3);
        VIEWS_WITH_IDS.put(R.id.llFilterTitle, 4);
        VIEWS_WITH_IDS.put(R.id.txtTitle, 5);
        VIEWS_WITH_IDS.put(R.id.llClear, 6);
        VIEWS_WITH_IDS.put(R.id.txtClearFilter, 7);
        VIEWS_WITH_IDS.put(R.id.txtFilterCount, 8);
        VIEWS_WITH_IDS.put(R.id.tabLayoutFilter, 9);
        VIEWS_WITH_IDS.put(R.id.llView, 10);
        VIEWS_WITH_IDS.put(R.id.filterViewPager, 11);
    }

    /**
     * Starts at -1 so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1;

    public FilterBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    private FilterBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] is passed as a plain View, so any view type used for appBarLayout is
        // accepted. bindings[0], the root LinearLayout, goes in the second position.
        super(bindingComponent, view, 0, (View) bindings[3], (LinearLayout) bindings[0], (BottomSheetViewPager) bindings[11], (CustomThemeRelativeLayout) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[4], (CustomThemeDividerLine) bindings[10], (RelativeLayout) bindings[1], (CustomThemeTabLayout) bindings[9], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (HDSHeadingTextView) bindings[5]);
        // linBottom is a superclass field; its tag is cleared once mapping has finished.
        this.linBottom.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

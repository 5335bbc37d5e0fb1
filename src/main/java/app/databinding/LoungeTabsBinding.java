/*
 * Binding that finds a TabLayout and a ViewPager (slots 1 and 2) under a CoordinatorLayout root
 * (slot 0) and hands the two to ThemeBaseBinding. The constructor tags the root with this binding
 * and calls invalidateAll, whose single dirty bit executeBindings clears without setting any view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.amcoe2023.R;

public class LoungeTabsBinding extends ThemeBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public LoungeTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered in the static block. mapBindings fills
        // each slot with the matching view and leaves it null when no view carries that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    // Receives the views found once by mapBindings, indexed as in viewIndexes.
    private LoungeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    static {
        viewIndexes.put(R.id.tabLoungeRoom, 1);
        viewIndexes.put(R.id.viewPager, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, yet stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists whose change would need a rebind.
        return false;
    }
}

/*
 * Binds a country search screen whose layout includes an empty-screen layout with its own nested
 * binding. Views are mapped into ten slots, with the include's container at slot 1 and its binding
 * at slot 2, then passed to SearchScreenBinding. invalidateAll(), hasPendingBindings() and
 * executeBindings() each act on this binding's mDirtyFlags first and then forward to searchLayout.
 * As a result, the include is dirtied, checked and rebound together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class CountrySearchBinding extends SearchScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public CountrySearchBinding(DataBindingComponent component, View view) {
        // Passing includes makes mapBindings put a binding for the included layout into slot 2
        // instead of a plain view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIdMap));
    }

    private CountrySearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (EmptyScreenBinding) bindings[2], (HDSSearchView) bindings[7], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RecyclerView) bindings[8], (HDSCustomThemeButton) bindings[9], (HDSHeadingTextView) bindings[5]);
        // The included binding may be null here, so mContainingBinding is set only when it is present.
        if (this.searchLayout != null) {
            setContainedBinding(this.searchLayout);
        }
        ((LinearLayoutCompat) bindings[0]).setTag((Object)null);
        this.actionsLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the first bit past bit 0, which lines up with the local field count of
            // 1 given to super.
            this.mDirtyFlags = 2L;
        }
        // Marks the included binding dirty as well, so it rebinds in the next pass.
        this.searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A clean parent still reports pending work while the included binding is dirty.
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears only its own flags under the lock. The included binding's executeBindingsOn() runs after the lock is
     * released.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.searchLayout);
    }

    static {
        // Slot 1 is the include's container, and slot 2 receives the binding for
        // R.layout.layout_empty_screen.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relNotch, 3);
        viewIdMap.put(R.id.linMain, 4);
        viewIdMap.put(R.id.tvHeader, 5);
        viewIdMap.put(R.id.rlInternal, 6);
        viewIdMap.put(R.id.etTxtSearch, 7);
        viewIdMap.put(R.id.rvCountry, 8);
        viewIdMap.put(R.id.tvDone, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a layout holding a toolbar and a bottom navigation view. The public constructor walks the
 * root once to collect three views, and the private one hands them to the superclass and tags the
 * root. A single dirty bit tracks whether a rebind is pending. With no variables or observed
 * fields, executing bindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torritra.amcoe2023.R;

public class BottomNavBinding extends BottomNavBaseBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slot 0 is reserved for the
     * tagged root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.bottomToolBar, 1);
        VIEW_IDS.put(R.id.bottomNav, 2);
    }

    public long dirtyFlags = -1;
    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots in all: 0 is the root and 1 and 2 come from VIEW_IDS. The private
        // constructor passes them on in the order 2, 0, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (LinearLayoutCompat) bindings[0], (Toolbar) bindings[1]);
        this.container.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

/*
 * Binds a search bar layout made of a back button and a search view inside a relative layout. The
 * constructor maps the view tree into three slots and passes them to the superclass. It then
 * clears the root tag, registers itself on the root and marks itself dirty. Pending state lives
 * only in mDirtyFlags, which is read and written under a lock on this binding; executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SearchBarBinding2 extends SearchBarBinding {
    
    public static final SparseIntArray sViewIndexes;
    static { 
        sViewIndexes = new SparseIntArray();
        // The ids are put out of order, but the slots are fixed: imgBack is 1 and edtTxtSearch is
        // 2, with 0 left for the top view.
        sViewIndexes.put(com.torritra.amcoe2023.R.id.edtTxtSearch, 2);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.imgBack, 1);
    }
    
    public long mDirtyFlags = -1L;

    public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the top view plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndexes));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (HDSSearchView) bindings[2], (HDSCustomThemeButton) bindings[1], (CustomThemeRelativeLayout) bindings[0]);
                                                // rootLayout is the superclass field filled from
                                                // bindings[0], so this clears the top view's tag.
                                                this.rootLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

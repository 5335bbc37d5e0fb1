/*
 * Binds a layout with two AppCompatTextView views. The public constructor has
 * ViewDataBinding.mapBindings fill three slots through idMap, and the private one passes slot 2
 * and then slot 1 to the parent, clears slot 0's tag and registers itself on the root. dirtyFlags,
 * locked on this, is set by invalidateAll before it requests a rebind, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SurveyMessageBinding extends TwoTextBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.tvMessage, 1);
        idMap.put(com.torritra.amcoe2023.R.id.startSurvey, 2);
    }

    public SurveyMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private SurveyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // startSurvey (slot 2) is passed before tvMessage (slot 1); both have the same type, so
        // swapping them would still compile.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
            }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

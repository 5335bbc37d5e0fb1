/*
 * Wraps a row layout with a container, two image views and two text views. The public constructor
 * has ViewDataBinding.mapBindings fill six slots through idMap, and the private one passes slots 1
 * to 5 to the parent, clears slot 0's tag and registers itself on the root. dirtyFlags, locked on
 * this, is the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class FileItemBinding2 extends ImageTextBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.relMain, 1);
        idMap.put(com.torritra.amcoe2023.R.id.imgFile, 2);
        idMap.put(com.torritra.amcoe2023.R.id.txtFileName, 3);
        idMap.put(com.torritra.amcoe2023.R.id.txtFileType, 4);
        idMap.put(com.torritra.amcoe2023.R.id.imgMore, 5);
    }

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids in idMap, numbered 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 (imgFile) goes
        // first as an ImageView and slot 5 (imgMore) second as a CustomThemeImageView. A view
        // whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomThemeImageView) bindings[5],
                (CustomThemeRelativeLayout) bindings[1], (HDSBodyTextView) bindings[3],
                (HDSCaptionTextView) bindings[4]);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

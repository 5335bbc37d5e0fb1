/*
 * Concrete binding for a host row, built on AvatarCaptionBinding, made of a circular avatar and a
 * caption text view. The public constructor maps the inflated tree into a three-slot array. The
 * private constructor casts the slots, tags the root with this binding and marks it dirty. There
 * are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.amcoe2023.R;

public class HostItemBinding extends AvatarCaptionBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: imgHost goes to slot 1
     * and txtHostName to slot 2, and slot 0 holds the root. The casts in the private constructor
     * must use these same numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static{
        sViewsWithIds.put(R.id.imgHost, 1);
        sViewsWithIds.put(R.id.txtHostName, 2);
    }

    public HostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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

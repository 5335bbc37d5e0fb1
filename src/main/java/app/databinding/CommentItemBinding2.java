/*
 * Binds a comment row layout. The constructor walks the inflated view tree once, collects four
 * views into an array by the indexes in sViewIndexes, and hands them to the superclass. The
 * dirty-flag methods share mDirtyFlags under a lock on this binding: invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings only clears the flag. No observable
 * local fields are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class CommentItemBinding2 extends CoordinatorListAvatarItemBinding {
    
    /**
     * Maps view ids to array slots, with slot 0 left for the layout's top view; profilePic
     * therefore lands in bindings[2] and is cast to the avatar image view.
     */
    public static final SparseIntArray sViewIndexes;
    static { 
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(com.torritra.amcoe2023.R.id.linearLayout2, 1);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.profilePic, 2);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.tvComment, 3);
    }
    
    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 must exceed the largest index in sViewIndexes, which is 3; no
        // included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIndexes));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (CustomThemeLinearLayout) bindings[1], (HDSCustomAvatarCircularImageView) bindings[2],
                (HDSBodyTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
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

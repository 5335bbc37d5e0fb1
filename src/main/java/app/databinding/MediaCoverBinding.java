/*
 * Concrete binding for a cover-image layout. A static table assigns view ids to array slots,
 * mapBindings fills a 7-slot array from the root, and the constructor casts those slots into the
 * parent binding's view arguments. The layout has no variables: setVariable accepts any id,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MediaCoverBinding extends app.databinding.CoverImageItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() is already true before the constructor's
     * invalidateAll() replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot 0 is the root view, which is not in this table, and the ids take slots 1 through 6.
        // The highest slot plus one gives the array size of 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rel_img_cover, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.img_cover, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgTick, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlAddImage, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.img_add_cover_image, 6);
    }

    public MediaCoverBinding(DataBindingComponent bindingComponent, View root) {
        // The array must exist before this(...) runs, so mapBindings is evaluated as an argument
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MediaCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
            , (com.torritra.customview.RoundishImageView) bindings[3]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it from the root
        // view later.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit 0x1 before handing off to requestRebind().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll() uses keeps a concurrent invalidate
        // from being half-seen; no view is written here.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included layouts, so only its own flags decide the result.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so callers always see the variable
        // as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the add-product layout's views to typed fields, and evaluates no binding expressions. A
 * static table assigns eleven view IDs to slots 1 to 11. The public constructor has mapBindings
 * fill a 12-slot array, with slot 0 holding the root. The private constructor casts each slot into
 * the superclass's view parameters. After that the dirty-flag methods only record whether a rebind
 * was asked for, and executeBindings clears that record without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddProductBinding extends ProfileFormBinding2 {
    /**
     * Links each view ID to the array slot that mapBindings fills for it. The slot numbers must
     * match the indices the private constructor reads, so a new view needs both an entry here and
     * a larger array size.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to one bit.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llAddProductInfo, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.flProductImage, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProduct, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llProductUpload, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtProductTitle, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtProductDescription, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtButtonLabel, 8);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtButtonUrl, 9);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvButtonError, 10);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSaveChangesBottomView, 11);
    }
    public AddProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 12 is one slot for the root plus the eleven mapped IDs. A smaller size
        // would leave the highest slots out of the array and break the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AddProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (edtButtonLabel)
        // is passed second and slot 6 (edtProductTitle) fifth. The 0 declares no observable local
        // fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[8]
                , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[9]
                , (com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField) bindings[7]
                , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[6]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[3]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[11]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
                );
        ((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding ID, so code that holds only
        // the view can get the binding back.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first binding pass.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and keeps no value, because this binding has no
        // variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never reported as needing a rebind.
        return false;
    }
}

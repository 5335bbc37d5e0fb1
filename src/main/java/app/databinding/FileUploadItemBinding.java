/*
 * Binds a card-based item layout with four id'd views to the fields of its superclass, with no
 * variables or observed fields. The constructor maps the view tree into five slots, casts them in
 * the superclass's parameter order, tags the root with this binding and marks it dirty. After
 * that, the flag methods only track whether a rebind that updates nothing is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class FileUploadItemBinding extends ItemLayoutBinding {

    /**
     * The ids map to slots 1 to 4, and the CardView root occupies slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.linFileUploadLayout, 1);
        viewIdMap.put(R.id.linFileNameLayout, 2);
        viewIdMap.put(R.id.tvUploadedFileName, 3);
        viewIdMap.put(R.id.imageFileDelete, 4);
    }

    public long dirtyFlags = -1L;

    public FileUploadItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, from 0 up to the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FileUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView in slot 0 is also handed to the superclass as one of its view fields.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[0]
            , (CustomThemeTextView) bindings[3]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while holding no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

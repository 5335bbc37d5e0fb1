/*
 * Locates five views of one row: an AppCompat image view, a body text view, a caption text view, a
 * themed image view and the root LinearLayout. It passes them all to ItemInfoBinding. The binding
 * holds no variables and observes no fields, so each binding pass only clears the dirty flags that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileItemBinding extends ItemInfoBinding {

    /**
     * Id-to-slot map for mapBindings; slot 0 is not listed because it holds the root LinearLayout,
     * so 4 ids plus the root give the count of 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivFileIcon, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvFileName, 2);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvFileType, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgMore, 4);
    }
    public long mDirtyFlags = -1L;

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3]
            );
        // Clears the tag of the inherited container view once mapping is done.
        this.container.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
        // 0x1 is nonzero, so hasPendingBindings returns true from here until executeBindings sets
        // the flags back to 0.
        mDirtyFlags = 0x1L;
        }
        requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        }
}

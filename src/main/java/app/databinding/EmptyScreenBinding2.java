package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the empty-state layout. The image is in slot 1, the title in slot 2, the description in
 * slot 3, and the outer LinearLayout in slot 0.
 */
public class EmptyScreenBinding2 extends EmptyScreenBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll() call replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgEmpty, 1);
        viewIdMap.put(R.id.txtEmpty, 2);
        viewIdMap.put(R.id.txtEmptyDesc, 3);
    }

    public EmptyScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private EmptyScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] boundViewIdMap) {
        // initializing the base class
        super(bindingComponent, root, 0, (ImageView) boundViewIdMap[1], (LinearLayout) boundViewIdMap[0],
                (HDSBodyTextView) boundViewIdMap[2], (HDSCaptionTextView) boundViewIdMap[3]);
        // clearing tags of bound views
        this.rootLayout.setTag(null);
        // setting root tag
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so that hasPendingBindings() and executeBindings() on other threads see a consistent
        // value. It stays nonzero until executeBindings() sets it to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

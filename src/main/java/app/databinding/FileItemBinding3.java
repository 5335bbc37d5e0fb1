/*
 * Binds a file row whose image, container and two texts are found by view id and passed to
 * BaseCardBinding. With no variables, each binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class FileItemBinding3 extends BaseCardBinding {

    /**
     * Slots 1 to 4 come from view ids. Slot 0 is not listed; it holds the RelativeLayout whose tag
     * the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relMain, 1);
        VIEW_IDS.put(R.id.imgFile, 2);
        VIEW_IDS.put(R.id.txtFileName, 3);
        VIEW_IDS.put(R.id.txtFileType, 4);
    }

    public long dirtyFlags;

    public FileItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private FileItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ImageView) objects[2], (RelativeLayout) objects[1],
                (TextView) objects[3], (TextView) objects[4]);
        // Starts at -1, so the row counts as pending until invalidateAll sets it to 1 and
        // schedules a pass. After that pass, hasPendingBindings returns false.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // This lock pairs with the one in hasPendingBindings, so a pending check on another thread
        // sees the cleared value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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

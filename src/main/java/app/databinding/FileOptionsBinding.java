/*
 * Binds a layout of three CustomThemeTextView rows (ids tvDelete, tvHideFiles and tvDownload)
 * under a LinearLayout root. No expressions are bound, so the rebinding methods just set, clear or
 * test dirtyFlags, and invalidateAll also requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;

public class FileOptionsBinding extends ItemRowBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public FileOptionsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private FileOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are not in slot order: slot 1 (tvDelete) comes first, then slot 3
        // (tvDownload), then slot 2 (tvHideFiles). Changing the slot numbers in the static block
        // would therefore give the superclass the wrong rows.
        super(component, root, 0, (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        viewsWithIds.put(R.id.tvDelete, 1);
        viewsWithIds.put(R.id.tvHideFiles, 2);
        viewsWithIds.put(R.id.tvDownload, 3);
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

/*
 * Binds a small action sheet with a notch area and three buttons: report, delete and close. The id
 * map places them in slots 1 to 4 of a five-slot array. The constructor passes them to the
 * superclass and clears the root LinearLayout's tag. The only binding state is one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public class NotchActionBinding extends ThreeButtonBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.tvReport, 2);
        viewIdMap.put(R.id.tvDelete, 3);
        viewIdMap.put(R.id.tvClose, 4);
    }

    public NotchActionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at 0 and the four mapped ids; the include table is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private NotchActionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // After the notch layout (1), the buttons go to the superclass in reverse slot order:
        // close (4), delete (3), then report (2).
        super(bindingComponent, root, 0
                , (RelativeLayout) views[1]
                , (HDSCustomThemeButton) views[4]
                , (HDSCustomThemeButton) views[3]
                , (HDSCustomThemeButton) views[2]
        );
        ((LinearLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because setVariable stores nothing; executeBindings resets it to
            // zero, and hasPendingBindings then returns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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

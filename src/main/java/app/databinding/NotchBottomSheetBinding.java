/*
 * Binds the notch bottom sheet layout, mapping seven views and passing them to the superclass.
 * Binding work reduces to a dirty flag set by invalidateAll and cleared by executeBindings, with
 * no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class NotchBottomSheetBinding extends ListLayoutBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray notchIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        notchIdMap = sparseIntArray;

        // Slots 1 to 6 come from ids; bottomSheetNestedScroll sits at 5 and is passed second,
        // right after the LinearLayout from slot 0.
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.llTop, 2);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.llMeetTop, 3);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.rlTop, 4);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 5);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.rvUserMeet, 6);
    }

    public NotchBottomSheetBinding(DataBindingComponent component, View view) {
        // Seven slots: the six mapped indexes plus slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, notchIdMap));
    }

    private NotchBottomSheetBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (LinearLayout) objects[0], (NestedScrollView) objects[5], (LinearLayout) objects[3], (LinearLayout) objects[2], (RelativeLayout) objects[1], (RelativeLayout) objects[4], (RecyclerView) objects[6]);
        this.dirtyFlags = -1L;
        // Clears the untyped tag on container; the dataBinding tag set next is stored under its
        // own key.
        this.container.setTag(null);
        view.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Turns the -1 from construction into 1 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field change requests a rebind.
        return false;
    }
}

/*
 * Binds a bottom-sheet layout with a header bar, a cancel button, a title and an included layout.
 * The included layout's binding is nested inside this one. mapBindings fills ten slots and uses
 * includeLayouts to create that nested binding in slot 2. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding and then on the nested one, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class LayoutRoomParticipantsBottomSheetBinding extends ToolbarLayoutBinding {

    /**
     * Sized for the same ten slots that mapBindings is asked for below.
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray idMap;

    static {
        // The include inside the view at slot 1 carries the tag layout_room_participants. Its
        // binding is inflated from R.layout.layout_room_participants and stored in slot 2.
        includeLayouts.setIncludes(1, new String[]{"layout_room_participants"},
                new int[]{2}, new int[]{R.layout.layout_room_participants});
        idMap = new SparseIntArray();
        idMap.put(R.id.relNotch, 3);
        idMap.put(R.id.linTop, 4);
        idMap.put(R.id.linMain, 5);
        idMap.put(R.id.appBarLayout, 6);
        idMap.put(R.id.profileLayout, 7);
        idMap.put(R.id.cancelBtn, 8);
        idMap.put(R.id.txtTitle, 9);
    }

    public long dirtyFlags = -1L;

    public LayoutRoomParticipantsBottomSheetBinding(DataBindingComponent bindingComponent,
                                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includeLayouts, idMap));
    }

    // The views are looked up once so the included binding is created only once.
    private LayoutRoomParticipantsBottomSheetBinding(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. Slot 2 holds a binding rather
        // than a view and is cast to SessionFilterBinding.
        super(bindingComponent,
                root,
                1,
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (ImageButton) bindings[8],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[4], (SessionFilterBinding) bindings[2],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[3], (TextView) bindings[9]);
        this.container.setTag(null);
        this.header.setTag(null);
        // Registers this binding as the parent of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. The nested binding is invalidated too, so
            // both run their next pass together.
            dirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending here.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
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

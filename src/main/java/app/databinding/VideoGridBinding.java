/*
 * Binds a video grid layout whose inner container includes another layout with its own binding.
 * Construction maps three ids and one include into a six-slot array, registers the included
 * binding as contained in this one, tags the root and invalidates both bindings. The pending,
 * execute and invalidate methods each handle this binding's own dirty flag and then forward to the
 * included binding, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class VideoGridBinding extends ListContentBinding {

    /**
     * Describes the includes for the six-slot array that mapBindings fills.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);

    public static final SparseIntArray viewIdMap;

    static {
        // The view in slot 1 contains one include, tagged layout_video_call_item. Its binding goes
        // into slot 2 and is built from R.layout.layout_video_call_item.
        includes.setIncludes(1, new String[] {"layout_video_call_item"}, new int[] {2}, new int[] {R.layout.layout_video_call_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.reVideoGridContainer, 3);
        viewIdMap.put(R.id.linEmptyRoomJoin, 4);
        viewIdMap.put(R.id.recyclerViewVideoItems, 5);
    }

    public long dirtyFlags = -1L;

    public VideoGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private VideoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, where the other bindings here pass 0. Slot 2 holds the
        // included binding, cast to CardItemBinding2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (CustomThemeLinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (CardItemBinding2) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // link the included layout back to this binding
        ViewDataBinding included = this.includedStatus;
        if (included != null) {
            // Registers this binding as the container of the included one.
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag has been cleared.
        executeBindingsOn(includedStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 sets bit 1. hasPendingBindings only checks that the flag is nonzero, so
            // any set bit marks the binding as pending.
            this.dirtyFlags = 2;
        }
        includedStatus.invalidateAll();
        requestRebind();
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

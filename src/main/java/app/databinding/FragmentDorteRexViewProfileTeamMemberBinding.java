/*
 * Binds a layout of a nested scroll view, a shimmer recycler view and an empty-state container
 * with its image. The layout has no variables or expressions, so a dirty flag is its only state.
 * mapBindings fills a four-slot array, and the private constructor casts the slots into the
 * parent's fields. invalidateAll then schedules a first pass that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class FragmentDorteRexViewProfileTeamMemberBinding extends ShimmerListBinding4 {

    /**
     * Gives each view id its slot in the mapBindings array. Slot 0 holds the root, so numbering
     * starts at 1 and the array size below is 4.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.peopleRecyclerView, 1);
        idMap.put(R.id.lnEmptyImage, 2);
        idMap.put(R.id.ivEmptyImage, 3);
    }

    public long dirtyFlags = -1L;

    public FragmentDorteRexViewProfileTeamMemberBinding(DataBindingComponent bindingComponent,
                                                            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // The views are looked up once and handed out by index.
    private FragmentDorteRexViewProfileTeamMemberBinding(DataBindingComponent bindingComponent,
                                                             View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not id order. For example ivEmptyImage is
        // slot 3, so bindings[3] goes first, cast to ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2],
                (NestedScrollView) bindings[0], (ShimmerRecyclerView) bindings[1]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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

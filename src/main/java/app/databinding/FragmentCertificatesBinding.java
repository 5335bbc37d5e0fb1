/*
 * Binds the certificates screen: a refreshable shimmer list, an empty-state container and an
 * included empty-screen layout. mapBindings finds the views and the include once. The private
 * constructor hands them to ShimmerRefreshBinding and links the include. Each invalidate, pending
 * check or execute then works on this binding's flag and then on the include. No variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_certificates: the certificate list with its empty screen include. No variables.
 */
public class FragmentCertificatesBinding extends ShimmerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (slot 0) and takes slot 1, and the ids take 2 to 4, giving
        // the size 5.
        sIncludes.setIncludes(0, new String[]{"layout_empty_screen"}, new int[]{1},
                new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyState, 2);
        sViewsWithIds.put(R.id.shimmerList, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentCertificatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCertificatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EmptyScreenBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the included binding, which the base stores as header, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One local field takes bit 0, so 0x2 is the invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run here because this binding's flag does not cover them.
        executeBindingsOn(header);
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Bookmarks tab list with one included empty-screen layout, counted as its single local field.
 */
public class BookmarksTabBinding extends ShimmerListBinding7 {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            4);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The empty screen is included inside slot 1 and lands in slot 2. Slot 3 is the list,
        // giving 4 slots in all.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rvBookmarksTab, 3);
    }
    
    public long mDirtyFlags = -1L;

    public BookmarksTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private BookmarksTabBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // With one local field, A() marks bit 0x2 (1 << 1).
        super(bindingComponent, root, 1
                , (app.databinding.EmptyScreenBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        if (this.toolbarLayout != null) {
            this.toolbarLayout.p = this;
        }
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is called after p is set and tags are cleared, because A() calls into
        // toolbarLayout.
        A();
    }

    @Override
    public void A() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.A();
        N();
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarLayout.g();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.m()) {
            return true;
        }
        return false;
    }

}

/*
 * Binds a files-and-documents list: a LinearLayout root holding one ShimmerRecyclerView, which is
 * passed to ShimmerListBinding3. The constructor maps the two views, tags the root with this
 * binding and marks it dirty. executeBindings() has nothing to bind and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;

public class FilesListBinding extends ShimmerListBinding3  {

    public static final SparseIntArray viewIdMap;
    /**
     * Apart from its initializer, it is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FilesListBinding(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and rvFilesAndDocuments at 1, taken from viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private FilesListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ShimmerRecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1, so hasPendingBindings() reports true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the pass it schedules can take the same lock in
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvFilesAndDocuments, 1);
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

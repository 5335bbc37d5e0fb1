/*
 * Connects a horizontally scrolling likes strip to SingleContainerBinding. The root
 * HorizontalScrollView sits at slot 0, and the single inner LinearLayout id maps to slot 1. Only
 * the LinearLayout is passed to the base class. The constructor marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**LikesBindingImpl 是 SingleContainerBinding 的實作類別。

作用：綁定按讚列表的橫向容器。*/
public class LikesBindingImpl extends SingleContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id, linLikesMain, goes to slot 1.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLikesMain, 1);
    }

    public long dirtyFlags = -1L;
    public LikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are linLikesMain plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        android.widget.HorizontalScrollView _boundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // The root scroll view is read from slot 0 only to clear its tag, because the base class
        // receives just the inner layout.
        _boundView0.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending bit, then requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. Because executeBindings writes 0, this holds only until the
            // first bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every variable id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

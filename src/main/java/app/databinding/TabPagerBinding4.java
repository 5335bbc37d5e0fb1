/*
 * Binds a tab strip and a view pager under a root CustomThemeLinearLayout. The constructor maps
 * three slots, passes the tab layout and pager to TabPagerBinding3, clears the root's tag,
 * registers this binding on the root and marks it dirty. The one dirty bit is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(), all under the
 * instance lock. With no variables or observed fields, a rebind pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public class TabPagerBinding4 extends TabPagerBinding3  {

    /**
     * tabLayout takes slot 1 and viewPager slot 2. Slot 0 is the root, so mapBindings() is asked
     * for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public long mDirtyFlags = -1L;

    public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeTabLayout) bindings[1], (ViewPager) bindings[2]);
        final CustomThemeLinearLayout parent0 = (CustomThemeLinearLayout) bindings[0];
        parent0.setTag(null);
        View v = root;
        // Tagging the root lets DataBindingUtil.getBinding() return this instance for that view.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings() reads with, so other threads see the change.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock shared with invalidateAll() and hasPendingBindings() keeps this write visible to other
            // threads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

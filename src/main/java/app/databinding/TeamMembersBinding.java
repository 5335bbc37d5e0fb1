/*
 * Binds a team member list layout to ScrollListBinding. mapBindings gathers three views: the
 * NestedScrollView and RecyclerView go to the base class, and slot 0, cast to
 * CustomThemeRelativeLayout, only has its tag cleared. mDirtyFlags is the only binding state, and
 * it is set and cleared under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeRelativeLayout;

public class TeamMembersBinding extends ScrollListBinding {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Slot 0 is not listed; the size 3 given to mapBindings leaves room for it.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 1);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvTeamMember, 2);
  }
  public long mDirtyFlags = -1L;
  public TeamMembersBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TeamMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the NestedScrollView and slot 2 the RecyclerView, passed in the base class's
    // order.
    super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (RecyclerView) bindings[2]);
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    // The first invalidateAll() sets the flag to 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views; the flag is only cleared.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards the read so a concurrent invalidateAll() or executeBindings() is seen whole.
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

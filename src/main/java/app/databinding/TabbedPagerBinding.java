/*
 * Binds a tab bar and view pager layout to TabPagerBinding. The public constructor runs
 * mapBindings over three slots, and the private one passes slots 1 and 2 to the base class and
 * clears slot 0's tag. invalidateAll() sets the dirty flag, executeBindings() clears it and
 * hasPendingBindings() reads it, all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public class TabbedPagerBinding extends TabPagerBinding {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // tabLayout maps to slot 1 and viewPager to slot 2, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tabLayout, 1);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewPager, 2);
  }
  public long mDirtyFlags = -1L;
  public TabbedPagerBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding observes no fields, hence 0.
    super(bindingComponent, root, 0, (CustomThemeTabLayout) bindings[1], (CustomThemeViewPager) bindings[2]);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding for later lookup.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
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
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the next executeBindings(), because the constructor
      // calls invalidateAll().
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

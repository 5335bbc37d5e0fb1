/*
 * Binds a layout of a root, a frame and a progress bar: the views are found in a three-slot array
 * and passed to the base constructor, then the binding marks itself dirty. A rebind only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameProgressBinding extends ActivityProfileBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmProfileContainer, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.progress, 2);
  }
  
  /**
   * The array size 3 covers slot 0 for the root plus the two ids at 1 and 2.
   */
  public FrameProgressBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private FrameProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The frame from slot 1 and the progress bar from slot 2 go to the base; the root in slot 0
      // is used only to clear its tag below.
      super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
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
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view values are written; clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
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

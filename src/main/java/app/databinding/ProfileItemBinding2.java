/*
 * Binds a compact profile row: mapBindings fills four slots, the root RelativeLayout at 0 and the
 * views with ids linMain, imgProfile and txtName at 1 to 3, and the constructor passes three of
 * them to ItemRowBinding. With no variables or includes, the rebind methods only set and clear one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public class ProfileItemBinding2 extends ItemRowBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.linMain, 1);
    viewIdMap.put(com.torritra.amcoe2023.R.id.imgProfile, 2);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtName, 3);
  }
  public long dirtyFlags = -1L;

  public ProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, viewIdMap));
  }

  private ProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // The superclass receives slot 2 first, then slot 1, then slot 3 as a plain View; the root in
    // slot 0 is not passed.
    super(bindingComponent, _root, 0, (CircularImageView) bindings[2], (LinearLayout) bindings[1], (View) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the flag to 0x1, making hasPendingBindings true until executeBindings resets it to 0.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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

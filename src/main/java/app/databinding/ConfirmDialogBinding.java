/*
 * Binds a layout whose root and five id-tagged views are found once and passed, cast to their
 * types, to the base constructor. Its only state is a dirty flag held under this object's lock:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without writing any
 * view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {
  /**
   * Filled once at class load; each id maps to its slot in the mapBindings array, from tvTitle at
   * 1 to tvPositiveButton at 5, with slot 0 being the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Any nonzero value means bindings are pending; the constructor's invalidateAll turns the
   * starting -1 into 1.
   */
  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvTitle, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvDescription, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.guideline, 3);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvNegativeButton, 4);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvPositiveButton, 5);
  }
  
  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Guideline) bindings[3], (CustomThemeConstraintLayout) bindings[0],
          (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[4],
          (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[1]
      );
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds the app-update dialog to the views that ButtonBarBinding2 declares: a notch, a title, a
 * description, two button rows and the no-thanks, update and compulsory-update buttons. The
 * constructor maps the layout, passes the views to the superclass and registers itself on the
 * root. The remaining methods track only a pending-rebind flag, because there are no variables or
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class AppUpdateDialogBinding extends ButtonBarBinding2 {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAppUpdateTitle, 2);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAppUpdateDescription, 3);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtonsCompulsory, 4);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvUpdateCompulsory, 5);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtons, 6);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNoThanks, 7);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvUpdate, 8);
  }
  public long mDirtyFlags = -1L;
  public AppUpdateDialogBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 9 slots: the root in slot 0 plus the eight ids above, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private AppUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the slots out of index order. For example, slot 6 (linButtons) comes
    // before slot 4 (linButtonsCompulsory), and slot 5 (tvUpdateCompulsory) comes last. Reordering
    // these casts would give a view to the wrong parameter or fail the cast.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CustomThemeLinearLayout) bindings[6], (CustomThemeLinearLayout) bindings[4], (RelativeLayout) bindings[1], (HDSBodyTextView) bindings[3], (HDSHeadingTextView) bindings[2], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (HDSCustomThemeButton) bindings[5]);
    // Clears the tag that mapBindings used to find the root layout.
    rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock before requestRebind() is called, so hasPendingBindings() already reports true by then.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions, running the bindings only clears the flag.
        mDirtyFlags = 0L;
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
    // Accepts any id and value without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

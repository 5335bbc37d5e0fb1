/*
 * Binds a poll options layout to the fields of CheckListBinding. mapBindings collects six views by
 * id, and the private constructor casts five of them into the base class and clears the tag on
 * slot 0. The binding has no variables or observed fields, so mDirtyFlags alone tracks whether a
 * rebind is pending, and it is written and read under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public class PollOptionsBinding2 extends CheckListBinding {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Covers slots 1 to 5. Slot 0 is absent from the map, which is why 6 is passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvPollParticipants, 1);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.chbMultiAnswer, 2);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.chbOtherOption, 3);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPollEndDate, 4);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPollEndTime, 5);
  }
  /**
   * Starts at -1 but is set to 0x1 by invalidateAll() before the constructor returns.
   */
  public long mDirtyFlags = -1L;
  public PollOptionsBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PollOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes slot 2 first and slot 1 third, so the casts follow its parameter order
    // rather than the slot numbers.
    super(bindingComponent, root, 0, (HDSCustomCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (RecyclerView) bindings[1], (HDSBodyTextView) bindings[4], (HDSBodyTextView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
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
        // Clearing to 0 makes hasPendingBindings() report false until invalidateAll() sets the bit again.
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

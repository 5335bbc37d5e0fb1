/*
 * Concrete binding for a meeting slot row: it maps the inflated tree into a five-slot array,
 * passes a themed container and three caption texts to the superclass, and tags the root view. It
 * declares no variables or observables, so the dirty flag only records whether a rebind has been
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class MeetSlotBinding extends CaptionRowBinding {
  public static final  SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings clears it to
   * zero.
   */
  public long mDirtyFlags = -1L;

  public MeetSlotBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 5 slots: slot 0 is the tagged root, and slots 1 to 4 come from
    // sViewsWithIds. For example, txtTime maps to 3 and reaches the superclass as the second
    // caption text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MeetSlotBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomThemeRelativeLayout) bindings[1]
        , (HDSCaptionTextView) bindings[2]
        , (HDSCaptionTextView) bindings[3]
        , (HDSCaptionTextView) bindings[4]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding, so the data binding library can
    // find it again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag reads and writes are synchronized because invalidateAll, hasPendingBindings and
    // executeBindings can be called from different threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing only clears the flag, which ends the pending
        // state.
        mDirtyFlags = 0;
    }
  }

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.relMeetSlot, 1);
      sViewsWithIds.put(R.id.txtDate, 2);
      sViewsWithIds.put(R.id.txtTime, 3);
      sViewsWithIds.put(R.id.txtViewMoreSlots, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing the value, so setting a variable never
    // schedules a rebind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

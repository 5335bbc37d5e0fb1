/*
 * Binds a contest list item layout to the view fields of ProfileInfoBinding. The public
 * constructor has mapBindings collect 17 views into an array, and the private one casts each slot
 * and passes it to the base class in that class's parameter order. With no variables or observed
 * fields, mDirtyFlags is the only binding state. invalidateAll() sets it, executeBindings() clears
 * it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ContestItemBinding2 extends ProfileInfoBinding {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Slots 1 to 16 come from ids. Slot 0 is absent, so mapBindings is sized 17 to cover slots 0
    // through 16.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivContestImage, 1);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvContestTitle, 2);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvContestStatusTag, 3);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvContestDescription, 4);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlWinnerAnnounced, 5);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvWinnerText, 6);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivWinnerIcon, 7);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.llStatusContainer, 8);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.llDaysContainer, 9);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEndInDays, 10);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.llHoursContainer, 11);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEndInHours, 12);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.llMinsContainer, 13);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEndInMins, 14);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.llEntriesContainer, 15);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEntries, 16);
  }
  /**
   * Java runs this initializer only after the super constructor returns, so code reached from
   * super(...) sees 0 here. invalidateAll() then replaces -1 with 0x1.
   */
  public long mDirtyFlags = -1L;
  public ContestItemBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ContestItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's order, not slot order: slot 1 is first, slot 7 second
    // and slot 0 third. A change to sViewsWithIds therefore needs a matching change in this list.
    super(bindingComponent, root, 0, (RoundishImageView) bindings[1], (AppCompatImageView) bindings[7], (CustomThemeLinearLayout) bindings[0], (LinearLayout) bindings[9], (CustomThemeLinearLayout) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (CustomThemeLinearLayout) bindings[8], (RelativeLayout) bindings[5], (HDSBodyTextView) bindings[4], (HDSCaptionTextView) bindings[3], (HDSBodyTextView) bindings[2], (HDSBodyTextView) bindings[10], (HDSBodyTextView) bindings[12], (HDSCaptionTextView) bindings[14], (HDSBodyTextView) bindings[16], (HDSCaptionTextView) bindings[6]);
    // mapBindings has already read this view's tag, so clearing it leaves the tag free for other
    // use.
    rootLayout.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    // Marks the new binding dirty so that its first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single pending bit, set under the lock before requestRebind() runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is written here; clearing the flag is the whole bind step.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that invalidateAll() and executeBindings() write them with.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables to store, and every id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change marks this binding dirty.
    return false;
  }
}

/*
 * Binds an event card layout: mapBindings collects the root and five id-mapped views into a
 * six-slot array that the constructor casts and passes to the InfoFragment superclass. With no
 * variables or includes, the lifecycle methods only set and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class EventItemBinding extends InfoFragment {

  public static final SparseIntArray viewIdMap;

  static {
    // Each id gets a fixed slot from 1 to 5; slot 0 is the root ConstraintLayout, which gives the
    // count of 6 passed to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.ivEventBanner, 1);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvEventTitle, 2);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvEventDate, 3);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvEventLocation, 4);
    viewIdMap.put(com.torritra.amcoe2023.R.id.btnJoinEvent, 5);
  }
  public long dirtyFlags = -1L;

  public EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, viewIdMap));
  }

  private EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Slots 2, 3 and 4 (ids tvEventTitle, tvEventDate, tvEventLocation) are passed as plain View.
    super(bindingComponent, _root, 0, (MaterialButton) bindings[5], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[3], (View) bindings[4], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the flag to 0x1 so hasPendingBindings returns true until executeBindings resets it to 0.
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

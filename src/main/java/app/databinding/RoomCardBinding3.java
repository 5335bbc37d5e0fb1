/*
 * Concrete binding for a room card: the root tree is mapped into an eleven-slot array, and the
 * slots are cast and passed to the superclass in the order its constructor expects, not in index
 * order. The binding has no variables or observables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public class RoomCardBinding3 extends ExhibitorCardBinding {
  public static final  SparseIntArray sViewsWithIds;

  /**
   * Starts as -1, with all bits set, so the binding is pending until the first executeBindings
   * runs.
   */
  public long mDirtyFlags = -1L;

  public RoomCardBinding3(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: slot 0 for the tagged root RelativeLayout and slots 1 to 10 for the ids listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RoomCardBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and argument order differ. imgLogo maps to slot 5 and is passed third as an
    // ImageView, while the root in slot 0 is passed seventh. A slot whose view does not match its
    // cast throws a ClassCastException during construction.
    super(bindingComponent, root, 0
        , (CustomThemeCardView) bindings[1]
        , (CustomThemeCardView) bindings[3]
        , (ImageView) bindings[5]
        , (View) bindings[8]
        , (PorterShapeImageView) bindings[9]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (HDSCaptionTextView) bindings[10]
        , (HDSCaptionTextView) bindings[7]
        , (HDSBodyTextView) bindings[6]
        );
    // Clears the layout tag that mapBindings read, so no leftover tag stays on that view.
    this.headerLayout.setTag(null);
    // Lets the data binding library look up this binding from the root view.
    root.setTag(R.id.dataBinding, this);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  static {
      sViewsWithIds = new SparseIntArray();
      // Each entry maps a view id to its slot in the bindings array; these ten ids fill slots 1 to
      // 10.
      sViewsWithIds.put(R.id.cardRoomMain, 1);
      sViewsWithIds.put(R.id.relMainBorder, 2);
      sViewsWithIds.put(R.id.crdViewLogo, 3);
      sViewsWithIds.put(R.id.relCircle, 4);
      sViewsWithIds.put(R.id.imgLogo, 5);
      sViewsWithIds.put(R.id.txtRoomTitle, 6);
      sViewsWithIds.put(R.id.txtRoomDate, 7);
      sViewsWithIds.put(R.id.imgProfileBg, 8);
      sViewsWithIds.put(R.id.imgRoom, 9);
      sViewsWithIds.put(R.id.tvOpen, 10);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing, so no rebind is scheduled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

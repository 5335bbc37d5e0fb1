/*
 * Binds a layout of eight views: a seven-entry id table assigns slots 1 to 7, mapBindings fills
 * them with slot 0 as the root, and the private constructor passes all eight, cast, to the base
 * constructor. After tagging the root and marking itself dirty, its methods only set, read and
 * clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class PeopleItemBinding extends CardItemBinding4 {
  /**
   * ivBookmark is registered as 5, so bindings[5] is the slot cast to HDSCustomThemeButton below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.relPeopleMain, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.constraintLayout, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgProfileBg, 3);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgProfile, 4);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivBookmark, 5);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.txtName, 6);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.txtDesc, 7);
  }
  
  public PeopleItemBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private PeopleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The two RelativeLayout arguments are adjacent, slot 0 then slot 1; swapping them compiles
      // but changes which view each base field holds.
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (PorterShapeImageView) bindings[4],
          (View) bindings[3], (HDSCustomThemeButton) bindings[5], (RelativeLayout) bindings[0],
          (RelativeLayout) bindings[1], (HDSCaptionTextView) bindings[7], (HDSBodyTextView) bindings[6]
      );
    // Clears the tag on contentLayout before the binding itself is stored as a tag on root.
    this.contentLayout.setTag(null);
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
      // Stays true after the constructor's invalidateAll until executeBindings runs, since only
      // that method writes 0.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

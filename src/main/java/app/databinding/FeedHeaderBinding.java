/*
 * Binds a layout: the public constructor finds the root and five id-tagged views in a six-slot
 * array, and the private one casts them into the base constructor, tags the root with this binding
 * and marks everything dirty. Later calls only move a dirty flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class FeedHeaderBinding extends ProfileHeaderBinding7 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.profilePic, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.linUserDetails, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.profileName, 3);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.feedTime, 4);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgMore, 5);
  }
  
  public FeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private FeedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the base constructor, not slot order: feedTime (4) comes first,
      // then imgMore (5), linUserDetails (2), profileName (3), profilePic (1) and the root (0).
      super(bindingComponent, root, 0, (HDSCaptionTextView) bindings[4], (CustomThemeImageView) bindings[5],
          (LinearLayout) bindings[2], (HDSHeadingTextView) bindings[3],
          (HDSCustomAvatarCircularImageView) bindings[1], (RelativeLayout) bindings[0]
      );
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set before requestRebind so that the pass it schedules finds work pending.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with zero observed fields passed up, no field change can ask for a rebind.
    return false;
  }
}

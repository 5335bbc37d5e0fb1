/*
 * Binds a layout of eight views: the root and seven id-tagged views are found in one pass, the
 * seven are cast and passed to the base constructor, and the root is used only to clear its tag. A
 * dirty flag, set on construction and by invalidateAll and cleared by executeBindings, is its only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class ProfileCardBinding extends AvatarItemBinding5 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    // profilePic takes slot 1 and ivChat slot 7, matching the array size 8 with the root in slot
    // 0.
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.profilePic, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvUserName, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvDesignation, 3);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.llActionContainer, 4);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivBookmark, 5);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivNotes, 6);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivChat, 7);
  }
  
  public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The three CustomThemeImageView arguments come in slot order 5, 7, 6, that is ivBookmark,
      // ivChat, ivNotes, not in id-table order.
      super(bindingComponent, root, 0, (CustomThemeImageView) bindings[5], (CustomThemeImageView) bindings[7],
          (CustomThemeImageView) bindings[6], (LinearLayout) bindings[4],
          (HDSCustomAvatarCircularImageView) bindings[1], (HDSCaptionTextView) bindings[3],
          (HDSBodyTextView) bindings[2]
      );
    ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the framework to schedule executeBindings, which here only resets the flag to 0.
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
    // Accepts any id and value and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

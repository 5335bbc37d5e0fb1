/*
 * Binds a Q&A user row: mapBindings gathers the root RelativeLayout and five id-mapped views into
 * six slots, which the constructor casts to their widget types and hands to ProfileHeaderBinding5.
 * Nothing is bound from variables or observables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class QnaUserBinding extends ProfileHeaderBinding5 {

  public static final SparseIntArray viewIdMap;

  static {
    // Slots 1 to 5 come from view ids; slot 0 is the root, so mapBindings is given a count of 6.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.linMain, 1);
    viewIdMap.put(com.torritra.amcoe2023.R.id.ivQnAVote, 2);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtUserName, 3);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtDesignation, 4);
    viewIdMap.put(com.torritra.amcoe2023.R.id.llChat, 5);
  }
  public long dirtyFlags = -1L;

  public QnaUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, viewIdMap));
  }

  private QnaUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2 (ivQnAVote) goes
    // first as an HDSCustomAvatarCircularImageView and slot 3 (txtUserName) last as an
    // HDSBodyTextView.
    super(bindingComponent, _root, 0, (HDSCustomAvatarCircularImageView) bindings[2], (RelativeLayout) bindings[1], (CustomThemeLinearLayout) bindings[5], (HDSCaptionTextView) bindings[4], (HDSBodyTextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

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

  /**
   * Returns true only while the flag is non-zero, that is between invalidateAll and the next
   * executeBindings.
   */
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

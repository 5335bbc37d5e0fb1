/*
 * Binds a chat message row: mapBindings walks the root once and fills twelve slots, the private
 * constructor casts them to widget types for AvatarBinding2, and two included layouts become child
 * bindings held in includedLayout and mboundView01. No variables or observables are bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test a dirty flag and
 * pass the same call on to both children, keeping the included views' rebinding in step with this
 * row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class ChatMessageBinding3 extends AvatarBinding2 {

  public static final  ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts =
    new ViewDataBinding.IncludedLayouts(12);
    // The tagged view in slot 1 includes layout_reaction_emoji_scrollview, whose binding goes into
    // slot 4, and slot 2 includes item_chat_reply_tag, bound into slot 3; the size 12 matches the
    // slot count given to mapBindings.
    includedLayouts.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.layout_reaction_emoji_scrollview});
    includedLayouts.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3}, new int[]{com.torritra.amcoe2023.R.layout.item_chat_reply_tag});
    // Views found by id get fixed slots 5 to 11; a listed id missing from the layout leaves its
    // slot null.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvDate, 5);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linMessageContainer, 6);
    viewIdMap.put(com.torritra.amcoe2023.R.id.profilePic, 7);
    viewIdMap.put(com.torritra.amcoe2023.R.id.text_container, 8);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linReplyTag, 9);
    viewIdMap.put(com.torritra.amcoe2023.R.id.imgMessage, 10);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvPostTime, 11);
  }
  /**
   * Non-zero means a rebind is pending; the -1 initializer is overwritten by invalidateAll before
   * the constructor returns.
   */
  public long dirtyFlags = -1L;
  public final SingleContainerBinding mboundView01;

  public ChatMessageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 12, includedLayouts, viewIdMap));
  }

  private ChatMessageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 10 (imgMessage) comes
    // first, and slot 3, the reply-tag include, is passed as a RoundishImageBinding.
    super(bindingComponent, _root, 1, (RoundishImageView) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (HDSCustomAvatarCircularImageView) bindings[7], (RelativeLayout) bindings[0], (RoundishImageBinding) bindings[3], (FrameLayout) bindings[8], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[11]);
    ((LinearLayout) bindings[1]).setTag(null);
    // The included binding at slot 4 gets this binding stored in its mContainingBinding field when present.
    this.mboundView01 = (SingleContainerBinding) bindings[4];
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    ((LinearLayout) bindings[2]).setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    if (this.includedLayout != null) {
      setContainedBinding(this.includedLayout);
    }
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the flags to the non-zero 0x2, invalidates both included bindings, then requestRebind has
   * the framework schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    includedLayout.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
    // The flags are cleared before each included binding's executeBindingsOn() runs, includedLayout first.
    executeBindingsOn(includedLayout);
    executeBindingsOn(mboundView01);
  }

  /**
   * Stops at the first pending source: right after invalidateAll the flags are 0x2, so it returns
   * true without asking either child.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Reports any variable id as set but stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Concrete binding for a chat message row: it maps the inflated tree into a slot array, hands most
 * slots to the SpeakerItemBinding superclass and keeps the reply tag and reaction emoji includes
 * as child bindings. Its invalidateAll, hasPendingBindings and executeBindings handle the row's
 * own flags first and then both children, so any rebind of the row also reaches the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ChatMessageBinding6 extends SpeakerItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Twelve matches the slot count given to mapBindings; the emoji include sits under slot 1 and
    // is stored at index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"layout_reaction_emoji_scrollview"},
        new int[] {4},
        new int[] {R.layout.layout_reaction_emoji_scrollview});
    // The reply tag is included under slot 2 and bound at slot 3, which is passed to super as
    // RoundishImageBinding.
    sIncludes.setIncludes(2, 
        new String[] {"item_chat_reply_tag"},
        new int[] {3},
        new int[] {R.layout.item_chat_reply_tag});
  }
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.tvDate, 5);
    VIEW_ID_MAP.put(R.id.linMessageContainer, 6);
    VIEW_ID_MAP.put(R.id.profilePic, 7);
    VIEW_ID_MAP.put(R.id.text_container, 8);
    VIEW_ID_MAP.put(R.id.linReplyTag, 9);
    VIEW_ID_MAP.put(R.id.tvTextMessage, 10);
    VIEW_ID_MAP.put(R.id.tvPostTime, 11);
  }

  public final SingleContainerBinding reactionEmojiBinding;
  /**
   * Starts at -1, every bit set; invalidateAll sets it to 0x2 and executeBindings to 0, and only
   * zero versus non-zero is ever read.
   */
  public long dirtyFlags = -1;

  public ChatMessageBinding6(DataBindingComponent bindingComponent, View root) {
    // Index 0 is the root, 1 and 2 the tagged containers, 3 and 4 the included bindings, and 5 to
    // 11 the views found through VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, VIEW_ID_MAP));
  }
  private ChatMessageBinding6(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) views[6]
        , (android.widget.LinearLayout) views[9]
        , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) views[7]
        , (android.widget.RelativeLayout) views[0]
        , (RoundishImageBinding) views[3]
        , (android.widget.FrameLayout) views[8]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) views[5]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) views[11]
        , (com.torritra.customview.RoundishImageView) views[10]
        );
    ((android.widget.LinearLayout) views[1]).setTag(null);
    // Slot 4 holds the reaction emoji include's binding, not a plain view.
    this.reactionEmojiBinding = (SingleContainerBinding) views[4];
    if (this.reactionEmojiBinding != null) {
      setContainedBinding(this.reactionEmojiBinding);
    }
    ((android.widget.LinearLayout) views[2]).setTag(null);
    this.containerLayout.setTag(null);
    if (this.includeBinding != null) {
      setContainedBinding(this.includeBinding);
    }
    // Tagging the root lets the library return this binding for that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    includeBinding.invalidateAll();
    reactionEmojiBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeBinding.hasPendingBindings()) {
      return true;
    }
    if (reactionEmojiBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The flags are cleared under the lock before the children run, so an invalidateAll that lands
   * meanwhile leaves the row dirty again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(includeBinding);
    executeBindingsOn(reactionEmojiBinding);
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

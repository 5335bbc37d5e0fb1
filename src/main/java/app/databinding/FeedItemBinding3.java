/*
 * Concrete binding for a feed item that maps fourteen views, including three included layouts, and
 * passes them to the AbstractCommentBinding superclass. The includes are registered as child
 * bindings, and invalidateAll, hasPendingBindings and executeBindings handle this binding's flags
 * first and then the header, footer and media bindings in that order. It binds no variables, so a
 * rebind only propagates to the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class FeedItemBinding3 extends AbstractCommentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Each include lives in its own container slot: the name title under slot 1 goes to index 4,
    // the like count under slot 2 to index 5, and the comment layout under slot 3 to index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"feed_name_title"},
        new int[] {4},
        new int[] {R.layout.feed_name_title});
    sIncludes.setIncludes(2, 
        new String[] {"feed_like_count_layout"},
        new int[] {5},
        new int[] {R.layout.feed_like_count_layout});
    sIncludes.setIncludes(3, 
        new String[] {"feed_comment"},
        new int[] {6},
        new int[] {R.layout.feed_comment});
  }
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.lay_rel_img, 7);
    VIEW_ID_MAP.put(R.id.ivOfferedUser, 8);
    VIEW_ID_MAP.put(R.id.tvOfferText, 9);
    VIEW_ID_MAP.put(R.id.ivZigZag, 10);
    VIEW_ID_MAP.put(R.id.feedTime, 11);
    VIEW_ID_MAP.put(R.id.tvInterestedAll, 12);
    VIEW_ID_MAP.put(R.id.tvStatusAction, 13);
  }

  public long dirtyFlags = -1;

  public FeedItemBinding3(DataBindingComponent bindingComponent, View root) {
    // The fourteen-entry array holds the root at 0, the include containers at 1 to 3, the included
    // bindings at 4 to 6 and the id-mapped views at 7 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, VIEW_ID_MAP));
  }
  private FeedItemBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The views array is passed out of index order, so each cast must stay matched to the
    // superclass parameter in the same position.
    super(bindingComponent, root, 3
        , (CoordinatorListAvatarItemBinding) views[6]
        , (ItemFooterBinding) views[5]
        , (ProfileHeaderBinding7) views[4]
        , (com.torritra.theme.views.MentionTextView) views[11]
        , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) views[8]
        , (com.torritra.theme.views.CustomThemeImageView) views[10]
        , (android.widget.RelativeLayout) views[7]
        , (android.widget.LinearLayout) views[3]
        , (com.torritra.theme.views.CustomThemeLinearLayout) views[1]
        , (android.widget.RelativeLayout) views[0]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) views[12]
        , (com.torritra.hdscomponents.textview.HDSHeadingTextView) views[9]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) views[13]
        );
    // included layouts are bound inside this one
    if (this.mediaLayout != null) {
      // Making the include a child routes its rebind requests through this binding.
      setContainedBinding(this.mediaLayout);
    }
    if (this.footerLayout != null) {
      setContainedBinding(this.footerLayout);
    }
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    // Clearing these tags removes the markers mapBindings used to locate the views.
    this.contentLayout.setTag(null);
    this.actionsLayout.setTag(null);
    ((android.widget.LinearLayout) views[2]).setTag(null);
    this.replyLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    // Marks each included binding dirty too, so the rebind requested below also re-runs the
    // header, footer and media bindings.
    headerLayout.invalidateAll();
    footerLayout.invalidateAll();
    mediaLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    if (footerLayout.hasPendingBindings()) {
      return true;
    }
    if (mediaLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(headerLayout);
    executeBindingsOn(footerLayout);
    executeBindingsOn(mediaLayout);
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

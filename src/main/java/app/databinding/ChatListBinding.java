/*
 * Binds the chat-list screen to the views that ShimmerFeedBinding declares, including two included
 * layouts: a search bar with a back button and an empty-screen layout. The constructor maps
 * eighteen slots, links both included bindings to this one and registers itself on the root.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own flag first
 * and then pass on to both included bindings. As a result, every rebind of the list screen also
 * covers its two included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChatListBinding extends ShimmerFeedBinding {
  /**
   * Tells mapBindings which included layouts sit inside which parent slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // 18 matches the size of the bindings array built in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The search_layout_with_back include sits inside the view in slot 1, and its binding is
    // stored in slot 3, which the constructor casts to SearchBarBinding2.
    sIncludes.setIncludes(1, 
            new String[] {"search_layout_with_back"},
            new int[] {3},
            new int[] {com.torritra.amcoe2023.R.layout.search_layout_with_back});
        // In the same way, layout_empty_screen sits inside slot 2, and its binding is stored in
        // slot 4, which is cast to EmptyScreenBinding2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_screen"},
            new int[] {4},
            new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
    // The ids start at slot 5 because slots 0 to 4 hold the root, the two include parents and the
    // two include bindings.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.appBarLayout, 5);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnAppBar, 6);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmCancel, 7);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.cancelBtn, 8);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.nameToolbar, 9);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmNewChat, 10);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgNewChat, 11);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 12);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTitle, 13);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.linNewChat, 14);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNewChat, 15);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvMessagesCount, 16);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvMessagesList, 17);
  }

  public long mDirtyFlags = -1L;
  public ChatListBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count. The superclass arguments are not in slot order: for
    // example, slot 5 (appBarLayout) comes first and slot 0 (the root) second.
    super(bindingComponent, root, 2, (CustomThemeAppBarLayout) bindings[5], (CustomThemeLinearLayout) bindings[0], (NestedScrollView) bindings[12], (CustomThemeImageView) bindings[8], (EmptyScreenBinding2) bindings[4], (CustomThemeFrameLayout) bindings[7], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (CustomThemeTextView) bindings[9], (RelativeLayout) bindings[2], (ShimmerRecyclerView) bindings[17], (SearchBarBinding2) bindings[3], (CustomThemeTextView) bindings[16], (TextView) bindings[15], (TextView) bindings[13]);
    this.themeContainer.setTag(null);
    // Link the included bindings back to this one
    ViewDataBinding emptyScreen = this.includedLayout;
    // mapBindings leaves a slot null when a view is absent. setContainedBinding makes the included
    // binding send its rebind requests through this one.
    if (emptyScreen != null) {
      setContainedBinding(emptyScreen);
    }
    // Clears the tags that mapBindings used to find the two include parents.
    this.linearContent.setTag(null);
    this.relativeHeader.setTag(null);
    ViewDataBinding search = this.footerBinding;
    if (search != null) {
      setContainedBinding(search);
    }
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending.
        mDirtyFlags = 0x4L;
    }
    // Both included bindings go through invalidateAll() before requestRebind() runs on this one.
    footerBinding.invalidateAll();
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This binding's own flags are cleared first, then each included binding gets executeBindingsOn().
    executeBindingsOn(footerBinding);
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in either included binding also counts as pending here, even when this
      // binding's own flag is clear.
      if (footerBinding.hasPendingBindings()) {
          return true;
      }
      if (includedLayout.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and value without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so no observed field triggers a rebind here.
    return false;
  }
}

/*
 * Holds the up-vote bottom sheet's views for subclasses and callers. The root, scroll view, notch
 * and up-vote list are kept as public fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_virtual_booth_user_up_vote: the notch and scroll view of the up-vote sheet.
 */
public abstract class BaseUpvoteSheetBinding extends ViewDataBinding {
  public final android.widget.LinearLayout rootLayout;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.RelativeLayout relNotch;
  public final androidx.recyclerview.widget.RecyclerView rvUpVote;

  /**
   * llTop, llUpVotedTop and rlTop are accepted but not stored, so no field gives access to them.
   */
  public BaseUpvoteSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , androidx.core.widget.NestedScrollView scrollView
      , com.torritra.theme.views.CustomThemeLinearLayout llTop
      , android.widget.LinearLayout llUpVotedTop
      , android.widget.RelativeLayout relNotch
      , android.widget.RelativeLayout rlTop
      , androidx.recyclerview.widget.RecyclerView rvUpVote
  ) {
    // Only the binding component, root and local field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.relNotch = relNotch;
    this.rvUpVote = rvUpVote;
  }
}

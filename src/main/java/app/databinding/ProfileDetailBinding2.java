/*
 * Holds typed references to a screen's app-bar, list, scroll and empty-state views in an abstract
 * binding whose subclass supplies the rebinding methods. Views are passed in once through the
 * constructor and stored in public final fields. headerBinding is itself a binding for an included
 * layout, so its inner views sit on that object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
  public final EmptyScreenBinding headerBinding;

  public final CustomThemeImageView coverImage;

  /**
   * A RecyclerView subclass, so it takes an adapter and layout manager like any RecyclerView.
   */
  public final ShimmerRecyclerView listView;

  public final NestedScrollView scrollView;

  public final RelativeLayout emptyLayout;

  public final CustomThemeRelativeLayout bottomLayout;

  public final HDSBodyTextView titleText;

  public final TextView labelText;

  /**
   * Views arrive by position. emptyLayout and headerLayout are both RelativeLayout parameters, so
   * swapping them at a call site still compiles but binds the wrong view.
   */
  public ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout appBarLayout, EmptyScreenBinding headerBinding, CustomThemeImageView coverImage,
      ShimmerRecyclerView listView, NestedScrollView scrollView, RelativeLayout emptyLayout,
      CustomThemeRelativeLayout bottomLayout, RelativeLayout headerLayout, HDSToolbar toolbar,
      HDSBodyTextView titleText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.coverImage = coverImage;
    this.listView = listView;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.labelText = labelText;
  }
}

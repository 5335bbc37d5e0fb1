/*
 * Abstract binding for a search layout with left and right buttons, a container, a content layout
 * and a caption text. Subclasses supply ten views in constructor order, and six of them are kept
 * as final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.utils.CircularImageView;

/**SearchViewBinding 是 Data Binding 的綁定類別。

作用：持有搜尋框、左右按鈕、容器與說明文字。*/
public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final HDSSearchView searchView;

  @NonNull
  public final HDSCaptionTextView captionText;

  @NonNull
  public final HDSCustomThemeButton leftButton;

  @NonNull
  public final CustomThemeLinearLayout container;

  @NonNull
  public final CustomThemeRelativeLayout contentLayout;

  @NonNull
  public final HDSCustomThemeButton rightButton;

  /**
   * The search view is first, the left button third and the right button fifth. A subclass must
   * pass its views in exactly this positional order.
   */
  public SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDSSearchView searchView, FrameLayout frmBadge, HDSCustomThemeButton leftButton,
      CircularImageView circularImage, HDSCustomThemeButton rightButton, ImageView img,
      LinearLayout linearLayout, CustomThemeLinearLayout container,
      CustomThemeRelativeLayout contentLayout, HDSCaptionTextView captionText) {
    // ViewDataBinding receives the component, root and field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.container = container;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
  }
}

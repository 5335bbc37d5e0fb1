/*
 * Abstract binding for a toolbar layout that keeps a back button, a container, a header, a footer
 * layout and a nested SessionFilterBinding as toolbarInclude. Callers reach the nested layout's
 * views through toolbarInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**ToolbarLayoutBinding 是 Data Binding 的綁定類別。

作用：持有返回按鈕、內嵌的 SessionFilterBinding 與各個佈局容器。*/
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final SessionFilterBinding toolbarInclude;

  /**
   * Takes ten views in fixed positional order, and only five of them are assigned to fields. The
   * nested binding is seventh.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, LinearLayout container, RelativeLayout footerLayout,
      ImageButton backButton, RelativeLayout relativeLayout, LinearLayout linearLayout,
      SessionFilterBinding toolbarInclude, LinearLayout innerLayout, RelativeLayout header,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerLayout = footerLayout;
    this.backButton = backButton;
    this.toolbarInclude = toolbarInclude;
    this.header = header;
  }
}

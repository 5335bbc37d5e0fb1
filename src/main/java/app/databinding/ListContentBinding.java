/*
 * Exposes a linear container, a RecyclerView list and the nested binding of an included status
 * layout as final fields, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ListContentBinding extends ViewDataBinding {
  public final LinearLayout linearContainer;

  public final RecyclerView recyclerList;

  /**
   * includedStatus is itself a binding, so the included layout's views are reached through its own
   * fields.
   */
  public final CardItemBinding2 includedStatus;

  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, CustomThemeLinearLayout themeLinear,
      RecyclerView recyclerList, CardItemBinding2 includedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.recyclerList = recyclerList;
    this.includedStatus = includedStatus;
  }
}

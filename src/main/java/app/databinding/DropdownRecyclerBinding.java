/*
 * Declares the binding for a layout that holds a card and a recycler list, and inflates it from
 * R.layout.dropdown_recyclerview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.amcoe2023.R;

import com.torritra.theme.views.CustomThemeCardView;

public abstract class DropdownRecyclerBinding extends ViewDataBinding {
  public final CustomThemeCardView cardView;

  public final RecyclerView recyclerView;

  public DropdownRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself. The object inflateInternal returns is cast to this abstract type.
   */
  public static DropdownRecyclerBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (DropdownRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_recyclerview, null, false,
        null);
  }
}

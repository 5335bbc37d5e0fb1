/*
 * Exposes the views of one card row as final fields: a card, a relative container, two linear rows
 * and a title. A static inflate builds the row layout and returns the binding the data binding
 * library creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public static final int INITIAL_STATE = 0;

  public final CardView cardContainer;

  public final RelativeLayout relativeContainer;

  public final LinearLayout linearFirst;

  public final LinearLayout linearSecond;

  public final TextView titleText;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, RelativeLayout relativeContainer, LinearLayout linearFirst,
      LinearLayout linearSecond, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.relativeContainer = relativeContainer;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.titleText = titleText;
  }

  /**
   * Inflates layout_reception_featured_session_row with a null parent and no attaching, using the
   * app-wide default binding component. inflateInternal is generic, so the binding the library
   * creates for that layout must be a CardLayoutBinding, or the return throws a
   * ClassCastException.
   */
  public static CardLayoutBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_featured_session_row, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for a chip card layout. It keeps a button, an image, a body text and a chip as
 * final fields that code can reach directly. Subclasses pass every view to the constructor in its
 * positional order, but only those four views are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ChipCardBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton button;

  @NonNull
  public final CustomThemeImageView image;

  @NonNull
  public final HDSBodyTextView bodyText;

  @NonNull
  public final HDSDefaultChip chip;

  public final static int DEFAULT_INDEX=0;

  public ChipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView container, HDSCustomThemeButton button, CustomThemeImageView image,
      LinearLayout linearLayout, RelativeLayout relativeLayout, HDSBodyTextView bodyText,
      HDSDefaultChip chip) {
    // Hands the binding component, the root and the observed-field count to ViewDataBinding before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.bodyText = bodyText;
    this.chip = chip;
  }
}

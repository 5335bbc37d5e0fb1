/*
 * Keeps one HDSBodyTextView from an inflated layout in a final field, assigned once after
 * ViewDataBinding's own constructor has run; because the class is abstract, a concrete subclass
 * must supply the binding methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class BodyTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final HDSBodyTextView bodyText;

  public BodyTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
  }
}

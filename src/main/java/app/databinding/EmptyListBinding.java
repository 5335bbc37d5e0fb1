/*
 * Holds direct references to four views of an inflated layout (a list, an image, a themed frame
 * and a footer row) on top of the data binding base class, so callers reach them without searching
 * the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;

/**
 * Abstract: a subclass supplies the binding behaviour, while this class only stores the views it
 * is handed.
 */
public abstract class EmptyListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView emptyImage;

  public final CustomThemeFrameLayout frameContainer;

  public final LinearLayout footerLayout;

  public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView emptyImage, CustomThemeFrameLayout frameContainer,
      LinearLayout footerLayout
 ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.frameContainer = frameContainer;
    this.footerLayout = footerLayout;
  }
}

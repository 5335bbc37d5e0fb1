/*
 * Abstract binding that stores fourteen references, some views and some objects of binding types,
 * as public final fields set once in its constructor. A subclass locates the views and passes them
 * in a fixed order; the constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.RoundedView;

public abstract class FeedFragmentBinding extends ViewDataBinding {
  /**
   * Declared as ButtonBarBinding, not a view type, like includeEmpty and includeGiphy; use each by
   * its declared type, whatever its name suggests.
   */
  public final ButtonBarBinding includeLoading;

  public final InputFormBinding includeEmpty;

  public final CustomThemeLinearLayout contentLayout;

  public final EmptyScreenBinding includeGiphy;

  public final FrameLayout loadingFrame;

  public final CustomThemeFrameLayout frameContainer;

  public final CustomThemeCardView cardView;

  public final GPHMediaView gifView;

  public final CustomThemeImageView navigateButton;

  public final CustomThemeImageView imageMore;

  public final RelativeLayout mainLayout;

  public final RoundedView roundedView;

  public final ShimmerRecyclerView shimmerList;

  public final HDSBodyTextView bodyText;

  /**
   * Parameters are positional and several neighbours share a type, e.g. navigateButton,
   * profileImage2 and imageMore are all CustomThemeImageView, so passing them in the wrong order
   * still compiles.
   */
  public FeedFragmentBinding( Object bindingComponent, View root,
    int localFieldCount,  HDSToolbar toolbar,
     ButtonBarBinding includeLoading,
    CustomThemeImageView imgHomeActivityLogo,  InputFormBinding includeEmpty,
    CustomThemeLinearLayout contentLayout,  EmptyScreenBinding includeGiphy,
    FrameLayout loadingFrame, CustomThemeFrameLayout frameContainer,
    CustomThemeCardView cardView,  GPHMediaView gifView,
    CustomThemeImageView navigateButton,  CustomThemeImageView profileImage2,
    CustomThemeImageView imageMore,
    RelativeLayout mainLayout, RoundedView roundedView,
    ShimmerRecyclerView shimmerList,
     HDSBodyTextView bodyText,  TextView imageSkeleton) {
    super(bindingComponent, root, localFieldCount);
    // Each final field must be assigned exactly once in this constructor or the class fails to
    // compile; the references cannot be replaced later.
    this.includeLoading = includeLoading;
    this.includeEmpty = includeEmpty;
    this.contentLayout = contentLayout;
    this.includeGiphy = includeGiphy;
    this.loadingFrame = loadingFrame;
    this.frameContainer = frameContainer;
    this.cardView = cardView;
    this.gifView = gifView;
    this.navigateButton = navigateButton;
    this.imageMore = imageMore;
    this.mainLayout = mainLayout;
    this.roundedView = roundedView;
    this.shimmerList = shimmerList;
    this.bodyText = bodyText;
  }

}

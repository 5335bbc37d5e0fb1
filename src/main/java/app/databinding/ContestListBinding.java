/*
 * Abstract binding whose constructor receives the layout's views and nested include bindings in a
 * fixed positional order and stores them as public final fields for callers to read. Three include
 * types recur: BaseImageCaptionBinding2 (contentSectionOne, contentSectionTwo, footerInclude),
 * ProfileHeaderBinding7 (headerInclude, itemInclude, summaryInclude) and CaptionBaseBinding
 * (emptyStateInclude). Nothing here inflates layouts or binds data; a concrete subclass supplies
 * the views and the ViewDataBinding base handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContestListBinding extends ViewDataBinding {
  public final CustomThemeDividerLine dividerLine;

  public final CustomThemeConstraintLayout containerLayout;

  public final CustomEditTextWithCounter commentInput;

  /**
   * Binding of an included layout; views inside that include are read through this object rather
   * than through fields of this class.
   */
  public final ProfileHeaderBinding7 headerInclude;

  public final ImageView avatarImage;

  public final AppCompatImageView closeImage;

  public final HDSCustomThemeButton submitButton;

  public final AppCompatImageView moreImage;

  public final BaseImageCaptionBinding2 contentSectionOne;

  public final BaseImageCaptionBinding2 contentSectionTwo;

  public final LinearLayout leftPanel;

  public final LinearLayout centerPanel;

  public final LinearLayout rightPanel;

  public final LinearLayout bottomPanel;

  public final LinearLayout footerPanel;

  /**
   * Another include binding; like the others, its views belong to the included layout's own
   * binding.
   */
  public final CaptionBaseBinding emptyStateInclude;

  public final ProfileHeaderBinding7 itemInclude;

  public final NestedScrollView scrollView;

  public final RelativeLayout titleLayout;

  public final RecyclerView recyclerView;

  public final BaseImageCaptionBinding2 footerInclude;

  public final ProfileHeaderBinding7 summaryInclude;

  public final CustomThemeTextView titleText;

  public final HDSBodyTextView bodyText;

  public final CustomThemeTextView footerText;

  /**
   * The binding only holds this PlayerView reference; nothing in this class attaches a player to
   * it or releases one.
   */
  public final PlayerView playerView;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order. Several
   * neighbouring parameters share a type, such as the five LinearLayouts and the three
   * ProfileHeaderBinding7 includes, and swapping two of them would still compile yet attach the
   * wrong view to a field.
   */
  public ContestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine dividerLine, CustomThemeConstraintLayout containerLayout,
      CustomEditTextWithCounter commentInput, ProfileHeaderBinding7 headerInclude,
      ImageView avatarImage, AppCompatImageView closeImage, HDSCustomThemeButton submitButton,
      AppCompatImageView moreImage, BaseImageCaptionBinding2 contentSectionOne,
      BaseImageCaptionBinding2 contentSectionTwo, LinearLayout leftPanel, LinearLayout centerPanel,
      LinearLayout rightPanel, LinearLayout bottomPanel, LinearLayout footerPanel,
      CaptionBaseBinding emptyStateInclude, ProfileHeaderBinding7 itemInclude,
      NestedScrollView scrollView, RelativeLayout titleLayoutVoting,
      RelativeLayout titleLayoutTwo, RecyclerView recyclerView,
      BaseImageCaptionBinding2 footerInclude, ProfileHeaderBinding7 summaryInclude, HDSBodyTextView subtitleText,
      CustomThemeTextView titleText, HDSCaptionTextView captionText,
      HDSBodyTextView bodyText,
      CustomThemeTextView footerText, PlayerView playerView
 ) {
    // The base constructor records the binding component, root and number of observable local
    // fields before any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.containerLayout = containerLayout;
    this.commentInput = commentInput;
    this.headerInclude = headerInclude;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.submitButton = submitButton;
    this.moreImage = moreImage;
    this.contentSectionOne = contentSectionOne;
    this.contentSectionTwo = contentSectionTwo;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.emptyStateInclude = emptyStateInclude;
    this.itemInclude = itemInclude;
    this.scrollView = scrollView;
    // Of the two RelativeLayout arguments, only titleLayoutVoting becomes titleLayout.
    this.titleLayout = titleLayoutVoting;
    this.recyclerView = recyclerView;
    this.footerInclude = footerInclude;
    this.summaryInclude = summaryInclude;
    // titleText comes from the CustomThemeTextView argument; the HDSBodyTextView subtitle and
    // HDSCaptionTextView caption arguments that sit near it do not feed any field.
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.playerView = playerView;
  }
}

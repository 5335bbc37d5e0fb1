/*
 * Exposes the views of a session detail screen as final, non-null fields: a header binding, a
 * shaped image, several text and button views, six RecyclerViews, a ViewPager2, and scroll,
 * refresh and progress views. A concrete subclass passes every view to the constructor. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding and
 * then assigns each field once. Two fields, toolbar and loadingState, are bindings of nested
 * layouts, so their inner views are reached through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SessionDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final HDSCustomThemeButton closeButton;

  @NonNull
  public final HDSHeadingTextView itemCurrency;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * Each of the six RecyclerView fields needs its own layout manager and adapter before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Typed as ViewPagerBinding despite its name; its views are reached through that nested binding.
   */
  @NonNull
  public final ViewPagerBinding loadingState;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final HDSCaptionTextView captionText;

  /**
   * ViewPager2 displays pages only after an adapter is set, and it keeps its own current-item
   * index, which callers read with getCurrentItem.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CustomThemeRelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sessionLayout;

  /**
   * PorterShapeImageView from the shapeimageview library draws its image through a shape mask, so
   * the picture is clipped to that shape rather than to a rectangle.
   */
  @NonNull
  public final PorterShapeImageView shapedImage;

  @NonNull
  public final RecyclerView sessionRecycler;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final LinearLayout speakerLayout;

  @NonNull
  public final RecyclerView speakerRecycler;

  @NonNull
  public final RecyclerView slotRecycler;

  /**
   * The SwipeRefreshLayout spinner stays visible until setRefreshing(false) is called, so every
   * load started by a pull must end by clearing it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final HeaderCardBinding toolbar;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final HDSHeadingTextView titleText;

  @NonNull
  public final HDSHeadingTextView subtitleText;

  @NonNull
  public final HDSHeadingTextView sectionText;

  /**
   * The five button fields take the constructor arguments buttonOne to buttonFive in order, from
   * primaryButton as buttonOne through quinaryButton as buttonFive.
   */
  @NonNull
  public final HDSCustomThemeButton primaryButton;

  @NonNull
  public final HDSHeadingTextView amountText;

  @NonNull
  public final HDSHeadingTextView labelText;

  @NonNull
  public final HDSCustomThemeButton secondaryButton;

  @NonNull
  public final HDSCustomThemeButton tertiaryButton;

  @NonNull
  public final HDSCustomThemeButton quaternaryButton;

  @NonNull
  public final HDSCustomThemeButton quinaryButton;

  @NonNull
  public final HDSHeadingTextView footerText;

  /**
   * Arguments follow a different order from the fields, and many share a type, for example six
   * RecyclerView and several HDSHeadingTextView arguments in a row. A caller that swaps two of the
   * same type still compiles but wires the wrong view.
   */
  public SessionDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, CustomThemeCardView bottomCredit, CustomThemeCardView button1Bottom,
      HeaderCardBinding toolbar, PorterShapeImageView shapedImage, LinearLayout headerLayout,
      LinearLayout dateLayout, LinearLayout timeLayout, LinearLayout locationLayout,
      LinearLayout speakerLayout, LinearLayout sessionLayout, LinearLayout bottomLayout,
      LinearLayout actionLayout, CustomThemeImageView cardImage, NestedScrollView contentScroll,
      ProgressBar loadingBar, CustomThemeRelativeLayout rootLayout, RecyclerView dateRecycler,
      RecyclerView slotRecycler, RecyclerView speakerRecycler, RecyclerView tagRecycler,
      RecyclerView sessionRecycler, RecyclerView itemRecycler, ViewPagerBinding loadingState,
      SwipeRefreshLayout refreshLayout, HDSDefaultChip itemChip, HDSHeadingTextView itemCurrency,
      HDSDefaultChip titleChip, HDSHeadingTextView titleText,
      HDSHeadingTextView subtitleText, HDSDefaultChip amountChip,
      HDSHeadingTextView sectionText, HDSCustomThemeButton buttonOne, HDSHeadingTextView amountText,
      HDSHeadingTextView labelText, HDSCustomThemeButton buttonTwo, HDSCustomThemeButton buttonThree,
      HDSCustomThemeButton buttonFour, HDSCustomThemeButton buttonFive,
      HDSCustomThemeButton closeButton, HDSCaptionTextView captionText,
      HDSHeadingTextView footerText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.itemCurrency = itemCurrency;
    this.contentScroll = contentScroll;
    this.dateLayout = dateLayout;
    this.dateRecycler = dateRecycler;
    this.headerLayout = headerLayout;
    this.locationLayout = locationLayout;
    this.loadingBar = loadingBar;
    this.loadingState = loadingState;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.captionText = captionText;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.sessionLayout = sessionLayout;
    this.shapedImage = shapedImage;
    this.sessionRecycler = sessionRecycler;
    this.itemRecycler = itemRecycler;
    this.speakerLayout = speakerLayout;
    this.speakerRecycler = speakerRecycler;
    this.slotRecycler = slotRecycler;
    this.refreshLayout = refreshLayout;
    this.tagRecycler = tagRecycler;
    this.toolbar = toolbar;
    this.timeLayout = timeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionText = sectionText;
    this.primaryButton = buttonOne;
    this.amountText = amountText;
    this.labelText = labelText;
    this.secondaryButton = buttonTwo;
    this.tertiaryButton = buttonThree;
    this.quaternaryButton = buttonFour;
    this.quinaryButton = buttonFive;
    this.footerText = footerText;
  }
}

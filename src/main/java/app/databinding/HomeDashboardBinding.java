/*
 * Gathers the views of a home dashboard screen into final, non-null fields so screen code can read
 * and update them directly: card containers, four avatar images, a list, scroll and refresh
 * containers, many text views and a confetti view. Four fields hold bindings of nested layouts
 * rather than views, so their inner views are reached one level down. A concrete subclass passes
 * every view to the constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and then assigns each field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class HomeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerCard;

  @NonNull
  public final ConstraintLayout timeCard;

  @NonNull
  public final ConstraintLayout awardCard;

  @NonNull
  public final ConstraintLayout headerCard;

  @NonNull
  public final ConstraintLayout timeCircle;

  @NonNull
  public final ConstraintLayout speakerCard;

  /**
   * Binding of a nested empty-screen layout; its views are reached through this object's own
   * fields, not by searching the root.
   */
  @NonNull
  public final EmptyScreenBinding emptyScreen;

  @NonNull
  public final FrameLayout topMain;

  /**
   * The four avatar views are separate fields rather than a list. Code that fills them from a
   * collection must map index 0 to firstAvatar through index 3 to fourthAvatar, and must handle
   * fewer than four items itself.
   */
  @NonNull
  public final HDSCustomAvatarCircularImageView firstAvatar;

  @NonNull
  public final HDSCustomAvatarCircularImageView secondAvatar;

  @NonNull
  public final HDSCustomAvatarCircularImageView thirdAvatar;

  @NonNull
  public final HDSCustomAvatarCircularImageView fourthAvatar;

  /**
   * A RecyclerView from the shimmer library, which can show placeholder rows while content loads;
   * like any RecyclerView it shows nothing until it has a layout manager and an adapter.
   */
  @NonNull
  public final ShimmerRecyclerView popularList;

  /**
   * Nested binding of type ViewPagerBinding; its inner views belong to that binding, not to this
   * one.
   */
  @NonNull
  public final ViewPagerBinding bannerTrainLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomThemeLinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout relButtons;

  @NonNull
  public final CustomThemeLinearLayout dateTimeLayout;

  @NonNull
  public final LinearLayout contentLanguage;

  @NonNull
  public final LinearLayout ticketNameLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RelativeLayout awardRow;

  @NonNull
  public final RelativeLayout leadingLayout;

  @NonNull
  public final CustomThemeRelativeLayout listLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * titleLayout and loadingState are also nested bindings, so the views of ScreenTitleBinding and
   * BottomLoaderBinding are reached through them.
   */
  @NonNull
  public final ScreenTitleBinding titleLayout;

  @NonNull
  public final BottomLoaderBinding loadingState;

  /**
   * SwipeRefreshLayout reports a pull gesture to its refresh listener and keeps showing its
   * spinner until setRefreshing(false) is called. Every refresh path must therefore end by
   * clearing it, including failures.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomThemeLinearLayout profileLayoutContainer;

  @NonNull
  public final HDSCaptionTextView descriptionDynamic;

  @NonNull
  public final HDSBodyTextView textQues;

  @NonNull
  public final HDSBodyTextView trackTxt;

  @NonNull
  public final HDSCaptionTextView numberCount;

  @NonNull
  public final HDSBodyTextView ticketName;

  @NonNull
  public final HDSBodyTextView capacityText;

  @NonNull
  public final HDSCaptionTextView capacityCount;

  @NonNull
  public final CustomThemeLinearLayout separatorLine;

  @NonNull
  public final HDSCaptionTextView pin;

  @NonNull
  public final HDSBodyTextView locationTag;

  @NonNull
  public final HDSBodyTextView counts;

  @NonNull
  public final CustomThemeLinearLayout innerView;

  @NonNull
  public final HDSCaptionTextView tag;

  @NonNull
  public final HDSBodyTextView scoreText;

  @NonNull
  public final HDSBodyTextView rankText;

  /**
   * KonfettiView draws particle bursts over its bounds, and it animates only when code starts an
   * emission on it.
   */
  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Arguments arrive in an order unrelated to the field order, and several share a type, for
   * example six ConstraintLayout and four avatar views in a row. Swapping two arguments of the
   * same type compiles but binds the wrong view, so a caller must follow this parameter list
   * exactly.
   */
  public HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerCard, ConstraintLayout timeCard, ConstraintLayout awardCard,
      ConstraintLayout headerCard, ConstraintLayout timeCircle, ConstraintLayout speakerCard,
      EmptyScreenBinding emptyScreen, LinearLayout buttonActionLayout, FrameLayout topMain,
      CustomThemeImageView awardImage, HDSCustomAvatarCircularImageView firstAvatar,
      HDSCustomAvatarCircularImageView secondAvatar, ImageView bgImage, CustomThemeImageView iconTick,
      HDSCustomAvatarCircularImageView thirdAvatar, HDSCustomAvatarCircularImageView fourthAvatar,
      ShimmerRecyclerView popularList, ViewPagerBinding bannerTrainLayout,
      LinearLayout rootLayout, CustomThemeLinearLayout bodyLayout, RelativeLayout relButtons,
      LinearLayout bioSkills, CustomThemeLinearLayout dateTimeLayout, LinearLayout contentLanguage,
      LinearLayout ticketNameLayout, LinearLayout heightDetail, NestedScrollView contentScroll,
      RelativeLayout awardRow, RelativeLayout leadingLayout, CustomThemeRelativeLayout listLayout,
      RelativeLayout footerLayout, ScreenTitleBinding titleLayout, BottomLoaderBinding loadingState,
      SwipeRefreshLayout swipeRefresh, CustomThemeLinearLayout profileLayoutContainer,
      HDSCaptionTextView descriptionDynamic, HDSBodyTextView textQues, HDSBodyTextView trackTxt,
      HDSCaptionTextView numberCount, HDSBodyTextView ticketName, HDSBodyTextView capacityText,
      HDSCaptionTextView capacityCount, CustomThemeTextView loadMoreTextBtn,
      CustomThemeLinearLayout separatorLine, HDSCaptionTextView pin, HDSBodyTextView locationTag,
      HDSBodyTextView counts, CustomThemeLinearLayout innerView, HDSCaptionTextView tag,
      HDSBodyTextView scoreText, HDSBodyTextView rankText, KonfettiView konfettiView) {
    // Hands the binding component, root view and count of observed fields to ViewDataBinding
    // before any field is assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.timeCard = timeCard;
    this.awardCard = awardCard;
    this.headerCard = headerCard;
    this.timeCircle = timeCircle;
    this.speakerCard = speakerCard;
    this.emptyScreen = emptyScreen;
    this.topMain = topMain;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.fourthAvatar = fourthAvatar;
    this.popularList = popularList;
    this.bannerTrainLayout = bannerTrainLayout;
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.relButtons = relButtons;
    this.dateTimeLayout = dateTimeLayout;
    this.contentLanguage = contentLanguage;
    this.ticketNameLayout = ticketNameLayout;
    this.contentScroll = contentScroll;
    this.awardRow = awardRow;
    this.leadingLayout = leadingLayout;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.titleLayout = titleLayout;
    this.loadingState = loadingState;
    this.swipeRefresh = swipeRefresh;
    this.profileLayoutContainer = profileLayoutContainer;
    this.descriptionDynamic = descriptionDynamic;
    this.textQues = textQues;
    this.trackTxt = trackTxt;
    this.numberCount = numberCount;
    this.ticketName = ticketName;
    this.capacityText = capacityText;
    this.capacityCount = capacityCount;
    this.separatorLine = separatorLine;
    this.pin = pin;
    this.locationTag = locationTag;
    this.counts = counts;
    this.innerView = innerView;
    this.tag = tag;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.konfettiView = konfettiView;
  }
}

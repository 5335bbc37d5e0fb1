/*
 * Gathers the views of a screen layout into one abstract binding, so code can reach them as typed
 * final fields instead of finding them by id. Views come in through the constructor, are stored
 * once and stay fixed for the binding's life, and a concrete subclass supplies the rebinding
 * methods. Two fields, include and includeLayout, are nested bindings for included layouts, so
 * their inner views are reached through those objects rather than from this class.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final CustomThemeImageView imagePrimary;

  public final CustomThemeImageView imageSecondary;

  public final CustomThemeLinearLayout primaryContainer;

  public final CustomThemeLinearLayout secondaryContainer;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout layoutContainer;

  /**
   * Despite its name this field is a plain LinearLayout; the tab widget itself is held in tabs.
   */
  public final LinearLayout tabLayout;

  public final LinearLayout tabLayoutContainer;

  public final View centerDivider;

  public final LinearLayout linearContainer;

  public final ProgressBar progressbar;

  public final RadioGroup radioGroup;

  public final HorizontalScrollView scrollView;

  public final RelativeLayout containerLayout;

  public final ScreenTitleBinding include;

  public final ViewPagerBinding includeLayout;

  public final HDSCustomThemeSwitch switchButton;

  public final CustomThemeTabLayout tabs;

  public final View viewDivider;

  public final HDSCaptionTextView textContent;

  public final CustomThemeTextView textName;

  public final HDSCustomThemeButton btnReschedule;

  public final HDSBodyTextView textTitle;

  /**
   * Typed only as View, so generic calls such as visibility, alpha or click listeners work
   * directly, but anything more specific needs a cast.
   */
  public final View viewOverlay;

  /**
   * This is the original ViewPager, not ViewPager2, so any adapter given to it must be a
   * PagerAdapter.
   */
  public final ViewPager viewPager;

  /**
   * Typed as a themed divider line rather than as a pager or strip widget, whatever its name
   * suggests.
   */
  public final CustomThemeDividerLine viewstrip;

  /**
   * Callers pass views by position, so the parameter order here and every call's argument order
   * must change together. Several parameters share a type, for instance three button parameters,
   * so a swap still compiles but wires the wrong view.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout headerLayout, CoordinatorLayout coordinatorLayout,
      BottomSheetViewPager mainViewPager, CustomThemeImageView imagePrimary,
      CustomThemeImageView imageSecondary, LinearLayout linearLayout, LinearLayout linearPrimary,
      LinearLayout linearSecondary, CustomThemeLinearLayout primaryContainer,
      CustomThemeLinearLayout secondaryContainer, ConstraintLayout constraintLayout,
      LinearLayout layoutContainer, LinearLayout tabLayout, LinearLayout tabLayoutContainer,
      View centerDivider, LinearLayout linearContainer, ProgressBar progressbar,
      RadioGroup radioGroup, HorizontalScrollView scrollView, RelativeLayout containerLayout,
      ScreenTitleBinding include, ViewPagerBinding includeLayout, HDSCustomThemeSwitch switchButton,
      CustomThemeTabLayout tabs, TabLayout tabsMain, View viewDivider,
      HDSCustomThemeButton btnAccept, HDSCaptionTextView textContent,
      HDSCustomThemeButton btnNavigate, CustomThemeTextView textName,
      HDSCustomThemeButton btnReschedule, HDSBodyTextView textTitle, HDSHeadingTextView typeText,
      View viewOverlay, ViewPager viewPager, ViewPager2 viewPagerMain,
      CustomThemeDividerLine viewstrip) {
    // Java requires this call first; _localFieldCount sizes the base class's per-field listener
    // slots before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imagePrimary = imagePrimary;
    this.imageSecondary = imageSecondary;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.constraintLayout = constraintLayout;
    this.layoutContainer = layoutContainer;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.centerDivider = centerDivider;
    this.linearContainer = linearContainer;
    this.progressbar = progressbar;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.include = include;
    this.includeLayout = includeLayout;
    this.switchButton = switchButton;
    this.tabs = tabs;
    this.viewDivider = viewDivider;
    this.textContent = textContent;
    this.textName = textName;
    this.btnReschedule = btnReschedule;
    this.textTitle = textTitle;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
    this.viewstrip = viewstrip;
  }
}

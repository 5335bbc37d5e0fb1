/*
 * Binds a sponsor screen with tabs and a pager: mapBindings fills twelve slots from a table of
 * three includes and an id map, and the constructor passes the cast slots to TabbedPagerBinding2.
 * The three included layouts become the child bindings held in includedProfile, includedBanner and
 * includedToolbar. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings keep a dirty flag and forward the same call to all three children, so the
 * whole tree rebinds together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public class SponsorScreenBinding extends TabbedPagerBinding2 {

  public static final  ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts =
    new ViewDataBinding.IncludedLayouts(12);
    // Slots 1, 2 and 3 are the views holding includes of layout_sponsor_ad_viewpager,
    // screen_title_layout and layout_empty_screen, whose bindings go to slots 4, 5 and 6; the size
    // 12 matches the slot count.
    includedLayouts.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{4}, new int[]{com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager});
    includedLayouts.setIncludes(2, new String[]{"screen_title_layout"}, new int[]{5}, new int[]{com.torritra.amcoe2023.R.layout.screen_title_layout});
    includedLayouts.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{6}, new int[]{com.torritra.amcoe2023.R.layout.layout_empty_screen});
    // Views with these ids get slots 7 to 11; slot 0 is the root CoordinatorLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.app_bar_layout, 7);
    viewIdMap.put(com.torritra.amcoe2023.R.id.toolbar_layout, 8);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tabLayout, 9);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tabDivider, 10);
    viewIdMap.put(com.torritra.amcoe2023.R.id.viewPager, 11);
  }
  public long dirtyFlags = -1L;

  public SponsorScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 12, includedLayouts, viewIdMap));
  }

  private SponsorScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Passes a local field count of 3 and the slots in superclass parameter order, e.g. slot 7
    // (app_bar_layout) first as the AppBarLayout and slot 11 (viewPager) last; the included
    // bindings arrive from slots 6, 5 and 4.
    super(bindingComponent, _root, 3, (AppBarLayout) bindings[7], (CoordinatorLayout) bindings[0], (EmptyScreenBinding) bindings[6], (RelativeLayout) bindings[3], (ScreenTitleBinding) bindings[5], (ViewPagerBinding) bindings[4], (CustomThemeDividerLine) bindings[10], (CustomThemeTabLayout) bindings[9], (CollapsingToolbarLayout) bindings[8], (ViewPager) bindings[11]);
    this.rootLayout.setTag(null);
    // Each included binding that is present gets this binding stored in its mContainingBinding field.
    if (this.includedToolbar != null) {
      setContainedBinding(this.includedToolbar);
    }
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    this.headerContainer.setTag(null);
    if (this.includedBanner != null) {
      setContainedBinding(this.includedBanner);
    }
    if (this.includedProfile != null) {
      setContainedBinding(this.includedProfile);
    }
    // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(_root) find
    // it.
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    // Called last because invalidateAll dereferences all three included bindings.
    invalidateAll();
  }

  /**
   * Sets the flags to the non-zero 0x8, invalidates each included binding, then issues one
   * requestRebind for the whole tree.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    includedProfile.invalidateAll();
    includedBanner.invalidateAll();
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
    // The flags are cleared first, then each included binding's executeBindingsOn() runs in the order profile,
    // banner, toolbar.
    executeBindingsOn(includedProfile);
    executeBindingsOn(includedBanner);
    executeBindingsOn(includedToolbar);
  }

  /**
   * Checks this binding's flags first, then each child in the same order executeBindings uses,
   * returning at the first pending one; with flags 0 and only includedToolbar dirty, the first two
   * child checks fail and the third returns true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedProfile.hasPendingBindings()) {
      return true;
    }
    if (includedBanner.hasPendingBindings()) {
      return true;
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Reports any variable id as set without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

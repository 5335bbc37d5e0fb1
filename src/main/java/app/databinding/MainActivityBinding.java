/*
 * Binds a screen with an app bar and toolbar, a ViewPager of logos with previous and next arrows,
 * event name, date, location and description texts, six social-link buttons, and one included
 * layout whose binding is typed as TextRowBinding. The constructor resolves the views and the
 * include, links the include to this binding and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the include, so both are marked dirty,
 * checked and executed together. No variables or observed fields drive any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class MainActivityBinding extends PagerBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIndices;
  public long mDirtyFlags = -1L;

  static {
    // The size 23 matches the count passed to mapBindings. setIncludes(0, …) records that the view
    // at index 0 hosts layout_main_bottom_sheet_logo and that its binding goes into bindings[1].
    // This is why the constructor casts bindings[1] to TextRowBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    includedLayouts.setIncludes(0,
        new String[] {"layout_main_bottom_sheet_logo"},
        new int[] {1},
        new int[] {R.layout.layout_main_bottom_sheet_logo});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.appBarLayout, 2);
    viewIndices.put(R.id.toolBar, 3);
    viewIndices.put(R.id.rlTop, 4);
    viewIndices.put(R.id.frmCancel, 5);
    viewIndices.put(R.id.nameToolbar, 6);
    viewIndices.put(R.id.profileLayout, 7);
    viewIndices.put(R.id.relativeLogo, 8);
    viewIndices.put(R.id.viewPagerLogo, 9);
    viewIndices.put(R.id.imgPrevious, 10);
    viewIndices.put(R.id.eventLogo, 11);
    viewIndices.put(R.id.imgNext, 12);
    viewIndices.put(R.id.txtEventName, 13);
    viewIndices.put(R.id.txtEventDate, 14);
    viewIndices.put(R.id.txtEventLocation, 15);
    viewIndices.put(R.id.frmWebsite, 16);
    viewIndices.put(R.id.frmFacebook, 17);
    viewIndices.put(R.id.frmTwitter, 18);
    viewIndices.put(R.id.frmLinkedin, 19);
    viewIndices.put(R.id.frmInstagram, 20);
    viewIndices.put(R.id.frmyoutube, 21);
    viewIndices.put(R.id.txtEventDescription, 22);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree once. It places id-matched views at their viewIndices slot and
    // the include's binding at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIndices));
  }
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as localFieldCount reserves one observed-field slot in ViewDataBinding.
    super(bindingComponent, root, 1
      , (CustomThemeAppBarLayout) bindings[2]
      , (TextRowBinding) bindings[1]
      , (ImageView) bindings[11]
      , (LinearLayout) bindings[5]
      , (HDSCustomThemeButton) bindings[17]
      , (HDSCustomThemeButton) bindings[20]
      , (HDSCustomThemeButton) bindings[19]
      , (HDSCustomThemeButton) bindings[18]
      , (HDSCustomThemeButton) bindings[16]
      , (HDSCustomThemeButton) bindings[21]
      , (CustomThemeImageView) bindings[12]
      , (CustomThemeImageView) bindings[10]
      , (HDSBodyTextView) bindings[6]
      , (LinearLayout) bindings[7]
      , (RelativeLayout) bindings[8]
      , (CustomThemeRelativeLayout) bindings[4]
      , (HDSToolbar) bindings[3]
      , (HDSCaptionTextView) bindings[14]
      , (HDSCaptionTextView) bindings[22]
      , (HDSCaptionTextView) bindings[15]
      , (HDSHeadingTextView) bindings[13]
      , (ViewPager) bindings[9]
    );
    // Link the included layout's binding to this one
    if (this.toolbarInclude != null) {
      // Assigns this binding to the include's mContainingBinding before the first invalidateAll.
      setContainedBinding(this.toolbarInclude);
    }
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, one past the single local field slot (bit 0) declared in the constructor.
        mDirtyFlags = 0x2L;
    }
    // A full invalidate also marks the included layout dirty before the rebind is scheduled.
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the included binding is dirty.
    if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The include's pending bindings run inside this pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

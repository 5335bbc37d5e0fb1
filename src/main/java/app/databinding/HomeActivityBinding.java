/*
 * Binds a large layout: the public constructor finds 35 views, the root plus 34 registered ids, in
 * one array pass, and the private constructor casts each slot to its type and passes them all to
 * the base constructor in that constructor's parameter order. It then clears rootLayout's tag,
 * stores itself on the root and marks itself dirty. Every later call only sets, reads or clears
 * one dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torritra.theme.views.CustomThemeTextView;

public class HomeActivityBinding extends HomeActivityBindingBase {
  /**
   * Filled once when the class loads and shared by every instance; each id's value is its index in
   * the bindings array, e.g. toolBar is 2 and tvSelectedTabName 34. Index 0 is not listed because
   * mapBindings places the root there.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 before the object is returned;
   * any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.baseAppBar, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBar, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.relToolbar, 3);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgLogo, 4);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBarTitle, 5);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgChat, 6);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgUserProfile, 7);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.layout_inflate1, 8);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.viewBG, 9);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.bottom_sheet_drawer, 10);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.relNotch, 11);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.dummyBG, 12);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.relappBarLayout, 13);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivReceptionClose, 14);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvEventName, 15);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 16);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnBottomUserAndTabSection, 17);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.profileLayout, 18);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.eventLogo, 19);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.txtEventName, 20);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.txtEventDate, 21);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmFacebook, 22);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmTwitter, 23);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmLinkedin, 24);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmInstagram, 25);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmyoutube, 26);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.menuRecyclerView, 27);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.extraSpace, 28);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.content_frame_reception, 29);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.bottomAppBar, 30);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.bottomNavigationView, 31);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.linFab, 32);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.fab, 33);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvSelectedTabName, 34);
  }
  
  /**
   * 35 is one more than the highest index, 34, since slot 0 holds the root; raising an index in
   * VIEW_IDS means raising this size too.
   */
  public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, VIEW_IDS));
  }

  private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order: the first is baseAppBar
      // from slot 1, the second bottomAppBar from slot 30, and fab, registered as 33, arrives as
      // the only FloatingActionButton. Adding a view means adding its id above, growing the array
      // and inserting its cast at the matching position here.
      super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BottomAppBar) bindings[30],
          (BottomNavigationView) bindings[31], (LinearLayout) bindings[10], (NestedScrollView) bindings[16],
          (FrameLayout) bindings[29], (View) bindings[12], (ImageView) bindings[19], (LinearLayout) bindings[28],
          (FloatingActionButton) bindings[33], (FrameLayout) bindings[22], (FrameLayout) bindings[25],
          (FrameLayout) bindings[24], (FrameLayout) bindings[23], (FrameLayout) bindings[26],
          (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[14],
          (FrameLayout) bindings[8], (LinearLayout) bindings[32], (LinearLayout) bindings[17],
          (RecyclerView) bindings[27], (LinearLayout) bindings[18], (RelativeLayout) bindings[0],
          (RelativeLayout) bindings[11], (LinearLayout) bindings[3], (RelativeLayout) bindings[13],
          (Toolbar) bindings[2], (CustomThemeTextView) bindings[5], (TextView) bindings[15],
          (TextView) bindings[34], (CustomThemeTextView) bindings[21], (CustomThemeTextView) bindings[20],
          (View) bindings[9]
      );
    this.rootLayout.setTag(null);
    // Stores the binding on the root under R.id.dataBinding, so DataBindingUtil.getBinding(root)
    // returns this object.
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    // Shares this object's lock with hasPendingBindings and executeBindings, so a set and a clear
    // of the flag cannot interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, though the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since 0 was passed up as the field count, so nothing here triggers a
    // rebind.
    return false;
  }
}

/*
 * Binds a layout of four views: slot 0 is the root, slots 1 to 3 hold relNotch, rvReportOptions
 * and tvPost, and all but the root go to the base constructor. The button is also kept in
 * retryButton, and pending work is tracked through one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public class ReportOptionsBinding extends ShimmerListBinding10 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /** The post (submit) button, tvPost; the same view as actionButton. */
  public final HDSCustomThemeButton retryButton;
  static {
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.relNotch, 1);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.rvReportOptions, 2);
    VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvPost, 3);
  }
  
  public ReportOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are looked up once and handed to the base binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  /**
   * Only this constructor assigns retryButton; the public one delegates here through this(...), so
   * the final field is set exactly once.
   */
  private ReportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2],
          (HDSCustomThemeButton) bindings[3]
      );
    // Assigned after super because Java allows no use of this before the super call; it holds the
    // same object passed as the third super argument.
    this.retryButton = (HDSCustomThemeButton) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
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
      // Clearing happens under the lock, so it cannot interleave with invalidateAll setting the
      // flag.
      mDirtyFlags = 0;
    }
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

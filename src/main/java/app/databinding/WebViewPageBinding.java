/*
 * Binds a layout holding a WebView, a ZoomImageView and an included empty-screen layout to the
 * fields of ZoomImageBinding. The public constructor has mapBindings fill 21 slots from the id map
 * and the include table. The private constructor casts 19 of them into the base class, links the
 * included binding as a contained one and clears the tags on slots 0 and 1. Invalidating, checking
 * for pending work and executing each act on this binding's mDirtyFlags first and then on the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.ZoomImageView;

public class WebViewPageBinding extends ZoomImageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Slot 1's view holds the layout_empty_screen include, whose binding is placed in slot 2. The
    // size 21 matches the array size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
    // Covers the id-based slots 3 to 20; slots 0 to 2 are filled through tags and the include
    // table.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.relWebView, 3);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnWebView, 4);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.webView, 5);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.view, 6);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainAdChildLayout, 7);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainLinearLayout, 8);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainCloseButton, 9);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainTitleText, 10);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.mainBrowserLayout, 11);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.progressBar, 12);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.relFileEmbed, 13);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivPDFRender, 14);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.relPDFCount, 15);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.linPrevious, 16);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.previous, 17);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPDFCount, 18);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.linNext, 19);
      sViewsWithIds.put(com.torritra.amcoe2023.R.id.next, 20);
  }

  /**
   * Starts at -1; the constructor's invalidateAll() sets it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public WebViewPageBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private WebViewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1. Slot 2 reaches the base class as an EmptyScreenBinding2, and the
    // other views follow the base class's parameter order rather than slot order.
    super(bindingComponent, root, 1, (ZoomImageView) bindings[14], (EmptyScreenBinding2) bindings[2], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[4], (RelativeLayout) bindings[7], (RelativeLayout) bindings[11], (Button) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[10], (ImageView) bindings[20], (ImageView) bindings[17], (ProgressBar) bindings[12], (LinearLayoutCompat) bindings[13], (CustomThemeRelativeLayout) bindings[15], (RelativeLayout) bindings[3], (CustomThemeTextView) bindings[18], (View) bindings[6], (WebView) bindings[5]);
    // Link the included binding back to this one
    ViewDataBinding emptyScreen = this.includedLayout;
    if (emptyScreen != null) {
      setContainedBinding(emptyScreen);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    // Runs after setContainedBinding, so the include is already linked when it is invalidated.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is nonzero, so hasPendingBindings() reports true until executeBindings() clears it.
        mDirtyFlags = 0x2L;
    }
    // The included binding goes through invalidateAll() before requestRebind() runs on this one.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This binding writes no views; only the include's pending bindings are run.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Example: the own flag is 0 after executeBindings(), but an include invalidated since then
      // still makes this return true.
      if (includedLayout.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field, so field changes leave mDirtyFlags as it is.
    return false;
  }
}

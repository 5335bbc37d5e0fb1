/*
 * Concrete binding for a session list screen whose layout includes an empty-screen layout:
 * mapBindings fills a five-slot array, and slot 2 holds the included layout's own binding. That
 * child, contentLayout in the superclass, is linked to this binding, and invalidation, pending
 * checks and execution all pass through to it, so this binding stays pending while the child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

public class SessionListBinding extends RecyclerScreenBinding {
  public static final  ViewDataBinding.IncludedLayouts sIncludes;

  public static final  SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public SessionListBinding(DataBindingComponent bindingComponent, View root) {
    // sIncludes tells mapBindings to inflate a binding for the include; the other slots come from
    // layout tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SessionListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one local field to the superclass, unlike the other row bindings, which pass zero.
    super(bindingComponent, root, 1
        , (EmptyScreenBinding) bindings[2]
        , (NestedScrollView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        );
    // link the included layout's binding to this one
    if(contentLayout != null) {
        // Links the child to this binding, so rebind requests from the child are forwarded here
        // and run as part of this binding's pass.
        setContainedBinding(contentLayout);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.emptyStateLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so its views are refreshed on the same rebind.
    contentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding reports pending if the child is pending, even after its own flag has been
    // cleared.
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass, right after clearing this binding's
    // flag.
    executeBindingsOn(contentLayout);
  }

  static {
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      // The view in slot 1 holds the include; the binding built from layout_empty_screen goes into
      // slot 2, matching the EmptyScreenBinding cast in the constructor.
      sIncludes.setIncludes(1, 
          new String[] {"layout_empty_screen"},
          new int[] {2},
          new int[] {R.layout.layout_empty_screen});
      sViewsWithIds = new SparseIntArray();
      // nestedScrollView fills slot 3 and sessionFragmentRecyclerView fills slot 4, which are cast
      // to NestedScrollView and RecyclerView.
      sViewsWithIds.put(R.id.nestedScrollView, 3);
      sViewsWithIds.put(R.id.sessionFragmentRecyclerView, 4);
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

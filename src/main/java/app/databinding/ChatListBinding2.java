/*
 * Binds a chat list screen with two included layouts to the fields of AbstractShimmerListBinding.
 * The public constructor has mapBindings fill 19 slots from the id map and the include table. The
 * private constructor casts each slot, passes them on, and links the search and empty-screen
 * bindings as contained bindings of this one. Invalidating, checking for pending work and
 * executing each act on this binding's own flag and then on both includes, so rebinding this
 * screen also rebinds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class ChatListBinding2 extends AbstractShimmerListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 1's view holds the search_layout_with_back include, whose binding lands in slot 3. Slot
    // 2's view holds layout_empty_screen, whose binding lands in slot 4. The size 19 matches the
    // array size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"search_layout_with_back"},
        new int[] {3},
        new int[] {R.layout.search_layout_with_back});
    sIncludes.setIncludes(2, 
        new String[] {"layout_empty_screen"},
        new int[] {4},
        new int[] {R.layout.layout_empty_screen});
  }
  /**
   * Covers the id-based slots 5 to 18; slots 0 to 4 are filled through layout tags and the include
   * table.
   */
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.swipeRefreshLayout, 5);
    VIEW_ID_MAP.put(R.id.appBarLayout, 6);
    VIEW_ID_MAP.put(R.id.lnAppBar, 7);
    VIEW_ID_MAP.put(R.id.frmCancel, 8);
    VIEW_ID_MAP.put(R.id.cancelBtn, 9);
    VIEW_ID_MAP.put(R.id.nameToolbar, 10);
    VIEW_ID_MAP.put(R.id.frmNewChat, 11);
    VIEW_ID_MAP.put(R.id.imgNewChat, 12);
    VIEW_ID_MAP.put(R.id.bottomSheetNestedScroll, 13);
    VIEW_ID_MAP.put(R.id.tvTitle, 14);
    VIEW_ID_MAP.put(R.id.linNewChat, 15);
    VIEW_ID_MAP.put(R.id.tvNewChat, 16);
    VIEW_ID_MAP.put(R.id.tvMessagesCount, 17);
    VIEW_ID_MAP.put(R.id.rvMessagesList, 18);
  }

  public long dirtyFlags = -1;

  public ChatListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, VIEW_ID_MAP));
  }
  private ChatListBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The 2 is the local field count given to ViewDataBinding. The views follow the base class's
    // parameter order, so slot 6 is first and slot 0 second.
    super(bindingComponent, root, 2
        , (com.torritra.theme.views.CustomThemeAppBarLayout) views[6]
        , (com.torritra.theme.views.CustomThemeLinearLayout) views[0]
        , (androidx.core.widget.NestedScrollView) views[13]
        , (com.torritra.theme.views.CustomThemeImageView) views[9]
        , (EmptyScreenBinding) views[4]
        , (com.torritra.theme.views.CustomThemeFrameLayout) views[8]
        , (com.torritra.theme.views.CustomThemeFrameLayout) views[11]
        , (com.torritra.theme.views.CustomThemeImageView) views[12]
        , (android.widget.LinearLayout) views[15]
        , (com.torritra.hdscomponents.toolbar.HDSToolbar) views[7]
        , (android.widget.LinearLayout) views[1]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) views[10]
        , (android.widget.RelativeLayout) views[2]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) views[18]
        , (SearchBarBinding) views[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[5]
        , (com.torritra.theme.views.CustomThemeTextView) views[17]
        , (android.widget.TextView) views[16]
        , (android.widget.TextView) views[14]
        );
    this.mainLayout.setTag(null);
    // Registering the include as contained routes any rebind it requests through this binding.
    if (this.searchInclude != null) {
      setContainedBinding(this.searchInclude);
    }
    this.rightLinear.setTag(null);
    this.listLayout.setTag(null);
    if (this.emptyInclude != null) {
      setContainedBinding(this.emptyInclude);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
      dirtyFlags = 0x4L;
    }
    // Both includes are marked dirty as well, in the same order, empty then search, that
    // executeBindings() runs them.
    emptyInclude.invalidateAll();
    searchInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Example: this binding's flag is 0 and emptyInclude has nothing pending, but searchInclude
    // does, so the method still returns true.
    if (emptyInclude.hasPendingBindings()) {
      return true;
    }
    if (searchInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Each include runs its own pending bindings, because this binding writes no views itself.
    executeBindingsOn(emptyInclude);
    executeBindingsOn(searchInclude);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so a field change never sets dirtyFlags here.
    return false;
  }
}

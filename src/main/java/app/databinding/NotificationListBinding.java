/*
 * Concrete binding for a notification list screen. It has a collapsing app bar, toolbar title,
 * cancel and new-chat controls, a mark-as-read label, a nested scroll view and a shimmer list,
 * plus three included layouts: a search bar, a bottom loader and an empty screen. The constructor
 * maps 24 slots, passes them to CollapsingHeaderBinding, clears mapping tags and adopts the three
 * child bindings. The scheduling methods always handle the children in the same order: search bar,
 * bottom loader, empty screen. Pending work in any child counts as pending for this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class NotificationListBinding extends CollapsingHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Becomes 8 after the constructor's invalidateAll and 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NotificationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots. Slots 4 to 6 hold included bindings, slots 7 to 23 come from VIEW_IDS, and
        // slots 0 to 3 are filled by layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (appBarLayout) comes first and slot 0 (the root LinearLayout) second. The three included
        // bindings come from slots 6, 5 and 4.
        super(bindingComponent, root, 3, (CustomThemeAppBarLayout) bindings[9],
                (LinearLayout) bindings[0],
                (CustomThemeImageView) bindings[16],
                (LinearLayout) bindings[14],
                (EmptyScreenBinding) bindings[6],
                (Guideline) bindings[12],
                (CustomThemeFrameLayout) bindings[15],
                (FrameLayout) bindings[18],
                (ImageView) bindings[19],
                (BottomLoaderBinding) bindings[5],
                (RelativeLayout) bindings[8],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[1],
                (HDSHeadingTextView) bindings[13],
                (NestedScrollView) bindings[22],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[7],
                (ShimmerRecyclerView) bindings[23],
                (SearchBarBinding) bindings[4],
                (Guideline) bindings[11],
                (HDSHeadingTextView) bindings[17],
                (HDSHeadingTextView) bindings[21]);

        // Clears the layout tags on the views that mapBindings found by tag rather than by id, so
        // those tags don't stay on the views.
        this.clHome.setTag(null);
        // Each included binding is attached as a child only after super has assigned its field.
        setContainedBinding(emptyLayout);
        setContainedBinding(includedPageLoading);
        this.llVideoBookmark.setTag(null);
        this.profileCoverBackground.setTag(null);
        this.profileInfoBackground.setTag(null);
        setContainedBinding(slContainer);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Three local fields use bits 0 to 2, so the full-invalidate bit is 1 << 3 = 8.
            mDirtyFlags = 8L;
        }
        // Each child is invalidated before this binding's requestRebind, so the single scheduled
        // pass finds all of them dirty.
        slContainer.invalidateAll();

        includedPageLoading.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has no views of its own to update, so executing means running each child's
        // pending bindings.
        executeBindingsOn(slContainer);

        executeBindingsOn(includedPageLoading);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child that reports pending work.
        if (slContainer.hasPendingBindings()) {
            return true;
        }
        if (includedPageLoading.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Sized to match the 24 binding slots passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // In each entry, the first number is the slot of the parent view that holds the include,
        // and the int array gives the slot for the child binding. Here the search layout sits in
        // slot 1 and its binding goes to slot 4.
        INCLUDES.setIncludes(1, new String[]{"search_layout_with_back"},
                new int[]{4}, new int[]{R.layout.search_layout_with_back});
        INCLUDES.setIncludes(2, new String[]{"layout_bottom_loader"},
                new int[]{5}, new int[]{R.layout.layout_bottom_loader});
        INCLUDES.setIncludes(3, new String[]{"layout_empty_screen"},
                new int[]{6}, new int[]{R.layout.layout_empty_screen});
        // Each id maps to a fixed slot. Changing a number here also changes which cast in the
        // private constructor receives that view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch, 7);
        VIEW_IDS.put(R.id.linMain, 8);
        VIEW_IDS.put(R.id.appBarLayout, 9);
        VIEW_IDS.put(R.id.lnAppBar, 10);
        VIEW_IDS.put(R.id.startLine, 11);
        VIEW_IDS.put(R.id.endLine, 12);
        VIEW_IDS.put(R.id.nameToolbar, 13);
        VIEW_IDS.put(R.id.close, 14);
        VIEW_IDS.put(R.id.frmCancel, 15);
        VIEW_IDS.put(R.id.cancelBtn, 16);
        VIEW_IDS.put(R.id.txtMarkAsRead, 17);
        VIEW_IDS.put(R.id.frmNewChat, 18);
        VIEW_IDS.put(R.id.imgNewChat, 19);
        VIEW_IDS.put(R.id.linStartTitle, 20);
        VIEW_IDS.put(R.id.txtReadTitle, 21);
        VIEW_IDS.put(R.id.nestedScrollView, 22);
        VIEW_IDS.put(R.id.rvNotificationList, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never triggers a rebind.
        return false;
    }
}

/*
 * Binds the video screen: it maps a 25-slot view array, passes the views and two included child
 * bindings to the ToolbarListBinding constructor and registers both children as contained
 * bindings. One dirtyFlags word tracks this binding; invalidateAll also invalidates both children
 * before scheduling a rebind, executeBindings clears the word and then runs each child's pending
 * work, and hasPendingBindings is true while this binding or either child has work. Variables and
 * observed fields never trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class VideoScreenBinding extends ToolbarListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the tagged root, slots 1 and 2 are includes inside it, and slots 3 to 24 come
        // from view ids, 25 in all.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        String[] includeLayoutNames = new String[]{"layout_video_screen_content_main", "layout_video_screen_bottomsheet_content"};
        // Indexes pair with the names by position: the main content layout lands in slot 1 and the
        // bottom sheet content in slot 2.
        int[] includeIndexes = new int[]{1, 2};
        int[] includeLayoutIds = new int[]{
                com.torritra.amcoe2023.R.layout.layout_video_screen_content_main,
                com.torritra.amcoe2023.R.layout.layout_video_screen_bottomsheet_content
        };
        // The first argument 0 places both includes inside the view in slot 0.
        includedLayouts.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torritra.amcoe2023.R.id.toolBar, 3);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.relToolbar, 4);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgCancel, 5);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.toolBarTitle, 6);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.lvLogo, 7);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgExhibitorLogo, 8);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linSpectator, 9);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgEye, 10);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linSpectators, 11);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.rvSpectatorList, 12);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.linIcons, 13);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.relChat, 14);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgChat, 15);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgChatBadge, 16);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.relPeople, 17);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgSpectator, 18);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.relInfo, 19);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgInfo, 20);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.viewBG, 21);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.relViewAsSpectatorView, 22);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.txtViewAsSpectator, 23);
        viewsWithIds.put(com.torritra.amcoe2023.R.id.imgClose, 24);
    }

    public long dirtyFlags = -1L;

    public VideoScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // For example toolBar maps to 3, so bindings[3] is the HDSToolbar handed to the
        // superclass, while bindings[1] and bindings[2] hold the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }

    private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two included bindings; slot 1 is cast to ListContentBinding
        // and slot 2 to TabbedSheetBinding2, so reordering setIncludes would break these casts.
        super(bindingComponent, root, 2, (TabbedSheetBinding2) bindings[2], (CustomThemeImageView) bindings[5],
                (com.torritra.theme.views.CustomThemeImageView) bindings[15],
                (com.torritra.theme.views.CustomThemeImageView) bindings[16], (android.widget.ImageView) bindings[24],
                (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[8],
                (com.torritra.theme.views.CustomThemeImageView) bindings[10],
                (com.torritra.theme.views.CustomThemeImageView) bindings[20],
                (com.torritra.theme.views.CustomThemeImageView) bindings[18],
                (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11],
                (CustomThemeLinearLayout) bindings[7], (ListContentBinding) bindings[1],
                (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[19],
                (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[22], (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (HDSToolbar) bindings[3],
                (HDSBodyTextView) bindings[6], (android.widget.TextView) bindings[23], (android.view.View) bindings[21]);
        // Attach the included bindings to this one
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it for the root view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Called only after both children are attached, so the cascade in invalidateAll reaches
        // fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, just above the two local field bits, and serves as the invalidate-all
            // flag.
            dirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty
        // too.
        includedBinding.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each child's pending work within this pass rather than on their own frame
        // callbacks.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first source with pending work: this binding's flag, then
        // includedBinding, then includedLayout.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything; executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

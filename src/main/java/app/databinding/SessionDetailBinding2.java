/*
 * Binds a session detail screen whose CoordinatorLayout root includes a bottom sheet layout and a
 * bottom tabs layout, plus a toolbar with a title and chat, people and info icons. mapBindings
 * fills a fifteen-slot array from the include table and the id map. The private constructor passes
 * the slots to the superclass and registers both included bindings as contained. invalidateAll,
 * executeBindings and hasPendingBindings keep one dirty flag and forward to those two child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SessionDetailBinding2 extends ProfileHeaderBinding4 {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray sessionIdMap;

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit directly in the root at slot 0. The bottom sheet binding lands in slot
        // 1 and the bottom tabs binding in slot 2, which is why the constructor casts those slots
        // to binding types.
        includeLayouts.setIncludes(0, new String[]{"layout_session_list_detail_bottom_sheet", "layout_session_bottom_tabs"}, new int[]{1, 2}, new int[]{com.torritra.amcoe2023.R.layout.layout_session_list_detail_bottom_sheet, com.torritra.amcoe2023.R.layout.layout_session_bottom_tabs});
        sessionIdMap = new SparseIntArray();

        // Id'd views take slots 3 to 14, after the root and the two includes, giving the fifteen
        // slots passed to IncludedLayouts and mapBindings.
        sessionIdMap.put(com.torritra.amcoe2023.R.id.toolBar, 3);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.relToolbar, 4);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.toolBarTitle, 5);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.linIcons, 6);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.relChat, 7);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.imgChat, 8);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.imgChatBadge, 9);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.relPeople, 10);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.imgSpectator, 11);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.relInfo,12);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.imgInfo,13);
        sessionIdMap.put(com.torritra.amcoe2023.R.id.viewBG,14);
    }

    public long dirtyFlags = -1L;

    public SessionDetailBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includeLayouts, sessionIdMap));
    }

    private SessionDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (ProfileEditTabsBinding) bindings[2], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[11], (LinearLayout) bindings[6], (ScrollableDetailBinding) bindings[1], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (RelativeLayout) bindings[10], (RelativeLayout) bindings[4], (Toolbar) bindings[3],(TextView) bindings[5],(View) bindings[14] );

        // Both included bindings are registered so their rebind requests go through this binding.
        setContainedBinding(this.profileSection);
        setContainedBinding(this.footerSection);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2 alone, just above bits 0 and 1 for the two local fields counted in the
            // super call.
            dirtyFlags = 0x4L;
        }
        footerSection.invalidateAll();
        profileSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Runs each child's pending bindings in the same order invalidateAll uses; apart from the
        // flag, nothing else is updated here.
        executeBindingsOn(footerSection);
        executeBindingsOn(profileSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After its own flag, the method checks each child in turn, and the first pending one
        // returns true.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (profileSection.hasPendingBindings()) {
            return true;
        }
        return false;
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

/*
 * Concrete data binding for the chat conversation screen. It finds the screen's views and three
 * included layouts in a 20-slot array and hands them to FeedFragmentBinding. After that it only
 * manages refresh state. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings just set, read or clear a dirty flag and forward the same
 * call to the three included bindings. The constructor links the contained bindings and tags the
 * root before invalidateAll schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.RoundedView;

public class ChatConversationBinding extends FeedFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Sized to the same 20 slots that mapBindings fills. Each setIncludes entry gives the
        // parent slot, the include tag, the slot the included binding lands in, and its layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Example: layout_user_blocked, inside the view in slot 1, becomes the binding in slot 6,
        // which the constructor casts to ButtonBarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_user_blocked"}, new int[]{6}, new int[]{R.layout.layout_user_blocked});
        sIncludes.setIncludes(2, new String[]{"chat_edit_text_layout"}, new int[]{5}, new int[]{R.layout.chat_edit_text_layout});
        sIncludes.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        // Maps view ids to slots 7 to 19 so mapBindings can store each found view at that index.
        // Slots 0 to 6 are taken by the root, the tagged views and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.frmCancel, 8);
        sViewsWithIds.put(R.id.cancelBtn, 9);
        sViewsWithIds.put(R.id.tvChatPersonName, 10);
        sViewsWithIds.put(R.id.tvIsOnline, 11);
        sViewsWithIds.put(R.id.imgCalendar, 12);
        sViewsWithIds.put(R.id.imgThreeDots, 13);
        sViewsWithIds.put(R.id.rvConversationList, 14);
        sViewsWithIds.put(R.id.gifLayout, 15);
        sViewsWithIds.put(R.id.rounded, 16);
        sViewsWithIds.put(R.id.gifView, 17);
        sViewsWithIds.put(R.id.frameCancel, 18);
        sViewsWithIds.put(R.id.imgCancel, 19);
    }

    public ChatConversationBinding(DataBindingComponent bindings, View root) {
        // mapBindings walks the view tree once and returns the 20 slots. The array goes to the
        // private constructor because the superclass call must be its first statement.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 20, sIncludes, sViewsWithIds));
    }

    // Views are mapped before the superclass receives them
    private ChatConversationBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Each cast must match the view class actually found in that slot, or construction throws
        // ClassCastException.
        super(bindings, root, 3, (HDSToolbar) bindings2[7], (ButtonBarBinding) bindings2[6],
                (CustomThemeImageView) bindings2[9], (InputFormBinding) bindings2[5],
                (CustomThemeLinearLayout) bindings2[2], (EmptyScreenBinding) bindings2[4],
                (FrameLayout) bindings2[18], (CustomThemeFrameLayout) bindings2[8],
                (CustomThemeCardView) bindings2[15], (GPHMediaView) bindings2[17],
                (CustomThemeImageView) bindings2[12], (CustomThemeImageView) bindings2[19],
                (CustomThemeImageView) bindings2[13], (RelativeLayout) bindings2[3],
                (RoundedView) bindings2[16], (ShimmerRecyclerView) bindings2[14],
                (HDSBodyTextView) bindings2[10], (TextView) bindings2[11]);
        // setContainedBinding makes each included binding report to this one. The null checks skip
        // an include that mapBindings did not find.
        if (this.includeLoading != null) {
            setContainedBinding(this.includeLoading);
        }
        if (this.includeEmpty != null) {
            setContainedBinding(this.includeEmpty);
        }
        // Clearing the lookup tag keeps this view from being matched as a binding target again.
        this.contentLayout.setTag(null);
        if (this.includeGiphy != null) {
            setContainedBinding(this.includeGiphy);
        }
        ((FrameLayout) bindings2[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings2[1]).setTag(null);
        this.mainLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the root view return
        // this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first rebind is requested only after every view and contained binding
        // is set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is a nonzero marker that overwrites the initial -1. hasPendingBindings reports
            // true until executeBindings resets it to 0.
            mDirtyFlags = 8L;
        }
        // These calls dereference the includes directly, so each of the three must be non-null by
        // now.
        includeGiphy.invalidateAll();
        this.includeEmpty.invalidateAll();
        this.includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. Any included binding still dirty
        // makes the whole tree report pending work.
        if (includeGiphy.hasPendingBindings()) {
            return true;
        }
        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound at this level, so clearing the flag is the whole local work.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn then runs each include's own pending bindings, in the order shown.
        executeBindingsOn(this.includeGiphy);
        executeBindingsOn(this.includeEmpty);
        executeBindingsOn(this.includeLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id. Nothing is stored and no rebind is
        // requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }
}

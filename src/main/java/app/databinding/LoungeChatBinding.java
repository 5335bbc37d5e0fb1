/*
 * Concrete binding for a layout with a tab bar, a pager, a reply strip and a text input; two of
 * its parts are included layouts with their own bindings. mapBindings fills 23 slots: the root at
 * 0, two include hosts at 1 and 2, the included bindings at 3 and 4, and plain views at 5 to 22.
 * The included bindings are registered as contained, so their rebind requests go through this
 * binding. invalidateAll, executeBindings and hasPendingBindings each handle the outer flag and
 * then forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public class LoungeChatBinding extends ProfileEditTabsBinding  {

    /**
     * Tells mapBindings that the view in slot 1 hosts layout_pinned_chat, whose binding goes in
     * slot 4. The view in slot 2 hosts layout_header_common_ui, whose binding goes in slot 3. The
     * 23 must match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(1,
            new String[] {"layout_pinned_chat"},
            new int[] {4},
            new int[] {R.layout.layout_pinned_chat});
        INCLUDES.setIncludes(2,
            new String[] {"layout_header_common_ui"},
            new int[] {3},
            new int[] {R.layout.layout_header_common_ui});
    }

    /**
     * Plain views only; ids start at 5 because slots 0 to 4 hold the root, the include hosts and
     * the included bindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linMain, 5);
        VIEW_IDS.put(R.id.linMainNotch, 6);
        VIEW_IDS.put(R.id.relNotch, 7);
        VIEW_IDS.put(R.id.notchView, 8);
        VIEW_IDS.put(R.id.tabBottomLine, 9);
        VIEW_IDS.put(R.id.appBarLayout, 10);
        VIEW_IDS.put(R.id.tabLoungeRoom, 11);
        VIEW_IDS.put(R.id.viewPager, 12);
        VIEW_IDS.put(R.id.frame_spectator, 13);
        VIEW_IDS.put(R.id.linearPostCommentMain, 14);
        VIEW_IDS.put(R.id.linReply, 15);
        VIEW_IDS.put(R.id.txtUserName, 16);
        VIEW_IDS.put(R.id.imgCloseReply, 17);
        VIEW_IDS.put(R.id.txtComma, 18);
        VIEW_IDS.put(R.id.txtDuplicateMessage, 19);
        VIEW_IDS.put(R.id.linearPostComment, 20);
        VIEW_IDS.put(R.id.etAskQue, 21);
        VIEW_IDS.put(R.id.btnPost, 22);
    }

    public LoungeChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    // Views mapped once from the layout, indexed as in VIEW_IDS and INCLUDES
    private LoungeChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 lets ViewDataBinding track two observable local fields. Slot 3 is cast to
        // ChatMessageBinding2 and slot 4 to AppBarLayoutBinding, and these casts depend on the
        // include mapping in INCLUDES.
        super(bindingComponent, root, 2
                , (CustomThemeAppBarLayout) bindings[10]
                , (CustomThemeLinearLayout) bindings[0]
                , (ImageView) bindings[22]
                , (KeyboardEditText) bindings[21]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[17]
                , (ChatMessageBinding2) bindings[3]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[14]
                , (View) bindings[8]
                , (AppBarLayoutBinding) bindings[4]
                , (RelativeLayout) bindings[7]
                , (CustomThemeDividerLine) bindings[9]
                , (CustomThemeTabLayout) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (BottomSheetViewPager) bindings[12]
        );
        this.rootLayout.setTag(null);
        // Registering an included binding routes its rebind requests through this binding. Both
        // includes are registered before invalidateAll below calls into them.
        setContainedBinding(this.includedToolbar);
        this.secondRow.setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        setContainedBinding(this.includedContent);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, since hasPendingBindings only tests for
            // nonzero.
            this.mDirtyFlags = 4L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as
        // well.
        this.includedToolbar.invalidateAll();
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The outer flag is cleared first; then each included binding is asked to run its own
        // bindings.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include keeps this binding reported as pending even after its own flag is
        // cleared.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a video call screen with a bottom bar of call buttons, a tabbed pager area, a reply and
 * comment composer, and one included header layout. The public constructor maps 36 slots from the
 * root. The private one casts them into a long superclass constructor, registers the include and
 * tags the root. invalidateAll, executeBindings and hasPendingBindings forward to the included
 * binding, so it is rebound and checked together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public class VideoCallBinding extends TabbedSheetBinding2  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // The array has 36 slots: 0 is the root, 1 is the LinearLayout hosting the include, 2 is
        // the included binding, and 3 to 35 are the ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        // The include named layout_pinned_chat sits under slot 1, and its binding is written to
        // slot 2.
        INCLUDES.setIncludes(
                1, new String[]{"layout_pinned_chat"},
                new int[]{2},
                new int[]{R.layout.layout_pinned_chat});
        // Each id's number is its slot in the bindings array. Adding a view means raising both the
        // IncludedLayouts size and the mapBindings count to cover the new slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linMainNotch, 3);
        VIEW_IDS.put(R.id.linBottomControls, 4);
        VIEW_IDS.put(R.id.relExitCall, 5);
        VIEW_IDS.put(R.id.relRaisedHand, 6);
        VIEW_IDS.put(R.id.relMuteAudio, 7);
        VIEW_IDS.put(R.id.relMuteVideo, 8);
        VIEW_IDS.put(R.id.relDiscussion, 9);
        VIEW_IDS.put(R.id.tvDiscussion, 10);
        VIEW_IDS.put(R.id.relSwitchCamera, 11);
        VIEW_IDS.put(R.id.relScreenShare, 12);
        VIEW_IDS.put(R.id.relMore, 13);
        VIEW_IDS.put(R.id.imgMore, 14);
        VIEW_IDS.put(R.id.relTime, 15);
        VIEW_IDS.put(R.id.linBottomShapeMain, 16);
        VIEW_IDS.put(R.id.linMain, 17);
        VIEW_IDS.put(R.id.appBarLayout, 18);
        VIEW_IDS.put(R.id.linNotch, 19);
        VIEW_IDS.put(R.id.relNotch, 20);
        VIEW_IDS.put(R.id.notchView, 21);
        VIEW_IDS.put(R.id.titleLayout, 22);
        VIEW_IDS.put(R.id.txtTitle, 23);
        VIEW_IDS.put(R.id.tabLoungeRoom, 24);
        VIEW_IDS.put(R.id.viewPager, 25);
        VIEW_IDS.put(R.id.frame_spectator, 26);
        VIEW_IDS.put(R.id.linearPostCommentMain, 27);
        VIEW_IDS.put(R.id.linReply, 28);
        VIEW_IDS.put(R.id.txtUserName, 29);
        VIEW_IDS.put(R.id.imgCloseReply, 30);
        VIEW_IDS.put(R.id.txtComma, 31);
        VIEW_IDS.put(R.id.txtDuplicateMessage, 32);
        VIEW_IDS.put(R.id.linearPostComment, 33);
        VIEW_IDS.put(R.id.etAskQue, 34);
        VIEW_IDS.put(R.id.btnPost, 35);
    }

    public long dirtyFlags = -1;
    public VideoCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS));
    }

    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 18 comes first and slot 25,
        // the pager, comes last. Seven arguments are HDSCustomThemeButton and seven are
        // LinearLayout, so a misplaced slot among them still compiles.
        super(bindingComponent, root, 1, (View) bindings[18], (LinearLayoutCompat) bindings[0], (CustomThemeImageView) bindings[35],
                (KeyboardEditText) bindings[34], (CustomThemeFrameLayout) bindings[26], (CustomThemeImageView) bindings[30],
                (ImageView) bindings[14], (LinearLayout) bindings[4], (CustomThemeLinearLayout) bindings[16], (RelativeLayout) bindings[17],
                (LinearLayout) bindings[3], (LinearLayout) bindings[19], (LinearLayout) bindings[28], (LinearLayout) bindings[1],
                (LinearLayout) bindings[33], (LinearLayout) bindings[27], (CustomThemeDividerLine) bindings[21], (AppBarLayoutBinding) bindings[2],
                (RelativeLayout) bindings[9], (HDSCustomThemeButton) bindings[5], (RelativeLayout) bindings[13],
                (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (RelativeLayout) bindings[20],
                (HDSCustomThemeButton) bindings[6], (HDSCustomThemeButton) bindings[12], (HDSCustomThemeButton) bindings[11],
                (HDSBodyTextView) bindings[15], (CustomThemeTabLayout) bindings[24], (CustomThemeLinearLayout) bindings[22],
                (HDSCustomThemeButton) bindings[10], (CustomThemeTextView) bindings[31], (CustomThemeTextView) bindings[32],
                (TextView) bindings[23], (CustomThemeTextView) bindings[29], (BottomSheetViewPager) bindings[25]);
        this.toolbar.setTag(null);
        bodyContainer.setTag(null);

        // Registering the include as contained routes its rebind requests through this binding.
        ViewDataBinding binding = headerInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 (value 2). Any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        // Invalidating the include here means both bindings are dirty when the scheduled rebind
        // runs.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the include has any, even if this binding's own flags are
        // clear.
        if (headerInclude.hasPendingBindings()) {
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

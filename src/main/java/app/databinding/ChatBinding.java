/*
 * Binds a chat screen layout of 71 indexed views to the fields of its superclass, with no data
 * variables of its own. The public constructor has mapBindings walk the inflated tree once and
 * fill an array: slot 0 is the root, slots 1 and 2 host included layouts whose bindings land in
 * slots 3 and 4, and slots 5 to 70 come from the id table. The private constructor casts each slot
 * into the superclass. Rebinding is driven by a dirty flag field together with two included
 * bindings, toolbarInclude and sectionInclude, which invalidateAll, executeBindings and
 * hasPendingBindings each forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;

public class ChatBinding extends ViewPagerSheetBinding {

    /**
     * Sized to the same 71 slots that mapBindings fills, so include targets such as index 4 fall
     * inside the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view's resource id to its slot in the bindings array; for example R.id.ivSend maps
     * to 69, which the private constructor casts to HDSCustomThemeButton. Slots run from 5 to 70
     * without gaps, because 0 to 4 are taken by the root, the two include hosts and the two
     * included bindings.
     */
    public static final SparseIntArray viewIndices;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's call to
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(71);
        // The view at index 1 includes layout_empty_screen; its binding is stored at index 3 and
        // cast to EmptyScreenBinding.
        includes.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {3},
                new int[] {R.layout.layout_empty_screen});
        // The view at index 2 includes layout_bottom_loader. That binding lands at index 4, which
        // is cast to BottomLoaderBinding.
        includes.setIncludes(2, new String[] {"layout_bottom_loader"}, new int[] {4},
                new int[] {R.layout.layout_bottom_loader});

        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.llTopBottomSheet, 5);
        viewIndices.put(R.id.pinChatView, 6);
        viewIndices.put(R.id.iVPinProfileImage, 7);
        viewIndices.put(R.id.txtPinnedBy, 8);
        viewIndices.put(R.id.txtPinnedMessage, 9);
        viewIndices.put(R.id.imgOptions, 10);
        viewIndices.put(R.id.nestedScrollView, 11);
        viewIndices.put(R.id.mainRelativeLayout, 12);
        viewIndices.put(R.id.linModerateSpeaker, 13);
        viewIndices.put(R.id.tabLayout, 14);
        viewIndices.put(R.id.moderateSpeakerViewPager, 15);
        viewIndices.put(R.id.linAskQuestionMain, 16);
        viewIndices.put(R.id.imgProfile, 17);
        viewIndices.put(R.id.edtAskQuestion, 18);
        viewIndices.put(R.id.tvQNAQuestionCount, 19);
        viewIndices.put(R.id.txtPost, 20);
        viewIndices.put(R.id.linPostQuestion, 21);
        viewIndices.put(R.id.linAskAnonymously, 22);
        viewIndices.put(R.id.checkboxAskAnonymously, 23);
        viewIndices.put(R.id.txtAskAnonymously, 24);
        viewIndices.put(R.id.txtPostQue, 25);
        viewIndices.put(R.id.txtCancel, 26);
        viewIndices.put(R.id.linCreatePollMain, 27);
        viewIndices.put(R.id.linCreatePollClick, 28);
        viewIndices.put(R.id.profilePicture, 29);
        viewIndices.put(R.id.edtCreatePoll, 30);
        viewIndices.put(R.id.tvPollQuestionCount, 31);
        viewIndices.put(R.id.txtCreate, 32);
        viewIndices.put(R.id.linCreatePoll, 33);
        viewIndices.put(R.id.linPollOptions, 34);
        viewIndices.put(R.id.edtOption1, 35);
        viewIndices.put(R.id.tvOptionOne, 36);
        viewIndices.put(R.id.edtOption2, 37);
        viewIndices.put(R.id.tvOptionTwo, 38);
        viewIndices.put(R.id.edtOption3, 39);
        viewIndices.put(R.id.imgAddOption, 40);
        viewIndices.put(R.id.linAddPoll, 41);
        viewIndices.put(R.id.txtCreatePoll, 42);
        viewIndices.put(R.id.txtCancelPoll, 43);
        viewIndices.put(R.id.linBannedSpectator, 44);
        viewIndices.put(R.id.txtShowBannedSpectators, 45);
        viewIndices.put(R.id.swtchShowBannedSpectators, 46);
        viewIndices.put(R.id.lnEmptyImage, 47);
        viewIndices.put(R.id.ivEmptyImage, 48);
        viewIndices.put(R.id.tvEmptyText, 49);
        viewIndices.put(R.id.etTxtSearch, 50);
        viewIndices.put(R.id.rvParticipate, 51);
        viewIndices.put(R.id.relSort, 52);
        viewIndices.put(R.id.txtSort, 53);
        viewIndices.put(R.id.rvQnAQuestionList, 54);
        viewIndices.put(R.id.rvGroupChatList, 55);
        viewIndices.put(R.id.newMessageUI, 56);
        viewIndices.put(R.id.txtNewMessage, 57);
        viewIndices.put(R.id.chatLine, 58);
        viewIndices.put(R.id.gifLayout, 59);
        viewIndices.put(R.id.rounded, 60);
        viewIndices.put(R.id.gifView, 61);
        viewIndices.put(R.id.frmCancel, 62);
        viewIndices.put(R.id.imgCancel, 63);
        viewIndices.put(R.id.linChatBottom, 64);
        viewIndices.put(R.id.linEditTextComment, 65);
        viewIndices.put(R.id.edtSendMessage, 66);
        viewIndices.put(R.id.tvChatCount, 67);
        viewIndices.put(R.id.launchGiphyBtn, 68);
        viewIndices.put(R.id.ivSend, 69);
        viewIndices.put(R.id.tvMentionHint, 70);
    }

    /**
     * mapBindings scans root for the 71 slots described by includes and viewIndices, then hands
     * the filled array to the private constructor.
     */
    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, includes, viewIndices));
    }

    /**
     * Each cast must match both the view type in the layout and the parameter order of the
     * superclass constructor; a mismatch throws ClassCastException when the binding is built, not
     * at compile time. The 2 passed as localFieldCount sizes the base class's table of observed
     * local fields.
     */
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomThemeDividerLine) bindings[58]
                , (HDSCustomCheckBox) bindings[23]
                , (CustomThemeEditText) bindings[18]
                , (CustomThemeEditText) bindings[30]
                , (CustomThemeEditText) bindings[35]
                , (CustomThemeEditText) bindings[37]
                , (HDSTextAreaTextField) bindings[39]
                , (CustomThemeMultiAutoCompleteTextView) bindings[66]
                , (EmptyScreenBinding) bindings[3]
                , (HDSSearchView) bindings[50]
                , (FrameLayout) bindings[62]
                , (CustomThemeCardView) bindings[59]
                , (GPHMediaView) bindings[61]
                , (HDSCustomAvatarCircularImageView) bindings[7]
                , (HDSCustomThemeButton) bindings[40]
                , (HDSCustomThemeButton) bindings[63]
                , (CustomThemeImageView) bindings[10]
                , (HDSCustomAvatarCircularImageView) bindings[17]
                , (ImageView) bindings[48]
                , (HDSCustomThemeButton) bindings[69]
                , (CustomThemeImageView) bindings[68]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[22]
                , (CustomThemeLinearLayout) bindings[16]
                , (LinearLayout) bindings[44]
                , (BottomLoaderBinding) bindings[4]
                , (CustomThemeLinearLayout) bindings[64]
                , (CustomThemeLinearLayout) bindings[33]
                , (LinearLayout) bindings[28]
                , (CustomThemeLinearLayout) bindings[27]
                , (CustomThemeLinearLayout) bindings[65]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[21]
                , (CustomThemeLinearLayout) bindings[5]
                , (LinearLayout) bindings[47]
                , (CustomThemeRelativeLayout) bindings[12]
                , (BottomSheetViewPager) bindings[15]
                , (NestedScrollView) bindings[11]
                , (FrameLayout) bindings[56]
                , (CustomThemeRelativeLayout) bindings[6]
                , (HDSCustomAvatarCircularImageView) bindings[29]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[52]
                , (RoundedView) bindings[60]
                , (ShimmerRecyclerView) bindings[55]
                , (ShimmerRecyclerView) bindings[51]
                , (ShimmerRecyclerView) bindings[54]
                , (CustomThemeSwitchCompatView) bindings[46]
                , (CustomThemeTabLayout) bindings[14]
                , (HDSCaptionTextView) bindings[67]
                , (HDSBodyTextView) bindings[49]
                , (HDSCaptionTextView) bindings[70]
                , (CustomThemeTextView) bindings[36]
                , (CustomThemeTextView) bindings[38]
                , (HDSCaptionTextView) bindings[31]
                , (HDSCaptionTextView) bindings[19]
                , (HDSBodyTextView) bindings[24]
                , (HDSCustomThemeButton) bindings[26]
                , (HDSCustomThemeButton) bindings[43]
                , (HDSCustomThemeButton) bindings[32]
                , (HDSCustomThemeButton) bindings[42]
                , (HDSBodyTextView) bindings[57]
                , (HDSCaptionTextView) bindings[8]
                , (MentionTextView) bindings[9]
                , (HDSCustomThemeButton) bindings[20]
                , (HDSCustomThemeButton) bindings[25]
                , (CustomThemeTextView) bindings[45]
                , (HDSCustomThemeButton) bindings[53]
        );
        // link the included layouts to this binding
        if (toolbarInclude != null) {
            // Registers each included binding as contained by this one, so its rebind requests are
            // routed through this binding instead of being scheduled on their own.
            setContainedBinding(toolbarInclude);
        }
        if (sectionInclude != null) {
            setContainedBinding(sectionInclude);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root FrameLayout and on the two include hosts removes the
        // markers that data binding used to locate them, once they have been mapped.
        this.relativeMiddle.setTag(null);
        this.relativeTop.setTag(null);
        // Storing this instance under R.id.dataBinding lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's monitor because requestRebind can later run
        // executeBindings on the UI thread while invalidation comes from another thread.
        synchronized(this) {
            // 0x4 is nonzero, so hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full rebind refreshes their views and not
        // just this level; requestRebind then schedules the pass.
        toolbarInclude.invalidateAll();
        sectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the included bindings run; this layout has no variables, so
        // there are no expressions of its own to evaluate.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // run the bindings of the included layouts
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(sectionInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flag is checked under the lock, and the includes are queried outside it through
        // their own hasPendingBindings, so any dirty part of the tree makes the whole screen
        // report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id and value are accepted and nothing
        // is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}

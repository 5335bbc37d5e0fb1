/*
 * Binds a 33-view layout. The public constructor collects views by id into an array, and the
 * private constructor casts each slot to its widget type and passes them to SessionFilterBinding.
 * It then stores itself on the root view and requests the first rebind. Its dirty flag is its only
 * state; no variables or observed fields are bound, so executeBindings() only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

public class QnaPollBinding extends SessionFilterBinding {
    /**
     * Static id-to-slot table shared by every instance. Ids take slots 1 to 32, and slot 0, left
     * out, holds the outer NestedScrollView cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding reads as dirty even before the constructor
     * calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linModerateSpeaker, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.moderateSpeakerViewPager, 3);
        sViewsWithIds.put(R.id.linAskQuestionMain, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.edtAskQuestion, 6);
        sViewsWithIds.put(R.id.txtPost, 7);
        sViewsWithIds.put(R.id.linPostQuestion, 8);
        sViewsWithIds.put(R.id.linAskAnonymously, 9);
        sViewsWithIds.put(R.id.checkboxAskAnonymously, 10);
        sViewsWithIds.put(R.id.txtAskAnonymously, 11);
        sViewsWithIds.put(R.id.txtPostQue, 12);
        sViewsWithIds.put(R.id.txtCancel, 13);
        sViewsWithIds.put(R.id.linCreatePollMain, 14);
        sViewsWithIds.put(R.id.edtCreatePoll, 15);
        sViewsWithIds.put(R.id.txtCreate, 16);
        sViewsWithIds.put(R.id.linCreatePoll, 17);
        sViewsWithIds.put(R.id.linPollOptions, 18);
        sViewsWithIds.put(R.id.edtOption1, 19);
        sViewsWithIds.put(R.id.edtOption2, 20);
        sViewsWithIds.put(R.id.edtOption3, 21);
        sViewsWithIds.put(R.id.imgAddOption, 22);
        sViewsWithIds.put(R.id.txtCreatePoll, 23);
        sViewsWithIds.put(R.id.txtCancelPoll, 24);
        sViewsWithIds.put(R.id.linBannedSpectator, 25);
        sViewsWithIds.put(R.id.txtShowBannedSpectators, 26);
        sViewsWithIds.put(R.id.swtchShowBannedSpectators, 27);
        sViewsWithIds.put(R.id.rvParticipate, 28);
        sViewsWithIds.put(R.id.rvQnAQuestionList, 29);
        sViewsWithIds.put(R.id.rvGroupChatList, 30);
        sViewsWithIds.put(R.id.imgEmptyScreen, 31);
        sViewsWithIds.put(R.id.txtSort, 32);
    }

    public QnaPollBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the 32 mapped ids plus slot 0; null means no included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private QnaPollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 10
        // (checkboxAskAnonymously) as a CheckBox, and the last is slot 32 (txtSort) as a TextView.
        // A cast that does not match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0, (CheckBox) bindings[10], (EditText) bindings[6],
                (EditText) bindings[15], (EditText) bindings[19],
                (EditText) bindings[20], (EditText) bindings[21],
                (ImageView) bindings[22], (ImageView) bindings[31],
                (CircularImageView) bindings[5], (LinearLayout) bindings[9],
                (LinearLayout) bindings[4], (LinearLayout) bindings[25],
                (LinearLayout) bindings[17], (LinearLayout) bindings[14],
                (LinearLayout) bindings[1], (LinearLayout) bindings[18],
                (LinearLayout) bindings[8], (BottomSheetViewPager) bindings[3],
                (NestedScrollView) bindings[0], (ShimmerRecyclerView) bindings[30],
                (ShimmerRecyclerView) bindings[28], (ShimmerRecyclerView) bindings[29],
                (CustomThemeSwitchCompatView) bindings[27], (TabLayout) bindings[2],
                (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[24], (TextView) bindings[16],
                (TextView) bindings[23], (TextView) bindings[7],
                (TextView) bindings[12], (CustomThemeTextView) bindings[26],
                (TextView) bindings[32]);
        // Clears the tag on the nestedScrollView field once mapping is done; the binding itself is
        // kept under R.id.dataBinding on the next line.
        this.nestedScrollView.setTag(null);
        // Storing the binding as a keyed tag on root lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, from construction until executeBindings() runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this pass does; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind; with localFieldCount 0, no field is
        // observed.
        return false;
    }
}

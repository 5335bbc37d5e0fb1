/*
 * Binds the poll-editing layout to view fields held by its superclass. The static table gives
 * twenty layout ids slots 1 to 20. The public constructor has mapBindings collect those views from
 * the root into a 21-slot array, and the private constructor casts each slot and passes it to the
 * superclass. Construction ends by tagging the root with this binding and calling invalidateAll,
 * which schedules a rebind. No variables or observable fields are bound, so a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class PollEditBinding extends ProfileFormBinding3  {

    /**
     * Filled once by the static block before any constructor can use it, and shared by all
     * instances. Slot 0 has no entry here; the constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray pollViewIds = new SparseIntArray();
    /**
     * Field initializers run after the superclass constructor returns, and the invalidateAll call
     * at the end of the constructor then replaces this -1 with 1.
     */
    public long mDirtyFlags = -1L;

    // layout view ids mapped to their binding indexes
    static {
        pollViewIds.put(R.id.tvStageMsg, 1);
        pollViewIds.put(R.id.linPollMain, 2);
        pollViewIds.put(R.id.relPoll, 3);
        pollViewIds.put(R.id.txtVotes, 4);
        pollViewIds.put(R.id.tvPollStatus, 5);
        pollViewIds.put(R.id.txtTimeLeft, 6);
        pollViewIds.put(R.id.ivPollHostMoreOption, 7);
        pollViewIds.put(R.id.edtCreatePoll, 8);
        pollViewIds.put(R.id.linPollProgress, 9);
        pollViewIds.put(R.id.progressBar, 10);
        pollViewIds.put(R.id.linEditPoll, 11);
        pollViewIds.put(R.id.lvPollShowHide, 12);
        pollViewIds.put(R.id.tvPollShowHide, 13);
        pollViewIds.put(R.id.lvUnPublishedPoll, 14);
        pollViewIds.put(R.id.tvUnPublishPoll, 15);
        pollViewIds.put(R.id.tvPublishAndEndPoll, 16);
        pollViewIds.put(R.id.lvEditOption, 17);
        pollViewIds.put(R.id.tvPollQuestionCount, 18);
        pollViewIds.put(R.id.tvSaveChanges, 19);
        pollViewIds.put(R.id.tvCancel, 20);
    }

    public PollEditBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: indexes 1 to 20 from pollViewIds, plus index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, pollViewIds));
    }
    private PollEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (edtCreatePoll)
        // comes first and slot 7 second. If the view at a slot has a different type, its cast
        // throws ClassCastException. The 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeEditText) bindings[8]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[20]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[18]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[13]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[16]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[19]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[15]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keyed tag that lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written to; clearing the flag is the whole rebind, so hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }
}

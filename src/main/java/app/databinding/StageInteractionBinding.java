/*
 * Binds a layout of poll, chat and Q&A panels with vote controls to the fields of
 * CardLayoutBinding2, and keeps only dirty-flag bookkeeping. The public constructor has
 * mapBindings fill 17 slots from sViewsWithIds, with no includes. The private constructor casts
 * slots 1 to 16 into the base, clears the root's lookup tag and registers itself on the root. The
 * remaining overrides set, test or clear mDirtyFlags under the object's lock and never write to a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class StageInteractionBinding extends CardLayoutBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 16, and slot 0 is the root ConstraintLayout. For example,
        // R.id.imgUpArrow goes to slot 15, which the constructor casts to CustomThemeImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtShowingOnStage, 1);
        sViewsWithIds.put(R.id.cancelIpBtn, 2);
        sViewsWithIds.put(R.id.mainStagePollLayout, 3);
        sViewsWithIds.put(R.id.pollMainLayout, 4);
        sViewsWithIds.put(R.id.pollFrame, 5);
        sViewsWithIds.put(R.id.mainStageChatLayout, 6);
        sViewsWithIds.put(R.id.chatMainLayout, 7);
        sViewsWithIds.put(R.id.chatMainframe, 8);
        sViewsWithIds.put(R.id.mainStageQnALayout, 9);
        sViewsWithIds.put(R.id.qnaMainLayout, 10);
        sViewsWithIds.put(R.id.qnaframe, 11);
        sViewsWithIds.put(R.id.linVotes, 12);
        sViewsWithIds.put(R.id.txtVotes, 13);
        sViewsWithIds.put(R.id.upvoteLayout, 14);
        sViewsWithIds.put(R.id.imgUpArrow, 15);
        sViewsWithIds.put(R.id.upvoteAction, 16);
    }

    /**
     * Only zero versus nonzero matters. The initial -1 is overwritten by invalidateAll during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public StageInteractionBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus 16 id slots. null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private StageInteractionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in numeric order; for example,
        // bindings[16] comes before bindings[14]. Several slots share CustomThemeCardView or
        // CustomThemeFrameLayout, so a reorder would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[2], (CustomThemeCardView) bindings[7], (CustomThemeFrameLayout) bindings[8], (CustomThemeImageView) bindings[15], (RelativeLayout) bindings[12], (CustomThemeLinearLayout) bindings[6], (CustomThemeLinearLayout) bindings[3], (CustomThemeLinearLayout) bindings[9], (CustomThemeFrameLayout) bindings[5], (CustomThemeCardView) bindings[4], (CustomThemeCardView) bindings[10], (CustomThemeFrameLayout) bindings[11], (HDSBodyTextView) bindings[1], (CustomThemeTextView) bindings[13], (HDSBodyTextView) bindings[16] , (CustomThemeLinearLayout) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil find this binding from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is set, and it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass instead of running it now, so repeated invalidations before
        // it runs lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes the read agree with writes made by invalidateAll and executeBindings
            // on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}

/*
 * Binds a layout with 36 slots: the root, the parent of one included layout, the included binding
 * itself, and 33 views located by id. mapBindings reads both INCLUDES and VIEWS_WITH_IDS, so slot
 * 2 holds a nested binding rather than a view. The constructor registers that nested binding as
 * contained by this one. From then on it is chained into each step of the rebind cycle:
 * invalidateAll marks both bindings dirty, executeBindings runs both, and hasPendingBindings is
 * true if either is dirty. Because invalidateAll touches the nested binding, it must not run until
 * that binding exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
* DataBinding class for CreateFeed Poll
*/
public class CreateFeedPollBinding extends ScreenContentBinding {

    /**
     * Sized 36 to match the bindings array. The static block registers the single include this
     * layout has.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(36);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include sits inside the view in slot 1 and is found by the tag
        // "create_feed_poll_layout". Its binding, inflated from R.layout.create_feed_poll_layout,
        // goes into slot 2, which is why bindings[2] is later cast to CheckListBinding.
        INCLUDES.setIncludes(1, new String[]{"create_feed_poll_layout"}, new int[]{2}, new int[]{R.layout.create_feed_poll_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id slots start at 3 because 0 is the root, 1 is the include's parent and 2 is the
        // included binding.
        VIEWS_WITH_IDS.put(R.id.clParent, 3);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 4);
        VIEWS_WITH_IDS.put(R.id.toolBar, 5);
        VIEWS_WITH_IDS.put(R.id.ivBack, 6);
        VIEWS_WITH_IDS.put(R.id.tvPost, 7);
        VIEWS_WITH_IDS.put(R.id.nsParent, 8);
        VIEWS_WITH_IDS.put(R.id.rlHeader, 9);
        VIEWS_WITH_IDS.put(R.id.profilePic, 10);
        VIEWS_WITH_IDS.put(R.id.llLookingForContainer, 11);
        VIEWS_WITH_IDS.put(R.id.clLookingFor, 12);
        VIEWS_WITH_IDS.put(R.id.tvLookingFor, 13);
        VIEWS_WITH_IDS.put(R.id.ivSelect, 14);
        VIEWS_WITH_IDS.put(R.id.clOffering, 15);
        VIEWS_WITH_IDS.put(R.id.tvOffering, 16);
        VIEWS_WITH_IDS.put(R.id.ivOfferingSelect, 17);
        VIEWS_WITH_IDS.put(R.id.etFeedText, 18);
        VIEWS_WITH_IDS.put(R.id.llPreviewContainer, 19);
        VIEWS_WITH_IDS.put(R.id.ivPreview, 20);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 21);
        VIEWS_WITH_IDS.put(R.id.tvDescription, 22);
        VIEWS_WITH_IDS.put(R.id.rlImageContainer, 23);
        VIEWS_WITH_IDS.put(R.id.ivFeedImage, 24);
        VIEWS_WITH_IDS.put(R.id.loading, 25);
        VIEWS_WITH_IDS.put(R.id.ivClearImage, 26);
        VIEWS_WITH_IDS.put(R.id.rvIntroductions, 27);
        VIEWS_WITH_IDS.put(R.id.bottomLine, 28);
        VIEWS_WITH_IDS.put(R.id.rlBottomButtonContainer, 29);
        VIEWS_WITH_IDS.put(R.id.nsvBottomScrollContainer, 30);
        VIEWS_WITH_IDS.put(R.id.rlGallery, 31);
        VIEWS_WITH_IDS.put(R.id.rlVideo, 32);
        VIEWS_WITH_IDS.put(R.id.rlIntroIconParent, 33);
        VIEWS_WITH_IDS.put(R.id.rlPollParent, 34);
        VIEWS_WITH_IDS.put(R.id.tvCount, 35);
    }

    /**
     * Starts at -1, every bit set, so a rebind counts as pending from the start.
     */
    public long mDirtyFlags = -1;

    public CreateFeedPollBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreateFeedPollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the observed-field count. Slots are spread over the superclass parameters by
        // type; for example bindings[26] (ivClearImage) becomes an HDSCustomThemeButton and
        // bindings[2] becomes the nested CheckListBinding.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[4], (CustomThemeDividerLine) bindings[28], (CustomThemeLinearLayout) bindings[12], (CustomThemeRelativeLayout) bindings[0], (CustomThemeLinearLayout) bindings[15], (ConstraintLayout) bindings[3], (CustomThemeMultiAutoCompleteTextView) bindings[18], (CustomThemeImageView) bindings[6], (HDSCustomThemeButton) bindings[26], (RoundishImageView) bindings[24], (CustomThemeImageView) bindings[17], (RoundishImageView) bindings[20], (CustomThemeImageView) bindings[14], (ConstraintLayout) bindings[11], (LinearLayout) bindings[1], (CustomThemeLinearLayout) bindings[19], (ProgressBar) bindings[25], (NestedScrollView) bindings[8], (HorizontalScrollView) bindings[30],
                (CheckListBinding) bindings[2],
                (HDSCustomAvatarCircularImageView) bindings[10], (RelativeLayout) bindings[29], (HDSCustomThemeButton) bindings[31], (RelativeLayout) bindings[9], (RelativeLayout) bindings[23], (HDSCustomThemeButton) bindings[33], (HDSCustomThemeButton) bindings[34], (HDSCustomThemeButton) bindings[32], (RecyclerView) bindings[27], (HDSToolbar) bindings[5], (HDSCaptionTextView) bindings[35], (CustomThemeTextView) bindings[22], (HDSCaptionTextView) bindings[13], (HDSCaptionTextView) bindings[16], (HDSCustomThemeButton) bindings[7], (CustomThemeTextView) bindings[21]);
        // Clears the view tags on relNotch and linFooter now that mapping is done, before this
        // binding is stored on the root view below.
        this.relNotch.setTag(null);
        this.linFooter.setTag(null);
        // setContainedBinding marks the included binding as contained by this one, so the included
        // binding's own rebind requests are routed through this binding.
        ViewDataBinding binding = this.includedProfile;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the included binding is attached, because invalidateAll also
        // invalidates includedProfile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 as the dirty marker; any nonzero value counts as pending.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind so the pass scheduled next also finds it
        // dirty.
        this.includedProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only this binding's flags are reset under the lock. The included binding is run
            // outside the lock and resets its own state.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedProfile);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a dirty included layout still counts as pending when this
        // binding's own flags are 0.
        if (this.includedProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a contest post row that embeds two included layouts next to a description and a post time.
 * The public constructor maps eight slots, and the private one casts them into the superclass,
 * registers the header and footer as contained bindings and tags the root. invalidateAll,
 * executeBindings and hasPendingBindings each forward to both includes, so a rebind or pending
 * check on this row also covers its nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public class ContestPostBinding4 extends ItemRowBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the layouts hosting the includes, 3 and 4 hold
        // the included bindings, and 5 to 7 are the views in VIEW_IDS. For example, the include
        // under slot 1 lands in slot 3, which is passed to the superclass as an
        // AvatarItemBinding3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
                1, new String[]{"text_contest_post_name_title"}, new int[]{3}, new int[]{R.layout.text_contest_post_name_title});
        INCLUDES.setIncludes(
                2, new String[]{"contest_text_like_count_layout"}, new int[]{4}, new int[]{R.layout.contest_text_like_count_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mainTextContestContainer, 5);
        VIEW_IDS.put(R.id.tvContestDescription, 6);
        VIEW_IDS.put(R.id.tvPostTime, 7);
    }

    public long dirtyFlags = -1;
    public ContestPostBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ContestPostBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CaptionBaseBinding) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[1],
                (CustomThemeConstraintLayout) bindings[5], (AvatarItemBinding3) bindings[3], (HDSBodyTextView) bindings[6], (HDSCaptionTextView) bindings[7]);

        ViewDataBinding header = this.header;
        if (header != null) {
            // Registering the include as contained routes its own rebind requests through this
            // binding.
            setContainedBinding(header);
        }
        leftPanel.setTag(null);
        rightPanel.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding footer = this.footer;
        if (footer != null) {
            setContainedBinding(footer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2 (value 4). Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 4;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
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

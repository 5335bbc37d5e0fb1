/*
 * Binding that fills five slots through mapBindings: a LinearLayout at slot 0 plus two
 * CustomThemeImageViews and two HDSCaptionTextViews. It passes them to CaptionBaseBinding in that
 * superclass's parameter order, which differs from the slot numbers. With no variables or
 * observable fields, the dirty-flag cycle only tracks whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class LikeBarBinding extends CaptionBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then narrows it to 0x1 until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public LikeBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    // Receives the views found once by mapBindings, indexed as in viewIndexes.
    private LikeBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (3, 1, 0, 4, 2) to fit CaptionBaseBinding's
        // parameter list. Swapping the two image casts or the two caption casts would still
        // compile but would wire the wrong views.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[3], (CustomThemeImageView) bindings[1], (LinearLayout) bindings[0], (HDSCaptionTextView) bindings[4], (HDSCaptionTextView) bindings[2]);
        // Clears the tag that mapBindings used to find the superclass's container view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // when they run on other threads.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    static {
        viewIndexes.put(R.id.ivLike, 1);
        viewIndexes.put(R.id.tvLikeCount, 2);
        viewIndexes.put(R.id.ivComment, 3);
        viewIndexes.put(R.id.tvCommentCounts, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}

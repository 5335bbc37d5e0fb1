/*
 * Binds the inflated brochure item layout to the superclass's view fields and evaluates no
 * expressions. mapBindings walks the view tree and uses VIEWS_WITH_IDS to fill a nine-entry array,
 * with the root in slot 0. The private constructor hands the slots to the superclass by type.
 * mDirtyFlags drives the rebind cycle: invalidateAll sets it and calls requestRebind,
 * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class BrochureItemBinding extends MediaItemBinding {

    /**
     * The highest slot is 8 (tvProgressValue), so mapBindings is given a size of 9. R.id.progress
     * maps to 7, so the ProgressBar is read from bindings[7].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rlWeldeTecBroucher, 1);
        VIEWS_WITH_IDS.put(R.id.ivDocType, 2);
        VIEWS_WITH_IDS.put(R.id.tvBroucherFileName, 3);
        VIEWS_WITH_IDS.put(R.id.frameEnd, 4);
        VIEWS_WITH_IDS.put(R.id.ivDeleteDocument, 5);
        VIEWS_WITH_IDS.put(R.id.rlProgressBar, 6);
        VIEWS_WITH_IDS.put(R.id.progress, 7);
        VIEWS_WITH_IDS.put(R.id.tvProgressValue, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is already true while the constructor is still running.
     */
    public long mDirtyFlags = -1;

    public BrochureItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private BrochureItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[5] (ivDeleteDocument) is cast to CustomThemeImageView and bindings[2]
        // (ivDocType) to a plain ImageView. The casts must match the actual view types in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) bindings[4], (CustomThemeImageView) bindings[5], (ImageView) bindings[2], (ProgressBar) bindings[7], (CustomThemeRelativeLayout) bindings[1], (RelativeLayout) bindings[6], (HDSBodyTextView) bindings[3], (CustomThemeTextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, because executeBindings has no
        // expressions to evaluate.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

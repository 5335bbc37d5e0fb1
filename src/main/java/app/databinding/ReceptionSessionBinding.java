/*
 * Binds a reception session card whose container holds four speaker rows, all included from one
 * shared layout, with no data variables. The two static tables place views in a 10-slot array that
 * the private constructor passes to CardLayoutBinding. The four rows are kept in their own fields
 * and registered as contained bindings. Every later invalidate, pending check and bind pass is
 * forwarded to them in order from one to four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Data binding for a featured reception session card with its speaker rows.
 */
public class ReceptionSessionBinding extends CardLayoutBinding {

    /**
     * Ten slots: 0 is the root, 1 is the container, 2 to 5 are the speaker rows, and 6 to 9 are
     * the views mapped by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // One call registers all four includes under container slot 1. The name, slot and
        // layout-id arrays are matched by position, so the first entry of each lands in slot 2 and
        // the last in slot 5.
        INCLUDES.setIncludes(
            1, new String[] {"layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row", "layout_reception_featured_session_speaker_row"}, new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvSessionDateHeader, 6);
        VIEWS_WITH_IDS.put(R.id.cardMain, 7);
        VIEWS_WITH_IDS.put(R.id.lnSessionDate, 8);
        VIEWS_WITH_IDS.put(R.id.txtSessionName, 9);
    }

    public long mDirtyFlags = -1L;
    public final CountAvatarBinding speakerRowOne;
    public final CountAvatarBinding speakerRowTwo;
    public final CountAvatarBinding speakerRowThree;
    public final CountAvatarBinding speakerRowFour;

    public ReceptionSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReceptionSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts are positional against CardLayoutBinding's constructor. Slot 0, the root, is
        // passed as a RelativeLayout, and slot 1, the container, as a LinearLayout.
        super(bindingComponent, root, 0
        , (CardView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );
        // Both tagged views are cleared of the markers mapBindings used to find them.
        this.relativeContainer.setTag(null);
        this.linearFirst.setTag(null);
        // Each row is cast and stored before it is registered. A row missing from the inflated
        // view leaves its field null and is not registered.
        this.speakerRowOne = (CountAvatarBinding) bindings[2];
        if (speakerRowOne != null) {
            setContainedBinding(speakerRowOne);
        }
        this.speakerRowTwo = (CountAvatarBinding) bindings[3];
        if (speakerRowTwo != null) {
            setContainedBinding(speakerRowTwo);
        }
        this.speakerRowThree = (CountAvatarBinding) bindings[4];
        if (speakerRowThree != null) {
            setContainedBinding(speakerRowThree);
        }
        this.speakerRowFour = (CountAvatarBinding) bindings[5];
        if (speakerRowFour != null) {
            setContainedBinding(speakerRowFour);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        speakerRowOne.invalidateAll();
        speakerRowTwo.invalidateAll();
        speakerRowThree.invalidateAll();
        speakerRowFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first under the lock, then the rows one by one,
        // stopping at the first row that has work.
        if (speakerRowOne.hasPendingBindings()) {
            return true;
        }
        if (speakerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (speakerRowThree.hasPendingBindings()) {
            return true;
        }
        if (speakerRowFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clearing the flags before running the rows keeps this pass from reporting itself as
        // still pending once the rows are done.
        executeBindingsOn(speakerRowOne);
        executeBindingsOn(speakerRowTwo);
        executeBindingsOn(speakerRowThree);
        executeBindingsOn(speakerRowFour);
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

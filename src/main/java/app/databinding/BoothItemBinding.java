/*
 * Binds the inflated booth item layout to the superclass's view fields and evaluates no
 * expressions. The public constructor calls mapBindings, which walks the view tree and puts each
 * view listed in VIEWS_WITH_IDS into its slot of a seven-entry array. The private constructor then
 * passes those slots on. mDirtyFlags records whether a rebind is due: invalidateAll sets it and
 * schedules requestRebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class BoothItemBinding extends InfoFragment {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * R.id.tvBoothName lands in bindings[6].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.delegateCardMain, 1);
        VIEWS_WITH_IDS.put(R.id.relPeopleMain, 2);
        VIEWS_WITH_IDS.put(R.id.linShaped, 3);
        VIEWS_WITH_IDS.put(R.id.tvSponsor, 4);
        VIEWS_WITH_IDS.put(R.id.imgBanner, 5);
        VIEWS_WITH_IDS.put(R.id.tvBoothName, 6);
    }

    /**
     * Starts at -1 with every bit set, so a rebind already counts as pending before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public BoothItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private BoothItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order; for example
        // bindings[6] (tvBoothName) comes before bindings[4] (tvSponsor). The 0 means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (CardView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be found from that view later.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

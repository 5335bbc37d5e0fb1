/*
 * Concrete binding for a tab title layout with two slots: slot 0 is the root LinearLayout and slot
 * 1 is the view with id tvTabTitle. Construction maps the views, stores the binding on the root
 * and calls invalidateAll(). After that, dirtyFlags moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public class TabTitleBinding extends ThemeBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvTabTitle, 1);
    }


    public TabTitleBinding(DataBindingComponent component, View view) {
        // Two slots and no included layouts, hence the null. The only id lookup is the tvTabTitle
        // entry in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor.
    private TabTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (HDSBodyTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 rather than OR-ing in bits, so hasPendingBindings() returns true
            // until executeBindings() resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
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

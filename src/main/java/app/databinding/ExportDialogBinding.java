/*
 * Concrete binding for a dialog layout with a title and three option rows. The public constructor
 * walks the root view once with mapBindings, filling a ten-slot array keyed by sViewIds, then
 * passes the views to the superclass in the order that the superclass expects. The layout has no
 * binding expressions, so dirtyFlags only records whether a pass is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ExportDialogBinding extends ListContainerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the tagged root view.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.relNotch, 1);
        sViewIds.put(R.id.lnRoundedDialog, 2);
        sViewIds.put(R.id.linMain, 3);
        sViewIds.put(R.id.profileLayout, 4);
        sViewIds.put(R.id.txtTitle, 5);
        sViewIds.put(R.id.bottomSheetNestedScroll, 6);
        sViewIds.put(R.id.linCSV, 7);
        sViewIds.put(R.id.linExcel, 8);
        sViewIds.put(R.id.linPDF, 9);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public ExportDialogBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The array length of 10 covers slots 0 to 9; each index in sViewIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private ExportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot holding the view type declared in the layout; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (CustomThemeLinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (HDSHeadingTextView) bindings[5]);
        // Clears the tag that mapBindings used to find this view once the mapping is done.
        this.topContainer.setTag(null);
        // Registers this binding on the root so the data binding runtime can find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, because invalidateAll and executeBindings can run on
        // different threads.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count is 0 and no observables are registered, so field changes never trigger
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a form layout with a message text, two text fields and a bottom save area to the fields of
 * its superclass. The public constructor has mapBindings fill a six-slot array from the id table.
 * The private constructor casts each slot to its component type in the superclass's order, clears
 * the root's tag, stores the binding on the root and invalidates it. No variable or field is
 * bound, so the flag methods only record whether a rebind that updates no view is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductVideoBinding extends SuffixPrefixFieldBinding {

    /**
     * Maps five ids to slots 1 to 5. Slot 0 is the CustomThemeRelativeLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llAddProductVideoInfo, 1);
        viewIdMap.put(R.id.txtVideoMessage, 2);
        viewIdMap.put(R.id.edtCaption, 3);
        viewIdMap.put(R.id.videoCategory, 4);
        viewIdMap.put(R.id.llSaveChangesBottomView, 5);
    }

    public long dirtyFlags = -1L;

    public ProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two fields use different component types: the edtCaption slot must hold an
        // HDSSuffixTextField and the videoCategory slot an HDSPrefixTextField. A layout with any
        // other type in either slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (HDSSuffixTextField) bindings[3]
            , (CustomThemeLinearLayout) bindings[1]
            , (CustomThemeFrameLayout) bindings[5]
            , (HDSBodyTextView) bindings[2]
            , (HDSPrefixTextField) bindings[4]
            );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

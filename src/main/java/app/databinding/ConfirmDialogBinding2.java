/*
 * Binds a confirmation dialog whose views are found by id alone, with no includes and no
 * variables. The public constructor maps the tree into a ten-slot array. The private constructor
 * passes the views to DialogBinding2 in that class's parameter order, clears a lookup tag,
 * registers itself on the root and marks the binding dirty. Every rebind pass only resets the
 * dirty flags, since nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class ConfirmDialogBinding2 extends DialogBinding2 {
    
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.lnRoundedDialog, 1);
        VIEW_ID_MAP.put(R.id.linMain, 2);
        VIEW_ID_MAP.put(R.id.topNotch, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.tvDescTitle, 5);
        VIEW_ID_MAP.put(R.id.tvDescription, 6);
        VIEW_ID_MAP.put(R.id.linButtons, 7);
        VIEW_ID_MAP.put(R.id.tvNegativeButton, 8);
        VIEW_ID_MAP.put(R.id.tvPositiveButton, 9);
    }
    
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is null because the layout includes nothing, so slot 0 is the root and
        // VIEW_ID_MAP fills slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why invalidateAll()
        // uses bit 0 (0x1) as its only flag.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[6]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[9]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
        );
        // Clears the tag mapBindings read from this view, after the superclass has stored it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole binding step; hasPendingBindings() returns false from here
        // until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

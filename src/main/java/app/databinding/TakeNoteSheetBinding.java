/*
 * Connects the views of a note-taking sheet layout to the view fields of ContentFormBinding. The
 * public constructor collects thirteen slots with one mapBindings walk: the root at 0 and the
 * twelve ids of sViewIds at 1 to 12. The private constructor casts them in the parent's parameter
 * order, which differs from the slot order. With no variables or expressions, dirtyFlags only
 * marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class TakeNoteSheetBinding extends ContentFormBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.relNotch, 1);
        sViewIds.put(R.id.linMain, 2);
        sViewIds.put(R.id.appBarLayout, 3);
        sViewIds.put(R.id.profileLayout, 4);
        sViewIds.put(R.id.cancelBtn, 5);
        sViewIds.put(R.id.relTakeNote, 6);
        sViewIds.put(R.id.txtTitle, 7);
        sViewIds.put(R.id.bottomSheetNestedScroll, 8);
        sViewIds.put(R.id.StandardTextInputLayoutSmall, 9);
        // For example, R.id.edtTakeNote maps to 10, so views[10] becomes the text area field, the
        // sixth view passed to the parent.
        sViewIds.put(R.id.edtTakeNote, 10);
        sViewIds.put(R.id.txtDelete, 11);
        sViewIds.put(R.id.txtSubmit, 12);
    }

    public long dirtyFlags = -1L;

    public TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the actual view class in the layout, or construction fails with a
        // ClassCastException. A view missing from the layout arrives as null instead.
        super(bindingComponent, root, 0
                , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout) views[9]
                , (com.torritra.theme.views.CustomThemeAppBarLayout) views[3]
                , (android.widget.LinearLayout) views[0]
                , (androidx.core.widget.NestedScrollView) views[8]
                , (android.widget.ImageButton) views[5]
                , (com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField) views[10]
                , (android.widget.RelativeLayout) views[2]
                , (android.widget.LinearLayout) views[4]
                , (android.widget.RelativeLayout) views[1]
                , (android.widget.RelativeLayout) views[6]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) views[11]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) views[12]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) views[7]
        );
        this.headerContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions are bound to these views.
        synchronized(this) {
            this.dirtyFlags = 0;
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

/*
 * Concrete binding for the add-note screen: it finds its views once, hands them to AddNoteBinding,
 * and registers itself on the root view. It binds no variables and observes no fields. Its dirty
 * flag therefore only marks the binding as pending after construction and is cleared when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;

public class NoteEditBinding extends AddNoteBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Slot 0 is not in
     * the map and is read below as the root LinearLayout, which is why thirteen slots are
     * requested for twelve IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.relTakeNote, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        sViewsWithIds.put(R.id.StandardTextInputLayoutSmall, 9);
        sViewsWithIds.put(R.id.edtTakeNote, 10);
        sViewsWithIds.put(R.id.txtDelete, 11);
        sViewsWithIds.put(R.id.txtSubmit, 12);
    }

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the AddNoteBinding constructor parameters. A wrong
        // index or type throws ClassCastException, or hands a view of the same type to the wrong
        // field.
        super(bindingComponent, root, 0
            , (HDSStandardTextInputLayout) bindings[9]
            , (CustomThemeAppBarLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[8]
            , (ImageButton) bindings[5]
            , (HDSTextAreaTextField) bindings[10]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (HDSCustomThemeButton) bindings[11]
            , (HDSCustomThemeButton) bindings[12]
            , (HDSHeadingTextView) bindings[7]
            );
        this.linearContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer has already set every bit by this point, because it runs
        // after super returns. invalidateAll replaces that value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}

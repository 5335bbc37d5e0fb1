/*
 * Binding for a dialog with a title, a message text and a single acknowledge button, using the
 * same notch, rounded-container, main and profile ids as the export dialog layout. The public
 * constructor maps eight slots by id and passes them to the superclass in its own parameter order.
 * It then clears the container's tag, registers itself on the root and requests a first pass. With
 * no expressions, a pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class UnderstoodDialogBinding extends HeaderBannerBinding {

    /**
     * Ids fill slots 1 to 7; slot 0 holds the tagged root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.relNotch, 1);
        sViewIds.put(R.id.lnRoundedDialog, 2);
        sViewIds.put(R.id.linMain, 3);
        sViewIds.put(R.id.profileLayout, 4);
        sViewIds.put(R.id.txtTitle, 5);
        sViewIds.put(R.id.tv_message, 6);
        sViewIds.put(R.id.btnUnderStood, 7);
    }

    /**
     * A value of -1 sets every bit, so a pass is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public UnderstoodDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Eight slots: the root and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private UnderstoodDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: the button in slot 7 is passed second, and the
        // message in slot 6 comes before the title in slot 5.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (HDSCustomThemeButton) bindings[7]
                , (RelativeLayout) bindings[3]
                , (CustomThemeLinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (HDSBodyTextView) bindings[6]
                , (HDSHeadingTextView) bindings[5]);
        // Clears the binding tag on the container view now that mapping is done.
        this.container.setTag(null);
        // Lets the runtime find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True after construction or invalidateAll, until executeBindings resets the flag to 0.
     */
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a lounge table card with a logo, an image, names, descriptions and a view-profile button.
 * The public constructor maps eleven slots, and the private one casts them into the superclass
 * constructor and tags the root. One dirty bit tracks pending rebinds. There are no variables, so
 * executing bindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public class LoungeTableItemBinding extends ListItemBinding3  {

    /**
     * Slots 1 to 10 come from these ids; slot 0 is the root scroll view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linExbitorSponsor, 1);
        VIEW_IDS.put(R.id.crdViewLogo, 2);
        VIEW_IDS.put(R.id.imgLounge, 3);
        VIEW_IDS.put(R.id.linTabInfo, 4);
        VIEW_IDS.put(R.id.txtLoungeTableName, 5);
        VIEW_IDS.put(R.id.txtLoungeTableDesc, 6);
        VIEW_IDS.put(R.id.linDetails, 7);
        VIEW_IDS.put(R.id.txtLoungeName, 8);
        VIEW_IDS.put(R.id.txtLoungeDesc, 9);
        VIEW_IDS.put(R.id.txtViewProfile, 10);
    }

    public long dirtyFlags = -1;
    public LoungeTableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private LoungeTableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots out of index order: its first argument is slot 2, the
        // crdViewLogo card, and its last is slot 10, the button. Several arguments share a type,
        // so any change to the superclass signature must be matched here by position.
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4], (HDSCaptionTextView) bindings[9], (HDSHeadingTextView) bindings[8],
                (HDSCaptionTextView) bindings[6], (HDSHeadingTextView) bindings[5], (HDSCustomThemeButton) bindings[10]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so callers see success even though no variable
        // exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

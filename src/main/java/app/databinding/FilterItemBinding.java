/*
 * Binding for a row layout with a shaped container, a round profile image, a caption and a check
 * icon, with no bound variables. The public constructor maps four ids plus the root into a
 * five-slot array, and the private constructor casts them and forwards them to UserChipBinding.
 * invalidateAll then leaves the binding dirty with a rebind requested, and executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

public class FilterItemBinding extends UserChipBinding {

    /**
     * Slot 0 is the root and these ids fill slots 1 to 4, so mapBindings is sized 5. A new view
     * needs both an id here and a larger size.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linShaped,
                1);
        VIEW_IDS.put(R.id.imgProfile,
                2);
        VIEW_IDS.put(R.id.filterText,
                3);
        VIEW_IDS.put(R.id.ivCheck,
                4);
    }

    public FilterItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                        VIEW_IDS));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Order follows UserChipBinding's parameters: slot 3 (the caption) goes first and slot 1
        // (the container) goes last.
        super(bindingComponent, root, 0,
                (HDSCaptionTextView) bindings[3],
                (CircularImageView) bindings[2],
                (CustomThemeImageView) bindings[4],
                (CustomThemeLinearLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags =  1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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

    /**
     * No variables exist, so nothing is stored and any id is reported as accepted.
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

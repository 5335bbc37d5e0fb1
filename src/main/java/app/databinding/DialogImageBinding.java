/*
 * Connects a dialog layout's image, description and positive button views to the view fields of
 * EmptyStateBinding5, finding them in one mapBindings walk and casting them into the parent
 * constructor. Nothing is bound to data, so the class only tracks whether a rebind is pending,
 * through dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class DialogImageBinding extends EmptyStateBinding5 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivImage, 1);
        sViewIds.put(R.id.tvDescription, 2);
        sViewIds.put(R.id.tvPositiveButton, 3);
    }

    public long dirtyFlags = -1L;

    public DialogImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 and the three ids of sViewIds at 1 to 3, so
        // R.id.tvPositiveButton ends up in views[3]. A view missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private DialogImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) views[1]
                , (com.torritra.theme.views.CustomThemeConstraintLayout) views[0]
                , (com.torritra.theme.views.CustomThemeTextView) views[2]
                , (com.torritra.theme.views.CustomThemeTextView) views[3]
        );
        this.container.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so DataBindingUtil can return
        // the existing binding for that view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

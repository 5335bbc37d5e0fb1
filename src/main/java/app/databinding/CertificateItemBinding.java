/*
 * Binding for a row layout with no bound variables: it finds six views by id, passes them with the
 * root to UserCardBinding2, and tracks only whether a rebind is pending. The public constructor
 * maps the layout, and the private one casts and forwards the views. A final invalidateAll sets
 * the pending flag and requests a rebind pass, and executeBindings later clears the flag without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class CertificateItemBinding extends UserCardBinding2 {

    /**
     * These ids fill slots 1 to 6 and slot 0 holds the root, giving the size 7 passed to
     * mapBindings. A new view needs both an entry here and a larger size, or its slot falls
     * outside the array.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llContainer,
                1);
        VIEW_IDS.put(R.id.tvCertificateTitle,
                2);
        VIEW_IDS.put(R.id.imCertificateDownload,
                3);
        VIEW_IDS.put(R.id.imCertificateVisible,
                4);
        VIEW_IDS.put(R.id.tvCreditEarned,
                5);
        VIEW_IDS.put(R.id.tvDate,
                6);
    }

    public CertificateItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                        VIEW_IDS));
    }

    private CertificateItemBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Arguments follow the UserCardBinding2 parameter order, not slot order. For example, the
        // root in slot 0 goes in as the fourth view.
        super(bindingComponent, root, 0,
                (CustomThemeImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (CustomThemeLinearLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[6]);
        // Clears the tag on the superclass field rlContainer. The next line then stores this
        // binding on the root under R.id.dataBinding so it can be found again from the view.
        this.rlContainer.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

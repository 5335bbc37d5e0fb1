/*
 * Concrete binding for a card layout with no bound variables: it finds three views by id, hands
 * them to CardImageBinding and keeps only a dirty flag. Construction runs mapBindings, then the
 * private constructor, then invalidateAll. A new instance therefore reports pending bindings until
 * executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeCardView;

public class BannerItemBinding extends CardImageBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, and VIEW_IDS does not map slot
     * 0. The three ids here plus slot 0 give the size 4 passed to mapBindings, so adding a view
     * means adding an id and raising that size.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.crdViewLogo,
                1);
        VIEW_IDS.put(R.id.linShaped,
                2);
        VIEW_IDS.put(R.id.imgBanner,
                3);
    }

    public BannerItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // Mapping happens inside the this(...) argument because a Java constructor must call
        // another constructor first, and the mapped array supplies several super arguments.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                        VIEW_IDS));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeCardView) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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

/*
 * Binds the sponsored banner layout, exposing only its pager through ViewPagerBinding. It holds no
 * data variables or nested bindings, so each bind pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Data binding for the sponsored banner pager.
 */
public class SponsoredBannerBinding extends ViewPagerBinding {

    /**
     * Only the pager needs an id entry: slot 0 is the root and slot 1 is the pager, which is why
     * mapBindings is given two slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewpagersponsoredBanner, 1);
    }

    public long mDirtyFlags = -1L;

    public SponsoredBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes table is allowed because this layout contains no included
        // layouts.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private SponsoredBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // The root is tagged so DataBindingUtil.getBinding can find this binding. invalidateAll
        // then requests the first bind pass, which has nothing to bind.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0L;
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

/*
 * Binds a search bar layout with a search view, sort and filter buttons, a filter count, a time
 * zone frame and a filter-applied image, with no included layouts and no variables. The
 * constructor maps the root and nine id'd views into a ten-slot array and passes them to the
 * superclass. The other methods only keep one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.utils.CircularImageView;

public class SearchFilterBinding extends SearchViewBinding {

    public static final SparseIntArray searchIdMap;

    static {
        // Slots 1 to 9 sit after the root at slot 0, which is why mapBindings is given a size of
        // 10.
        searchIdMap = new SparseIntArray();
        searchIdMap.put(com.torritra.amcoe2023.R.id.edtTxtSearch, 1);

        searchIdMap.put(com.torritra.amcoe2023.R.id.linButtons, 2);
        searchIdMap.put(com.torritra.amcoe2023.R.id.imgSort, 3);
        searchIdMap.put(com.torritra.amcoe2023.R.id.imgFilter, 4);
        searchIdMap.put(com.torritra.amcoe2023.R.id.linFilterSelectedCount, 5);
        searchIdMap.put(com.torritra.amcoe2023.R.id.tvFilterCount, 6);
        searchIdMap.put(com.torritra.amcoe2023.R.id.frmTimeZone, 7);
        searchIdMap.put(com.torritra.amcoe2023.R.id.imgTimeZone, 8);

        searchIdMap.put(com.torritra.amcoe2023.R.id.imgFilterApplied, 9);
    }

    public long dirtyFlags = -1L;

    public SearchFilterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, searchIdMap));
    }

    private SearchFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The super call reads the slots out of order, so the argument order, not the slot number,
        // decides which superclass field gets each view; slot 0, the root, goes in as the
        // CustomThemeRelativeLayout.
        super(component, root, 0, (HDSSearchView) bindings[1], (FrameLayout) bindings[7], (HDSCustomThemeButton) bindings[4], (CircularImageView) bindings[9], (HDSCustomThemeButton) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[2], (CustomThemeLinearLayout) bindings[5], (CustomThemeRelativeLayout) bindings[0], (HDSCaptionTextView) bindings[6]);
        // mapBindings has already read this view's binding tag, so it is cleared here.
        this.contentLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

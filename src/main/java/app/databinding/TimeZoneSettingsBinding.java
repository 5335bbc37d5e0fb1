package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the time zone and language settings sheet, including two included bindings, headerInclude
 * and emptyStateInclude. Its pending state spans those bindings, so invalidateAll(), hasPendingBindings() and executeBindings() each also
 * visit them.
 */
public class TimeZoneSettingsBinding extends SearchScreenBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll() call replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        // Both tables use 24 slots, indices 0 to 23. Slots 1 to 4 appear in the includedLayouts
        // entries, which is why viewIdMap starts at 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[] {"timezone_recommended_layout"}, new int[] {3}, new int[] {R.layout.timezone_recommended_layout});
        includedLayouts.setIncludes(2, new String[] {"layout_empty_screen"}, new int[] {4}, new int[] {R.layout.layout_empty_screen});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relNotch, 5);
        viewIdMap.put(R.id.frmCancel, 6);
        viewIdMap.put(R.id.imgClose, 7);
        viewIdMap.put(R.id.tvHeader, 8);
        viewIdMap.put(R.id.line, 9);
        viewIdMap.put(R.id.rlParent, 10);
        viewIdMap.put(R.id.tvLanguage, 11);
        viewIdMap.put(R.id.etLanguage, 12);
        viewIdMap.put(R.id.txtOnlyOneLanguage, 13);
        viewIdMap.put(R.id.tvTimeZon, 14);
        viewIdMap.put(R.id.etTimeZone, 15);
        viewIdMap.put(R.id.ll_time_format, 16);
        viewIdMap.put(R.id.swOnOff24HrTimeFormat, 17);
        viewIdMap.put(R.id.ll_button_layout, 18);
        viewIdMap.put(R.id.tvSetUpLater, 19);
        viewIdMap.put(R.id.tvSave, 20);
        viewIdMap.put(R.id.etTxtSearch, 21);
        viewIdMap.put(R.id.rvLanguages, 22);
        viewIdMap.put(R.id.tvDone, 23);
    }

    public TimeZoneSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    /**
     * Base parameters follow the base class's order, not slot order, and the empty-screen binding
     * from slot 4 comes first. Each cast must fit the object actually in that slot, or this
     * constructor throws ClassCastException.
     */
    private TimeZoneSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] boundViewIdMap) {
        // initializing the base class
        super(bindingComponent, root, 2, (EmptyScreenBinding) boundViewIdMap[4],
                (CustomThemeEditText) boundViewIdMap[12], (CustomThemeEditText) boundViewIdMap[15],
                (HDSSearchView) boundViewIdMap[21], (CustomThemeFrameLayout) boundViewIdMap[6],
                (CustomThemeImageView) boundViewIdMap[7], (CustomThemeDividerLine) boundViewIdMap[9],
                (LinearLayout) boundViewIdMap[18], (CustomThemeLinearLayout) boundViewIdMap[16],
                (DividerLinesBinding) boundViewIdMap[3], (RelativeLayout) boundViewIdMap[2],
                (RelativeLayout) boundViewIdMap[5], (LinearLayout) boundViewIdMap[1],
                (RelativeLayout) boundViewIdMap[10], (ShimmerRecyclerView) boundViewIdMap[22],
                (CustomThemeSwitchCompatView) boundViewIdMap[17], (HDSCustomThemeButton) boundViewIdMap[23],
                (HDSHeadingTextView) boundViewIdMap[8], (CustomThemeTextView) boundViewIdMap[11],
                (CustomThemeTextView) boundViewIdMap[20], (CustomThemeTextView) boundViewIdMap[19],
                (CustomThemeTextView) boundViewIdMap[14], (CustomThemeTextView) boundViewIdMap[13]);
        // the included bindings point back to this one
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        // clearing tags of bound views
        ((LinearLayout) boundViewIdMap[0]).setTag(null);
        if (this.emptyStateInclude != null) {
            setContainedBinding(this.emptyStateInclude);
        }
        this.headerLayout.setTag(null);
        this.buttonsLayout.setTag(null);
        // setting root tag
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() report pending work. After setting it, invalidateAll() calls invalidateAll()
                // on both included bindings before requestRebind().
                dirtyFlags = 0x4L;
        }
        this.emptyStateInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or either included binding's hasPendingBindings() returns
     * true. Its own flags are checked first under the lock, and the lock is released before the
     * included bindings are asked, so two locks are never held at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears only this binding's flags under the lock, then calls executeBindingsOn() on each included binding
     * outside it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.emptyStateInclude);
        executeBindingsOn(this.headerInclude);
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

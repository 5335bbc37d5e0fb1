/*
 * Wraps an inflated engagement settings layout by finding twelve identified views by id and
 * handing them, in slot order, to the superclass constructor. The static sViewsWithIds table gives
 * each view id its slot in the array that mapBindings fills, and slot 0 is kept for the layout
 * root. The layout declares no variables or observed fields, so the rebind cycle tracks one dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_exhibitor_central_engagement: the engagement switches and check boxes. No variables.
 */
public class FragmentWeldeTecEngagementBinding extends SettingsBinding2 {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left to the root, so the ids
     * take 1 through 12 and the array built by the public constructor has 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxAllowAnonymous, 1);
        sViewsWithIds.put(R.id.checkboxModerateTheQnA, 2);
        sViewsWithIds.put(R.id.customLinearLayout, 3);
        sViewsWithIds.put(R.id.sectionOne, 4);
        sViewsWithIds.put(R.id.sectionTwo, 5);
        sViewsWithIds.put(R.id.switchLiveChat, 6);
        sViewsWithIds.put(R.id.switchLivePoll, 7);
        sViewsWithIds.put(R.id.switchQnA, 8);
        sViewsWithIds.put(R.id.tvMenuItemOne, 9);
        sViewsWithIds.put(R.id.tvMenuItemTwo, 10);
        sViewsWithIds.put(R.id.tvMenuItemThree, 11);
        sViewsWithIds.put(R.id.tvMenuCaptionText, 12);
    }

    /**
     * Every bit starts set. invalidateAll then leaves only 0x1, the one bit this binding uses
     * because it has no local fields, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeldeTecEngagementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass expects, so a layout whose views differ in
     * type fails here with ClassCastException. Slot 0 must be a LinearLayout root.
     */
    private FragmentWeldeTecEngagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.hdscomponents.checkbox.HDSCustomCheckBox) bindings[1]
                , (com.torritra.hdscomponents.checkbox.HDSCustomCheckBox) bindings[2]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[6]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[7]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[9]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[10]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[11]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[12]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where ViewDataBinding
        // looks when it resolves a view to its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the binding pass for a later frame instead of running executeBindings now.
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
            mDirtyFlags = 0;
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

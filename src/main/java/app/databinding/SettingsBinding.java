/*
 * Binds the settings screen inside a scrolling root: the change-password and blocked-users
 * buttons, preference switches, legal links, the cookie policy text and the delete-my-data button.
 * The static table places sixteen IDs in slots 1 to 16, and mapBindings fills a 17-slot array with
 * the root in slot 0. The private constructor casts each slot to its view class and passes it to
 * SettingsBaseBinding in that class's order. The binding holds no variables; its dirty flag only
 * records requested rebinds, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends SettingsBaseBinding {
    /**
     * Every slot number in this table is read once by the private constructor, so renumbering
     * requires changing both places.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes every bit dirty until invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvChangePassword, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvBlockedUsers, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvLabelPreferences, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linPreferencesLayout, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.switchOptOutChatMessaging, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.div1, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.switchOptOutMeetingRequest, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.div2, 8);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.switchHideProfile, 9);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvLabelLegal, 10);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLegalLayout, 11);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPrivacyPolicy, 12);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.div3, 13);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTermsAndConditions, 14);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCookiePolicy, 15);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDeleteMyData, 16);
    }
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one root slot plus sixteen mapped views. If the layout gains a view, both this
        // count and the table must grow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three dividers (slots 6, 8 and 13) are passed first, then the legal and preference
        // containers (slots 11 and 4), then the switches in the order 9, 5, 7. Slot 15 is cast to
        // a plain TextView, unlike the other text views, so its layout entry must be a TextView or
        // a subclass of it.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[6]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[8]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[13]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[11]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[4]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[9]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[5]
                , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[7]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[16]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[12]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[14]
                );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view through the dataBinding tag.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Requests the first pass once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with a single dirty bit.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the data binding library, not directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no switch state or text is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to observed fields never start a rebind.
        return false;
    }
}

/*
 * Binds the settings menu layout: nine rows, each made of a container, an icon and a label, plus
 * one switch. The constructor maps those twenty-eight views by id into a twenty-nine-slot array.
 * It passes them to the superclass grouped by kind: all icons, then all rows, then the switch,
 * then all labels. The binding carries no variables; dirtyFlags records the single rebind
 * scheduled at construction and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class SettingsMenuBinding extends SettingsItemsBinding  {

    /**
     * Ids are registered in row order, three per row (container, icon, label), so row n uses slots
     * 3n-2 to 3n; for example, row 9 (time format) uses slots 25 to 27. The switch takes slot 28.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lnEditProfile, 1);
        viewIdMap.put(R.id.ivEditProfile, 2);
        viewIdMap.put(R.id.tvEditProfile, 3);
        viewIdMap.put(R.id.lnMyBriefcase, 4);
        viewIdMap.put(R.id.ivMyBriefcase, 5);
        viewIdMap.put(R.id.tvMyBriefcase, 6);
        viewIdMap.put(R.id.lnBookMarks, 7);
        viewIdMap.put(R.id.ivBookmark, 8);
        viewIdMap.put(R.id.tvBookMark, 9);
        viewIdMap.put(R.id.lnTicketInvoice, 10);
        viewIdMap.put(R.id.ivTicketInvoices, 11);
        viewIdMap.put(R.id.tvTicketInvoice, 12);
        viewIdMap.put(R.id.lnSessionHistory, 13);
        viewIdMap.put(R.id.ivSessionHistory, 14);
        viewIdMap.put(R.id.tvSessionHistory, 15);
        viewIdMap.put(R.id.lnSettings, 16);
        viewIdMap.put(R.id.ivSettings, 17);
        viewIdMap.put(R.id.tvSettings, 18);
        viewIdMap.put(R.id.lnLanguagesTimeZone, 19);
        viewIdMap.put(R.id.ivLanguageAndTimeZone, 20);
        viewIdMap.put(R.id.tvLanguageAndTimezone, 21);
        viewIdMap.put(R.id.lnExhibitors, 22);
        viewIdMap.put(R.id.ivExhibitorsDashboard, 23);
        viewIdMap.put(R.id.tvExhibitorsDashboard, 24);
        viewIdMap.put(R.id.lnTimeFormat, 25);
        viewIdMap.put(R.id.ivTimeFormat, 26);
        viewIdMap.put(R.id.tvTimeFormat, 27);
        viewIdMap.put(R.id.swOnOff, 28);
    }


    public SettingsMenuBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 29 slots: the root at 0 plus the 28 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29,
                null, viewIdMap));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Within each group the order is the superclass's, not the row order. The first icon
        // passed is slot 8 (the bookmarks row), then slot 2 (edit profile). When reordering, keep
        // each slot paired with its view type, since a wrong cast fails only at runtime.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[8]
                , (CustomThemeImageView) bindings[2]
                , (CustomThemeImageView) bindings[23]
                , (CustomThemeImageView) bindings[20]
                , (CustomThemeImageView) bindings[5]
                , (CustomThemeImageView) bindings[14]
                , (CustomThemeImageView) bindings[17]
                , (CustomThemeImageView) bindings[11]
                , (CustomThemeImageView) bindings[26]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[25]
                , (CustomThemeSwitchCompatView) bindings[28]
                , (CustomThemeTextView) bindings[9]
                , (CustomThemeTextView) bindings[3]
                , (CustomThemeTextView) bindings[24]
                , (CustomThemeTextView) bindings[21]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[15]
                , (CustomThemeTextView) bindings[18]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[27]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared above; storing this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so hasPendingBindings() cannot see this long half written.
            dirtyFlags = 0x1L;
        }
        // Posts a rebind for a later frame; repeated calls before it runs lead to one
        // executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the rebind is just this reset.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings() runs.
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
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }
}

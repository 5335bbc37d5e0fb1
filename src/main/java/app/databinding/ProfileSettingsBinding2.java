/*
 * Locates twenty-three views of one layout, a themed LinearLayout root plus twenty-two views found
 * by id, and passes all twenty-two to ProfileSettingsBinding. The binding carries no data of its
 * own: setVariable keeps nothing and onFieldChange ignores changes. So invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileSettingsBinding2 extends ProfileSettingsBinding {

    /**
     * Maps twenty-two ids to slots 1 through 22 in listed order; slot 0 is the root, which is why
     * mapBindings is asked for 23.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.rootLayout, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivBack, 2);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgProfile, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvProfileName, 4);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvDesignation, 5);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgQrCode, 6);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivQrDownload, 7);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgStatus, 8);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvOnlineStatus, 9);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnEditProfile, 10);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnMyBriefCase, 11);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnBookMarks, 12);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnTicketInvoice, 13);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnSessionHistory, 14);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnSettings, 15);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lnLanguagesTimeZone, 16);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.swOnOff24HrTimeFormat, 17);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.lvBooth, 18);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgExhibitorLogo, 19);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvExhibitorAnalytics, 20);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.linLogout, 21);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.linClearDataAppController, 22);
    }
    public long mDirtyFlags = -1L;

    public ProfileSettingsBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 23 slots; a view absent from the inflated layout leaves its
    // slot null, and that null is passed on through the cast unchanged.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }
    private ProfileSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. Slot 19, registered
        // for imgExhibitorLogo, goes first as a PorterShapeImageView, and slot 1, rootLayout, goes
        // seventeenth as a ScrollView. Each cast throws ClassCastException if the layout holds a
        // different view type under that id.
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[19]
            , (com.torritra.utils.CircularImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[22]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[21]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[12]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[10]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[16]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[13]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[1]
            , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[17]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
            );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a lookup on the root view returns this instance.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Replaces the initial -1L flags with 0x1 and requests the first binding pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every call returns true whatever the id, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        }
}

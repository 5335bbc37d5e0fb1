/*
 * Binds a layout of 22 id-tagged views plus its root to the parent type's fields. The public
 * constructor has ViewDataBinding.mapBindings fill a 23-slot array through idMap. The private one
 * casts every slot, passes them to the parent constructor, clears detailView6's tag, registers
 * itself on the root and marks itself dirty. dirtyFlags, guarded by this, is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without updating any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class MeetingScheduleBinding extends ProfileDetailsBinding {

    /**
     * Each id maps to the index in the bindings array where its view lands; indices 1 to 22 are
     * each used once, and 0 is not in the map.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    

    
    public long dirtyFlags = -1L;

    // View ids keyed to their index in the mapped bindings array
    static {
        idMap.put(com.torritra.amcoe2023.R.id.rldate, 1);
        idMap.put(com.torritra.amcoe2023.R.id.tvMeetingDate, 2);
        idMap.put(com.torritra.amcoe2023.R.id.llMySchedule, 3);
        idMap.put(com.torritra.amcoe2023.R.id.rllist, 4);
        idMap.put(com.torritra.amcoe2023.R.id.ivTime, 5);
        idMap.put(com.torritra.amcoe2023.R.id.txtMeetingTime, 6);
        idMap.put(com.torritra.amcoe2023.R.id.tvMeetingStatus, 7);
        idMap.put(com.torritra.amcoe2023.R.id.imgUserProfile, 8);
        idMap.put(com.torritra.amcoe2023.R.id.lvMeetingDesc, 9);
        idMap.put(com.torritra.amcoe2023.R.id.txtUserName, 10);
        idMap.put(com.torritra.amcoe2023.R.id.txtDesignationAtOrganization, 11);
        idMap.put(com.torritra.amcoe2023.R.id.frmIndicator, 12);
        idMap.put(com.torritra.amcoe2023.R.id.ivIndicator, 13);
        idMap.put(com.torritra.amcoe2023.R.id.txtAttending, 14);
        idMap.put(com.torritra.amcoe2023.R.id.txtAbout, 15);
        idMap.put(com.torritra.amcoe2023.R.id.linLocation, 16);
        idMap.put(com.torritra.amcoe2023.R.id.txtOnsiteLocationHeading, 17);
        idMap.put(com.torritra.amcoe2023.R.id.txtOnsiteLocation, 18);
        idMap.put(com.torritra.amcoe2023.R.id.tvVirtualMeetingLabel, 19);
        idMap.put(com.torritra.amcoe2023.R.id.imgCalendar, 20);
        idMap.put(com.torritra.amcoe2023.R.id.tvMeetingDecline, 21);
        idMap.put(com.torritra.amcoe2023.R.id.tvMeetingAccept, 22);
    }

    public MeetingScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: one more than the highest index in idMap, 22, so bindings[22]
        // (tvMeetingAccept) is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, idMap));
    }

    private MeetingScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 0 to 22 is passed exactly once, in the parent's parameter order rather
        // than slot order. For example, ivTime maps to 5, and bindings[5] is cast to
        // CustomThemeImageView and passed as the fifth view argument. A cast that does not match
        // the inflated view's class throws ClassCastException.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[12], (HDSCustomThemeButton) bindings[20],
                (HDSCustomAvatarCircularImageView) bindings[8], (CustomThemeImageView) bindings[13],
                (CustomThemeImageView) bindings[5], (CustomThemeLinearLayout) bindings[16], (LinearLayout) bindings[0],
                (CustomThemeLinearLayout) bindings[3], (LinearLayout) bindings[9], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[4], (HDSCustomThemeButton) bindings[22], (HDSHeadingTextView) bindings[2],
                (HDSCustomThemeButton) bindings[21], (HDSCaptionTextView) bindings[7],
                (HDSCaptionTextView) bindings[19], (HDSBodyTextView) bindings[15], (HDSCaptionTextView) bindings[14],
                (HDSCaptionTextView) bindings[11], (HDSCaptionTextView) bindings[6], (HDSCaptionTextView) bindings[18],
                (HDSCaptionTextView) bindings[17], (HDSBodyTextView) bindings[10]);
        // detailView6 is inherited, so it can only be read after super has returned.
        this.detailView6.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Called last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
            @Override
            public void executeBindings() {
                synchronized (this) {
                        dirtyFlags = 0;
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

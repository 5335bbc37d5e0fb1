/*
 * Binds a notification settings screen with two sections, mobile and email. Each section has a
 * title, a detail layout, a disable-all switch, a set of checkboxes and a save button. The id map
 * gives slots 1 to 13 to the mobile section and 14 to 22 to the email section. mapBindings fills a
 * 23-slot array with a NestedScrollView root at slot 0, and the constructor passes every slot to
 * the superclass in that class's own order. No variables are bound, so state is one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class NotificationSettingsBinding extends CheckboxFormBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Mobile controls take slots 1 through 13, ending with their save button at 13; email
        // controls follow at 14 through 22.
        viewIdMap.put(R.id.tvDesktopMobileNotifications, 1);
        viewIdMap.put(R.id.lnDesktopMobileNotificationDetail, 2);
        viewIdMap.put(R.id.switchDisableAllMobileNotification, 3);
        viewIdMap.put(R.id.cbAdminPollConducted, 4);
        viewIdMap.put(R.id.cbAdminPostConducted, 5);
        viewIdMap.put(R.id.cbNewActivity, 6);
        viewIdMap.put(R.id.cbOrganizerNotifications, 7);
        viewIdMap.put(R.id.cbMeetingStatusNotfication, 8);
        viewIdMap.put(R.id.cbMessageNotifications, 9);
        viewIdMap.put(R.id.cbMentionNotifications, 10);
        viewIdMap.put(R.id.cbSessionGoLive, 11);
        viewIdMap.put(R.id.cbProfileView, 12);
        viewIdMap.put(R.id.btnMobileNotificationSave, 13);
        viewIdMap.put(R.id.lnEmailNotification, 14);
        viewIdMap.put(R.id.tvEmailNotifications, 15);
        viewIdMap.put(R.id.lnEmailNotificationsDetail, 16);
        viewIdMap.put(R.id.switchEmailDisableAl, 17);
        viewIdMap.put(R.id.cbEmailMeetings, 18);
        viewIdMap.put(R.id.cbEmailProfileView, 19);
        viewIdMap.put(R.id.cbEmailMessages, 20);
        viewIdMap.put(R.id.cbEmailMentions, 21);
        viewIdMap.put(R.id.btnEmailNotificationSave, 22);
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the root at 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The order here is the superclass's, not the slots'. The email save button (22) comes
        // before the mobile one (13), and the checkboxes are interleaved: admin poll (4) and admin
        // post (5) are followed by the email meetings box (18). Swapping two checkbox slots still
        // compiles but wires the wrong box, since all share one type.
        super(bindingComponent, root, 0
                , (HDSCustomThemeButton) views[22]
                , (HDSCustomThemeButton) views[13]
                , (HDSCustomCheckBox) views[4]
                , (HDSCustomCheckBox) views[5]
                , (HDSCustomCheckBox) views[18]
                , (HDSCustomCheckBox) views[21]
                , (HDSCustomCheckBox) views[20]
                , (HDSCustomCheckBox) views[19]
                , (HDSCustomCheckBox) views[8]
                , (HDSCustomCheckBox) views[10]
                , (HDSCustomCheckBox) views[9]
                , (HDSCustomCheckBox) views[6]
                , (HDSCustomCheckBox) views[7]
                , (HDSCustomCheckBox) views[12]
                , (HDSCustomCheckBox) views[11]
                , (LinearLayout) views[2]
                , (CustomThemeLinearLayout) views[14]
                , (LinearLayout) views[16]
                , (HDSCustomThemeSwitch) views[3]
                , (HDSCustomThemeSwitch) views[17]
                , (HDSBodyTextView) views[1]
                , (HDSBodyTextView) views[15]
        );
        ((NestedScrollView) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending bind; executeBindings sets it back to zero.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
